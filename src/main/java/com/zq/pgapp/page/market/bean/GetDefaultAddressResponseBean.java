/*
 * Response holding a status code, a message and one address with its id and its parts.
 */
package com.zq.pgapp.page.market.bean;

public class GetDefaultAddressResponseBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Carries fewer fields than an address-list entry, with no name, phone or default flag, and is
     * not Serializable.
     */
    public static class DataBean {
        private int id;
        private String province;
        private String city;
        private String region;
        private String address;

        public int getId() {
            return id;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }
    }
}
