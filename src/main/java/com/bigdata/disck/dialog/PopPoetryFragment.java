/*
 * Bottom sheet for an article detail offering collect, share, play-next and cancel. The article
 * arrives as a sticky DetailsArticleEntry event: registering with EventBus in onCreate delivers
 * the last posted entry at once, before onCreateView reads its voices to show or hide the
 * play-next row. Each action closes the sheet first; collect opens a collection-menu dialog with
 * the article's id, share reports and opens sharing, and play-next hands the entry to
 * musicPresentPlay.
 */
package com.bigdata.disck.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.fragment.AttachDialogFragment;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopPoetryFragment extends AttachDialogFragment {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    Unbinder unbinder;
    @BindView(R.id.rl_collection)
    RelativeLayout tlCollection;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.rl_playNext)
    RelativeLayout rlPlayNext;

    private DetailsArticleEntry detailsArticleEntry;
    Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
        // Registration has to come before onCreateView; if no DetailsArticleEntry was ever posted
        // as sticky, the entry is still null there and getVoices throws.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = this.getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setAttributes(params);
        View view = inflater.inflate(R.layout.dialog_poppoetryfragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Example: an entry with two voices shows the play-next row; an empty voices list hides it
        // with GONE so it takes no space.
        if (detailsArticleEntry.getVoices().size() > 0) {
            rlPlayNext.setVisibility(View.VISIBLE);
        } else {
            rlPlayNext.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(true);// 外部点击取消
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreate, so once the view is destroyed, new entry events
        // no longer update this sheet.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    @OnClick({R.id.tv_cancel, R.id.rl_collection, R.id.rl_share, R.id.rl_playNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
            case R.id.rl_collection:
                getDialog().dismiss();
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    // The collection dialog takes a list of ids; here it holds exactly one, the
                    // current article's, with null as the second argument.
                    List<String> idList = new ArrayList<>();
                    idList.add(detailsArticleEntry.getArticleId());
                    CollectionPomesToMenuDialog.newInstance(idList, null).show(getFragmentManager(), "add");
                } else {
                    LoginPromptDialog.loginPrompt(mContext);
                }
                break;
            case R.id.rl_share:
                getDialog().dismiss();
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    executeTask(mService.articleShareAmount(detailsArticleEntry.getArticleId(),MainApplication.getInstance().getUserInfo().getUserIdentifier()), "articleShareAmount");
                    JumpUtils.poemShare(detailsArticleEntry, mContext);
                } else {
                    LoginPromptDialog.loginPrompt(mContext);
                }
                break;
            case R.id.rl_playNext:
                getDialog().dismiss();
                // Unlike collect and share, play-next needs no login check.
                musicPresentPlay.nextPlayArticle(mContext, detailsArticleEntry);
                break;
        }
    }

    /**
     * As a sticky POSTING subscriber it runs on the posting thread, or on the registering thread
     * for an entry delivered at registration; each new post replaces the held entry.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onPoetryEvent(DetailsArticleEntry detailsArticleEntry) {
        this.detailsArticleEntry = detailsArticleEntry;
        detailsArticleEntry.getCont();
    }
}
