package com.zq.pgapp.page.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.market.bean.GetAddressListResponseBean;
import com.zq.pgapp.page.market.bean.GetCategotyDetailListBean;
import com.zq.pgapp.page.market.bean.GetCategotyListBean;
import com.zq.pgapp.page.market.bean.GetDefaultAddressResponseBean;
import com.zq.pgapp.page.market.bean.GetOrderListBean;
import com.zq.pgapp.page.market.bean.GetPingLunResPonseBean;
import com.zq.pgapp.page.market.bean.GetProductDetailBean;
import com.zq.pgapp.page.market.bean.SaveAddressRequestBean;
import com.zq.pgapp.page.market.bean.SaveAddressResponseBean;
import com.zq.pgapp.page.market.bean.SetShouhuoBean;
import com.zq.pgapp.page.market.bean.ZfbPayRequestBean;
import com.zq.pgapp.page.market.bean.ZfbPayResponseBean;
import com.zq.pgapp.page.market.model.MarketModel;
import com.zq.pgapp.page.pingjia.bean.PingjiaRequestBean;
import com.zq.pgapp.page.pingjia.bean.PostPingjiaPesponseBean;
import com.zq.pgapp.page.pingjia.model.PingjiaModel;
import com.zq.pgapp.retrofit.MyCallBack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Shop jobs through the app's models, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopServerTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private final MarketModel market = new MarketModel();

    @Test
    public void orderIsPlacedUnpaidAndOnlyAPaidOneCanBeReceivedAndReviewed() throws Exception {
        stub.login("13800000020");
        // a category's first product and its first SKU, as MarketCategoryFragment and Dialog_chooseaguige pick them
        int category = stub.ok((MyCallBack<GetCategotyListBean> cb) -> market.getcatergorylist(cb)).getData().get(0).getId();
        int productId = stub.ok((MyCallBack<GetCategotyDetailListBean> cb) -> market.getcatergorydetaillist(category, cb)).getData().getRecords().get(0).getId();
        GetProductDetailBean.DataBean product = stub.ok((MyCallBack<GetProductDetailBean> cb) -> market.getproductdetail(productId, cb)).getData();
        stub.ok((MyCallBack<SaveAddressResponseBean> cb) -> market.addMyAddress(new SaveAddressRequestBean(), cb));
        int address = stub.ok((MyCallBack<GetDefaultAddressResponseBean> cb) -> market.getDefaultAddress(cb)).getData().getId();
        assertEquals(address, stub.ok((MyCallBack<GetAddressListResponseBean> cb) -> market.getMyAddressList(cb)).getData().get(0).getId());

        ZfbPayRequestBean pay = new ZfbPayRequestBean();
        pay.setPayType("11");
        pay.setProductSkuId(product.getProductskuList().get(0).getId());
        pay.setCount(2);
        pay.setAddressId(address);
        StubServerRule.Result<ZfbPayResponseBean> unpaid = stub.call((MyCallBack<ZfbPayResponseBean> cb) -> market.zfbPay(pay, cb));
        assertEquals(402, unpaid.failedCode);
        GetOrderListBean.DataBean order = stub.ok((MyCallBack<GetOrderListBean> cb) -> market.getOrderList("WAIT_PAY", cb)).getData().get(0);
        assertEquals(2 * product.getProductskuList().get(0).getSellPriceDou(), order.getTotalFeeDou(), 0.01);
        assertEquals(400, stub.call((MyCallBack<SetShouhuoBean> cb) -> market.setShouhuo(order.getOutTradeNo(), cb)).failedCode);

        // paid by test code alone: the stand-in never marks an order paid
        for (JsonObject o : stub.server.store.rows("orders")) {
            o.addProperty("status", "WAIT_COLLECT");
        }
        assertEquals(1, stub.ok((MyCallBack<GetOrderListBean> cb) -> market.getOrderList("WAIT_COLLECT", cb)).getData().size());
        stub.ok((MyCallBack<SetShouhuoBean> cb) -> market.setShouhuo(order.getOutTradeNo(), cb));
        assertTrue(stub.ok((MyCallBack<GetOrderListBean> cb) -> market.getOrderList("WAIT_COLLECT", cb)).getData().isEmpty());

        PingjiaRequestBean review = new PingjiaRequestBean();
        review.setProductId(productId);
        review.setOutOrderNo(order.getOutTradeNo());
        review.setContent("好用");
        review.setScore("4");
        review.setFileList(new ArrayList<>());
        stub.ok((MyCallBack<PostPingjiaPesponseBean> cb) -> new PingjiaModel().postPingjia(review, cb));
        GetPingLunResPonseBean.DataBean comments = stub.ok((MyCallBack<GetPingLunResPonseBean> cb) -> market.getPingLun(productId, 1, 10, cb)).getData();
        assertEquals(1, comments.getTotal());
        assertEquals("好用", comments.getRecords().get(0).getContent());
        GetProductDetailBean.DataBean rated = stub.ok((MyCallBack<GetProductDetailBean> cb) -> market.getproductdetail(productId, cb)).getData();
        assertEquals(4.0, rated.getScope(), 0.01);
        assertEquals(1, rated.getScopeCount());
        assertTrue(stub.ok((MyCallBack<GetOrderListBean> cb) -> market.getOrderList(null, cb)).getData().get(0).isCommented());
    }
}
