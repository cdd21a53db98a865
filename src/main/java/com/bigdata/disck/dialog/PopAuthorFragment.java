/*
 * Bottom sheet over the author detail screen offering collect, share and cancel. When its view is
 * created it reads the author entry from the host activity and shows the collect row as collected
 * only when the entry says so and a user id is present. Tapping collect or share closes the sheet,
 * then either sends a request through the inherited executeTask under a task name or, when not
 * logged in, shows a login prompt. onSuccess matches the collect task name and writes the new
 * collected flag onto the activity's author entry.
 */
package com.bigdata.disck.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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
import com.bigdata.disck.activity.appreciationdisck.moredisck.AuthorDetailActivity;
import com.bigdata.disck.fragment.AttachDialogFragment;
import com.bigdata.disck.model.DetailsAuthorEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;

public class PopAuthorFragment extends AttachDialogFragment {
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_collection)
    RelativeLayout tlCollection;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    Unbinder unbinder;
    String userId;
    String authorId;
    String authorName;

    private DetailsAuthorEntry detailsAuthorEntry;
    /**
     * Collected state as shown in the sheet; it is forced to false when no user id is present, so
     * a later collect tap is treated as not yet collected.
     */
    Boolean isCollected;
    AuthorDetailActivity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means this sheet can only attach to an AuthorDetailActivity; any other host
        // throws ClassCastException here.
        mActivity = (AuthorDetailActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the no-frame style and theme
        // to take effect.
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window setup runs before inflation and anchors the dialog at bottom centre; onStart
        // later stretches it to full width.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = this.getDialog().getWindow().getAttributes();
        params.gravity= Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setAttributes(params);

        View view = inflater.inflate(R.layout.dialog_popauthorfragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Three outcomes: collected with a user id shows the selected icon and "已收藏"; collected
        // without a user id, or not collected, both show the default icon and "收藏".
        isCollected = mActivity.getAuthorInfo().isCollected();
        if (isCollected){
            if (MainApplication.getInstance().getUserInfo().getUserId()!=null){
                Drawable drawable_select_no = getResources().getDrawable(R.drawable.icon_col_02_click);
                // setCompoundDrawables draws only drawables that already have bounds, so each icon
                // gets its own minimum size first.
                drawable_select_no.setBounds(0, 0, drawable_select_no.getMinimumWidth(), drawable_select_no.getMinimumHeight());
                tvCollection.setCompoundDrawables(drawable_select_no, null, null, null);
                tvCollection.setText("已收藏");
            }else {//未登录时按未收藏显示
                isCollected = false;
                Drawable drawable_select_no = getResources().getDrawable(R.drawable.icon_col_02_def);
                drawable_select_no.setBounds(0, 0, drawable_select_no.getMinimumWidth(), drawable_select_no.getMinimumHeight());
                tvCollection.setCompoundDrawables(drawable_select_no, null, null, null);
                tvCollection.setText("收藏");
            }
        }else {
            Drawable drawable_select_no = getResources().getDrawable(R.drawable.icon_col_02_def);
            drawable_select_no.setBounds(0, 0, drawable_select_no.getMinimumWidth(), drawable_select_no.getMinimumHeight());
            tvCollection.setCompoundDrawables(drawable_select_no, null, null, null);
            tvCollection.setText("收藏");
        }
        detailsAuthorEntry = new DetailsAuthorEntry();
        detailsAuthorEntry = mActivity.getAuthorInfo();
        authorId = mActivity.getAuthorInfo().getId();
        authorName = mActivity.getAuthorInfo().getName();
        // userId may be null when nobody is signed in; it is passed unchanged to the collect
        // request.
        userId = MainApplication.getInstance().getUserInfo().getUserId();

        return view;
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);

        //更新收藏
        if (result.isSucceeded() && "updataAuthorCollect".equals(taskName)
                && result.getResult().getData() != null) {
            ResultStatus resultStatus = (ResultStatus) result.getResult().getData();
            if (resultStatus.isStatus()) {
                // The stored flag is the inverse of isCollected, so a first collect (isCollected
                // false) marks the entry true; only the isCollected branch hands the entry back
                // through setAuthorInfo, while the other changes the object getAuthorInfo returned
                // and toasts.
                if (isCollected) {
                    DetailsAuthorEntry detailsAuthorEntry = mActivity.getAuthorInfo();
                    detailsAuthorEntry.setCollected(isCollected ? false : true);
                    mActivity.setAuthorInfo(detailsAuthorEntry);
                } else {
                    DetailsAuthorEntry detailsAuthorEntry = mActivity.getAuthorInfo();
                    detailsAuthorEntry.setCollected(isCollected ? false : true);
                    ToastUtils.showToast("收藏成功！");
                }
            }
            // The sheet's tap dismissed it before sending, so by now the fragment has no dialog.
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Setting the layout in onStart, once the dialog window exists, makes the sheet full width
        // and only as tall as its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(true);// 外部点击取消
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.tv_cancel, R.id.rl_collection, R.id.rl_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
            case R.id.rl_collection:
                // Each action closes the sheet first, so the request or prompt that follows runs
                // with the sheet already gone.
                getDialog().dismiss();
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    if (!isCollected) {
                        // The request carries the current isCollected, which is always false on
                        // this path, and its result comes back to onSuccess as
                        // "updataAuthorCollect".
                        executeTask(mService.updataAuthorCollect(userId, mActivity.getAuthorInfo().getId(), isCollected
                        ), "updataAuthorCollect");
                    } else {
                        ToastUtils.showToast("已收藏");
                    }
                } else {
                    LoginPromptDialog.loginPrompt(mContext);
                }
                break;
            case R.id.rl_share:
                getDialog().dismiss();
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    // The share count is reported and the share flow opened at once, without
                    // waiting for the request's result.
                    executeTask(mService.authorShareAmount(detailsAuthorEntry.getId(),MainApplication.getInstance().getUserInfo().getUserIdentifier()), "authorShareAmount");
                    JumpUtils.authorShare(detailsAuthorEntry, mContext);
                } else {
                    LoginPromptDialog.loginPrompt(mContext);
                }
                break;
        }
    }
}
