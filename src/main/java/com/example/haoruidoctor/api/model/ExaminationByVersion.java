/*
 * Serializable record holding personal, hospital and diagnosis fields plus a list of image URLs;
 * Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.example.haoruidoctor.api.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ExaminationByVersion implements Serializable {

    private String id;
    private String enquiryId;
    private String realName;
    private int age;
    /**
     * Sex is a nested pair with an int value and a String desc.
     */
    private SexBean sex;
    private String hospitalName;
    private String categoryName;
    private String doctorName;
    private String diagnosisContent;
    private String imageUploadTime;
    private List<String> imageUrl;

    @Data
    public static class SexBean implements Serializable {

        private int value;
        private String desc;
    }
}
