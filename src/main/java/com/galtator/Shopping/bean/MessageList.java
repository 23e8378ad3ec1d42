/*
 * One message record with its text and creation time, both plain strings; it has the same two
 * fields as MessageInBean.MessagesBean but is a separate type.
 */
package com.galtator.Shopping.bean;

/**
 * 一条消息（MessageDetailBean 的 records）。
 */
public class MessageList {
    private String content;
    private String createTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
