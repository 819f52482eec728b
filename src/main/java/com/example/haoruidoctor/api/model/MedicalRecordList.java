/*
 * Serializable record row with Lombok accessors; sex is a nested value and desc pair, and the
 * other fields are strings plus an integer age.
 */
package com.example.haoruidoctor.api.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class MedicalRecordList implements Serializable {
    private SexBean sex;
    private int age;
    private String hospitalName;
    private String specialtyCategoryName;
    private String enquiryTime;

    @Data
    public static class SexBean implements Serializable {
        private int value;
        private String desc;
    }
}
