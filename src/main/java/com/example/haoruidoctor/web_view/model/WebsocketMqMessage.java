/*
 * Message envelope with two integer codes and a payload. params is typed Object, so any JSON
 * payload fits, whether a string or a nested object.
 */
package com.example.haoruidoctor.web_view.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 网页推送的消息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WebsocketMqMessage implements Serializable {
    private int topicalEnum;
    private int websocketTagEnum;
    private Object params;
}
