/*
 * OkHttp interceptor that copies the cookie string saved by CookiesSaveInterceptor into a Cookie
 * header, replacing any existing one; with nothing saved, the request goes out unchanged.
 */
package com.example.haoruidoctor.network;

import com.example.common.AppUtils;
import com.example.common.utils.ShareUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求时带上已保存的 cookie
 */
public class CookieReadInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String cookie = ShareUtils.getString(AppUtils.getAppContext(), "cookie", "");
        if (cookie.length() != 0) {
            builder.header("Cookie", cookie);
        }
        return chain.proceed(builder.build());
    }
}
