/*
 * Mutable global state shared by the web bridge and the video pages. VideoPageActivity drains
 * messages on every tick, and VideoSeeUserActivity consumes AttendanceStatus by setting it back to
 * null.
 */
package com.example.haoruidoctor.Static;

import com.example.common.base.model.inviteVideoData;
import com.example.haoruidoctor.web_view.model.AttendanceStatus;
import com.example.haoruidoctor.web_view.model.WebsocketMqMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局状态
 */
public class StaticClass {
    //登录后由应用循环执行一次 init()
    public static boolean LOGIN_TYPE = false;
    //应用是否在后台
    public static boolean isBackground = true;
    //是否锁屏
    public static boolean LockScreen = false;
    //待处理的视频邀请
    public static inviteVideoData mInviteVideo;
    //视频页面是否打开
    public static boolean VideoTYPE = false;
    /**
     * Raised and lowered together with VideoTYPE by VideoPageActivity.
     */
    public static boolean VideoPage = false;
    //视频页面已打开时，接受邀请只置此标志
    public static boolean OpenVideo = false;
    //就诊状态(网页推送)
    public static AttendanceStatus AttendanceStatus;
    //网页推送的消息，视频页面读取
    public static List<WebsocketMqMessage> messages = new ArrayList<>();
    //45dp 对应的像素(列表行高单位)
    public static int get_45dp;
}
