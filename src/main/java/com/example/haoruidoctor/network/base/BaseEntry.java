/*
 * Response envelope filled by Gson; isSuccess treats only code 200 as success, and the fields can
 * only be read from Java.
 */
package com.example.haoruidoctor.network.base;

/**
 * 接口统一返回格式 {code, msg, data}
 */
public class BaseEntry<T> {
    private static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
