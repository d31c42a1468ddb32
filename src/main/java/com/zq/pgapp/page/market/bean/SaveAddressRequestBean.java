/*
 * Setters only, mirroring an address-list entry without its id; UpdateAddressRequestBean extends
 * it with one.
 */
package com.zq.pgapp.page.market.bean;

/**
 * Body of saveaddress, filled by CreateAddressActivity.
 */
public class SaveAddressRequestBean {
    private String name;
    private String phone;
    private String province;
    private String city;
    private String region;
    private String address;
    /**
     * Stays false unless setDefault is called; the setter is named setDefault while the field is
     * isDefault.
     */
    private boolean isDefault;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
