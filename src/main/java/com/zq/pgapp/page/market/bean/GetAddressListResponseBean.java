package com.zq.pgapp.page.market.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response holding a status code, a message and the user's saved addresses, each with contact
 * details, address parts and a default flag.
 */
public class GetAddressListResponseBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so a single address can travel in an Intent or Bundle; the outer response is
     * not.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String phone;
        /**
         * Its getter is isDefault(), the usual boolean form.
         */
        private boolean isDefault;
        private String province;
        private String city;
        /**
         * Province, city, region and address are held as separate parts; nothing here joins them.
         */
        private String region;
        private String address;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isDefault() {
            return isDefault;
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
