/*
 * Robolectric tests that drive the shop screens the way a user would. Each test signs in through
 * the main screen or starts one screen directly, taps views found by their id name or shown text,
 * and then checks shown text, toasts, the current screen and the rows the stub server stored. The
 * helpers read views through the host field, so a test must assign it before calling any of them,
 * and it is closed after every test. Expected labels come from the app's resources, so the checks
 * follow the configured locale.
 */
package com.zq.pgapp.page.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zq.pgapp.MainScreen;
import com.zq.pgapp.R;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.chat.KefuActivity;
import com.zq.pgapp.page.login.RegisterActivity;
import com.zq.pgapp.page.market.bean.SaveAddressRequestBean;
import com.zq.pgapp.page.market.bean.SaveAddressResponseBean;
import com.zq.pgapp.page.market.model.MarketModel;
import com.zq.pgapp.page.pingjia.PingjiaActivity;
import com.zq.pgapp.page.pingjia.PingjiaDatailActivity;
import com.zq.pgapp.page.pingjia.bean.PingjiaRequestBean;
import com.zq.pgapp.page.pingjia.bean.PostPingjiaPesponseBean;
import com.zq.pgapp.page.pingjia.model.PingjiaModel;
import com.zq.pgapp.retrofit.MyCallBack;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import host.AppHost;

