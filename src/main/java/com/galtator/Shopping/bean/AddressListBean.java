/*
 * Holds one delivery address in mutable fields, each with a getter and setter and no checks, so
 * any value, null included, is stored as given.
 */
package com.galtator.Shopping.bean;

import java.io.Serializable;

/**
 * 收货地址（membermanager/address/list 的一项），也是 Globle.addrbean 的当前位置。
 * 放进 Intent/Bundle 传递，所以是 Serializable。
 */
public class AddressListBean implements Serializable {
    /**
     * A primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int id;
    /** 收货人 */
    private String name;
    /**
     * Kept as text, so leading zeros and a leading '+' are preserved.
     */
    private String phonenumber;
    /** 省市区 */
    private String addrName;
    /** 区划代码 */
    private String addrCode;
    /** 地点名称 */
    private String addrDetail;
    private String street;
    /** 门牌号 */
    private String house;
    /**
     * Boxed, so a missing coordinate stays null; a caller that unboxes it into a double must check
     * for null first.
     */
    private Double lat;
    /**
     * May be null independently of lat; a map position needs both.
     */
    private Double lng;
    /** 0 非默认地址，其它为默认地址 */
    private int defaultFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public String getAddrCode() {
        return addrCode;
    }

    public void setAddrCode(String addrCode) {
        this.addrCode = addrCode;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    /**
     * Test against 0, not 1: any non-zero value marks the default address.
     */
    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }
}
