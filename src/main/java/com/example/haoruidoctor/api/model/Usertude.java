/*
 * Lombok generates accessors, equals, hashCode and toString for this serializable holder of a
 * coordinate pair plus an area code and name.
 */
package com.example.haoruidoctor.api.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class Usertude implements Serializable{
    private double longitude;
    private double latitude;
    private String areaCode;
    private String areaName;
}
