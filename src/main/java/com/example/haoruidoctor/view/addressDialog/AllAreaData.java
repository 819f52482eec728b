/*
 * One node of the nested area tree, with Lombok accessors; child holds the next level's nodes,
 * each of this same type.
 */
package com.example.haoruidoctor.view.addressDialog;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 地区树：省、市、区三级
 */
@Data
public class AllAreaData implements Serializable {
    private String id;
    private String code;
    private String areaName;
    private List<AllAreaData> child;
}
