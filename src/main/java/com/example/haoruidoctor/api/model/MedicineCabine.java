/*
 * Serializable Lombok @Data holder for one cabinet record with coordinates, distance and a status
 * code.
 */
package com.example.haoruidoctor.api.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class MedicineCabine implements Serializable {
    private double distance;
    private String id;
    private double latitude;
    private double longitude;
    private String medicineCabine;
    private String name;
    private String serialNumber;
    /**
     * Status is a bare int with no description paired to it, unlike the value and desc beans in
     * the other models.
     */
    private int status;
    private String targerId;
    private String address;

}
