/*
 * Serializable pair of user id and access token, with accessors generated by Lombok.
 */
package com.example.haoruidoctor.api.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 登录信息(网页传入)
 */
@Data
public class Login implements Serializable {
    private String user_id;
    private String access_token;
}
