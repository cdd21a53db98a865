/*
 * Base activity that sets up shared helpers for subclasses in onCreate: an API service from
 * ApplicationModule, a cache, a progress dialog and a music presenter. Subclasses start requests
 * with executeTask, which runs them on IO schedulers and passes results to a ResponseCallback
 * tagged with the task name. Every such subscription goes into one CompositeSubscription, which
 * onDestroy cancels. showDialog and closeDialog work on the most recently shown MyProgressDialog.
 * The helpers use fields assigned in onCreate, so they need onCreate to have run first.
 */
package com.bigdata.disck.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.api.APIService;
import com.bigdata.disck.callback.ResponseCallback;
import com.bigdata.disck.callback.TaskListener;
import com.bigdata.disck.constant.Constants;
import com.bigdata.disck.dialog.MyProgressDialog;
import com.bigdata.disck.fragment.QuickControlsFragment;
import com.bigdata.disck.http.ApplicationModule;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.MusicPresentPlay;
import com.bigdata.disck.utils.ACache;
import com.bigdata.disck.utils.UIUtils;

import java.util.concurrent.TimeUnit;

import me.darkeet.android.rxjava.SchedulersCompat;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BaseNoPlayerActivity extends CompatStartusbarActivity implements TaskListener,
        Constants {

    public MyProgressDialog mMyProgressDialog;

    private String TAG = "BaseActivity";

    /**
     * Taken from MusicNewPlayer.getInstance when the activity object is built, not in onCreate.
     */
    public MusicNewPlayer musicPlayer = MusicNewPlayer.getInstance();

    protected APIService mService;

    protected ApplicationModule mModule;

    private String mClassName;

    /**
     * Collects every subscription made through executeTask so that they can be cancelled together.
     */
    private CompositeSubscription mSubscription;

    private QuickControlsFragment fragment;

    protected Context mContext;
    public ProgressDialog progDialog = null;// 进度条

    public ACache mCache;



    public MusicPresentPlay musicPresentPlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mClassName = getClass().getSimpleName();
        mModule = ApplicationModule.getInstance();
        // mService is created from mModule, so these two lines must stay in this order.
        mService = mModule.create(APIService.class);
        mSubscription = new CompositeSubscription();
        progDialog = new ProgressDialog(this);
        progDialog.setMessage("加载中...");
        mCache = ACache.get(this);
        // showDialog builds its dialog with mContext, so it can only be used after this
        // assignment.
        mContext = this;
        musicPresentPlay = new MusicPresentPlay();
    }

    /**
     * 设置view为GONE
     *
     * @param views
     */
    protected void gone(View... views) {
        // A null array, an empty array and null elements are all skipped, so callers may pass
        // views that might be missing.
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置view为VISIBLE
     *
     * @param views
     */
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
     * 执行任务
     *
     * @param observable
     * @param taskName
     */
    protected void executeTask(Observable observable, String taskName) {
        // throttleFirst lets the first emission through and drops any others in the following 1000
        // ms. ResponseCallback receives taskName and this activity as its TaskListener.
        Subscription subscription = observable
                .compose(SchedulersCompat.<HttpResult>applyIoSchedulers())
                .throttleFirst(1000, TimeUnit.MILLISECONDS) //防止重复提交
                .subscribe(new ResponseCallback(taskName, this));
        mSubscription.add(subscription);
    }

    /**
     * 显示提示信息
     *
     * @param msg
     */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 根据TaskName区分网络操作，调用成功时的回调
     *
     * @param taskName
     * @param response
     */
    @Override
    public void onSuccess(String taskName, HttpResult response) {
    }

    /**
     * 根据TaskName区分网络操作，调用失败时的回调
     *
     * @param taskName
     * @param ex
     */
    @Override
    public void onFailure(String taskName, Throwable ex) {
        // By default a failure goes to UIUtils.handleException and its stack trace is printed; an
        // override that skips super loses both.
        UIUtils.handleException(ex);
        ex.printStackTrace();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy cancels pending requests so their results are not
        // delivered to a destroyed activity.
        mSubscription.unsubscribe();//避免内存泄漏
        super.onDestroy();
    }

    protected UserInfo getUserInfo() {
        return MainApplication.getInstance().getUserInfo();
    }

    public void showDialog(String message) {
        // Each call builds a new dialog and overwrites mMyProgressDialog, so closeDialog can only
        // dismiss the latest one.
        mMyProgressDialog = new MyProgressDialog(mContext,
                R.style.MyProgressDialog, message);
        mMyProgressDialog.show();
    }

    public void showDialog(String message, boolean canceledOnTouchOutside) {
        mMyProgressDialog = new MyProgressDialog(mContext,
                canceledOnTouchOutside, R.style.MyProgressDialog, message);
        mMyProgressDialog.show();
    }

    public void closeDialog() {
        // Does nothing when no dialog has been shown or when it is already hidden.
        if (mMyProgressDialog != null && mMyProgressDialog.isShowing())
            mMyProgressDialog.dismiss();
    }
}
