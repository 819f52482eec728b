/*
 * Turns update-check JSON into an XUpdate UpdateEntity by deserializing it with Gson into Versions
 * and copying the fields across. The download URL is the "files" system property, or a default
 * base, with the relative url appended. isAsyncParser returns false, so XUpdate calls the
 * synchronous parseJson; the callback variant sets hasUpdate to true instead of reading it from
 * the payload.
 */
package com.example.haoruidoctor.version_control;

import com.example.common.L;
import com.example.haoruidoctor.version_control.model.Versions;
import com.google.gson.Gson;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * 自定义的更新解析
 */
public class CustomUpdateParser implements IUpdateParser {
    @Override
    public boolean isAsyncParser() {
        return false;
    }



    @Override
    public UpdateEntity parseJson(String json) throws Exception {
            Versions versions = new Gson().fromJson(json, Versions.class);
            // A JSON null document makes Gson return null, and the method then returns null.
            if (versions != null) {
              L.e(Boolean.valueOf(""+versions.getIsUpdate()).toString());
                return new UpdateEntity()
                        .setHasUpdate(versions.getHasUpdate())
                        .setIsIgnorable(versions.getIsUpdate()!=0)
                        .setVersionCode(versions.getVersion())
                        .setVersionName(versions.getVersionName())
                        .setUpdateContent(versions.getContent())
                        .setForce(versions.getIsUpdate()!=0)
                        .setDownloadUrl(System.getProperty("files", "https://files.example/")+versions.getUrl())
                        .setSize(versions.getVersionSize());
            }

        return null;

    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        Versions versions = new Gson().fromJson(json, Versions.class);
        if (versions != null) {
            callback.onParseResult(new UpdateEntity()
                    .setHasUpdate(true)
                    .setIsIgnorable(versions.getIsUpdate()!=0)
                    .setVersionCode(versions.getVersion())
                    .setVersionName(versions.getVersionName())
                    .setUpdateContent(versions.getContent())
                    .setForce(versions.getIsUpdate()!=0)
                    .setDownloadUrl(System.getProperty("files", "https://files.example/")+versions.getUrl())
                    .setSize(versions.getVersionSize()));
        }
    }
}
