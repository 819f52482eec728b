/*
 * Lazily creates one RetrofitUtil, which builds ApiService instances with Gson conversion and
 * RxJava2 call adapters over the app's OkHttp client.
 */
package com.example.haoruidoctor.network.utils;

import com.example.haoruidoctor.api.ApiAddress;
import com.example.haoruidoctor.api.ApiService;
import com.example.haoruidoctor.base.MyApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    private static RetrofitUtil mInstance;

    /**
     * synchronized makes the lazy creation happen once even across threads.
     */
    public static synchronized RetrofitUtil getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitUtil();
        }
        return mInstance;
    }

    /**
     * 接口根地址为 ApiAddress.api，系统属性 api 可改指到别处
     */
    public ApiService initRetrofit() {
        // A new Retrofit and service are built on every call, using the client from
        // MyApplication.initOKHttp; Retrofit rejects a base URL that doesn't end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api", ApiAddress.api))
                .client(MyApplication.initOKHttp())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
