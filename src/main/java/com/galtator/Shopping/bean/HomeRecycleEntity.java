/*
 * One nearby recycling device: name, distance, address, code and coordinates, all held as strings
 * exactly as received. Callers that need a numeric distance or a map position must parse distance,
 * lat and lng themselves and handle null or malformed text.
 */
package com.galtator.Shopping.bean;

/**
 * 附近的回收设备（device/app/devList 的一项）。坐标是字符串。
 */
public class HomeRecycleEntity {
    /** 设备名称 */
    private String vname;
    /** 距离（米） */
    private String distance;
    private String addr;
    /** 设备编号 */
    private String codeName;
    /**
     * Coordinates are text, e.g. "31.23"; Double.parseDouble turns that into 31.23 and throws
     * NumberFormatException on malformed input.
     */
    private String lat;
    private String lng;

    public String getVname() {
        return vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
