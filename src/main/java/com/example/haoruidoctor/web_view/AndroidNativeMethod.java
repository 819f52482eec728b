/*
 * Receives calls from JavaScript in the page shown by the hosting WebViewActivity and turns them
 * into native effects. These effects are storing or clearing login state, starting video
 * consultation screens, and recording status, invitations and outgoing messages in static fields
 * of StaticClass. Every public method is a @JavascriptInterface entry point, so the page can call
 * it once an instance is registered with the WebView. Android runs these calls on the WebView's
 * bridge thread, not on the main thread. Messages built here are only appended to the shared
 * StaticClass.messages list; nothing in this class sends them.
 */
package com.example.haoruidoctor.web_view;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import cn.jpush.android.api.JPushInterface;

import com.example.common.L;
import com.example.common.base.Global;
import com.example.common.base.model.inviteVideoData;
import com.example.common.utils.ObjectSaveUtils;
import com.example.common.utils.ShareUtils;
import com.example.haoruidoctor.Activity.VideoSeeDoctorActivity;
import com.example.haoruidoctor.Activity.VideoSeeUserActivity;
import com.example.haoruidoctor.Activity.WebViewActivity;
import com.example.haoruidoctor.Static.StaticClass;
import com.example.haoruidoctor.api.model.Login;
import com.example.haoruidoctor.base.MyApplication;
import com.example.haoruidoctor.web_view.model.AttendanceStatus;
import com.example.haoruidoctor.web_view.model.WebsocketMqMessage;
import com.google.gson.Gson;

import java.util.UUID;

/**
 * app原生方法(注入到js里面)
 */
public class AndroidNativeMethod {
    /**
     * The hosting activity serves as the Context for preferences and saved objects, and as the
     * launcher for the video screens.
     */
    WebViewActivity webViewActivity;

    public AndroidNativeMethod(WebViewActivity webViewActivity) {
        this.webViewActivity = webViewActivity;
    }

    /**
     * 更新token
     *
     * @param token
     */
    @JavascriptInterface
    public void updateNativeToken(String token) {
        // The argument is a JSON-serialized Login and must carry an access_token, because the
        // stored header calls trim() on it without a check.
        Login login = new Gson().fromJson(token, Login.class);
        // The logged-in flag is kept in memory in two static holders and is also persisted under
        // LOGIN_TYPE.
        StaticClass.LOGIN_TYPE = true;
        Global.LOGIN_succeed_TYPE = true;
        ShareUtils.putBooleanS(webViewActivity, "LOGIN_TYPE", true);
        L.e("js调用安卓了[更新token]" + login.getUser_id());
        // The header is stored with a Bearer prefix, so an access_token of " abc " is saved as
        // "Bearer abc".
        ShareUtils.putString(webViewActivity, "Authorization", "Bearer " + login.getAccess_token().trim());
        ObjectSaveUtils.saveObject(webViewActivity, "userInfo", new Gson().fromJson(token, Login.class));
        //设置别名
        L.e("UUID.randomUUID().variant()" + UUID.randomUUID().variant());
        // Registers the user id as the JPush alias; the hash of a new random UUID only serves as
        // the request sequence number for this call.
        JPushInterface.setAlias(MyApplication.myApp, UUID.randomUUID().hashCode(), "" + login.getUser_id());
    }

    /**
     * 移除token
     */
    @JavascriptInterface
    public void removeNativeToken() {
        L.e("js调用安卓了[移除token]");
        // Logout deletes the stored Authorization header and persists LOGIN_TYPE as false, but
        // leaves the static login flags and the saved userInfo as they are.
        ShareUtils.deleShare(webViewActivity, "Authorization");
        ShareUtils.putBooleanS(webViewActivity, "LOGIN_TYPE", false);
    }

    /**
     * 显示视频页面(视频问诊流程2)
     *
     * @param id 问诊用户的id
     */
    @JavascriptInterface
    public void showDoctorVideoPage(String id) {
        L.e("js调用安卓了[显示视频页面(医生)],id: " + id);
        // Opens the doctor-side video screen with the patient id and a fixed video_doctor extra.
        Intent intent = new Intent(webViewActivity, VideoSeeDoctorActivity.class).putExtra("video_doctor", 99010);
        intent.putExtra("id", id);
        webViewActivity.startActivity(intent);
    }

