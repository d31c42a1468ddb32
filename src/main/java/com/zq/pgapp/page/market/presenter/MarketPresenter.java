/*
 * Presenter between the market screens and MarketModel: each public method starts one model
 * request and passes a MyCallBack that routes the answer back. On success the parsed response bean
 * goes unchanged to the matching MarketView callback held in a field. On failure only the message
 * is toasted with the stored Context, and the code is dropped. Which callbacks exist depends on
 * the constructor used, so a screen must build the presenter with the view interfaces for every
 * method it will call. Each presenter owns its own MarketModel instance.
 */
package com.zq.pgapp.page.market.presenter;

import android.content.Context;

import com.zq.pgapp.page.market.bean.GetAddressListResponseBean;
import com.zq.pgapp.page.market.bean.GetCategotyDetailListBean;
import com.zq.pgapp.page.market.bean.GetCategotyListBean;
import com.zq.pgapp.page.market.bean.GetDefaultAddressResponseBean;
import com.zq.pgapp.page.market.bean.GetOrderListBean;
import com.zq.pgapp.page.market.bean.GetPingLunResPonseBean;
import com.zq.pgapp.page.market.bean.GetProductDetailBean;
import com.zq.pgapp.page.market.bean.GetRecommendMarketList;
import com.zq.pgapp.page.market.bean.SaveAddressRequestBean;
import com.zq.pgapp.page.market.bean.SaveAddressResponseBean;
import com.zq.pgapp.page.market.bean.SetShouhuoBean;
import com.zq.pgapp.page.market.bean.UpdateAddressRequestBean;
import com.zq.pgapp.page.market.bean.WxPayResponseBean;
import com.zq.pgapp.page.market.bean.ZfbPayRequestBean;
import com.zq.pgapp.page.market.bean.ZfbPayResponseBean;
import com.zq.pgapp.page.market.model.MarketModel;
import com.zq.pgapp.page.market.view.MarketView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.ToastUtil;

public class MarketPresenter {
    /**
     * Used only to show failure toasts, and held for the presenter's whole lifetime.
     */
    Context context;
    MarketModel marketModel;
    /**
     * The view fields start null and each constructor fills only the ones it takes. Success
     * callbacks use their field without a check, so a method must only be called on a presenter
     * built with a constructor that sets the view it reports to.
     */
    MarketView.getrecommendmarketlist getRecommendList;
    MarketView.CatergoryList catergoryList;
    MarketView.CatergoryDetail catergoryDetail;
    MarketView.OrderList orderList;
    MarketView.ProductDetail productDetail;
    MarketView.AddAddress addAddress;
    MarketView.GetAddressList getAddressList;
    MarketView.GetDefaultAddress getDefaultAddress;
    MarketView.GetPingLunList getPingLunList;
    MarketView.Pay pay;
    MarketView.Shouhuo shouhuo;

    /**
     * The overloads differ only in the view interfaces they take, and Java picks one by the static
     * argument types. A screen that implements more than one of the single-interface types may
     * need a cast to reach the intended constructor.
     */
    public MarketPresenter(Context context, MarketView.CatergoryList catergoryList, MarketView.CatergoryDetail catergoryDetail) {
        this.context = context;
        this.catergoryList = catergoryList;
        this.catergoryDetail = catergoryDetail;
        marketModel = new MarketModel();
    }

    /**
     * Serves getCategoryDetailList and getRecommendMarketList; the two requests are independent
     * and may finish in either order.
     */
    public MarketPresenter(Context context, MarketView.CatergoryDetail catergoryDetail, MarketView.getrecommendmarketlist getRecommendList) {
        this.context = context;
        this.catergoryDetail = catergoryDetail;
        this.getRecommendList = getRecommendList;
        marketModel = new MarketModel();
    }

    /**
     * Serves getProductDeatail and getDefaultAddress.
     */
    public MarketPresenter(Context context, MarketView.ProductDetail productDetail, MarketView.GetDefaultAddress getDefaultAddress) {
        this.context = context;
        this.productDetail = productDetail;
        this.getDefaultAddress = getDefaultAddress;
        marketModel = new MarketModel();
    }

    /**
     * Serves both addMyAddress and updateMyAddress, since both report to the AddAddress view.
     */
    public MarketPresenter(Context context, MarketView.AddAddress addAddress) {
        this.context = context;
        this.addAddress = addAddress;
        marketModel = new MarketModel();
    }

