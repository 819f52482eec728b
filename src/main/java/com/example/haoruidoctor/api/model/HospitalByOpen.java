/*
 * Serializable data holder for one hospital entry, with Lombok @Data supplying accessors, equals,
 * hashCode and toString.
 */
package com.example.haoruidoctor.api.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class HospitalByOpen implements Serializable {
    private String id;
    private String hospitalName;
    private String areaId;
    private String address;
    private String introduction;
    private String hospitalImg;
    private HospitalLevelBean hospitalLevel;
    private int reservationAmount;
    private int enquiryAmount;
    private double longitude;
    private double latitude;
    /**
     * Distance is a String here, while longitude and latitude are doubles; MedicineCabine keeps
     * its distance as a double.
     */
    private String distance;

    @Data
    public static class HospitalLevelBean implements Serializable {
        /**
         * Unlike the int codes in ExaminationListByEnquiryId's beans, this level value is a
         * String.
         */
        private String value;
        private String desc;
    }
}
