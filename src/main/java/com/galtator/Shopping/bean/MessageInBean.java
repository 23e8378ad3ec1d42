/*
 * Summary of one message category: its type label, unread count and newest message as a nested
 * MessagesBean. unreadCount is a primitive int, so an absent count reads 0. messages is an object
 * reference and may be null, so callers must check it before reading content or time.
 */
package com.galtator.Shopping.bean;

/**
 * 消息中心的一类消息（mall/message/index 的一项）：类型、未读数和最新一条。
 */
public class MessageInBean {
    /** 服务通知、账户通知或配送通知 */
    private String type;
    private int unreadCount;
    /** 最新一条 */
    private MessagesBean messages;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public MessagesBean getMessages() {
        return messages;
    }

    public void setMessages(MessagesBean messages) {
        this.messages = messages;
    }

    /**
     * 一条消息。
     */
    public static class MessagesBean {
        /**
         * Content and creation time are kept as the strings received; no date parsing happens
         * here.
         */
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
}
