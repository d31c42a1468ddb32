/*
 * Runs a body-measurement screen that reads girth values from a Bluetooth LE tape device and saves
 * them as one record. After location and nearby-device permissions are granted, it scans for a
 * device whose name contains "Health", connects to it, and subscribes to one characteristic. Each
 * packet is parsed on a GATT thread and passed to the main-thread handler as a message. A stable
 * reading is written into the selected body part, and the selection then moves to the next part.
 * The shared bean collects the seven sizes until the save button sends them through
 * WaistPresenter, and onResume clears them again.
 */
package com.zq.pgapp.page.waist;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_root;
import com.zq.pgapp.page.waist.bean.SaveRulerRecordRequestBean;
import com.zq.pgapp.page.waist.bean.SaveRulerRecordResponseBean;
import com.zq.pgapp.page.waist.presenter.WaistPresenter;
import com.zq.pgapp.page.waist.view.WaistView;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.utils.BluetoothOnUtil;
import com.zq.pgapp.utils.DataUtil;
import com.zq.pgapp.utils.DpAndPxUtil;
import com.zq.pgapp.utils.HexUtil;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Implements the WaistView.save callback, so the presenter built in initView reports a finished
 * save through saveRulerRecordSuccess.
 */
public class WaistActivity extends BaseActivity implements WaistView.save {

    @Override
    public int layoutId() {
        return R.layout.activity_waist;
    }

