/*
 * List adapter that shows each pushed message as one row of text built from its params.
 */
package com.example.haoruidoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.web_view.model.WebsocketMqMessage;
import com.google.gson.Gson;

/**
 * 视频页面的消息列表：每条网页推送的消息一行，显示其内容
 */
public class MessageAdapter extends BaseQuickAdapter<WebsocketMqMessage, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebsocketMqMessage item) {
        Object params = item.getParams();
        // Strings show as they are and anything else as JSON; for example, a map of a to 1 shows
        // as {"a":1}.
        helper.setText(R.id.message_content, params instanceof String ? (String) params : new Gson().toJson(params));
    }
}
