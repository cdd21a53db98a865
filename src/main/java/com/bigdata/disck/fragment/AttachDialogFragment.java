/*
 * Base dialog fragment that gives subclasses shared networking, caching and playback helpers.
 * onAttach stores the activity. onCreate builds the API service, a cache tied to that activity, a
 * playback presenter and a subscription group. executeTask runs an observable on IO schedulers and
 * hands its results to a ResponseCallback, which gets the task name and this fragment as its task
 * listener. Subclasses override onSuccess and onFailure to handle outcomes by task name.
 */
package com.bigdata.disck.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import com.bigdata.disck.api.APIService;
import com.bigdata.disck.callback.ResponseCallback;
import com.bigdata.disck.callback.TaskListener;
import com.bigdata.disck.constant.Constants;
import com.bigdata.disck.http.ApplicationModule;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.MusicPresentPlay;
import com.bigdata.disck.utils.ACache;
import com.bigdata.disck.utils.UIUtils;

import me.darkeet.android.rxjava.SchedulersCompat;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/** 父Fragment */

public class AttachDialogFragment extends DialogFragment implements TaskListener,Constants {

    private String mClassName;
    public Activity mContext;

    protected ApplicationModule mModule;
    protected APIService mService;
    private CompositeSubscription mSubscription;
    public ACache mCache;

    public ProgressDialog progDialog; //耗时对话框

    public MusicNewPlayer musicPlayer= MusicNewPlayer.getInstance();
    public MusicPresentPlay musicPresentPlay;

    @Override
    public void onAttach(Activity context){
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mClassName = this.getClass().getSimpleName();
        mModule = ApplicationModule.getInstance();
        mService = mModule.create(APIService.class);
        musicPresentPlay=new MusicPresentPlay();
        mSubscription = new CompositeSubscription();

        // onCreate runs after onAttach in the fragment lifecycle, so mContext is already set when
        // the cache is created.
        mCache = ACache.get(mContext);

    }

    /**
     * Must be called after onCreate, because mSubscription is created there. Each subscription is
     * added to that one group, so all of them are held together.
     */
    protected void executeTask(Observable<?> observable, String taskName) {
        Subscription subscription = observable.compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResponseCallback(taskName, this));
        mSubscription.add(subscription);
    }

    // 返回错误信息
    public void onFailure(String taskName, Throwable ex) {
        // The default failure handling reports through UIUtils and prints the stack trace. The
        // task name is ignored here.
        UIUtils.handleException(ex);
        ex.printStackTrace();
    }

    // 返回结果信息
    public void onSuccess(String taskName, HttpResult result) {

    }
}
