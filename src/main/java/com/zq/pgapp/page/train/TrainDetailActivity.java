/*
 * Shows one training plan's details and can push its item durations to a Bluetooth LE timer.
 * initView reads the train id and builds the presenters, and initData asks for the plan and for a
 * list of device-name fragments. The detail callback fills the views and flattens the groups into
 * listBeans. Tapping the timer row checks the location permission, scans, connects to a device
 * whose name contains a fragment, finds the write characteristic and posts message 200. The
 * handler then sends a mode command, a delay command and five duration lines one second apart, and
 * hides the row. Saving the record opens the next screen with listBeans and whether a timer was
 * connected.
 */
package com.zq.pgapp.page.train;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_progress;
import com.zq.pgapp.page.timer.bean.BleResponseBean;
import com.zq.pgapp.page.timer.presenter.TimerPresenter;
import com.zq.pgapp.page.timer.view.TimerView;
import com.zq.pgapp.page.train.adapter.TrainDetailGroupAdapter;
import com.zq.pgapp.page.train.bean.GetTrainDetailBean;
import com.zq.pgapp.page.train.bean.SaveTrainRecordResponseBean;
import com.zq.pgapp.page.train.presenter.TrainPresenter;
import com.zq.pgapp.page.train.view.TrainView;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.utils.DoubleUtil;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.SecondUtil;
import com.zq.pgapp.utils.TimerUtil;
import com.zq.pgapp.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 训练详情界面
 */
