/*
 * Reads the host and port each time they are asked for, so a property that changes takes effect on
 * the next call.
 */
package com.galtator.Shopping.NettyI;

/**
 * 人工客服长连接服务器。地址和端口由系统属性 shop.chat.host / shop.chat.port 指定。
 */
public enum ServerEnum {

    QY_SERVER("shop.chat.host", "shop.chat.port");

    private final String hostKey;
    private final String portKey;

    ServerEnum(String hostKey, String portKey) {
        this.hostKey = hostKey;
        this.portKey = portKey;
    }

    public String getIp() {
        return System.getProperty(hostKey, "127.0.0.1");
    }

    public int getPort() {
        // Integer.getInteger also falls back to 9300 when the property is not a valid integer.
        return Integer.getInteger(portKey, 9300);
    }
}