/** The shop's jobs through its screens, from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {
    /**
     * JUnit 4 creates a new instance of the test class for each test, so each test gets its own
     * rule, and with it its own stub server and store.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Set by each test, either through MainScreen or as a bare AppHost; close() uses it after
     * every test.
     */
    private AppHost host;

    @After
    public void close() {
        host.close();
    }

    /** The main screen from the launcher, signed in, on a tab (txt_3 the shop, txt_4 me). */
    private void tab(String phone, String tab) throws Exception {
        // Opens the launcher's main screen signed in as the given number, then taps the tab; index
        // 0 picks the first view with that id name.
        host = MainScreen.open(stub, phone);
        host.click(host.find(tab, 0));
    }

    private String text(String id) {
        // The cast holds only for views that are TextViews or extend one; any other widget fails
        // here.
        return ((TextView) host.find(id, 0)).getText().toString();
    }

    private String string(int id) {
        // Resolved through the running app, so the expected text is the same resource text the
        // screens show.
        return host.app.getString(id);
    }

    /** Fills CreateAddressActivity's form, the region through its dialog. */
    private void fillAddress(String name, String phone) throws Exception {
        // Must run on CreateAddressActivity; each lookup takes the first view with the id.
        host.type(host.find("et_name", 0), name);
        host.type(host.find("et_phone", 0), phone);
        // Tapping the region field opens the dialog, so the three region fields below exist only
        // after this tap.
        host.click(host.find("tv_address", 0));
        host.type(host.find("et_province", 0), "广东省");
        host.type(host.find("et_city", 0), "深圳市");
        host.type(host.find("et_region", 0), "南山区");
        // The dialog's confirm button is found by its l1_ok label; closing it fills the region
        // before the detailed address is typed.
        host.click(host.findText(string(R.string.l1_ok)));
        host.type(host.find("et_detailaddress", 0), "科技园1号");
    }

    /** A picture the gallery hands back. */
    private Intent photo() throws Exception {
        // A real 40x30 PNG in the app cache, so the screen that receives it has a file it can
        // decode.
        File f = new File(host.app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only the data URI is set; the result is passed to host.answer with RESULT_OK.
        return new Intent().setData(Uri.fromFile(f));
    }

    private JsonObject lastOrder() {
        // Orders are appended, so the last row is the newest; with no orders the get below throws
        // IndexOutOfBoundsException.
        List<JsonObject> orders = stub.server.store.rows("orders");
        return orders.get(orders.size() - 1);
    }

    @Test
    public void buyingPlacesAnUnpaidOrderForTheChosenSkuCountAndNewAddress() throws Exception {
        tab("13800000051", "txt_3");
        // the newest product fills the third picture slot
        host.click(host.find("img3", 0));
        assertEquals("计数跳绳", text("tv_name"));
        // Back to the shop list, where the next product is found by its name.
        host.click(host.find("img_toback", 0));

        host.click(host.findText("智能体脂秤"));
        // The list price, before any SKU is chosen.
        assertEquals("199.0", text("tv_price"));
        // With no saved address the field shows the tianjiadizhi placeholder.
        assertEquals(string(R.string.tianjiadizhi), text("tv_chooseaddress"));
        host.click(host.find("tv_chooseaddress", 0));
        host.click(host.find("ly_createaddress", 0));
        fillAddress("张三", "13800000051");
        host.click(host.find("tv_save", 0));
        // the chooser reloads on CreateAddressActivity's broadcast; the first address is the default
        host.click(host.findText("张三  13800000051  " + string(R.string.shop_default) + "\n广东省深圳市南山区科技园1号"));
        host.click(host.find("tv_commit", 0));
        // After tv_commit the product page shows only the joined address, without name or phone.
        assertEquals("广东省深圳市南山区科技园1号", text("tv_chooseaddress"));

        // The first tv_buy opens the SKU chooser; the SKU is picked by its label and price.
        host.click(host.find("tv_buy", 0));
        host.click(host.findText("黑色  ¥209.0"));
        // Raises the count from 1 to 2 before the second tv_buy confirms.
        host.click(host.find("img_add", 0));
        host.click(host.find("tv_buy", 0));
        assertEquals("¥209.0 x2", text("tv_price"));
        // Unit price times count: 209.0 x 2 = 418.0, so the order uses the SKU price, not the
        // 199.0 list price.
        assertEquals("¥418.0", text("tv_total"));
        assertEquals("张三  13800000051\n广东省深圳市南山区科技园1号", text("tv_address"));
        host.click(host.find("tv_commit", 0));
        // Choosing ly_zfb leaves the test on the order page, with a toast starting with the shown
        // text and the stored order still WAIT_PAY.
        host.click(host.find("ly_zfb", 0));
        assertTrue(host.newToast().startsWith("未支付"));
        assertTrue(host.current() instanceof CommitOrderActivity);
        JsonObject order = lastOrder();
        assertEquals("WAIT_PAY", order.get("status").getAsString());
        // The test expects payType 11 for the ly_zfb choice, SKU id 12 for the chosen SKU and the
        // count of 2.
        assertEquals(11, order.get("payType").getAsInt());
        JsonObject item = order.getAsJsonArray("productList").get(0).getAsJsonObject();
        assertEquals(12, item.get("productSkuId").getAsInt());
        assertEquals(2, item.get("count").getAsInt());
        // The address made through the form is the store's first address row, and the order must
        // point at it.
        assertEquals(stub.server.store.rows("addresses").get(0).get("id"), order.get("addressId"));
    }

    @Test
    public void paidOrderIsReceivedThenReviewedWithAPhotoThatTheProductsReviewsShow() throws Exception {
        tab("13800000052", "txt_3");
        // Only a name is set; saving it through MarketModel gives the user an address without the
        // form, so the order page has one to use.
        SaveAddressRequestBean address = new SaveAddressRequestBean();
        address.setName("李四");
        stub.ok((MyCallBack<SaveAddressResponseBean> cb) -> new MarketModel().addMyAddress(address, cb));
        // Called on this test's server before paying; with it the ly_wx payment below ends on
        // PaySuccessActivity.
        server.PayingShop.pay(stub.server);
        host.click(host.findText("可调哑铃"));
        host.click(host.find("tv_buy", 0));
        // The count stays at 1, which the order list later shows as x1.
        host.click(host.findText("一对  ¥1699.0"));
        host.click(host.find("tv_buy", 0));
        host.click(host.find("tv_commit", 0));
        host.click(host.find("ly_wx", 0));
        assertTrue(host.current() instanceof PaySuccessActivity);

        host.click(host.find("tv_chakandingdan", 0));
        assertEquals("可调哑铃x1", text("tv_productname"));
        // Confirming receipt on the order; the store then holds it as FINISH.
        host.click(host.find("tv_commit", 0));
        assertEquals("FINISH", lastOrder().get("status").getAsString());
        // The tab labelled yiwancheng is where the finished order is listed.
        host.click(host.findText(string(R.string.yiwancheng)));
        assertEquals(string(R.string.weixinzhifu), text("tv_payway"));
        host.click(host.find("tv_shouhou", 0));
        assertTrue(host.current() instanceof KefuActivity);
        // Back from the chat to the finished order, where tv_pingjia starts the review.
        host.click(host.find("img_toback", 0));

        host.click(host.find("tv_pingjia", 0));
        assertEquals("2-24公斤", text("tv_productdes"));
        // The second view named img is the add-photo slot; the picker result below fills it.
        host.click(host.find("img", 1));
        host.answer(Activity.RESULT_OK, photo());
        host.type(host.find("et_content", 0), "很好用");
        ((RatingBar) host.find("mRatingBar", 0)).setRating(4);
        host.click(host.find("tv_commit", 0));
        assertEquals(string(R.string.pingjichenggong), host.newToast());
        // the completed list reloads on the review's broadcast
        assertEquals(string(R.string.yipingjia), text("tv_pingjia"));
        // Once reviewed, the order's review button turns disabled.
        assertFalse(host.find("tv_pingjia", 0).isEnabled());

        // orders, then the product page, back to the shop
        host.click(host.find("img_toback", 0));
        // The second back leaves the product page for the shop list.
        host.click(host.find("img_toback", 0));
        host.click(host.findText("可调哑铃"));
        // One review counted, the one just sent.
        assertEquals("1" + string(R.string.renpingfen), text("tv_pinglunshu"));
        host.click(host.find("ly_pingjia", 0));
        assertTrue(host.current() instanceof PingjiaDatailActivity);
        assertEquals(string(R.string.zuixinpingjia) + "1" + string(R.string.tiao), text("tv_num"));
        // The rating of 4 shown with one decimal place.
        assertEquals("4.0", text("tv_pinfen"));
        assertEquals("很好用", text("tv_content"));
        host.click(host.find("img", 0));
        assertNotNull(host.find("photoview", 0));
    }

    @Test
    public void categoryTabShowsTheFirstCategoryThenTheTappedOne() throws Exception {
        tab("13800000053", "txt_3");
        // The category tab is opened by its fenlei label.
        host.click(host.findText(string(R.string.fenlei)));
        // the grid after the discovery grid is the category tab's
        assertEquals("智能体脂秤", ((TextView) host.find("tv_name", 5)).getText().toString());
        // Tapping a category refills the same grid, so index 5 now holds that category's first
        // product.
        host.click(host.findText("配件"));
        assertEquals("瑜伽垫", ((TextView) host.find("tv_name", 5)).getText().toString());
        // Index 6 is the next item in that grid; tapping it opens its product page.
        host.click(host.find("tv_name", 6));
        assertEquals("计数跳绳", text("tv_name"));
    }

    @Test
    public void addressesAreAddedMadeDefaultAndEditedFromPersonalInfo() throws Exception {
        tab("13800000054", "txt_4");
        host.click(host.find("tv_personinfo", 0));
        host.click(host.find("rl_dizhiguanli", 0));
        host.click(host.find("ly_createaddress", 0));
        // The first address is saved without touching the default switch.
        fillAddress("张三", "13800000054");
        host.click(host.find("tv_save", 0));
        host.click(host.find("ly_createaddress", 0));
        fillAddress("李四", "13900000054");
        // img_kaiguan makes the second address the default before it is saved.
        host.click(host.find("img_kaiguan", 0));
        host.click(host.find("tv_save", 0));
        assertTrue(host.current() instanceof AddressListActivity);
        String rest = "\n广东省深圳市南山区科技园1号";
        // The lookup is the check: the second address's row carries the shop_default label, and
        // the first row, looked up below, appears without it.
        host.findText("李四  13900000054  " + string(R.string.shop_default) + rest);

        host.click(host.findText("张三  13800000054" + rest));
        // The edit form shows only province, city and district in tv_address, without the detailed
        // address.
        assertEquals("广东省深圳市南山区", text("tv_address"));
        host.type(host.find("et_name", 0), "张三丰");
        host.click(host.find("tv_save", 0));
        host.findText("张三丰  13800000054" + rest);
        // Editing rewrote the existing row, so the store still holds two addresses.
        assertEquals(2, stub.server.store.rows("addresses").size());
    }

    @Test
    public void orderingAsksForLoginSkuAndAWholeAddress() throws Exception {
        // A bare AppHost with nobody signed in, starting product 1's page directly.
        host = new AppHost();
        host.start(new Intent(host.app, ProductDetailActivity.class).putExtra("id", 1));
        // Buying while signed out shows a toast and opens RegisterActivity instead of the SKU
        // chooser.
        host.click(host.find("tv_buy", 0));
        assertEquals("请先登录账号", host.newToast());
        assertTrue(host.current() instanceof RegisterActivity);

        stub.login("13800000055");
        host.start(new Intent(host.app, ProductDetailActivity.class).putExtra("id", 1));
        host.click(host.find("tv_buy", 0));
        // The count cannot go below 1: reducing at 1 leaves it at 1.
        host.click(host.find("img_reduce", 0));
        assertEquals("1", text("tv_num"));
        host.click(host.find("tv_buy", 0));
        // Confirming with no SKU picked shows xuanzeguige and stays on the product page.
        assertEquals(string(R.string.xuanzeguige), host.newToast());
        assertTrue(host.current() instanceof ProductDetailActivity);

        host.start(new Intent(host.app, CreateAddressActivity.class));
        host.type(host.find("et_name", 0), "张三");
        // A name alone is rejected with shop_fill_address, and no address row is stored.
        host.click(host.find("tv_save", 0));
        assertEquals(string(R.string.shop_fill_address), host.newToast());
        assertTrue(stub.server.store.rows("addresses").isEmpty());
    }

    @Test
    public void reviewNeedsTextAndARatingAndTakesThreePhotosAtMost() throws Exception {
        stub.login("13800000056");
        host = new AppHost();
        host.start(new Intent(host.app, PingjiaActivity.class).putExtra("productId", 1).putExtra("outOrderNo", "PG1"));
        host.click(host.find("tv_commit", 0));
        // Empty text is checked first.
        assertEquals(string(R.string.tianxiewenzipingjia), host.newToast());
        host.type(host.find("et_content", 0), "好");
        host.click(host.find("tv_commit", 0));
        // With text but no rating, the rating check fails next.
        assertEquals(string(R.string.xuanzezhengtipingjia), host.newToast());
        // Three photos fill the allowed slots; each tap on the add slot opens a picker that answer
        // fills.
        for (int i = 0; i < 3; i++) {
            host.click(host.find("img", 1));
            host.answer(Activity.RESULT_OK, photo());
        }
        host.click(host.find("img", 1));
        // The fourth tap only shows zuiduosanzhang.
        assertEquals(string(R.string.zuiduosanzhang), host.newToast());
        // The fourth tap opened no picker, and since every submit failed its checks, no review
        // reached the store.
        assertTrue(host.external.isEmpty());
        assertTrue(stub.server.store.rows("comments").isEmpty());
    }

    @Test
    public void reviewsListLoadsTenAtATimeAndAppendsTheNextPageAtItsEnd() throws Exception {
        stub.login("13800000057");
        // reviews without photos: eleven as PingjiaActivity fills its request, the last through it
        for (int i = 1; i <= 11; i++) {
            // A new bean for each round, since the lambda captures it.
            PingjiaRequestBean review = new PingjiaRequestBean();
            review.setProductId(1);
            review.setContent("评价" + i);
            review.setScore("5.0");
            // Eleven reviews for product 1, each with score 5.0, posted through PingjiaModel
            // without any screen.
            stub.ok((MyCallBack<PostPingjiaPesponseBean> cb) -> new PingjiaModel().postPingjia(review, cb));
        }
        host = new AppHost();
        host.start(new Intent(host.app, PingjiaActivity.class).putExtra("productId", 1));
        host.type(host.find("et_content", 0), "评价12");
        ((RatingBar) host.find("mRatingBar", 0)).setRating(5);
        // The twelfth review, sent through the screen, is the newest.
        host.click(host.find("tv_commit", 0));
        host.start(new Intent(host.app, PingjiaDatailActivity.class).putExtra("id", 1).putExtra("score", 5.0));
        RecyclerView list = (RecyclerView) host.find("recycleview", 0);
        // tv_num counts all 12, while the list holds only its first page of 10.
        assertEquals(string(R.string.zuixinpingjia) + "12" + string(R.string.tiao), text("tv_num"));
        assertEquals(10, list.getAdapter().getItemCount());
        // The first row is the newest review, shown under the signed-in phone number.
        assertEquals("评价12", text("tv_content"));
        assertEquals("13800000057", text("tv_name"));
        // dragged up to its end, then pulled up there
        host.scroll(list, 100000);
        host.scroll(list, 200);
        // Pulling at the end loads the second page of 2 rows: 10 + 2 = 12.
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