    /**
     * Serves getMyAddressList only.
     */
    public MarketPresenter(Context context, MarketView.GetAddressList getAddressList) {
        this.context = context;
        this.getAddressList = getAddressList;
        marketModel = new MarketModel();
    }

    /**
     * Serves getOrderList; setShouhuo needs the three-argument overload below, which also sets
     * shouhuo.
     */
    public MarketPresenter(Context context, MarketView.OrderList orderList) {
        this.context = context;
        this.orderList = orderList;
        marketModel = new MarketModel();
    }

    public MarketPresenter(Context context, MarketView.OrderList orderList, MarketView.Shouhuo shouhuo) {
        this.context = context;
        this.orderList = orderList;
        this.shouhuo = shouhuo;
        marketModel = new MarketModel();
    }

    /**
     * Serves getPingLun only.
     */
    public MarketPresenter(Context context, MarketView.GetPingLunList getPingLunList) {
        this.context = context;
        this.getPingLunList = getPingLunList;
        marketModel = new MarketModel();
    }

    /**
     * Serves zfbPay, wxPay and getMyAddressList.
     */
    public MarketPresenter(Context context, MarketView.Pay pay, MarketView.GetAddressList getAddressList) {
        this.context = context;
        this.pay = pay;
        this.getAddressList = getAddressList;
        marketModel = new MarketModel();
    }

    //    获取商城分类列表
    public void getCategoryList() {
        // Returns at once; the model performs the request and the result arrives later through
        // this callback.
        marketModel.getcatergorylist(new MyCallBack<GetCategotyListBean>() {
            @Override
            public void onSuccess(GetCategotyListBean getCategotyListBean) {
                // The bean is passed on as received, and any check of its contents is left to the
                // view.
                catergoryList.getCatergoryListSuccess(getCategotyListBean);
            }

            @Override
            public void onFailed(int code, String failedmessage) {
                // Failures only show a toast and the view gets no callback, so any loading state
                // the view set is not cleared here.
                ToastUtil.showToast(context, failedmessage);
            }
        });
    }

    //    获取分类商品列表
    public void getCategoryDetailList(int id) {
        // The id is forwarded untouched, and the model decides what it selects.
        marketModel.getcatergorydetaillist(id, new MyCallBack<GetCategotyDetailListBean>() {
            @Override
            public void onSuccess(GetCategotyDetailListBean getCategotyDetailListBean) {
                catergoryDetail.getCatergoryDetailListSuccess(getCategotyDetailListBean);
            }

            @Override
            public void onFailed(int code, String failedmessage) {
                ToastUtil.showToast(context, failedmessage);
            }
        });
    }

    //    获取商品详情
    public void getProductDeatail(int id) {
        marketModel.getproductdetail(id, new MyCallBack<GetProductDetailBean>() {
            @Override
            public void onSuccess(GetProductDetailBean getProductDetailBean) {
                productDetail.getProductDetailSuccess(getProductDetailBean);
            }

            @Override
            public void onFailed(int code, String failedmessage) {
                ToastUtil.showToast(context, failedmessage);
            }
        });
    }

    //    添加地址
    public void addMyAddress(SaveAddressRequestBean body) {
        // The body is sent as the caller built it; no field is checked here.
        marketModel.addMyAddress(body, new MyCallBack<SaveAddressResponseBean>() {
            @Override
            public void onSuccess(SaveAddressResponseBean saveAddressResponseBean) {
                addAddress.addMyAddressSuccess(saveAddressResponseBean);
            }

            @Override
            public void onFailed(int code, String failedmessage) {
                ToastUtil.showToast(context, failedmessage);
            }
        });
    }

    //    更新地址
    public void updateMyAddress(UpdateAddressRequestBean body) {
        marketModel.updateMyAddress(body, new MyCallBack<SaveAddressResponseBean>() {
            @Override
            public void onSuccess(SaveAddressResponseBean saveAddressResponseBean) {
                // Update reuses SaveAddressResponseBean and the same AddAddress view as add, but
                // calls a separate method so the view can tell the two results apart.
                addAddress.updateMyAddressSuccess(saveAddressResponseBean);
            }

            @Override
            public void onFailed(int code, String failedmessage) {
                ToastUtil.showToast(context, failedmessage);
            }
        });
    }

