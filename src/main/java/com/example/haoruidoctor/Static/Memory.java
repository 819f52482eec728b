package com.example.haoruidoctor.Static;

import com.example.haoruidoctor.view.addressDialog.AllAreaData;

import java.util.List;

/**
 * 内存缓存
 */
public class Memory {
    //全国地区
    public static List<AllAreaData> mAllArea;
}
