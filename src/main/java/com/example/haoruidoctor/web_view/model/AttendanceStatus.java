/*
 * Holds a visit status as a numeric value plus a description, parsed from page JSON.
 */
package com.example.haoruidoctor.web_view.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class AttendanceStatus implements Serializable {
    private int value;
    private String desc;
}
