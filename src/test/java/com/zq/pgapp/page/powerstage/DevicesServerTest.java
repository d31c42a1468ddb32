package com.zq.pgapp.page.powerstage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.cloud.bean.GetCloudRecordBean;
import com.zq.pgapp.page.cloud.bean.SaveCloudRecordRequestBean;
import com.zq.pgapp.page.cloud.bean.SaveCloudRecordResponseBean;
import com.zq.pgapp.page.cloud.model.CloudModel;
import com.zq.pgapp.page.home.bean.BindDeviceResponseBean;
import com.zq.pgapp.page.home.bean.GetBindDeviceListResponseBean;
import com.zq.pgapp.page.home.model.HomeModel;
import com.zq.pgapp.page.powerstage.bean.GetPowerResponseBeans;
import com.zq.pgapp.page.powerstage.model.PowerSettingModel;
import com.zq.pgapp.page.timer.bean.BleResponseBean;
import com.zq.pgapp.page.timer.model.TimerModel;
import com.zq.pgapp.page.waist.bean.GetRulerRecordResponseBean;
import com.zq.pgapp.page.waist.bean.SaveRulerRecordRequestBean;
import com.zq.pgapp.page.waist.bean.SaveRulerRecordResponseBean;
import com.zq.pgapp.page.waist.model.WaistModel;
import com.zq.pgapp.retrofit.MyCallBack;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Device jobs' server side through the app's models, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DevicesServerTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void logIn() throws Exception {
        stub.login("13800000040");
    }

    @Test
    public void boundDeviceIsListedWithTheCodeThatPicksItsScreen() throws Exception {
        HomeModel home = new HomeModel();
        stub.ok((MyCallBack<BindDeviceResponseBean> cb) -> home.bindDevice(6, cb));
        // a dumbbell is no device
        assertEquals(400, stub.call((MyCallBack<BindDeviceResponseBean> cb) -> home.bindDevice(7, cb)).failedCode);
        GetBindDeviceListResponseBean.DataBean bound = stub.ok((MyCallBack<GetBindDeviceListResponseBean> cb) -> home.getBindList(cb)).getData().get(0);
        assertEquals("pp2", bound.getCode());
        // the names the screens scan for
        assertTrue(stub.ok((MyCallBack<BleResponseBean> cb) -> new TimerModel().getBleSetting(cb)).getData().size() > 0);
        assertTrue(stub.ok((MyCallBack<GetPowerResponseBeans> cb) -> new PowerSettingModel().getPowername(cb)).getData().getShuangdianji().size() > 0);
    }

    @Test
    public void scaleAndTapeRecordsAreSavedAndListedNewestFirst() throws Exception {
        CloudModel cloud = new CloudModel();
        for (double kg : new double[]{72.4, 71.8}) {
            SaveCloudRecordRequestBean bean = new SaveCloudRecordRequestBean();
            bean.setWeight(kg);
            bean.setWeightB(kg * 2.2);
            stub.ok((MyCallBack<SaveCloudRecordResponseBean> cb) -> cloud.saveCloudRecord(bean, cb));
        }
        GetCloudRecordBean.DataBean latest = stub.ok((MyCallBack<GetCloudRecordBean> cb) -> cloud.getCloudListRecord(cb)).getData().get(0);
        assertEquals(71.8, latest.getWeight(), 0.001);

        WaistModel waist = new WaistModel();
        SaveRulerRecordRequestBean tape = new SaveRulerRecordRequestBean();
        tape.setWaistSize(80.5);
        tape.setUnit(1);
        tape.setRecordTime("2026-12-17");
        stub.ok((MyCallBack<SaveRulerRecordResponseBean> cb) -> waist.saveRulerRecord(tape, cb));
        GetRulerRecordResponseBean.DataBean kept = stub.ok((MyCallBack<GetRulerRecordResponseBean> cb) -> waist.getRecordsList(cb)).getData().get(0);
        assertEquals(80.5, kept.getWaistSize(), 0.001);
        assertEquals("2026-12-17", kept.getRecordTime());
    }
}
