/*
 * Bottom sheet over an article detail screen listing three fixed actions (share, reward and
 * correction) in a RecyclerView. The article entry is taken from the host activity on attach. Each
 * row click closes the sheet and checks login, then either reports and opens sharing, or posts an
 * EventBus PAUSE event when something is playing and opens the reward or correction screen. Rows
 * are matched by display name, so the strings added in initData and those compared in the click
 * handler must stay identical.
 */
package com.bigdata.disck.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.AppreciateDetailActivity;
import com.bigdata.disck.fragment.AttachDialogFragment;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.PopListEntry;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.widget.DividerItemDecorationNoBottomLine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PopListFragment extends AttachDialogFragment {
    @BindView(R.id.recyclerview_PopListFragment)
    RecyclerView recyclerviewPopList;
    @BindView(R.id.tvCancel_PopListFragment)
    TextView tvCancel;
    Unbinder unbinder;
    private PopListAdapter popListAdapter;
    private List<PopListEntry> popList = new ArrayList<>();
    Activity mActivity;
    private DetailsArticleEntry detailsArticleEntry;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
        // The cast limits the host to AppreciateDetailActivity, and the entry is read once here:
        // if the activity later replaces it, this sheet keeps the old one, and when it is null
        // every row action past the login check does nothing.
        detailsArticleEntry = ((AppreciateDetailActivity) activity).getDetailsArticleEntry();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = this.getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setAttributes(params);
        View view = inflater.inflate(R.layout.dialog_listfragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initData needs the bound RecyclerView, so it must run after ButterKnife.bind.
        initData();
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
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    private void initData() {
        // Clearing first makes a recreated view start from the same three rows instead of
        // appending three more to the field list.
        if (popList != null) {
            popList.clear();
        } else {
            popList = new ArrayList<>();
        }

        // Each entry pairs an icon drawable with its label; onBindViewHolder sets the icon as the
        // row's left drawable.
        popList.add(new PopListEntry(R.drawable.more_icon_share_black, "分享"));
        popList.add(new PopListEntry(R.drawable.more_icon_money_black, "打赏"));
        popList.add(new PopListEntry(R.drawable.more_icon_wrong_black, "纠错"));

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewPopList.setLayoutManager(manager);
        DividerItemDecorationNoBottomLine divider = new DividerItemDecorationNoBottomLine(getContext(), DividerItemDecoration.VERTICAL);
        recyclerviewPopList.addItemDecoration(divider);
        popListAdapter = new PopListAdapter(popList);
        recyclerviewPopList.setAdapter(popListAdapter);

    }

    @OnClick(R.id.tvCancel_PopListFragment)
    public void onViewClicked() {
        getDialog().dismiss();
    }

    /**
     * Inner, non-static adapter, so rows can reach the fragment's getDialog, executeTask and
     * mContext; it keeps the list reference it is given.
     */
    class PopListAdapter extends RecyclerView.Adapter<PopListAdapter.PopListHolder> {
        List<PopListEntry> list;

        public PopListAdapter(List<PopListEntry> list) {
            this.list = list;
        }

        /**
         * Swaps the list reference without notifying the RecyclerView, so the caller must request
         * a refresh for the change to show.
         */
        public void updateList(List<PopListEntry> list) {
            this.list = list;
        }

        @Override
        public PopListAdapter.PopListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_pop_list_fragment, parent, false);
            return new PopListHolder(holderView);
        }

        @Override
        public void onBindViewHolder(PopListAdapter.PopListHolder holder, final int position) {
            //内容初始化
            holder.tvName.setText(list.get(position).getName());
            holder.tvName.setTextColor(getResources().getColor(R.color.color_appreciate_homepage_title));

            Drawable drawable = getResources().getDrawable(list.get(position).getImageId());
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvName.setCompoundDrawables(drawable, null, null, null);

            //条目点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                // Each bind creates a listener that captures this bind's position; the list is not
                // changed after initData, so that position still names the same row on click.
                @Override
                public void onClick(View view) {
                    // Dismissing before any branch means even a login prompt or a missing entry
                    // closes the sheet.
                    getDialog().dismiss();
                    UserInfo userInfo = MainApplication.getInstance().getUserInfo();
                    // Example: tapping the second row gives position 1, whose name "打赏" runs only
                    // the reward branch.
                    if (list.get(position).getName().equals("分享")) {
                        if (!userInfo.getHasLogin()) {
                            LoginPromptDialog.loginPrompt(mContext);
                        } else if (detailsArticleEntry != null) {
                            executeTask(mService.articleShareAmount(detailsArticleEntry.getArticleId(),MainApplication.getInstance().getUserInfo().getUserIdentifier()), "articleShareAmount");
                            JumpUtils.poemShare(detailsArticleEntry, mContext);
                        }
                    } else if (list.get(position).getName().equals("打赏")) {
                        if (!userInfo.getHasLogin()) {
                            LoginPromptDialog.loginPrompt(mContext);
                        } else if (detailsArticleEntry != null) {
                            //正在播放时先暂停
                            if (musicPlayer.isPlaying()) {

                                // Pausing goes out as a PlayEvent on the default EventBus rather
                                // than a direct player call, and nothing is posted when
                                // musicPlayer reports it is not playing.
                                PlayEvent mPlayEvent = new PlayEvent();
                                mPlayEvent.setmAction(PlayEvent.Action.PAUSE);

                                EventBus.getDefault().post(mPlayEvent);
                            }

                            JumpUtils.startRewardActivity(mContext, detailsArticleEntry.getArticleId());
                        }
                    } else if (list.get(position).getName().equals("纠错")) {
                        if (!userInfo.getHasLogin()) {
                            LoginPromptDialog.loginPrompt(mContext);
                        } else {
                            // As with reward, a null article entry makes the tap just close the
                            // sheet.
                            if (detailsArticleEntry != null) {
                                //正在播放时先暂停
                                if (musicPlayer.isPlaying()) {

                                    PlayEvent mPlayEvent = new PlayEvent();
                                    mPlayEvent.setmAction(PlayEvent.Action.PAUSE);

                                    EventBus.getDefault().post(mPlayEvent);
                                }
                                JumpUtils.startCorrectPoemDetailActivity(mContext, detailsArticleEntry.getArticleId());
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list reports zero rows instead of throwing.
            return list != null ? list.size() : 0;
        }


        class PopListHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvName_recyclerview_PopListFragment)
            TextView tvName;

            public PopListHolder(View itemView) {
                super(itemView);
                // Binding in the holder constructor finds tvName once per created row view, not on
                // every bind.
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
