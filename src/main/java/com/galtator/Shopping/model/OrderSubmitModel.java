/*
 * Holds only an address id as a string, set through the constructor or setAddrId.
 */
package com.galtator.Shopping.model;

public class OrderSubmitModel {
    private String  addrId;

    public OrderSubmitModel(String  addrId){
        this.addrId = addrId;
    }

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String  addrId) {
        this.addrId = addrId;
    }
}
