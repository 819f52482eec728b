/*
 * Supplies XUpdate's network layer: version checks go through the app's Retrofit API and return
 * JSON that CustomUpdateParser can read, while downloads stream to a file with OkHttpUtils.
 * asyncGet ignores its URL and parameters, fetches on an IO thread, decides hasUpdate on the main
 * thread and hands back the serialized Versions. asyncPost answers at once with a hard-coded
 * Versions and makes no request. Download start, progress, errors and completion are forwarded to
 * XUpdate's DownloadCallback.
 */
package com.example.haoruidoctor.version_control;

import com.example.common.L;
import com.example.common.utils.AppUtils;
import com.example.haoruidoctor.base.MyApplication;
import com.example.haoruidoctor.network.base.BaseObserver;
import com.example.haoruidoctor.network.utils.MainUtil;
import com.example.haoruidoctor.network.utils.RetrofitUtil;
import com.example.haoruidoctor.version_control.model.Versions;
import com.google.gson.Gson;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class OKHttpUpdateHttpService implements IUpdateHttpService {
    @Override
    public void asyncGet(String s, Map<String, Object> map, final Callback callback) {
        L.e("更新版本(get)");

        // The result is observed on the main thread, so the callback and the version comparison
        // run on the UI thread.
        RetrofitUtil.getInstance().initRetrofit().getVersionsFirst(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Versions>(MyApplication.myApp, MainUtil.loadNull) {
                    @Override
                    protected void onSuccees(Versions versions) {
                        L.e("更新地址1111：" + (versions == null ? null : versions.getUrl()));
                        // A null result is swapped for a built-in Versions with hasUpdate true and
                        // version 11, so the callback still receives JSON.
                        if (versions == null) {
                            //假数据
                            versions = Versions.builder()
                                    .url("https://gitee.com/xuexiangjys/XUpdate?from=giteesearch")
                                    .hasUpdate(true)
                                    .appType(1)
                                    .content("测试更新内容")
                                    .isUpdate(0)
                                    .versionSize(10000L)
                                    .version(11)
                                    .versionName("v1.1")
                                    .build();
                        } else {
                            // Any difference counts, not only a newer server version: installed 12
                            // against server 11 still sets hasUpdate true.
                            if (AppUtils.getVersionCode(mContext) != versions.getVersion()) {
                                versions.setHasUpdate(true);
                                L.e("更新地址：https://files.example/" + versions.getUrl());
                            } else {
                                versions.setHasUpdate(false);
                            }
                        }
                        // XUpdate's Callback takes a string, so the object is serialized back to
                        // JSON for the parser to rebuild.
                        callback.onSuccess(new Gson().toJson(versions));
                    }
                });
    }

    @Override
    public void asyncPost(String s, Map<String, Object> map, Callback callback) {
        L.e("更新版本(post)");
        // Unlike the GET fallback, hasUpdate is never set on this object.
        Versions versions = Versions.builder()
                .url("https://gitee.com/xuexiangjys/XUpdate")
                .appType(1)
                .content("测试更新内容")
                .isUpdate(0)
                .versionSize(10000L)
                .version(11)
                .versionName("v1.1")
                .build();
        callback.onSuccess(new Gson().toJson(versions));
    }

    @Override
    public void download(String s, String s1, String s2, final DownloadCallback callback) {
        L.e("下载");
        // s is the download URL and also the request tag; s1 is the target folder and s2 the file
        // name passed to FileCallBack.
        OkHttpUtils
                .get()
                .url(s)
                .tag(s)
                .build()
                .execute(new FileCallBack(s1, s2)// 目标文件夹//目标文件名
                        {
                            @Override
                            public void inProgress(float progress, long total, int id) {
                                callback.onProgress(progress, total);
                            }

                            @Override
                            public void onError(Call call, Exception e, int i) {
                                callback.onError(e);
                            }

                            @Override
                            public void onResponse(File file, int id) {

                                callback.onSuccess(file);
                            }

                            @Override
                            public void onBefore(Request request, int id) {
                                super.onBefore(request, id);
                                // super.onBefore runs first, then XUpdate learns the download
                                // started before any progress arrives.
                                callback.onStart();
                            }
                        });
    }

    @Override
    public void cancelDownload(String s) {
        L.e("取消");
    }
}
