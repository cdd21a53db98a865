/*
 * Base bottom sheet fragment that opens fully expanded at a chosen distance from the top of the
 * screen and runs network tasks for its subclasses. onCreate builds the API service and a
 * CompositeSubscription. executeTask subscribes an Observable through ResponseCallback, which
 * hands each result or error back to onSuccess or onFailure, tagged with the task name. onDestroy
 * unsubscribes every task still running. Subclasses call setTopOffset before the dialog starts and
 * override onSuccess to handle results.
 */
package com.bigdata.disck.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.view.ViewGroup;

import com.bigdata.disck.api.APIService;
import com.bigdata.disck.callback.ResponseCallback;
import com.bigdata.disck.callback.TaskListener;
import com.bigdata.disck.constant.Constants;
import com.bigdata.disck.dialog.MyProgressDialog;
import com.bigdata.disck.http.ApplicationModule;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.utils.UIUtils;

import me.darkeet.android.rxjava.SchedulersCompat;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 底部弹出的对话框Fragment：距屏幕顶部 topOffset 像素处展开，带网络任务
 */
public class CustomBottomSheetDialogFragment extends BottomSheetDialogFragment implements TaskListener,
        Constants {

    protected ApplicationModule mModule;
    protected APIService mService;
    /**
     * Holds every subscription made by executeTask; it is created in onCreate, so executeTask must
     * not run before that.
     */
    private CompositeSubscription mSubscription;

    /**
     * Set by subclasses; closeDialog only dismisses it when it exists and is showing.
     */
    public MyProgressDialog mMyProgressDialog;

    /**
     * 对话框顶部距屏幕顶部的距离(px)
     */
    private int topOffset = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mModule = ApplicationModule.getInstance();
        mService = mModule.create(APIService.class);
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet fills the screen below topOffset and opens fully expanded.
        View bottomSheet = getDialog().findViewById(android.support.design.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // Sheet height is the screen height less topOffset, e.g. 1920 - 300 = 1620 px; with
            // the default 0 it is the full screen height.
            int height = getResources().getDisplayMetrics().heightPixels - topOffset;
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = height;
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // Peek height equals the full height, so even the collapsed state shows the whole
            // sheet.
            behavior.setPeekHeight(height);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribing before super stops pending tasks from calling onSuccess or onFailure on a
        // destroyed fragment.
        mSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Read only in onStart, so it must be set before the dialog is shown to take effect.
     */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    /**
     * 执行任务，结果按 taskName 回调 onSuccess / onFailure
     */
    protected void executeTask(Observable observable, String taskName) {
        Subscription subscription = observable
                .compose(SchedulersCompat.<HttpResult>applyIoSchedulers())
                .subscribe(new ResponseCallback(taskName, this));
        mSubscription.add(subscription);
    }

    // 返回结果信息
    @Override
    public void onSuccess(String taskName, HttpResult result) {
    }

    // 返回错误信息
    @Override
    public void onFailure(String taskName, Throwable ex) {
        UIUtils.handleException(ex);
        ex.printStackTrace();
    }

    public void closeDialog() {
        if (mMyProgressDialog != null && mMyProgressDialog.isShowing())
            mMyProgressDialog.dismiss();
    }
}
