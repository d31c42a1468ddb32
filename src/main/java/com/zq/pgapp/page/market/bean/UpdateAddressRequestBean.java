package com.zq.pgapp.page.market.bean;

/**
 * Body of updateaddress: the same fields as a new address, plus the id of the one edited.
 */
public class UpdateAddressRequestBean extends SaveAddressRequestBean {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
