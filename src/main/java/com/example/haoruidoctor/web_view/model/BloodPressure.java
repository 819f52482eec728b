/*
 * Lombok generates accessors, equals and toString for a string reading and an integer pulse.
 */
package com.example.haoruidoctor.web_view.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class BloodPressure implements Serializable {
    private String data;
    private int pulse;
}
