/*
 * Chat list entry that serves both as a multi-type adapter item, through getItemType, and as a
 * media source for the image viewer, through the OpenImageUrl methods. setData stamps new local
 * messages with the current clock, and the three-argument form builds on the two-argument one.
 * isVideo decides from itemType alone: types 5 and 6 yield MediaType.VIDEO and a video address,
 * and every other type yields IMAGE and no video address.
 */
package com.galtator.Shopping.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;

/**
 * 客服聊天列表的一条消息：机器人对话和历史消息由服务端返回，本地发出或收到的消息用 setData 生成。
 * itemType 决定布局：0 居中提示，1/2 文字（左/右），3/4 图片（左/右），5/6 视频（左/右），
 * 7 机器人回复（带满意/不满意）。图片、视频消息的 content 是文件地址，点开时交给大图查看。
 */
public class MsgBean implements MultiItemEntity, OpenImageUrl {
    /** 机器人回复的编号，评价时回传 */
    private int id;
    /** 文字内容，或图片/视频地址 */
    private String content;
    /** 消息时间（毫秒） */
    private long time;
    private int itemType;
    /** 评价状态：0 未评价，1 满意，2 不满意（只在本地使用） */
    private int hashCode;
    /** 发给机器人的消息所对应的机器人编号 */
    private int robotId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getHashCode() {
        return hashCode;
    }

    public void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }

    public int getRobotId() {
        return robotId;
    }

    public void setRobotId(int robotId) {
        this.robotId = robotId;
    }

    /**
     * 本地生成一条消息，时间为当前时间。
     */
    public void setData(int type, String content) {
        this.itemType = type;
        this.content = content;
        this.time = System.currentTimeMillis();
    }

    /**
     * 本地生成一条发给机器人的消息，并记下机器人编号。
     */
    public void setData(int type, String content, int robotId) {
        // Reuses the two-argument form so type, content and timestamp are set the same way, then
        // adds robotId; every other field keeps its earlier value.
        setData(type, content);
        this.robotId = robotId;
    }

    /**
     * Only item types 5 and 6 count as video; for example, itemType 4 returns false and 6 returns
     * true.
     */
    private boolean isVideo() {
        return itemType == 5 || itemType == 6;
    }

    @Override
    public String getImageUrl() {
        // Returns content for every item type, so for a text message this is the text itself; the
        // value is meaningful as an image address only for media items.
        return content;
    }

    @Override
    public String getVideoUrl() {
        // Null for non-video types; for example, itemType 3 gives null while 5 gives content.
        return isVideo() ? content : null;
    }

    /**
     * 视频以其地址作封面（Glide 取视频帧），图片即其本身。
     */
    @Override
    public String getCoverImageUrl() {
        return content;
    }

    @Override
    public MediaType getType() {
        // Uses the same test as getVideoUrl, so the media type and the video address always agree.
        return isVideo() ? MediaType.VIDEO : MediaType.IMAGE;
    }
}
