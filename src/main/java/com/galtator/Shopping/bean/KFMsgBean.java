/*
 * Envelope for one message on the live-support connection: a code string that selects the kind,
 * and a shared DataBean whose fields are read per kind. msgCode is text, so "01" and "1" are
 * different values. DataBean holds the union of every kind's fields; String fields not set stay
 * null, and the int types field stays 0.
 */
package com.galtator.Shopping.bean;

/**
 * 人工客服长连接上收发的一条消息：msgCode 区分种类（01 登记/排队，02 客服接入，
 * 03 聊天，04 发送聊天，05 评价，08 邀请评价），data 是内容。
 */
public class KFMsgBean {
    private String msgCode;
    private DataBean data;

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 消息内容，各种类只用到其中几项。
     */
    public static class DataBean {
        /** 聊天内容类型，与 MsgBean 的 itemType 相同（2 文字，4 图片，6 视频） */
        private int types;
        /**
         * msg is plain text held as received; no length or format is checked here.
         */
        private String msg;
        /** 会话号 */
        private String applyId;
        /**
         * Member id and name are both strings; if they are never set they stay null.
         */
        private String memberId;
        private String memberName;
        /** 排队总人数，"0" 为不用排队 */
        private String queueTotalNo;
        /** 排队位置 */
        private String queueNo;
        /** 评分 */
        private String score;
        /** 评价内容 */
        private String content;

        /**
         * types is a primitive int, so a message without it reads 0, which is none of the listed
         * content types 2, 4 or 6.
         */
        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getQueueTotalNo() {
            return queueTotalNo;
        }

        public void setQueueTotalNo(String queueTotalNo) {
            this.queueTotalNo = queueTotalNo;
        }

        public String getQueueNo() {
            return queueNo;
        }

        public void setQueueNo(String queueNo) {
            this.queueNo = queueNo;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
