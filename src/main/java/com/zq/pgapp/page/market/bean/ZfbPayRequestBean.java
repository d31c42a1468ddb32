/*
 * Request body holding a payType, a product SKU id, a count and an address id; MarketModel sends
 * it both to zfbPay and to wxPay.
 */
package com.zq.pgapp.page.market.bean;

public class ZfbPayRequestBean {
    private String payType;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * The Integer fields stay null until set, so unboxing an unset value into an int throws
     * NullPointerException.
     */
    public Integer getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(Integer productSkuId) {
        this.productSkuId = productSkuId;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }
    //产品编号
    private Integer productSkuId;
    //数量
    private Integer count;
    //地址编号
    private Integer addressId;


}
