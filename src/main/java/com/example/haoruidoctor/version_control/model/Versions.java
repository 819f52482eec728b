/*
 * One app version record. Lombok supplies accessors, equals, a builder and both constructors, and
 * it is Serializable so it can travel in intents or bundles.
 */
package com.example.haoruidoctor.version_control.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 版本信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Versions implements Serializable {
    private String url;
    /**
     * Boxed, so it can be null when the value is absent.
     */
    private Boolean hasUpdate;
    private int appType;
    private String content;
    //非0为强制更新
    private int isUpdate;
    private long versionSize;
    private int version;
    private String versionName;
}
