/*
 * Serializable holder for a video invitation: the enquiry id plus a nested doctorName and avatar,
 * with accessors generated by Lombok.
 */
package com.example.common.base.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 视频邀请(由网页推送)
 */
@Data
public class inviteVideoData implements Serializable {
    private String enquiryId;
    private DoctorInfoBean doctorInfo;

    @Data
    public static class DoctorInfoBean implements Serializable {
        private String doctorName;
        private String avatar;
    }
}
