/*
 * Stand-in for okhttputils (not served): get().url(u).tag(t).build().execute(callback) hands the
 * request on to OkHttp and reports to the callback on the main thread.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;

    private OkHttpUtils(OkHttpClient client) {
        mOkHttpClient = client == null ? new OkHttpClient() : client;
    }

    public static OkHttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils(null);
                }
            }
        }
        return mInstance;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class GetBuilder {
        private final Request.Builder mBuilder = new Request.Builder().get();

        public GetBuilder url(String url) {
            mBuilder.url(url);
            return this;
        }

        public GetBuilder tag(Object tag) {
            mBuilder.tag(tag);
            return this;
        }

        public RequestCall build() {
            return new RequestCall(mBuilder.build());
        }
    }

    public static class RequestCall {
        private final Request mRequest;

        RequestCall(Request request) {
            mRequest = request;
        }

        /**
         * A null callback fails here with a NullPointerException, unlike okhttputils, which swaps
         * in its default no-op callback.
         */
        public void execute(final Callback<?> callback) {
            // The id is always 0 in this stub, whereas okhttputils passes the id set on the
            // builder, which is also 0 when none is set.
            final int id = 0;
            post(() -> callback.onBefore(mRequest, id));
            getInstance().mOkHttpClient.newCall(mRequest).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    post(() -> callback.onError(call, e, id));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            throw new IOException("request failed, response's code is : " + r.code());
                        }
                        deliver(callback, callback.parseNetworkResponse(r, id), id);
                    } catch (Exception e) {
                        post(() -> callback.onError(call, e, id));
                    }
                }
            });
        }

        private static <T> void deliver(Callback<T> callback, Object result, int id) {
            @SuppressWarnings("unchecked") T value = (T) result;
            post(() -> callback.onResponse(value, id));
        }
    }
}
