/*
 * One page of messages: the current page number, the total page count and that page's records.
 * When current is below pages, more pages exist; for example, page 2 of 3 leaves one more. records
 * is a plain reference and may be null.
 */
package com.galtator.Shopping.bean;

import java.util.List;

/**
 * 某类消息的一页（mall/message）。
 */
public class MessageDetailBean {
    private int current;
    private int pages;
    private List<MessageList> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<MessageList> getRecords() {
        return records;
    }

    public void setRecords(List<MessageList> records) {
        this.records = records;
    }
}
