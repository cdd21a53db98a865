/*
 * Gives every fragment the same networking, dialog, cache and player helpers. onAttach stores the
 * activity. onCreate builds the API service, a subscription group, a progress dialog, the cache
 * and a MusicPresentPlay, and onDestroy unsubscribes the group. Requests go through executeTask
 * and come back through ResponseCallback to onSuccess or onFailure, tagged with the task name. A
 * subclass overrides those two callbacks and switches on taskName.
 */
package com.bigdata.disck.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.api.APIService;
import com.bigdata.disck.callback.ResponseCallback;
import com.bigdata.disck.callback.TaskListener;
import com.bigdata.disck.constant.Constants;
import com.bigdata.disck.dialog.MyProgressDialog;
import com.bigdata.disck.http.ApplicationModule;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.MusicPresentPlay;
import com.bigdata.disck.utils.ACache;
import com.bigdata.disck.utils.UIUtils;

import me.darkeet.android.rxjava.SchedulersCompat;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 父Fragment：网络任务、加载对话框、缓存与播放器，与 BaseNoPlayerActivity 相同
 */
public class BaseFragment extends Fragment implements TaskListener, Constants {

    /**
     * Set in onAttach, so it can be used before onCreate.
     */
    public Activity mActivity;

    protected ApplicationModule mModule;
    /**
     * Created in onCreate and null before then.
     */
    protected APIService mService;
    /**
     * Holds every subscription started by executeTask, so onDestroy can cancel them all together.
     */
    private CompositeSubscription mSubscription;
    public ACache mCache;

    public ProgressDialog progDialog; //耗时对话框
    public MyProgressDialog mMyProgressDialog;

    /**
     * Fetched when the fragment is constructed, before onAttach.
     */
    public MusicNewPlayer musicPlayer = MusicNewPlayer.getInstance();
    public MusicPresentPlay musicPresentPlay;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mModule = ApplicationModule.getInstance();
        mService = mModule.create(APIService.class);
        mSubscription = new CompositeSubscription();
        // The dialog and cache are built from mActivity, so onAttach must already have run.
        progDialog = new ProgressDialog(mActivity);
        progDialog.setMessage("加载中...");
        mCache = ACache.get(mActivity);
        musicPresentPlay = new MusicPresentPlay();
    }

    @Override
    public void onDestroy() {
        // Cancels the pending tasks, so no callback reaches a destroyed fragment.
        mSubscription.unsubscribe();
        super.onDestroy();
    }

    protected void gone(View... views) {
        // Null arrays and null entries are skipped, so callers can pass views that this layout may
        // not have.
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    protected void visible(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 执行任务，结果按 taskName 回调 onSuccess / onFailure
     */
    protected void executeTask(Observable observable, String taskName) {
        // The compose step applies the IO schedulers from SchedulersCompat. Adding the
        // subscription to mSubscription ties its lifetime to the fragment.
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
        // The default handling passes the error to UIUtils and prints the trace; an override that
        // still wants this must call super.
        UIUtils.handleException(ex);
        ex.printStackTrace();
    }

    protected UserInfo getUserInfo() {
        return MainApplication.getInstance().getUserInfo();
    }

    /**
     * Forwards to the host activity, so the fragment must be attached.
     */
    public Object getSystemService(String name) {
        return mActivity.getSystemService(name);
    }

    public void showDialog(String message) {
        // Each call builds a new dialog and overwrites mMyProgressDialog, so closeDialog dismisses
        // only the latest one.
        mMyProgressDialog = new MyProgressDialog(mActivity,
                R.style.MyProgressDialog, message);
        mMyProgressDialog.show();
    }

    public void showDialog(String message, boolean canceledOnTouchOutside) {
        mMyProgressDialog = new MyProgressDialog(mActivity,
                canceledOnTouchOutside, R.style.MyProgressDialog, message);
        mMyProgressDialog.show();
    }

    public void closeDialog() {
        // Does nothing when no dialog was shown or it is already dismissed.
        if (mMyProgressDialog != null && mMyProgressDialog.isShowing())
            mMyProgressDialog.dismiss();
    }
}
