/*
 * Server-supplied room parameters that joinRoom passes to the RTC engine unchanged.
 */
package com.example.haoruidoctor.api.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 视频房间参数
 */
@Data
public class AgoraParam implements Serializable {
    private String appId;
    private String channelName;
    private String token;
    private int uid;
}
