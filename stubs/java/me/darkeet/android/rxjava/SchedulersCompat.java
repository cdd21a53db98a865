/*
 * Stand-in for the darkeet Android library (me.darkeet.android, not served by any registry
 * here): RxJava transformers that pick the threads of a request.
 */
package me.darkeet.android.rxjava;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulersCompat {

    /** Subscribes on the io scheduler and delivers results on the Android main thread. */
    public static <T> Observable.Transformer<T, T> applyIoSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