    @BindView(R.id.rl_jian)
    RelativeLayout rlJian;
    @BindView(R.id.rl_bi)
    RelativeLayout rlBi;
    @BindView(R.id.rl_xiong)
    RelativeLayout rlXiong;
    @BindView(R.id.rl_yao)
    RelativeLayout rlYao;
    @BindView(R.id.rl_tun)
    RelativeLayout rlTun;
    @BindView(R.id.rl_datui)
    RelativeLayout rlDatui;
    @BindView(R.id.rl_xiaotui)
    RelativeLayout rlXiaotui;
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_width)
    TextView tvWidth;
    @BindView(R.id.tv_jilu)
    TextView tvJilu;
    @BindView(R.id.tv_buwei)
    TextView tvBuwei;//当前测试部位
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_bi)
    TextView tvBi;
    @BindView(R.id.tv_xiong)
    TextView tvXiong;
    @BindView(R.id.tv_yao)
    TextView tvYao;
    @BindView(R.id.tv_tun)
    TextView tvTun;
    @BindView(R.id.tv_datui)
    TextView tvDatui;
    @BindView(R.id.tv_xiaotui)
    TextView tvXiaotui;
    @BindView(R.id.img_jian)
    ImageView imgJian;
    @BindView(R.id.img_bi)
    ImageView imgBi;
    @BindView(R.id.img_xiong)
    ImageView imgXiong;
    @BindView(R.id.img_yao)
    ImageView imgYao;
    @BindView(R.id.img_tun)
    ImageView imgTun;
    @BindView(R.id.img_datui)
    ImageView imgDatui;
    @BindView(R.id.img_xiaotui)
    ImageView imgXiaotui;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.img_sex)
    ImageView imgSex;
    @BindView(R.id.img_moredata)
    ImageView imgMoredata;
    @BindView(R.id.img_connectstate)
    ImageView imgConnectstate;
    @BindView(R.id.tv_connectstate)
    TextView tvConnectstate;

    /**
     * Latest reading in the device's unit, set only by the handler. Every part selection resets it
     * to 0, and chooseMethod copies it into the selected part.
     */
    private double d_weight=0;//抓到的数值
    /**
     * Guards against opening a second GATT connection. It is set by the first matching scan result
     * and cleared only when the connection drops. Because scan results run on the main thread, one
     * thread reads and writes it.
     */
    private boolean connectStarted = false;

    private int devid;
    private String type;
    int userProductId;

    /**
     * Index of the selected body part, 0 to 6, in the order of chooseMethod's bean setters:
     * shoulder, arm, chest, waist, buttocks, thigh, lower leg. It starts at 0 and is not reset by
     * onResume.
     */
    private int position=0;

    /**
     * Collects one value per body part plus unit and time until tv_save sends it. onResume zeroes
     * all seven sizes.
     */
    SaveRulerRecordRequestBean bean=new SaveRulerRecordRequestBean();
    WaistPresenter waistPresenter;

    @Override
    public void initView() {
        // Missing extras give devid 0 and a null type.
        devid=getIntent().getIntExtra("devid",0);
        type=getIntent().getStringExtra("type");

        // The watcher enables or disables the record button from the text shown in tvWidth.
        TextChange textChange=new TextChange();
        tvWidth.addTextChangedListener(textChange);
        waistPresenter = new WaistPresenter(this,this);
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) imgSex.getLayoutParams();
        // The constant is on the left of equals, so a null sex falls through to the woman image
        // with a zero top margin. Only the two listed values select the man image with a 20 dp
        // margin.
        if("男".equals(HttpConstant.sex)||"Man".equals(HttpConstant.sex)){
            imgSex.setImageResource(R.mipmap.body_man);
            layoutParams.topMargin = DpAndPxUtil.dp2px(this, 20);
            imgSex.setLayoutParams(layoutParams);
        }else{
            imgSex.setImageResource(R.mipmap.body_woman);
            layoutParams.topMargin = 0;
            imgSex.setLayoutParams(layoutParams);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//如果 API level 是大于等于 Android12 的，则需要动态申请另外两个权限。
            Log.e("asd", "大于等于Android12");
            // On Android 12 and later, fine location is asked for together with the scan and
            // connect permissions. Older versions ask for fine and coarse location.
            permisssionList=new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        } else {//Android12 及以下版本
            Log.e("asd", "Android12 及以下版本");
            permisssionList=new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
        }

        // Both branches above fill the list, so the explanation dialog and the request always run
        // here.
        if (permisssionList.length > 0) {
            //申请权限之前展示自定义权限弹框
            final Dialog_root dia = new Dialog_root(WaistActivity.this,
                    "位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
            dia.showDialog();
            // The code 1001 is what onRequestPermissionsResult checks before looking at the grant
            // results.
            ActivityCompat.requestPermissions(this,
                    permisssionList,
                    1001);
            // The explanation dialog is dismissed after 5000 ms on the Timer's own thread, whether
            // or not the user has answered the system prompt.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    dia.cancelDialog();
                }

            }, 5000);
        }
    }

    /**
     * A field initializer runs when the object is built, so this one-entry list is in place before
     * initView replaces it with the version-specific list that checkPermission later reuses.
     */
    private String[] permisssionList= new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Starts Bluetooth work in initWaist unless a denial was seen. A result with a request code
     * other than 1001, or with an empty grant array, leaves the flag false and so also calls
     * initWaist.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("asd","权限全部通过的处理1");
        boolean hasPermissionDismiss = false;//有权限没有通过
        if (1001 == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                // A value of -1 is PackageManager.PERMISSION_DENIED. One denial is enough to take
                // the fallback path.
                if (grantResults[i] == -1) {
                    hasPermissionDismiss = true;
                    break;
                }
            }
        }
        //如果有权限没有被允许
        if (hasPermissionDismiss) {
            // Asks again through XXPermissions with the same list, which calls initWaist itself
            // once everything is granted.
            checkPermission();
            MyToastUtil.showToastWithLocate2(WaistActivity.this,"位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
        } else {
            //全部权限通过，可以进行下一步操作。。。
            initWaist();
            Log.e("asd","权限全部通过的处理");
        }

    }
    /**
     * Second permission round through XXPermissions. Only a full grant reaches initWaist. A
     * partial grant or a denial only shows a toast, and a permanent denial also opens the app's
     * permission settings.
     */
    private void checkPermission() {

        XXPermissions.with(this)
                .permission(permisssionList)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // all is true only when every permission in the list was granted.
                        // Otherwise the scan is never started from here.
                        if (all) {
                            initWaist();
                        } else {
                            ToastUtil.showToast(WaistActivity.this, getString(R.string.manager_weizhengchangshouyu));
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        if (never) {
                            ToastUtil.showToast(WaistActivity.this, getString(R.string.manager_shoudongshouyu));
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(WaistActivity.this);
                        } else {
                            ToastUtil.showToast(WaistActivity.this, getString(R.string.manager_huoqushibai));
                        }
                    }
                });
    }

    /**
     * Set by initWaist and the GATT callbacks. onDestroy uses adapter and mBluetoothGatt to stop
     * scanning and close the connection.
     */
    BluetoothAdapter adapter;
    BluetoothGatt mBluetoothGatt;
    private String mac;
    private String name;

    BluetoothGattService bluetoothGattService;
    BluetoothGattCharacteristic characteristicNotify;
    BluetoothGattDescriptor descriptor;
    Animation rotate;
    private String s_unit;

    /**
     * Starts the LE scan, or shows a toast when the device has no Bluetooth adapter. In both cases
     * it starts the spinning connection icon, which only handler messages 300 and 400 stop.
     */
    private void initWaist() {
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {//判断设备是否支持蓝牙
            // A scan is started at once when Bluetooth is already on; otherwise the adapter is
            // switched on, discovery cancelled, and the scan started once it reports that it is on.
            if (!adapter.isEnabled()) {//判断蓝牙是否打开
                adapter.enable();
                adapter.cancelDiscovery();
                BluetoothOnUtil.scanWhenOn(WaistActivity.this, leScanCallback);
            } else {
                adapter.startLeScan(leScanCallback);
            }
        } else {
            Toast.makeText(this, R.string.buzhichilanya, Toast.LENGTH_SHORT).show();
        }

        //连接设备
        rotate = AnimationUtils.loadAnimation(this, R.anim.animation);
        // rotate is created only here, so the handler's cancel calls rely on initWaist having run
        // before any connection event.
        imgConnectstate.startAnimation(rotate);
        Message message = new Message();
        message.what = 10000;
        handler.sendMessageDelayed(message, 5000);

    }

    /**
     * Scan results can arrive many times per device. Each one is moved to the main thread before
     * it is filtered.
     */
    @SuppressLint("NewApi")
    BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int i, byte[] bytes) {
            // Running on the UI thread makes the connectStarted check and its assignment one step
            // with no race between scan results.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Devices with no name or an empty name are skipped before the name filter.
                    if (!TextUtils.isEmpty(device.getName())) {
                        Log.e("asd", device.getName());
                        // Only devices whose name contains "Health" are used. The first match
                        // stops the scan, so one connectGatt is made per scan, even when more
                        // results were already queued.
                        if(device.getName().contains("Health") && !connectStarted){
                            connectStarted = true;
                            mac = device.getAddress();
                            name=device.getName();
                            Log.e("asd", "macid:" + mac);
                            adapter.stopLeScan(leScanCallback);

                            // autoConnect is false, so this is a direct connection attempt to the
                            // device just found. The callbacks below run off the main thread.
                            mBluetoothGatt = device.connectGatt(WaistActivity.this, false, new BluetoothGattCallback() {
                                @Override
                                public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                                    super.onConnectionStateChange(gatt, status, newState);
                                    // Posts 300 to update the status view, then starts service
                                    // discovery. The characteristic can only be found after
                                    // onServicesDiscovered reports success.
                                    if (newState == BluetoothProfile.STATE_CONNECTED) {//已连接
                                        Log.e("asd", "开始扫描服务");
                                        Message message = new Message();
                                        message.what = 300;
                                        handler.sendMessage(message);
                                        mBluetoothGatt = gatt;
                                        mBluetoothGatt.discoverServices();
                                    }
                                    // On a drop, the handle is closed, the guard is cleared and
                                    // scanning starts again. The next matching device found is
                                    // then connected the same way.
                                    if (newState == BluetoothProfile.STATE_DISCONNECTED) {//断开连接

                                        Message message = new Message();
                                        message.what = 400;
                                        handler.sendMessage(message);
                                        if (mBluetoothGatt != null) {
                                            mBluetoothGatt.close();
                                            connectStarted = false;
                                            adapter.startLeScan(leScanCallback);

                                        }
                                    }
                                }

                                @Override
                                public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                                    super.onServicesDiscovered(gatt, status);
                                    if (status == BluetoothGatt.GATT_SUCCESS) {//发现服务成功
                                        Log.e("asd", "已发现服务");
                                        // Both UUIDs belong to this device. The descriptor UUID
                                        // looked up next is the standard Client Characteristic
                                        // Configuration descriptor.
                                        bluetoothGattService = mBluetoothGatt.getService(UUID.fromString("0783b03e-8535-b5a0-7140-a304d2495cb7"));
                                        // A device without the service gives no characteristic.
                                        characteristicNotify = bluetoothGattService == null ? null : bluetoothGattService.getCharacteristic(UUID.fromString("0783b03e-8535-b5a0-7140-a304d2495cb8"));
                                        // Notifications are set up only when the characteristic
                                        // and its configuration descriptor both exist. Otherwise
                                        // the connection stays open and delivers no data.
                                        if (characteristicNotify != null && characteristicNotify.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")) != null) {
                                            Log.e("asd", "已发现特征值");
                                            // Enabling locally only routes incoming notifications
                                            // to onCharacteristicChanged. The descriptor write is
                                            // what asks the device to send them.
                                            mBluetoothGatt.setCharacteristicNotification(characteristicNotify, true);
                                            descriptor = characteristicNotify.getDescriptor(
                                                    UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                            // This second setValue replaces the first, so the
                                            // value written to the device is the notification
                                            // value.
                                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                            mBluetoothGatt.writeDescriptor(descriptor);
                                        }
                                    } else {
                                        Log.e("asd", "onServicesDiscovered fail-->" + status);
                                    }
                                }

                                @Override
                                public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                    super.onCharacteristicRead(gatt, characteristic, status);
                                    if (status == BluetoothGatt.GATT_SUCCESS) {//读取特征值成功
                                        Log.e("asd", "onCharacteristicRead success-->" + status);
                                    } else {
                                        Log.e("asd", "onCharacteristicRead fail-->" + status);
                                    }
                                }

                                @Override
                                public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                    super.onCharacteristicWrite(gatt, characteristic, status);
                                    if (status == BluetoothGatt.GATT_SUCCESS) {//写入特征值成功
                                        Log.e("asd", "发送成功");
                                    } else {
                                        Log.e("asd", "发送失败");
                                    }
                                }

                                @Override
                                public void onCharacteristicChanged
                                        (BluetoothGatt gatt, BluetoothGattCharacteristic
                                                characteristic) {
                                    super.onCharacteristicChanged(gatt, characteristic);//数据接收也会进到这里

                                    // Works on the packet as hex text, two characters per byte.
                                    // Byte 5 (chars 10–12) marks the kind of reading, byte 6
                                    // (chars 12–14) the unit, and bytes 0–3 the value. A packet
                                    // shorter than 7 bytes makes substring throw on this callback
                                    // thread.
                                    String value2 = HexUtil.bytesToHexString(characteristic.getValue());

                                    // Readings marked "53" are always forwarded, and the handler
                                    // records them into the selected part. The marks are compared
                                    // as exact, case-sensitive text.
                                    if("53".equals(value2.substring(10,12))){//稳定重量

                                        String s1 = value2.substring(0, 2);
                                        String s2 = value2.substring(2, 4);
                                        String s3 = value2.substring(4, 6);
                                        String s4 = value2.substring(6, 8);
                                        // The number is built as text, not by arithmetic. If
                                        // getNumber returned "0", "8", "5" and "3" for the four
                                        // bytes, the string "085.3" would parse to 85.3.
                                        double h = Double.parseDouble(HexUtil.getNumber(s1) + HexUtil.getNumber(s2) + HexUtil.getNumber(s3) + "." + HexUtil.getNumber(s4));
                                        // Any unit byte other than "4D" or "49" leaves s_unit as
                                        // it was, which is null before the first match.
                                        if("4D".equals(value2.substring(12,14))){
                                            s_unit="cm";
                                        }else if("49".equals(value2.substring(12,14))){
                                            s_unit="inch";
                                        }
                                        // GATT callbacks do not run on the main thread, so views
                                        // are only touched from handler. The reading goes with its
                                        // message, the unit through the s_unit field.
                                        Message message = new Message();
                                        message.what = 500;
                                        message.obj = h;
                                        handler.sendMessage(message);
                                    }else if("50".equals(value2.substring(10,12))){//最终测量重量

                                        String s1 = value2.substring(0, 2);
                                        String s2 = value2.substring(2, 4);
                                        String s3 = value2.substring(4, 6);
                                        String s4 = value2.substring(6, 8);
                                        // Compared with history, so repeated packets with the same
                                        // value post nothing. Because history starts at 0, a first
                                        // value of 0 is never shown.
                                        if(history!=Double.parseDouble(HexUtil.getNumber(s1) + HexUtil.getNumber(s2) + HexUtil.getNumber(s3) + "." + HexUtil.getNumber(s4))) {
                                            double h = Double.parseDouble(HexUtil.getNumber(s1) + HexUtil.getNumber(s2) + HexUtil.getNumber(s3) + "." + HexUtil.getNumber(s4));
                                            history=h;
                                            if("4D".equals(value2.substring(12,14))){
                                                s_unit="cm";
                                            }else if("49".equals(value2.substring(12,14))){
                                                s_unit="inch";
                                            }
                                            Message message = new Message();
                                            message.what = 600;
                                            message.obj = h;
                                            handler.sendMessage(message);
                                        }
                                    }
                                }

                                @Override
                                public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                                    super.onDescriptorWrite(gatt, descriptor, status);
                                    if (status == BluetoothGatt.GATT_SUCCESS) {
                                        Log.e("asd", "启用特征通知成功" + descriptor.getUuid());
                                    }
                                }

                            });
                        }

                    }
                }
            });
        }
    };

    /**
     * Last value forwarded under the "50" mark, shared between GATT callbacks. It is never reset,
     * so it persists across part changes and reconnections.
     */
    double history=0;

    /**
     * Created on the main thread, so every message from the scan and GATT threads is handled where
     * views may be touched. what selects the case: 300 connected, 400 disconnected, 500 stable
     * reading, 600 shown-only reading.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @SuppressLint("WrongConstant")
        @Override
        public boolean handleMessage(Message msg) {
            // Both connection cases stop the spinner. Later reconnects reuse the same cancelled
            // animation.
            if(msg.what==300){//连接状态改变
                tvConnectstate.setText(R.string.yaoweichiyilianjie);
                imgConnectstate.setImageResource(R.mipmap.img_connected);
                rotate.cancel();
            }else if(msg.what==400){
                tvConnectstate.setText(R.string.yaoweichiduankai);
                imgConnectstate.setImageResource(R.mipmap.img_disconnected);
                rotate.cancel();
            }else if(msg.what==500){
                d_weight = (double) msg.obj;
                tvUnit.setText(s_unit);
                // The BigDecimal is built from the exact double and rounded half up to one
                // decimal. 85.25 is exact in binary and shows as 85.3, and 0 shows as 0.0, which
                // TextChange treats as empty.
                tvWidth.setText(""+new BigDecimal(d_weight).setScale(1, BigDecimal.ROUND_HALF_UP));

                // chooseMethod stores the value and then selects the next part, which resets
                // d_weight and tvWidth to 0.0. So each stable packet fills one part and advances.
                chooseMethod(position);
            }else if(msg.what==600){
                d_weight = (double) msg.obj;
                tvUnit.setText(s_unit);
                tvWidth.setText(""+new BigDecimal(d_weight).setScale(1, BigDecimal.ROUND_HALF_UP));
            }


            // Returning false means the message counts as not handled by this callback. That makes
            // no difference here, because the Handler has no handleMessage override.
            return false;
        }
    });

    /**
     * Each of the seven part rows selects that part. The other ids go back, open the record list,
     * record the current reading or save the bean.
     */
    @OnClick({R.id.rl_jian, R.id.rl_bi, R.id.rl_xiong, R.id.rl_yao, R.id.rl_tun, R.id.rl_datui, R.id.rl_xiaotui, R.id.img_toback,
            R.id.img_moredata,R.id.tv_jilu,R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_jian:
                setJianChecked();
                break;
            case R.id.rl_bi:
                setBiChecked();
                break;
            case R.id.rl_xiong:
                setXiongChecked();
                break;
            case R.id.rl_yao:
                setYaoChecked();
                break;
            case R.id.rl_tun:
                setTunChecked();
                break;
            case R.id.rl_datui:
                setDatuiChecked();
                break;
            case R.id.rl_xiaotui:
                setXiaotuiChecked();
                break;
            case R.id.img_toback:
                finish();
                break;
            case R.id.img_moredata:

                startActivity(new Intent(this, WaistRecordActivity.class));
                break;
            case R.id.tv_jilu:
                // Records the current reading by hand into the selected part and advances. This
                // button is enabled only while tvWidth shows a non-zero value.
                chooseMethod(position);

                break;
            case R.id.tv_save:
                bean.setRecordTime(DataUtil.getTodayStr2());
                // Any unit other than "cm" is sent as 2, including null when no unit byte has been
                // matched yet.
                if("cm".equals(s_unit)){
                    bean.setUnit(1);
                }else {
                    bean.setUnit(2);
                }
                // Only a successful save is handled in this class, through saveRulerRecordSuccess.
                waistPresenter.saveRulerRecord(bean);
                break;
        }
    }

    /**
     * Each setXxxChecked method greys all rows through setUnchecked, then highlights one row, sets
     * the part label and position, and clears the reading. The "0.0" text disables the record
     * button through TextChange.
     */
    private void setXiaotuiChecked() {
        setUnchecked();
        rlXiaotui.setBackgroundResource(R.drawable.waist_checked);
        tvXiaotui.setTextColor(getResources().getColor(R.color.white));
        tv7.setTextColor(getResources().getColor(R.color.white));
        tvBuwei.setText(R.string.xiaotui);
        imgXiaotui.setAlpha(1f);

        position=6;

        d_weight=0.0;
        tvWidth.setText(""+d_weight);
    }

    /**
     * Selects the part at position 5, whose value goes to setThighSize.
     */
    private void setDatuiChecked() {
        setUnchecked();
        rlDatui.setBackgroundResource(R.drawable.waist_checked);
        tvDatui.setTextColor(getResources().getColor(R.color.white));
        tv3.setTextColor(getResources().getColor(R.color.white));
        tvBuwei.setText(R.string.datui);
        imgDatui.setAlpha(1f);

        position=5;

        d_weight=0.0;
        tvWidth.setText(""+d_weight);
    }

    /**
     * Selects the part at position 4, whose value goes to setButtocksSize.
     */
    private void setTunChecked() {
        setUnchecked();
        rlTun.setBackgroundResource(R.drawable.waist_checked);
        tvTun.setTextColor(getResources().getColor(R.color.white));
        tv6.setTextColor(getResources().getColor(R.color.white));
        tvBuwei.setText(R.string.tun);
        imgTun.setAlpha(1f);

        position=4;

        d_weight=0.0;
        tvWidth.setText(""+d_weight);
    }

    /**
     * Selects the part at position 3, whose value goes to setWaistSize.
     */
    private void setYaoChecked() {
        setUnchecked();
        rlYao.setBackgroundResource(R.drawable.waist_checked);
        tvYao.setTextColor(getResources().getColor(R.color.white));
        tv2.setTextColor(getResources().getColor(R.color.white));
        tvBuwei.setText(R.string.yao);
        imgYao.setAlpha(1f);

        position=3;

        d_weight=0.0;
        tvWidth.setText(""+d_weight);
    }

    /**
     * Selects the part at position 2, whose value goes to setChestSize.
     */
    private void setXiongChecked() {
        setUnchecked();
        rlXiong.setBackgroundResource(R.drawable.waist_checked);
        tvXiong.setTextColor(getResources().getColor(R.color.white));
        tv5.setTextColor(getResources().getColor(R.color.white));
        tvBuwei.setText(R.string.xiong);
        imgXiong.setAlpha(1f);

        position=2;

        d_weight=0.0;
        tvWidth.setText(""+d_weight);
    }

    /**
     * Selects the part at position 1, whose value goes to setArmSize.
     */
    private void setBiChecked() {
        setUnchecked();
        rlBi.setBackgroundResource(R.drawable.waist_checked);
        tvBi.setTextColor(getResources().getColor(R.color.white));
        tv4.setTextColor(getResources().getColor(R.color.white));
        tvBuwei.setText(R.string.bi);
        imgBi.setAlpha(1f);

        position=1;

        d_weight=0.0;
        tvWidth.setText(""+d_weight);
    }

    /**
     * Selects the part at position 0, whose value goes to setShoulderSize. This is also where
     * chooseMethod wraps after position 6.
     */
    private void setJianChecked() {
        setUnchecked();
        rlJian.setBackgroundResource(R.drawable.waist_checked);
        tvJian.setTextColor(getResources().getColor(R.color.white));
        tv1.setTextColor(getResources().getColor(R.color.white));
        tvBuwei.setText(R.string.jian);
        imgJian.setAlpha(1f);

        position=0;

        d_weight=0.0;
        tvWidth.setText(""+d_weight);
    }

    /**
     * Writes d_weight into the row label and the bean field for the given position, enables save,
     * then selects the next part in a cycle. For example, with position 3 and a reading of 72.5,
     * tvYao shows 72.5, the waist size becomes 72.5, and position moves to 4 with the display
     * reset to 0.0. A value outside 0 to 6 does nothing.
     */
    private void chooseMethod(int position) {
        switch (position) {
            case 0:
                // The label uses plain double-to-string, so it can show more decimals than
                // tvWidth, for example 85.25 against 85.3.
                tvJian.setText(""+d_weight);
                bean.setShoulderSize(d_weight);
                tvSave.setEnabled(true);
                tvSave.setBackground(getResources().getDrawable(R.drawable.back_click_new));

                // Advancing must come after the value is stored, because the selection method
                // resets d_weight to 0.
                setBiChecked();

                break;
            case 1:
                tvBi.setText(""+d_weight);
                bean.setArmSize(d_weight);
                tvSave.setEnabled(true);
                tvSave.setBackground(getResources().getDrawable(R.drawable.back_click_new));
                setXiongChecked();

                break;
            case 2:
                tvXiong.setText(""+d_weight);
                bean.setChestSize(d_weight);
                tvSave.setEnabled(true);
                tvSave.setBackground(getResources().getDrawable(R.drawable.back_click_new));
                setYaoChecked();

                break;
            case 3:
                tvYao.setText(""+d_weight);
                bean.setWaistSize(d_weight);
                tvSave.setEnabled(true);
                tvSave.setBackground(getResources().getDrawable(R.drawable.back_click_new));
                setTunChecked();

                break;
            case 4:
                tvTun.setText(""+d_weight);
                bean.setButtocksSize(d_weight);
                tvSave.setEnabled(true);
                tvSave.setBackground(getResources().getDrawable(R.drawable.back_click_new));
                setDatuiChecked();

                break;
            case 5:
                tvDatui.setText(""+d_weight);
                bean.setThighSize(d_weight);
                tvSave.setEnabled(true);
                tvSave.setBackground(getResources().getDrawable(R.drawable.back_click_new));
                setXiaotuiChecked();

                break;
            case 6:
                tvXiaotui.setText(""+d_weight);
                bean.setLowerLegSize(d_weight);
                tvSave.setEnabled(true);
                tvSave.setBackground(getResources().getDrawable(R.drawable.back_click_new));
                // After position 6 the cycle wraps back to position 0, so a further reading
                // overwrites the first part's value.
                setJianChecked();

                break;
        }
    }

    /**
     * Resets all seven rows to the unselected look so the caller can highlight exactly one. It
     * also zeroes d_weight, but not tvWidth.
     */
    private void setUnchecked() {
        rlJian.setBackgroundResource(R.drawable.waist_unchecked);
        rlBi.setBackgroundResource(R.drawable.waist_unchecked);
        rlXiong.setBackgroundResource(R.drawable.waist_unchecked);
        rlYao.setBackgroundResource(R.drawable.waist_unchecked);
        rlTun.setBackgroundResource(R.drawable.waist_unchecked);
        rlDatui.setBackgroundResource(R.drawable.waist_unchecked);
        rlXiaotui.setBackgroundResource(R.drawable.waist_unchecked);

        // The colours are ARGB. 0x40 alpha gives about 25 % opacity for the small labels, and 0xd9
        // about 85 % for the value labels.
        tv1.setTextColor(Color.parseColor("#40000000"));
        tv2.setTextColor(Color.parseColor("#40000000"));
        tv3.setTextColor(Color.parseColor("#40000000"));
        tv4.setTextColor(Color.parseColor("#40000000"));
        tv5.setTextColor(Color.parseColor("#40000000"));
        tv6.setTextColor(Color.parseColor("#40000000"));
        tv7.setTextColor(Color.parseColor("#40000000"));

        tvJian.setTextColor(Color.parseColor("#d9000000"));
        tvBi.setTextColor(Color.parseColor("#d9000000"));
        tvXiong.setTextColor(Color.parseColor("#d9000000"));
        tvYao.setTextColor(Color.parseColor("#d9000000"));
        tvTun.setTextColor(Color.parseColor("#d9000000"));
        tvDatui.setTextColor(Color.parseColor("#d9000000"));
        tvXiaotui.setTextColor(Color.parseColor("#d9000000"));

        imgJian.setAlpha(0.3f);
        imgBi.setAlpha(0.3f);
        imgDatui.setAlpha(0.3f);
        imgXiaotui.setAlpha(0.3f);
        imgXiong.setAlpha(0.3f);
        imgTun.setAlpha(0.3f);
        imgYao.setAlpha(0.3f);

        d_weight=0.0;
    }

    /**
     * After a successful save, opens the record list. On return, onResume clears the bean and
     * labels for a new set.
     */
    @Override
    public void saveRulerRecordSuccess(SaveRulerRecordResponseBean bean) {
        ToastUtil.showToast(this,getString(R.string.baocunchenggong));

        startActivity(new Intent(this,WaistRecordActivity.class));
    }

    /**
     * Only onTextChanged acts. It keeps tv_jilu usable only when a non-zero reading is shown.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the exact texts "0.00" and "0.0" count as empty. Any other text, including the
            // "null" unit-less case, enables the button.
            if("0.00".equals(tvWidth.getText().toString())||"0.0".equals(tvWidth.getText().toString())){
                tvJilu.setEnabled(false);
                tvJilu.setBackground(getResources().getDrawable(R.drawable.back_unclick_new));
            }else {
                tvJilu.setEnabled(true);
                tvJilu.setBackground(getResources().getDrawable(R.drawable.back_click_new));
            }

        }

        @Override
        public void afterTextChanged(Editable s) {


        }

    }
    /**
     * Runs on every resume, so returning from another screen discards any unsaved sizes and
     * disables save until a new value is recorded. The selected part and the Bluetooth connection
     * are kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tvXiaotui.setText("- - -");
        tvDatui.setText("- - -");
        tvTun.setText("- - -");
        tvYao.setText("- - -");
        tvXiong.setText("- - -");
        tvBi.setText("- - -");
        tvJian.setText("- - -");

        bean.setShoulderSize(0.0);
        bean.setArmSize(0.0);
        bean.setChestSize(0.0);
        bean.setWaistSize(0.0);
        bean.setButtocksSize(0.0);
        bean.setThighSize(0.0);
        bean.setLowerLegSize(0.0);
        tvSave.setEnabled(false);
        tvSave.setBackground(getResources().getDrawable(R.drawable.back_unclick_new));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are removed first, so no handler case touches views of the destroyed
        // activity. Then the GATT handle is closed and scanning stops.
        handler.removeCallbacksAndMessages(null);
        if(mBluetoothGatt!=null){
            mBluetoothGatt.close();
        }
        if(adapter!=null){
            adapter.stopLeScan(leScanCallback);
        }

    }
}