    /**
     * 显示视频页面(视频问诊流程3)
     *
     * @param problemId 视频问诊id
     */
    @JavascriptInterface
    public void showPatientVideoPage(String problemId) {
        L.e("js调用安卓了[显示视频页面(患者)],id: " + problemId);
        // Uses the same launch pattern as the doctor side, but the screen is keyed by the
        // consultation id.
        Intent intent = new Intent(webViewActivity, VideoSeeUserActivity.class).putExtra("id", problemId);
        webViewActivity.startActivity(intent);
    }

    /**
     * 获取经纬度
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    @JavascriptInterface
    public void getLongitudeAndLatitude(String longitude, String latitude) {
        // The coordinates are only logged; nothing stores them.
        L.e("Web经度：" + longitude);
        L.e("Web纬度：" + latitude);
    }

    /**
     * 就诊状态改变
     */
    @JavascriptInterface
    public void enquiryStatusChange(String attendanceStatus) {
        // Parses the JSON into a value and a description, then replaces the shared static status;
        // the log prints the status being replaced, not the new one.
        AttendanceStatus as = new Gson().fromJson(attendanceStatus, AttendanceStatus.class);
        L.e("就诊状态改变[医生已经挂断]：" + StaticClass.AttendanceStatus);
        StaticClass.AttendanceStatus = as;
    }

    /**
     * 推送患者、医生进入就诊室的消息
     *
     * @param chatContent
     */
    @JavascriptInterface
    public void sendMessage(String chatContent) {
        L.e("js调用安卓了[推送聊天消息],内容: " + chatContent);
        // The page supplies a complete message as JSON, so it is deserialized whole and queued
        // unchanged.
        WebsocketMqMessage webChat_singChat = new Gson().fromJson(chatContent, WebsocketMqMessage.class);
        StaticClass.messages.add(webChat_singChat);
    }

    /**
     * 推送血压数据
     *
     * @param blood_pressure_data
     */
    @JavascriptInterface
    public void bloodPressure(String blood_pressure_data) {
        L.e("js调用安卓了[血压推送],内容: " + blood_pressure_data);
        // Unlike sendMessage, the raw string is not parsed but wrapped as the params of a newly
        // built message.
        WebsocketMqMessage build = WebsocketMqMessage.builder()
                .topicalEnum(3)//Socket服务下发
                .websocketTagEnum(6)//0x06	血压数据
                .params(blood_pressure_data)
                .build();
        StaticClass.messages.add(build);
    }

    /**
     * 推送体温数据
     *
     * @param temperature_data
     */
    @JavascriptInterface
    public void bodyTemperature(String temperature_data) {
        L.e("js调用安卓了[体温推送],内容: " + temperature_data);
        // Built the same way as the blood pressure message; only the tag differs.
        WebsocketMqMessage build = WebsocketMqMessage.builder()
                .topicalEnum(3)//Socket服务下发
                .websocketTagEnum(5)//0x05	体温数据
                .params(temperature_data)
                .build();
        StaticClass.messages.add(build);
    }

    /**
     * 医生申请查看电子病历
     *
     * @param applyViewEMR
     */
    @JavascriptInterface
    public void applyViewEMR(String applyViewEMR) {
        L.e("js调用安卓了[医生申请查看电子病历]" + applyViewEMR);
        // Queued on the same shared list as the chat messages.
        WebsocketMqMessage webChat_singChat = new Gson().fromJson(applyViewEMR, WebsocketMqMessage.class);
        StaticClass.messages.add(webChat_singChat);
    }

    /**
     * 邀请患者进入就诊室
     *
     * @param inviteVideo
     */
    @JavascriptInterface
    public void inviteVideo(String inviteVideo) {
        L.e("js调用安卓了[邀请患者进入就诊室]" + inviteVideo);
        // Overwrites any earlier invitation; Gson returns null for a JSON null input, and the log
        // call that follows would then throw.
        StaticClass.mInviteVideo = new Gson().fromJson(inviteVideo, inviteVideoData.class);
        L.e("ApiAddress.mInviteVideo: " + StaticClass.mInviteVideo.toString());
    }

}
