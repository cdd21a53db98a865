/*
 * Builds one shared network stack and model cache, and hands them out through a singleton that is
 * created on first use. The constructor turns on the cache's disk storage and then builds an
 * OkHttpClient with retry, 15-second timeouts and two interceptors. It wraps that client in a
 * Retrofit instance with Gson conversion and RxJava call adapters, and create returns service
 * implementations from it.
 */
package com.bigdata.disck.http;

import android.content.Context;

import com.bigdata.disck.MainApplication;

import java.util.concurrent.TimeUnit;

import me.darkeet.android.cache.ModelCache;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
* 模块管理类，管理网络请求层,以及数据缓存层,并以单例的形式提供对外访问
*/
public class ApplicationModule {
    public static ApplicationModule getInstance() {
        return SingtonInstance.instance;
    }

    /**
     * The holder class is initialised only on the first getInstance call, and the JVM runs that
     * initialisation once, so the module is built lazily and only once.
     */
    private static class SingtonInstance {
        private static ApplicationModule instance = new ApplicationModule();
    }
    private Context appContext = MainApplication.getInstance();
    private OkHttpClient okHttpClient;
    private Retrofit mRetrofit;
    private ModelCache mModelCache = new ModelCache(30, 2L, 2);

    private ApplicationModule() {
        //开启 disk cache
        mModelCache.enableDiskCache(appContext);

        createNetworkConfig();
    }

    /*
     * 配置网络请求client
     * */
    private void createNetworkConfig() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(15L, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        // Application interceptors run in the order they are added, so logging sees the request
        // after the identity headers are set.
        builder.addInterceptor(headerInterceptor);
        builder.addInterceptor(loggingInterceptor);
        okHttpClient = builder.build();
        // buildRetrofit reads okHttpClient, so it has to run after build().
        mRetrofit = buildRetrofit();
    }

    public ModelCache getmModelCache() {
        return mModelCache;
    }

    private Retrofit buildRetrofit() {
        // The base URL comes from a system property, with a built-in default when it is unset;
        // Retrofit rejects a base URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(System.getProperty("disck.baseUrl", "https://api.example/")).build();
    }

    public <T> T create(final Class<T> service) {
        return mRetrofit.create(service);
    }
}
