/*
 * Serializable holder with Lombok accessors; its nested bean holds examinationSee,
 * diagnosisOption, realName and createTime as strings.
 */
package com.example.haoruidoctor.api.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExaminationCheckInfoById implements Serializable {
    @Data
    public static class OtherResultListBean implements Serializable {
        private String examinationSee;
        private String diagnosisOption;
        private String realName;
        private String createTime;
    }
}