    //    获取地址列表
    public void getMyAddressList() {
        marketModel.getMyAddressList(new MyCallBack<GetAddressListResponseBean>() {
            @Override
            public void onSuccess(GetAddressListResponseBean getAddressListResponseBean) {
                getAddressList.getMyAddressListSuccess(getAddressListResponseBean);
            }

            @Override
            public void onFailed(int code, String failedmessage) {
                ToastUtil.showToast(context, failedmessage);
            }
        });
    }

    //    获取默认地址
    public void getDefaultAddress() {
        marketModel.getDefaultAddress(new MyCallBack<GetDefaultAddressResponseBean>() {
            @Override
            public void onSuccess(GetDefaultAddressResponseBean getDefaultAddressResponseBean) {
                // This calls the view's method of the same name, not this presenter method, so
                // there is no recursion.
                getDefaultAddress.getDefaultAddress(getDefaultAddressResponseBean);
            }

            @Override
            public void onFailed(int code, String failedmessage) {
                ToastUtil.showToast(context, failedmessage);
            }
        });
    }

    //    获取评论列表
    public void getPingLun(int id, int currentpage, int limit) {
        // Paging values go straight to the model, which decides whether pages count from 0 or 1.
        marketModel.getPingLun(id, currentpage, limit, new MyCallBack<GetPingLunResPonseBean>() {
            @Override
            public void onSuccess(GetPingLunResPonseBean getPingLunResPonseBean) {
                getPingLunList.getPingLunSuccess(getPingLunResPonseBean);
            }

            @Override
            public void onFailed(int code, String failedmessage) {
                ToastUtil.showToast(context, failedmessage);
            }
        });
    }

    //   支付宝支付
    public void zfbPay(ZfbPayRequestBean body) {
        marketModel.zfbPay(body, new MyCallBack<ZfbPayResponseBean>() {
            @Override
            public void onSuccess(ZfbPayResponseBean zfbPayResponseBean) {
                // Requires the pay field, which only the (Context, Pay, GetAddressList)
                // constructor sets.
                pay.zfbPaySuccess(zfbPayResponseBean);
            }

            @Override
            public void onFailed(int code, String failedmessage) {
                ToastUtil.showToast(context, failedmessage);
            }
        });
    }

    //    获取商城订单列表
    public void getOrderList(String type) {
        // The type string is forwarded as given to the model.
        marketModel.getOrderList(type, new MyCallBack<GetOrderListBean>() {
            @Override
            public void onSuccess(GetOrderListBean getOrderListBean) {
                orderList.getOrderListSuccess(getOrderListBean);
            }

            @Override
            public void onFailed(int code, String failedmessage) {
                ToastUtil.showToast(context, failedmessage);
            }
        });
    }

    //    确认收货
    public void setShouhuo(String id) {
        // The order id is a String here, while the other ids in this class are int.
        marketModel.setShouhuo(id, new MyCallBack<SetShouhuoBean>() {
            @Override
            public void onSuccess(SetShouhuoBean setShouhuoBean) {
                shouhuo.setShouhuoSuccess(setShouhuoBean);
            }

            @Override
            public void onFailed(int code, String failedmessage) {
                ToastUtil.showToast(context, failedmessage);
            }
        });
    }

    //   微信支付
    public void wxPay(ZfbPayRequestBean body) {
        // WeChat pay takes the same ZfbPayRequestBean as zfbPay; only the model call and the Pay
        // callback method differ.
        marketModel.wxPay(body, new MyCallBack<WxPayResponseBean>() {
            @Override
            public void onSuccess(WxPayResponseBean wxPayResponseBean) {
                pay.wxPaySuccess(wxPayResponseBean);
            }

            @Override
            public void onFailed(int code, String failedmessage) {
                ToastUtil.showToast(context, failedmessage);
            }
        });
    }

    //    获取商城推荐列表
    public void getRecommendMarketList() {
        marketModel.getRecommendMarketList(new MyCallBack<GetRecommendMarketList>() {
            @Override
            public void onSuccess(GetRecommendMarketList getRecommendMarketList) {
                // getRecommendList is set only by the (Context, CatergoryDetail,
                // getrecommendmarketlist) constructor.
                getRecommendList.getRecommendListSuccess(getRecommendMarketList);
            }

            @Override
            public void onFailed(int code, String failedmessage) {
                ToastUtil.showToast(context, failedmessage);
            }
        });
    }
}
