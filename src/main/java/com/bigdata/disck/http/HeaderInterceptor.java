/*
 * Stamps outgoing requests with the stored user identifier and a fixed device header when an
 * identifier exists, and otherwise passes each request through unchanged.
 */
package com.bigdata.disck.http;

import com.bigdata.disck.MainApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response response;

        //get token from where you store it
        if (MainApplication.getInstance().getUserInfo().getUserIdentifier()!=null){
            // header() replaces any existing value under the same name. The device header is only
            // sent together with the identifier.
            Request.Builder builder = originalRequest.newBuilder()
                    .header("userIdentifier", MainApplication.getInstance().getUserInfo().getUserIdentifier())
                    .header("device", "2");
            Request newRequest  = builder.build();
            response = chain.proceed(newRequest);
        }else {
            response = chain.proceed(originalRequest);
        }
        return response;
    }
}
