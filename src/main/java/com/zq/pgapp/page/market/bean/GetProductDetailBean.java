/*
 * Response for one product's detail: text, a description, a price, image lists and the SKUs.
 * productskuList feeds GuigeAdapter, which shows each SKU's name and sell price and marks the
 * chosen one.
 */
package com.zq.pgapp.page.market.bean;

import java.util.List;

public class GetProductDetailBean {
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

    public static class DataBean {
        private String name;
        private String briefDesc;
        //html
        private String desc;
        private String imgUrl;
        /**
         * The product's own price; each SKU carries its own sellPriceDou.
         */
        private double priceDou;
        /**
         * scope and scopeCount arrive as separate fields; no code here computes one from the
         * other.
         */
        private double scope;
        private int scopeCount;
        /**
         * Extra images, each wrapped in an object with one imageUrl rather than held as plain
         * strings, so a String list for DetailBannerAdapter has to be built from them.
         */
        private List<ProductImgsBean> productImgs;
        private List<ProductskuListBean> productskuList;

        public String getName() {
            return name;
        }

        public String getBriefDesc() {
            return briefDesc;
        }

        public String getDesc() {
            return desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public double getPriceDou() {
            return priceDou;
        }

        public double getScope() {
            return scope;
        }

        public int getScopeCount() {
            return scopeCount;
        }

        public List<ProductImgsBean> getProductImgs() {
            return productImgs;
        }

        public List<ProductskuListBean> getProductskuList() {
            return productskuList;
        }

        public static class ProductImgsBean {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }

        /**
         * One SKU; GuigeAdapter reports a tap by position, so the id is found by indexing this
         * list.
         */
        public static class ProductskuListBean {
            private int id;
            private String name;
            private double sellPriceDou;
            private String imgUrl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public double getSellPriceDou() {
                return sellPriceDou;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
