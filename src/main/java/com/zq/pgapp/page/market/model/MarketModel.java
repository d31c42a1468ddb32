/*
 * Wraps the market's network calls. Each public method gets the service from the
 * RetrofitApiManager singleton, runs one request on the RxJava io scheduler and hands the result
 * to the given MyCallBack on the Android main thread. A response whose code is 200 goes to
 * callBack.onSuccess, and any other code goes to callBack.onFailed with that code and the
 * response's msg. A transport error never reaches the callback; it is only wrapped in MyException
 * and printed. The class keeps no state, and every method returns before its result arrives.
 */
package com.zq.pgapp.page.market.model;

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
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * With no fields, one instance can serve any number of callers, and calls made in a row run
 * independently, so their results may arrive in any order.
 */
public class MarketModel {
    //商城类目
    public void getcatergorylist(final MyCallBack<GetCategotyListBean> callBack) {
        // Subscribing starts the request at once. subscribeOn moves the network work off the
        // calling thread, and observeOn brings the handlers back to the main thread, so callBack
        // code may touch views directly.
        RetrofitApiManager.getInstence()
                .getService()
                .getcategorylist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetCategotyListBean>() {
                    @Override
                    public void onSuccess(GetCategotyListBean response) {
                        // Only code 200 counts as success. For example, a body with code 500 and
                        // msg "busy" ends in callBack.onFailed(500, "busy"), never in onSuccess.
                        if (response.getCode() == 200 ){
                            callBack.onSuccess(response);
                        }else {
                            // Code and msg pass through unchanged, so each caller decides how to
                            // show a server-side refusal.
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The new MyException is caught by its own catch block, so nothing leaves
                        // onFail. After printStackTrace the method ends without calling callBack,
                        // and a caller waiting on it gets no signal for timeouts or lost
                        // connections.
                        try {
                            throw new MyException(e);
                        }catch (MyException myException){
                            myException.printStackTrace();
                        }

                    }

                    // Left empty, so finishing the stream tells the caller nothing; only onSuccess
                    // and onFailed reach callBack.
                    @Override
                    public void onCompleted() {

                    }
                });
    }
    //商城类目详情页面
    public void getcatergorydetaillist(int id,final MyCallBack<GetCategotyDetailListBean> callBack) {
        // id goes to the service method unchanged, with no range check, and the same 200 split
        // decides between onSuccess and onFailed.
        RetrofitApiManager.getInstence()
                .getService()
                .getcategorydetaillist(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetCategotyDetailListBean>() {
                    @Override
                    public void onSuccess(GetCategotyDetailListBean response) {
                        if (response.getCode() == 200 ){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // As in every method here, a transport failure is only printed, so a
                        // screen that shows a loading state for this request keeps it.
                        try {
                            throw new MyException(e);
                        }catch (MyException myException){
                            myException.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
    //商品详情
    public void getproductdetail(int id,final MyCallBack<GetProductDetailBean> callBack) {
        // The request path is built here by concatenation; for example, id 42 gives
        // "api/product/42", and a negative id such as -1 gives "api/product/-1".
        RetrofitApiManager.getInstence()
                .getService()
                .getproductdetail("api/product/"+id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetProductDetailBean>() {
                    @Override
                    public void onSuccess(GetProductDetailBean response) {
                        if (response.getCode() == 200 ){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        }catch (MyException myException){
                            myException.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
    //保存地址
    public void addMyAddress(SaveAddressRequestBean body, final MyCallBack<SaveAddressResponseBean> callBack) {
        // The body is sent as given. The reply type SaveAddressResponseBean is the same one
        // updateMyAddress uses, so both save paths can share one callback type.
        RetrofitApiManager.getInstence()
                .getService()
                .saveaddress(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<SaveAddressResponseBean>() {
                    @Override
                    public void onSuccess(SaveAddressResponseBean response) {
                        if (response.getCode() == 200 ){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        }catch (MyException myException){
                            myException.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //获取我的保存地址列表
    public void getMyAddressList(final MyCallBack<GetAddressListResponseBean> callBack) {
        // Takes no arguments; which user's addresses come back is decided outside this class.
        RetrofitApiManager.getInstence()
                .getService()
                .getmyaddresslist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetAddressListResponseBean>() {
                    @Override
                    public void onSuccess(GetAddressListResponseBean response) {
                        if (response.getCode() == 200 ){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        }catch (MyException myException){
                            myException.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //获取默认地址
    public void getDefaultAddress(final MyCallBack<GetDefaultAddressResponseBean> callBack) {
        // Same request shape as getMyAddressList, and a non-200 code still goes to onFailed rather
        // than onSuccess.
        RetrofitApiManager.getInstence()
                .getService()
                .getdefaultaddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetDefaultAddressResponseBean>() {
                    @Override
                    public void onSuccess(GetDefaultAddressResponseBean response) {
                        if (response.getCode() == 200 ){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        }catch (MyException myException){
                            myException.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //获取评论列表
    public void getPingLun(int productId,int pageIndex,int pageSize,final MyCallBack<GetPingLunResPonseBean> callBack) {
        // productId, pageIndex and pageSize pass straight to the service with no check, so zero or
        // negative paging values reach the server as given.
        RetrofitApiManager.getInstence()
                .getService()
                .getpinglun(productId,pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetPingLunResPonseBean>() {
                    @Override
                    public void onSuccess(GetPingLunResPonseBean response) {
                        if (response.getCode() == 200 ){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        }catch (MyException myException){
                            myException.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //支付宝支付
    public void zfbPay(ZfbPayRequestBean body,final MyCallBack<ZfbPayResponseBean> callBack) {
        // The body goes to the zfbpay endpoint, and the reply reaches onSuccess only with code
        // 200; what is done with a ZfbPayResponseBean is left to the caller.
        RetrofitApiManager.getInstence()
                .getService()
                .zfbpay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<ZfbPayResponseBean>() {
                    @Override
                    public void onSuccess(ZfbPayResponseBean response) {
                        if (response.getCode() == 200 ){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        }catch (MyException myException){
                            myException.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
    //获取订单列表
    public void getOrderList(String orderStatus,final MyCallBack<GetOrderListBean> callBack) {
        // orderStatus is forwarded as a String with no check, so null or an unknown status reaches
        // the service unchanged.
        RetrofitApiManager.getInstence()
                .getService()
                .getorderlist(orderStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetOrderListBean>() {
                    @Override
                    public void onSuccess(GetOrderListBean response) {
                        if (response.getCode() == 200 ){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        }catch (MyException myException){
                            myException.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
    //设置收货
    public void setShouhuo(String orderNo,final MyCallBack<SetShouhuoBean> callBack) {
        // orderNo is appended to the query without URL encoding; for example, "A1" gives
        // "api/order/confirm/receipt?outOrderNo=A1". A null orderNo becomes the text "null"
        // through string concatenation.
        RetrofitApiManager.getInstence()
                .getService()
                .setshouhuo("api/order/confirm/receipt?outOrderNo="+orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<SetShouhuoBean>() {
                    @Override
                    public void onSuccess(SetShouhuoBean response) {
                        if (response.getCode() == 200 ){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        }catch (MyException myException){
                            myException.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
    //微信支付
    public void wxPay(ZfbPayRequestBean body,final MyCallBack<WxPayResponseBean> callBack) {
        // Uses the same ZfbPayRequestBean body type as zfbPay but the wxpay endpoint, and its
        // reply is parsed as WxPayResponseBean.
        RetrofitApiManager.getInstence()
                .getService()
                .wxpay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<WxPayResponseBean>() {
                    @Override
                    public void onSuccess(WxPayResponseBean response) {
                        if (response.getCode() == 200 ){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        }catch (MyException myException){
                            myException.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
    //推荐市场列表
    public void getRecommendMarketList(final MyCallBack<GetRecommendMarketList> callBack) {
        // Takes no input; the list returned depends only on the service.
        RetrofitApiManager.getInstence()
                .getService()
                .getrecommendmarketlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetRecommendMarketList>() {
                    @Override
                    public void onSuccess(GetRecommendMarketList response) {
                        if (response.getCode() == 200 ){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Here too, a failure is only printed and callBack gets neither onSuccess
                        // nor onFailed.
                        try {
                            throw new MyException(e);
                        }catch (MyException myException){
                            myException.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
    //更新地址
    public void updateMyAddress(UpdateAddressRequestBean body,final MyCallBack<SaveAddressResponseBean> callBack) {
        // Sends an UpdateAddressRequestBean but expects the same SaveAddressResponseBean reply as
        // addMyAddress, so a code 200 here reaches the same onSuccess type.
        RetrofitApiManager.getInstence()
                .getService()
                .updateaddress(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<SaveAddressResponseBean>() {
                    @Override
                    public void onSuccess(SaveAddressResponseBean response) {
                        if (response.getCode() == 200 ){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // As in the other methods, the wrapped exception is caught and printed on
                        // the spot, and the update's callBack is left uncalled.
                        try {
                            throw new MyException(e);
                        }catch (MyException myException){
                            myException.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
