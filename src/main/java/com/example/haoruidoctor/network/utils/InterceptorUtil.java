/*
 * Builds the OkHttp interceptors for request logging and the Authorization header.
 */
package com.example.haoruidoctor.network.utils;

import com.example.common.AppUtils;
import com.example.common.L;
import com.example.common.utils.ShareUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtil {

    //日志拦截器
    public static HttpLoggingInterceptor LogInterceptor() {
        // Level BODY logs headers and full bodies through L, so output stops when L.isLog is
        // false.
        return new HttpLoggingInterceptor(message -> L.e("OkHttp: " + message))
                .setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    //请求头拦截器，加上已保存的 Authorization
    public static Interceptor HeaderInterceptor() {
        return chain -> {
            Request.Builder builder = chain.request().newBuilder();
            // Read on every request, so a token newly saved in ShareUtils takes effect at once; an
            // empty value means no header is added.
            String authorization = ShareUtils.getString(AppUtils.getAppContext(), "Authorization", "");
            if (authorization.length() != 0) {
                builder.header("Authorization", authorization);
            }
            return chain.proceed(builder.build());
        };
    }
}
