/*
 * Response holding a status code, a message and a list of orders; OrderDaishouhuoAdapter reads
 * each order's time, logistics status, first product, paid price and order number.
 */
package com.zq.pgapp.page.market.bean;

import java.util.List;

public class GetOrderListBean {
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

    public static class DataBean {
        /**
         * Shown as the order number in the order rows.
         */
        private String outTradeNo;
        private String placeOrderTime;
        /**
         * OrderDaishouhuoAdapter reads entry 0, so each order shown there must have at least one
         * product.
         */
        private List<ProductListBean> productList;
        /**
         * An amount separate from payPriceDou; the order rows show only payPriceDou.
         */
        private double totalFeeDou;
        private double payPriceDou;
        private int payType;
        private String logisticsStatus;
        private boolean commented;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getPlaceOrderTime() {
            return placeOrderTime;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public double getTotalFeeDou() {
            return totalFeeDou;
        }

        public double getPayPriceDou() {
            return payPriceDou;
        }

        public int getPayType() {
            return payType;
        }

        public String getLogisticsStatus() {
            return logisticsStatus;
        }

        public boolean isCommented() {
            return commented;
        }

        /**
         * A product inside an order, with its own product id and the count ordered.
         */
        public static class ProductListBean {
            private int productId;
            private String name;
            private String briefDesc;
            private String imgUrl;
            /**
             * Printed after an x behind the name, e.g. Mat with count 3 shows as Matx3.
             */
            private int count;

            public int getProductId() {
                return productId;
            }

            public String getName() {
                return name;
            }

            public String getBriefDesc() {
                return briefDesc;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
