/*
 * Groups the success callbacks that MarketPresenter uses to deliver market responses, one small
 * nested interface per concern. A screen implements only the ones it needs and passes itself to
 * the matching presenter constructor. Each method receives the parsed response bean, and failures
 * never reach these interfaces because the presenter only toasts them.
 */
package com.zq.pgapp.page.market.view;

import com.zq.pgapp.page.market.bean.GetAddressListResponseBean;
import com.zq.pgapp.page.market.bean.GetCategotyDetailListBean;
import com.zq.pgapp.page.market.bean.GetCategotyListBean;
import com.zq.pgapp.page.market.bean.GetDefaultAddressResponseBean;
import com.zq.pgapp.page.market.bean.GetOrderListBean;
import com.zq.pgapp.page.market.bean.GetPingLunResPonseBean;
import com.zq.pgapp.page.market.bean.GetProductDetailBean;
import com.zq.pgapp.page.market.bean.GetRecommendMarketList;
import com.zq.pgapp.page.market.bean.SaveAddressResponseBean;
import com.zq.pgapp.page.market.bean.SetShouhuoBean;
import com.zq.pgapp.page.market.bean.WxPayResponseBean;
import com.zq.pgapp.page.market.bean.ZfbPayResponseBean;

public interface MarketView {

    public interface CatergoryList {
        public void getCatergoryListSuccess(GetCategotyListBean categotyListBean);
    }

    public interface CatergoryDetail {
        public void getCatergoryDetailListSuccess(GetCategotyDetailListBean getCategotyDetailListBean);
    }

    /**
     * The lowercase name is kept as declared; the presenter stores an instance in
     * getRecommendList.
     */
    public interface getrecommendmarketlist {
        public void getRecommendListSuccess(GetRecommendMarketList getRecommendMarketList);
    }

    public interface ProductDetail {
        public void getProductDetailSuccess(GetProductDetailBean getProductDetailBean);
    }

    /**
     * A single interface receives both the add and the update results, and both are typed
     * SaveAddressResponseBean.
     */
    public interface AddAddress {
        void addMyAddressSuccess(SaveAddressResponseBean saveAddressResponseBean);

        void updateMyAddressSuccess(SaveAddressResponseBean saveAddressResponseBean);
    }

    public interface GetAddressList {
        public void getMyAddressListSuccess(GetAddressListResponseBean getAddressListResponseBean);
    }

    public interface GetPingLunList {
        public void getPingLunSuccess(GetPingLunResPonseBean getPingLunResPonseBean);

    }

    public interface GetDefaultAddress {
        /**
         * Unlike its siblings this method has no Success suffix, but it is likewise called only on
         * success.
         */
        public void getDefaultAddress(GetDefaultAddressResponseBean getDefaultAddressResponseBean);
    }

    public interface OrderList {
        public void getOrderListSuccess(GetOrderListBean getOrderListBean);
    }

    /**
     * Both payment channels report through one interface, so an implementer must provide both
     * methods even if it uses only one.
     */
    public interface Pay {
        public void zfbPaySuccess(ZfbPayResponseBean zfbPayResponseBean);

        public void wxPaySuccess(WxPayResponseBean wxPayResponseBean);
    }

    public interface Shouhuo {
        public void setShouhuoSuccess(SetShouhuoBean setShouhuoBean);
    }
}
