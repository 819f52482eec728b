/*
 * Stand-in for XUpdate (an AAR): one update check, built by XUpdate.newBuild(context). It asks the
 * configured IUpdateHttpService, hands the answer to the parser, prompts when there is a new
 * version, downloads it through the http service and hands the file to the system installer.
 * Failures go to the configured OnUpdateFailureListener (2004: no new version).
 */
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.File;

public class UpdateManager {
    private final Context mContext;
    private final String mUpdateUrl;
    private final IUpdateParser mParser;
    private final IUpdateHttpService mHttpService = XUpdate.get().mIUpdateHttpService;

    UpdateManager(Builder builder) {
        mContext = builder.mContext;
        mUpdateUrl = builder.mUpdateUrl;
        mParser = builder.mParser;
    }

    public void update() {
        // XUpdate 未初始化时不检查
        if (mHttpService == null) {
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                parse(result);
            }

            @Override
            public void onError(Throwable throwable) {
                fail(2000, "check failed: " + throwable.getMessage());
            }
        };
        // The stored wifi-only flag is never checked here, so a check runs on any network, where
        // XUpdate with isWifiOnly(true) fails when off Wi-Fi.
        if (XUpdate.get().mIsGet) {
            mHttpService.asyncGet(mUpdateUrl, XUpdate.get().mParams, callback);
        } else {
            mHttpService.asyncPost(mUpdateUrl, XUpdate.get().mParams, callback);
        }
    }

    /**
     * An empty answer goes straight to the parser here, whereas XUpdate fails it with code 2005
     * before parsing.
     */
    private void parse(String json) {
        UpdateEntity entity;
        try {
            if (mParser.isAsyncParser()) {
                mParser.parseJson(json, this::found);
                return;
            }
            entity = mParser.parseJson(json);
        } catch (Exception e) {
            fail(2006, "parse failed: " + e.getMessage());
            return;
        }
        found(entity);
    }

    private void found(UpdateEntity entity) {
        if (entity == null) {
            fail(2006, "parse failed: no entity");
        } else if (!entity.isHasUpdate()) {
            fail(2004, "no new version");
        } else {
            prompt(entity);
        }
    }

    private void prompt(final UpdateEntity entity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", (d, which) -> download(entity));
        // 强制更新时不能取消
        if (!entity.isForce()) {
            dialog.setNegativeButton("取消", null);
        }
        dialog.show();
    }

    private void download(UpdateEntity entity) {
        String url = entity.getDownloadUrl();
        // A foreground progress dialog replaces XUpdate's download service and its notification;
        // progress 0.456 shows as 46.
        final ProgressDialog progress = new ProgressDialog(mContext);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setTitle("下载中 " + entity.getVersionName());
        progress.setCancelable(false);
        mHttpService.download(url, mContext.getCacheDir().getPath(), url.substring(url.lastIndexOf('/') + 1),
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        progress.show();
                    }

                    @Override
                    public void onProgress(float fraction, long total) {
                        progress.setProgress(Math.round(fraction * 100));
                    }

                    @Override
                    public void onSuccess(File file) {
                        progress.dismiss();
                        // supportSilentInstall is not consulted, so the package always goes to the
                        // system installer.
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW)
                                .setDataAndType(UpdateFileProvider.uriFor(mContext, file), "application/vnd.android.package-archive")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        progress.dismiss();
                        fail(4000, "download failed: " + throwable.getMessage());
                    }
                });
    }

    private static void fail(int code, String message) {
        XUpdate xUpdate = XUpdate.get();
        UpdateError error = new UpdateError(code, message);
        if (xUpdate.mIsDebug && xUpdate.mLogger != null) {
            xUpdate.mLogger.log(Log.ERROR, "XUpdate", error.toString(), error);
        }
        if (xUpdate.mOnUpdateFailureListener != null) {
            xUpdate.mOnUpdateFailureListener.onFailure(error);
        }
    }

    public static class Builder {
        final Context mContext;
        String mUpdateUrl;
        IUpdateParser mParser;

        Builder(Context context) {
            mContext = context;
        }

        public Builder updateUrl(String updateUrl) {
            mUpdateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            mParser = parser;
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }
}