public class TrainDetailActivity extends BaseActivity implements TrainView.Traindetail, TrainView.SaveTrainRecord, TimerView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_energy)
    TextView tvEnergy;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_dongzuozu)
    TextView tvDongzuozu;
    @BindView(R.id.img_qicai)
    ImageView imgQicai;
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_qixieshu)
    TextView tvQixieshu;
    @BindView(R.id.ly_fasongjishiqi)
    LinearLayout lyFasongjishiqi;
    TrainDetailGroupAdapter trainDetailGroupAdapter;
    private int trainid;
    private TrainPresenter trainPresenter;
    /**
     * Only fine location is requested before scanning.
     */
    private String[] permisssionList = {Manifest.permission.ACCESS_FINE_LOCATION};
    Dialog_progress dialog_progress;
    TimerPresenter presenter;
    /**
     * Index into list_temp of the next line to send. Only the handler advances it, on message 100,
     * and TrainDetailThread reads it to decide when to stop.
     */
    int recLen = 0;
    /**
     * Set on message 200, once a write characteristic was found; saveTrainRecordSuccess reads it
     * to tell the next screen a timer is in use.
     */
    private boolean isconnected = false;
    /**
     * True from startLeScan until the first matching device, so scan results that arrive before
     * the scan stops cannot open a second connection.
     */
    private boolean isscanning = false;
    /**
     * Device-name fragments from getBleSetting. A scanned device matches if its name contains any
     * of them; with an empty list nothing matches and the scan keeps running.
     */
    List<String> list = new ArrayList<>();
    BluetoothAdapter adapter;

    /**
     * Chosen in onServicesDiscovered and reset to null before each search.
     */
    BluetoothGattService bluetoothGattService;



    /**
     * A new instance is created on each message 400; onDestroy interrupts its thread.
     */
    TrainDetailThread trainDetailThread;
    @Override
    public void initView() {
        // Defaults to 0 when the extra is absent; the same id is used for the detail request and
        // for saving the record.
        trainid = getIntent().getIntExtra("trainid", 0);
        // The activity passes itself as both the detail view and the save-record view.
        trainPresenter = new TrainPresenter(this, this, this);
        presenter=new TimerPresenter(this,this);
        trainDetailGroupAdapter = new TrainDetailGroupAdapter(this);
        recycleview.setAdapter(trainDetailGroupAdapter);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Paces the line upload. Each loop iteration posts message 100, which makes the handler send
     * one line, then sleeps a second, so lines go out once per second. The pause flag is checked
     * after the sleep under the instance lock, so that resumeThread's notify can wake the wait.
     */
    public class TrainDetailThread implements Runnable {
        private Thread thread;
        boolean suspended = false;

        @Override
        public void run() {
            // The thread stops once the handler has advanced recLen past the last line, or when it
            // is interrupted. If list_temp is empty, nothing is posted at all.
            while (recLen < list_temp.size()) {
                Message message =new Message();
                message.what=100;
                handler.sendMessage(message);
                try {
                    Thread.sleep (1000);
                    synchronized (this) {
                        while (suspended) {
                            // wait releases this lock until resumeThread clears the flag and calls
                            // notify; the while loop re-checks the flag after any wakeup.
                            wait();
                        }
                    }

                }  catch (InterruptedException e) {
                    // The interrupt from onDestroy arrives here, during the sleep or the wait, and
                    // ends the loop.
                    e.printStackTrace();
                    return;
                }
            }


        }
        /**
         * Starts at most one thread per instance; a second call does nothing.
         */
        private void start(){
            if(thread==null){
                thread = new Thread(this);
                thread.start();
            }
        }
        private void suspend() {
            suspended = true;
        }

        /**
         * Synchronized because notify needs the same monitor that run waits on.
         */
        synchronized void resumeThread(){
            suspended = false;
            notify();
        }

    }





    @Override
    public void initData() {
        // Both requests go out together; the results come back through getTrainDeatilSuccess and
        // getBleSettingSuccess.
        trainPresenter.getTrainDetail(trainid);
        presenter.getBleSetting();
    }

    /**
     * Replaced when the detail arrives. Until then it is an empty instance, so the equipment
     * screen gets a non-null bean before loading finishes.
     */
    GetTrainDetailBean getTrainDetailBean = new GetTrainDetailBean();

    /**
     * Every item to send to the timer, in order: each group's items repeated loop times. Example:
     * a group with items A,B and loop 2, then a group with C and loop 1, gives A,B,A,B,C.
     */
    List<GetTrainDetailBean.DataBean.GroupListBean.ItemListBean> listBeans = new ArrayList<>();

    @OnClick({R.id.img_qicai, R.id.img_toback, R.id.tv_commit,R.id.ly_fasongjishiqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_qicai:
                Intent intent = new Intent();
                intent.setClass(TrainDetailActivity.this, XiangguanQicaiActivity.class);
                intent.putExtra("bean", getTrainDetailBean);
                startActivity(intent);
                break;
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_commit:
                // The next screen opens only after the save succeeds, in saveTrainRecordSuccess.
                trainPresenter.saveTrainRecord(trainid);
                break;
            case R.id.ly_fasongjishiqi:
                dialog_progress=new Dialog_progress(TrainDetailActivity.this);
                dialog_progress.showDialog();
                dialog_progress.setdata(getResources().getString(R.string.lianjiezhong));

                // The progress dialog is shown before the permission check. The handler later
                // updates and cancels it, and the failure paths cancel it.
                if(XXPermissions.isHasPermission(this, permisssionList)) {
                    initTimer();
                }else {
                    // When the permission is missing, initTimer runs later from the permission
                    // callback, and only if all permissions were granted.
                    checkPermission();
                    MyToastUtil.showToastWithLocate2(TrainDetailActivity.this, "位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
                }



                break;
        }
    }

    /**
     * 申请定位权限
     */
    private void checkPermission() {
        // Every outcome except a full grant cancels dialog_progress, so this relies on the click
        // handler having created the dialog first.
        XXPermissions.with(this)
                .permission(permisssionList)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            initTimer();
                        } else {
                            dialog_progress.cancelDialog();
                            ToastUtil.showToast(TrainDetailActivity.this, getString(R.string.manager_weizhengchangshouyu));
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        dialog_progress.cancelDialog();
                        if (quick) {
                            ToastUtil.showToast(TrainDetailActivity.this, getString(R.string.manager_shoudongshouyu));
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(TrainDetailActivity.this);
                        } else {
                            ToastUtil.showToast(TrainDetailActivity.this, getString(R.string.manager_huoqushibai));
                        }
                    }
                });

    }

    @Override
    public void getTrainDeatilSuccess(GetTrainDetailBean bean) {
        getTrainDetailBean = bean;
        tvName.setText(bean.getData().getName());
        tvDescribe.setText(bean.getData().getBriefDesc());
        tvEnergy.setText(DoubleUtil.div(Double.valueOf(bean.getData().getEnergy()), 1.0, 1) + "");
        tvDuration.setText(SecondUtil.getTimeStrBySecond(bean.getData().getDuration() ));
        tvDongzuozu.setText(bean.getData().getGroupCount() + "");
        trainDetailGroupAdapter.setdata(bean.getData().getGroupList());
        tvQixieshu.setText(getString(R.string.you) + bean.getData().getApparatusList().size() + getString(R.string.ge) + getResources().getString(R.string.shiyongdeqixie));

        for (int i = 0; i < bean.getData().getGroupList().size(); i++) {
            // The whole item list is added loop times, so a group with loop 0 is left out.
            for (int j = 0; j < bean.getData().getGroupList().get(i).getLoop(); j++) {
                listBeans.addAll(bean.getData().getGroupList().get(i).getItemList());
            }
        }


    }

    @Override
    public void saveTrainRecordSuccess(SaveTrainRecordResponseBean bean) {


        Intent intent = new Intent();
        intent.setClass(TrainDetailActivity.this, TrainBeforActivity.class);
        Bundle bundle = new Bundle();
        // The list is cast to Serializable; its item beans must also be serializable for the
        // bundle to carry them.
        bundle.putSerializable("list", (Serializable) listBeans);
        bundle.putString("name", tvName.getText().toString());
        bundle.putString("group", tvDongzuozu.getText().toString());
        // The extra is present only if message 200 was handled while this activity was alive.
        if (isconnected) {
            bundle.putString("jishiqi", "timer");
        }

        intent.putExtras(bundle);
        startActivity(intent);


    }

    @Override
    public void getBleSettingSuccess(BleResponseBean bean) {
        // Appends the fragments; the scan callback reads this list on the main thread.
        list.addAll(bean.getData());

    }

    /**
     * A scan starts only when Bluetooth is already on. If it is off, enable() is requested and the
     * dialog closes, so the user must tap again once the radio is up. With no adapter at all, a
     * toast reports that Bluetooth is unsupported.
     */
    private void initTimer() {
        adapter=BluetoothAdapter.getDefaultAdapter();
        if(null != adapter){
            if (!adapter.isEnabled()) {  // 蓝牙未打开
                adapter.enable();
                adapter.cancelDiscovery();
                dialog_progress.cancelDialog();
            } else {
                isscanning = true;
                // Legacy LE scan; results arrive in leScanCallback.
                adapter.startLeScan(leScanCallback);
            }
        }else{
            dialog_progress.cancelDialog();
            MyToastUtil.showToastWithLocate2(TrainDetailActivity.this, getString(R.string.buzhichilanya));

        }
    }

    /**
     * Scan results arrive off the main thread. runOnUiThread moves the matching onto the main
     * thread, where isscanning and list are read and written.
     */
    BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (!TextUtils.isEmpty(device.getName())) {
                        for (int i = 0; i < list.size(); i++) {
                            // isscanning is checked for each fragment, so after the first match in
                            // this loop the later fragments cannot start a second connection.
                            if (isscanning && device.getName().contains(list.get(i))) {
                                adapter.stopLeScan(leScanCallback);
                                isscanning = false;
                                // autoConnect false requests a direct connection. The GATT handle
                                // is stored in a shared static so that onDestroy and other code
                                // can reach it.
                                HttpConstant.mBluetoothGatt = device.connectGatt(TrainDetailActivity.this, false, new BluetoothGattCallback() {
                                    @Override
                                    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState){
                                        super.onConnectionStateChange(gatt, status, newState);
                                        // GATT callbacks run on a Binder thread, not the main
                                        // thread; service discovery is started from here once the
                                        // connection is up.
                                        if (newState == BluetoothProfile.STATE_CONNECTED) {
                                            Log.e("asd", "已连接，开始扫描服务");
                                            //连接成功，开始扫描服务
                                            HttpConstant.mBluetoothGatt = gatt;
                                            HttpConstant.mBluetoothGatt.discoverServices();
                                        }

                                        // A disconnect only shows a toast; nothing here
                                        // reconnects.
                                        if(newState == BluetoothProfile.STATE_DISCONNECTED) {
                                            MyToastUtil.showToastWithLocate2(TrainDetailActivity.this, getString(R.string.lianjieduankai));
                                        }
                                    }
                                    @Override
                                    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                                        super.onServicesDiscovered(gatt, status);
                                        if (status == BluetoothGatt.GATT_SUCCESS) {
                                            Log.e("asd", "已发现服务");
                                            // If both service UUIDs are present, whichever comes
                                            // later in getServices() is kept. If neither is
                                            // present, bluetoothGattService stays null and the
                                            // upload does not start.
                                            bluetoothGattService = null;
                                            for (int i = 0; i < gatt.getServices().size(); i++) {
                                                // The UUID strings are matched by substring against
                                                // each service's full UUID string.
                                                if (gatt.getServices().get(i).getUuid().toString().contains("0000ffe5-0000-1000-8000-00805f9b34fb")) {
                                                    bluetoothGattService = gatt.getService(UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb"));
                                                }
                                                if (gatt.getServices().get(i).getUuid().toString().contains("0000ffe0-0000-1000-8000-00805f9b34fb")) {
                                                    bluetoothGattService = gatt.getService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"));
                                                }
                                            }
                                            if (bluetoothGattService == null) {
                                                Log.e("asd", "onServicesDiscovered no service");
                                                return;
                                            }
                                            // The write characteristic is kept in a shared static
                                            // for the later send calls.
                                            HttpConstant.characteristicWrite = bluetoothGattService.getCharacteristic(UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb"));// 向这个服务写数据
                                            // Message 200 goes to the main thread once the write
                                            // characteristic is known.
                                            Message message=new Message();
                                            message.what=200;
                                            handler.sendMessage(message);
                                        } else {
                                            // A failed discovery only logs; no message is posted
                                            // to the handler.
                                            Log.e("asd", "onServicesDiscovered fail-->"+status);
                                        }
                                    }

                                    @Override
                                    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                        super.onCharacteristicRead(gatt, characteristic, status);
                                    }

                                    @Override
                                    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                        super.onCharacteristicWrite(gatt, characteristic, status);
                                        if (status == BluetoothGatt.GATT_SUCCESS){
                                            // Each write result is only logged. The send sequence
                                            // is paced by fixed delays, not by these callbacks.
                                            Log.e("asd", "发送成功");
                                        } else {
                                            Log.e("asd", "发送失败");
                                        }

                                    }

                                    @Override
                                    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                                        super.onCharacteristicChanged(gatt, characteristic);
                                    }

                                    @Override
                                    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                                        super.onDescriptorWrite(gatt, descriptor, status);
                                    }
                                });
                            }
                        }
                    }
                }
            });

        }
    };
    /**
     * The five command lines built on message 200 and sent one per message 100.
     */
    List<String> list_temp=new ArrayList<>();
    /**
     * Built on the main thread at field initialisation, so every branch below runs there.
     * Sequence: 200 sends Mode:12, builds the lines and posts 300 after 1 s; 300 sends Delay:1 and
     * posts 400 after 1 s; 400 starts the thread, which posts 100 once a second; 1000 comes one
     * second after the last line and closes the dialog.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == 200) {
                isconnected=true;
                dialog_progress.setdata(getString(R.string.sending));
                TimerUtil.sendData("Mode:12");
                StringBuilder stringBuilder = new StringBuilder();

                // temp is the 1-based slot number; the loop always fills 50 slots.
                int temp=1;
                for (int i = 0; i < 50; i++) {
                    // Slots at i=10, 20, 30 and 40 end with a space instead of a comma. This
                    // splits the string into five lines of 11, 10, 10, 10 and 9 slots: F1–F11,
                    // F12–F21, F22–F31, F32–F41 and F42–F50.
                    if (i % 10 == 0 && i != 0) {
                        if (i < listBeans.size()) {
                            stringBuilder.append("F" + temp + ":" + listBeans.get(i).getDuration() + ",C" + temp + ":0 ");
                        } else {
                            stringBuilder.append("F" + temp + ":0,C" + temp + ":0 ");
                        }
                    } else {
                        // Slots past the end of listBeans send 0, and items past the fiftieth are
                        // dropped. Example: three items with durations 30, 20, 10 give
                        // F1:30,C1:0,F2:20,C2:0,F3:10,C3:0,F4:0,C4:0 and so on.
                        if (i < listBeans.size()) {
                            stringBuilder.append("F" + temp + ":" + listBeans.get(i).getDuration() + ",C" + temp + ":0,");
                        } else {
                            stringBuilder.append("F" + temp + ":0,C" + temp + ":0,");
                        }

                    }
                    temp++;
                }
                // Removes the trailing comma after slot 50 before splitting; that slot never takes
                // a space.
                String s = stringBuilder.substring(0, stringBuilder.length() - 1);
                String[] split =s.split(" ");
                for (int i = 0; i < split.length; i++) {
                    // Every line gets the same FS:LS:1, prefix.
                    list_temp.add("FS:LS:1,"+s.split(" ")[i]);
                }
                Message message1 = new Message();
                message1.what = 300;
                // The one-second delays separate the Mode and Delay commands from the start of the
                // lines.
                handler.sendMessageDelayed(message1, 1000);
            } else if (message.what == 300) {

                TimerUtil.sendData("Delay:1");
                Message message1 = new Message();
                message1.what = 400;
                handler.sendMessageDelayed(message1, 1000);
            } else if (message.what == 100) {
                // Once recLen reaches the list size, the thread's loop condition fails and no more
                // 100 messages are posted.
                Log.e("asd当前发送数据",list_temp.get(recLen));
                TimerUtil.sendData(list_temp.get(recLen));
                recLen++;
                if (recLen == list_temp.size()) {
                    Message message1 = new Message();
                    message1.what = 1000;
                    handler.sendMessageDelayed(message1, 1000);

                }
            }else if (message.what == 400) {

                trainDetailThread=new TrainDetailThread();
                trainDetailThread.start();
            } else if (message.what == 1000) {

                dialog_progress.setdata(getString(R.string.fasongchenggong));

                dialog_progress.cancelDialog();
                // Hiding the row keeps the upload from being started a second time from this
                // screen.
                lyFasongjishiqi.setVisibility(View.GONE);
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the upload thread, closes the shared GATT connection, stops any scan and drops
        // pending messages, so nothing in the sequence runs after the activity is gone.
        if (trainDetailThread != null && trainDetailThread.thread != null) {
            trainDetailThread.thread.interrupt();
        }
        if (HttpConstant.mBluetoothGatt != null) {
            HttpConstant.mBluetoothGatt.close();
        }
        if (adapter!=null){
            adapter.stopLeScan(leScanCallback);
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_train_detail;
    }
}
