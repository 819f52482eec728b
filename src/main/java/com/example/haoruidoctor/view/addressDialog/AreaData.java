/*
 * A flat area entry with Lombok-generated accessors, one row of a list.
 */
package com.example.haoruidoctor.view.addressDialog;

import lombok.Data;

/**
 * 列表中的一个地区
 */
@Data
public class AreaData {
    private String id;
    private String code;
    private String areaName;
}
