/*
 * Serializable chat message record; Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.example.haoruidoctor.api.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChatMessageVO implements Serializable {

    private String chatDetailId;
    private String fromUserId;
    private String content;
    private String sendTime;
    /**
     * The type is a nested pair of two Strings, value and desc.
     */
    private TypeBean type;

    @Data
    public static class TypeBean implements Serializable {

        private String value;
        private String desc;
    }
}
