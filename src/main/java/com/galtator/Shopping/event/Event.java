/*
 * Pairs an int code with optional data of any type. The one-argument constructor leaves data null,
 * so receivers should check the code before reading data.
 */
package com.galtator.Shopping.event;

/**
 * desc   : EventBus 事件，code 见 EventCode，data 为可选的附带数据
 */
public class Event<T> {

    private int code;
    private T data;

    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
