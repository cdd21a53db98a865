/*
 * Retrofit endpoint declarations, each mapping to a relative URL resolved against the Retrofit
 * instance's base URL. Four return Call for one-shot requests and two return RxJava 1 Observables.
 */
package com.bigdata.disck.test;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface IpService {

    @GET("service?_service=app.details.article")
    Call<LoginInfo> getIp(@Query("id") String id);

    @GET("appUser/login")
    Call<LoginInfo> getIpMsg(@Query("courtNo") int supplierId);

    /**
     * Overload of the login call: every map entry becomes a query parameter, instead of the single
     * courtNo value.
     */
    @GET("appUser/login")
    Call<LoginInfo> getIpMsg(@QueryMap Map<String,String> map);

    @GET("users/{user}/repos")
    Call<ResponseBody> listRepos(@Path("user") String user);

    @GET("service?_service=obj.sample")
    rx.Observable<LoginInfo> getObservable6( @Query("aa") Boolean aa ,@Query("bb") Integer bb);

    @POST("service?_service=app.details.article")
    rx.Observable<LoginInfo> getObservable5(@Body Map<String, Object> paramsMap);

}
