/*
 * Base activity extending AppCompatActivity directly that locks portrait orientation and prepares
 * an API service, a progress dialog and a music presenter in onCreate. Subclasses run requests
 * through executeTask, which applies IO schedulers, throttles them and hands results to a
 * ResponseCallback tagged with the task name. The subscriptions are gathered in one
 * CompositeSubscription that onDestroy cancels. showDialog and closeDialog manage a single
 * MyProgressDialog field. The helpers depend on the fields that onCreate assigns.
 */
package com.bigdata.disck.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.bigdata.disck.R;
import com.bigdata.disck.api.APIService;
import com.bigdata.disck.callback.ResponseCallback;
import com.bigdata.disck.callback.TaskListener;
import com.bigdata.disck.constant.Constants;
import com.bigdata.disck.dialog.MyProgressDialog;
import com.bigdata.disck.fragment.QuickControlsFragment;
import com.bigdata.disck.http.ApplicationModule;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.MusicPresentPlay;
import com.bigdata.disck.utils.UIUtils;

import java.util.concurrent.TimeUnit;

import me.darkeet.android.rxjava.SchedulersCompat;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CommonBaseHideStatusBarActivity extends AppCompatActivity implements TaskListener,
        Constants {


    public MyProgressDialog mMyProgressDialog;

    private String TAG = "BaseActivity";

    /**
     * Shared player instance, assigned when the activity object is built rather than in onCreate.
     */
    public MusicNewPlayer musicPlayer = MusicNewPlayer.getInstance();

    protected APIService mService;

    protected ApplicationModule mModule;

    private String mClassName;

    /**
     * Gathers the subscriptions from executeTask so onDestroy can cancel all of them in one call.
     */
    private CompositeSubscription mSubscription;

    private QuickControlsFragment fragment;

    protected Context mContext;
    public ProgressDialog progDialog = null;// 进度条



    public MusicPresentPlay musicPresentPlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mClassName = getClass().getSimpleName();
        mModule = ApplicationModule.getInstance();
        // The API service is created by mModule, so mModule must be assigned first.
        mService = mModule.create(APIService.class);
        mSubscription = new CompositeSubscription();
        progDialog = new ProgressDialog(this);
        progDialog.setMessage("加载中...");

        mContext = this;
        musicPresentPlay = new MusicPresentPlay();
    }

    /**
     * 设置view为GONE
     *
     * @param views
     */
    protected void gone(View... views) {
        // Null or empty arrays and null entries are ignored, so a caller may pass views that were
        // never found.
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

    protected boolean isVisible(View view) {
        // view must not be null. Both INVISIBLE and GONE return false.
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * 执行任务
     *
     * @param observable
     * @param taskName
     */
    protected void executeTask(Observable observable, String taskName) {
        // throttleFirst keeps the first emission and discards any that follow within 1000 ms. The
        // callback is given taskName and this activity as its TaskListener.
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
        // The default reaction passes the error to UIUtils.handleException and prints it;
        // overrides keep this only by calling super.
        UIUtils.handleException(ex);
        ex.printStackTrace();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops pending requests from delivering results to an
        // activity that is going away.
        mSubscription.unsubscribe();//避免内存泄漏
        super.onDestroy();
    }



    public void showDialog(String message) {
        // A new dialog replaces mMyProgressDialog on every call, so only the latest one is
        // reachable through closeDialog.
        mMyProgressDialog = new MyProgressDialog(mContext,
                R.style.MyProgressDialog, message);
        mMyProgressDialog.show();
    }



    public void closeDialog() {
        // Safe to call when no dialog exists or when it is already dismissed.
        if (mMyProgressDialog != null && mMyProgressDialog.isShowing())
            mMyProgressDialog.dismiss();
    }
}
