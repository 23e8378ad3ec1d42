/*
 * Holds one item returned by an upload. YURecyEntity sends lists of these back as the files of a
 * material line.
 */
package com.galtator.Shopping.bean;

/**
 * 上传文件（file/uploads）返回的一项。
 */
public class UploadsEntity {
    /** 相对路径 */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
