/*
 * Connects to one Bluetooth LE device, sends it hex command frames and shows its replies on this
 * exercise screen. The flow runs in this order: permission grant, then initManage, a scan that
 * matches device names against nameList, connection, an MTU request, service discovery, enabling
 * notifications, and a first query frame. Notifications arrive in onCharacteristicChanged and are
 * dispatched by hex prefix to text views, the mode state or the position chart. Mode buttons, the
 * ruler panel and the start button write frames through the static mBluetoothGatt and
 * characteristicWrite. Those fields and isconnected are shared with other screens and with the
 * HandlerAndSleep polling thread.
 */
package com.zq.pgapp.page.powerstage;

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
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.NewRulerView;
import com.zq.pgapp.dialog.Dialog_root;
import com.zq.pgapp.page.powerstage.bean.GetHardwareVerResponseBeans;
import com.zq.pgapp.page.powerstage.bean.GetPowerResponseBeans;
import com.zq.pgapp.page.powerstage.bean.ModelBean;
import com.zq.pgapp.page.powerstage.presenter.PowerSettingPresenter;
import com.zq.pgapp.page.powerstage.view.PowerSettingView;
import com.zq.pgapp.utils.BluetoothOnUtil;
import com.zq.pgapp.utils.Convert;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Screen activity that also receives the presenter's hardware-version and device-name results
 * through the two implemented callbacks.
 */
public class PowerOneStageActivity extends BaseActivity implements PowerSettingView.getHardwarever, PowerSettingView.getPower {
    @BindView(R.id.tv_connectstate)
    TextView tvConnectstate;
    @BindView(R.id.tv_deviceAddress)
    TextView tvDeviceAddress;
    @BindView(R.id.rulerview_weight)
    NewRulerView rulerviewWeight;
    /**
     * Set in the scan callback and again in onConnectionStateChange, and closed in onDestroy.
     * Every write on this screen goes through it.
     */
    public static BluetoothGatt mBluetoothGatt;
    BluetoothAdapter adapter;
    //读数据
    private BluetoothGattCharacteristic characteristicReadData;
    //向硬件写数据。
    public static BluetoothGattCharacteristic characteristicWrite;
    BluetoothGattDescriptor descriptor;
    BluetoothGattCharacteristic characteristic;
    BluetoothGattService bluetoothGattServiceData;
    /**
     * Set to true only by handlers on message 200 after services are found, and to false on
     * disconnect and in onDestroy. The buttons, mode selection and the polling handler refuse to
     * send while it is false.
     */
    public static boolean isconnected = false;
    /**
     * Replaced in initView by a list that depends on the Android version, before any request is
     * made.
     */
    private String[] permisssionList = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    List<ModelBean.DataBean> modelList = new ArrayList<>();
    PowerSettingPresenter powerSettingPresenter;
    /**
     * Filled by getPowerSuccess. A scanned device is accepted when its name contains any entry, so
     * any scan result that arrives before this list is loaded matches nothing.
     */
    List<String> nameList = new ArrayList<>();
    @BindView(R.id.pulling)
    TextView v_pulling;
    @BindView(R.id.cal)
    TextView v_cal;
    @BindView(R.id.v_baofali)
    TextView v_baofali;
    @BindView(R.id.mode_danwei)
    TextView mode_danwei;
    /**
     * Polling helper. Its thread starts with the first start press and is interrupted in
     * onDestroy.
     */
    HandlerAndSleep sleeps;
    int duration = 60;

    /**
     * Pause flag read by the polling thread inside its wait loop. Cleared by start and
     * resumeThread, and set by suspend and onDestroy.
     */
    boolean isSuspended = false;
    @BindView(R.id.kg_show)
    LinearLayout kg_show;
    private LineChart lineChart1, lineChart2; //折线图
    private LineData lineData; //折线数据
    /**
     * Raw list of Integer position samples, appended on the UI thread and trimmed to the newest 20
     * in onCharacteristicChanged.
     */
    ArrayList kgList = new ArrayList();
    @BindView(R.id.ly_start)
    LinearLayout ly_start;
    @BindView(R.id.ll_startVal)
    TextView ll_startVal;
    @BindView(R.id.ll_startImg)
    ImageView ll_startImg;

    /**
     * True while the exercise runs. Mode changes and value sends are refused until it is false
     * again.
     */
    boolean isStart = false;
    //重新指定单位
    @BindView(R.id.danwei_view)
    LinearLayout danwei_view;

    /**
     * Tracks whether danwei_view, the ruler panel, is shown. isCheckeds and the c_danwei send both
     * hide the panel and reset this flag.
     */
    boolean isShow = false;
    @BindView(R.id.shezhidezhi)
    TextView v_shezhidezhi;
    @BindView(R.id.mode_lixing)
    TextView mode_lixing;
    @BindView(R.id.mode_xiangxing)
    TextView mode_xiangxing;
    @BindView(R.id.mode_dengsu)
    TextView mode_dengsu;
    @BindView(R.id.mode_tanlishen)
    TextView mode_tanlishen;
    @BindView(R.id.mode_changgui)
    TextView mode_changgui;
    @BindView(R.id.mode_huachuan)
    TextView mode_huachuan;
    private String token;

    private String deviceName;
    /**
     * Holds only the tail of the MAC address. For "AA:BB:CC:DD:EE:FF", substring(12) gives
     * "EE:FF", which is later shown in brackets.
     */
    private String deviceAddress = "";
    /**
     * "00" means no mode has been reported yet. Start and the ruler panel are blocked in that
     * state. A 01617108 reply stores two hex characters here, and a 01A47120 reply stores one. So
     * a single "0" also counts as set.
     */
    String models = "00";

    @Override
    public void initView() {
        // Only logs the suffix that Convert.doIt produces for the start frame. It sends nothing.
        Log.e("asd_doIt", Convert.doIt(toBytes("015171160000000000")));
        setNeedBackGesture(false);
        sleeps = new HandlerAndSleep();
        powerSettingPresenter = new PowerSettingPresenter(this, this, this);
        // API 31 is Android 12, where scanning and connecting need BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT at runtime. Older versions need location permission for LE scans.
        if (Build.VERSION.SDK_INT >= 31) {
            Log.e("asd", "大于等于Android12");
            permisssionList = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            Log.e("asd", "Android12 及以下版本");
            permisssionList = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        }
        // Both branches leave a non-empty list, so the explanation dialog is always shown and the
        // request always runs. A Timer thread dismisses the dialog after 5000 ms, whether or not
        // the user has answered.
        if (permisssionList.length > 0) {
            Dialog_root dialog_root = new Dialog_root(this, "位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
            dialog_root.showDialog();
            ActivityCompat.requestPermissions(this, permisssionList, 1001);
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    dialog_root.cancelDialog();
                }
            }, 5000);

        }
        // Draws the chart once with the still-empty sample list.
        initChart2();
    }

    /**
     * Any -1 (PERMISSION_DENIED) in the grant results for request 1001 retries through
     * XXPermissions. In every other case the Bluetooth setup starts, including a cancelled dialog
     * with empty results and a different request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("asd", "权限全部通过的处理1");
        boolean bl = false;
        if (1001 == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == -1) {
                    bl = true;
                    break;
                }
            }
        }
        if (bl) {
            checkPermission();
            MyToastUtil.showToastWithLocate2(this, "位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
        } else {
            initManage();
            Log.e("asd", "权限全部通过的处理");
        }
    }

    /**
     * Second attempt through XXPermissions. Only a full grant continues to initManage. A permanent
     * denial opens the app's system permission settings, and a partial or temporary refusal just
     * shows a toast.
     */
    private void checkPermission() {
        XXPermissions.with(this)
                .permission(permisssionList)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            initManage();
                        } else {
                            ToastUtil.showToast(PowerOneStageActivity.this, getString(R.string.manager_weizhengchangshouyu));
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        if (never) {
                            ToastUtil.showToast(PowerOneStageActivity.this, getString(R.string.manager_shoudongshouyu));
                            XXPermissions.gotoPermissionSettings(PowerOneStageActivity.this);
                        } else {
                            ToastUtil.showToast(PowerOneStageActivity.this, getString(R.string.manager_huoqushibai));
                        }
                    }
                });
    }

    private void initManage() {
        adapter = BluetoothAdapter.getDefaultAdapter();
        // Scanning starts at once when the adapter is already on. If it has to be enabled here,
        // the scan starts once the adapter reports that it is on.
        if (adapter != null) {
            // 判断蓝牙是否打开
            if (!adapter.isEnabled()) {
                adapter.enable();
                adapter.cancelDiscovery();
                BluetoothOnUtil.scanWhenOn(PowerOneStageActivity.this, leScanCallback);
            } else {
                MyToastUtil.showToastWithLocate2(this, getString(R.string.shebeizhenzailianjiezhong));
                adapter.startLeScan(leScanCallback);
            }
        } else {
            // No Bluetooth adapter on the device, so nothing more happens and the screen stays
            // disconnected.
            MyToastUtil.showToastWithLocate2(this, getString(R.string.buzhichilanya));
        }


    }

    /**
     * Turns each byte into two upper-case hex digits, padding with a leading 0 below 0x10. For
     * example, {0x01, 0xA4, 0x05} gives "01A405". The dispatch in onCharacteristicChanged depends
     * on this exact upper-case form.
     */
    private String bytesToHexString(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer(bytes.length);
        String temp = null;

        for (int i = 0; i < bytes.length; i++) {

            temp = Integer.toHexString(bytes[i] & 0xFF);

            if (temp.length() < 2) {
                stringBuffer.append(0);
            }
            stringBuffer.append(temp.toUpperCase());
        }
        return stringBuffer.toString();
    }

    /**
     * Results are handled on the UI thread. deviceName is only assigned here and never cleared, so
     * the first match connects and later results, even from a still-running scan, start nothing.
     */
    BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Devices that advertise no name are skipped.
                    if (!TextUtils.isEmpty(device.getName())) {
                        Log.e("asd设备名称：_", device.getName());
                        for (int i = 0; i < nameList.size(); i++) {
                            Log.e("asd设备名称：", nameList.get(i));
                            // The null check sits inside the loop, so a device matching several
                            // nameList entries still opens only one connection.
                            if (deviceName == null && device.getName().contains(nameList.get(i))) {
                                deviceName = device.getName();
                                deviceAddress = device.getAddress().substring(12);
                                adapter.stopLeScan(leScanCallback);// 现在现在进行连接动作，不需要继续搜索
                                // Callbacks below run on a Binder thread, not the UI thread. That
                                // is why every view update in them goes through runOnUiThread or
                                // the handlers queue.
                                mBluetoothGatt = device.connectGatt(PowerOneStageActivity.this, false, new BluetoothGattCallback() {
                                    @Override
                                    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                                        super.onConnectionStateChange(gatt, status, newState);
                                        // Service discovery is started only from onMtuChanged, so
                                        // the setup chain continues only when this 512-byte MTU
                                        // request reports success.
                                        if (newState == BluetoothProfile.STATE_CONNECTED) {
                                            Log.e("asd", "已连接，开始扫描服务");
                                            mBluetoothGatt = gatt;
                                            gatt.requestMtu(512);  //设定最大传输字节数
                                        }
                                        // On disconnect the commands stop being accepted because
                                        // isconnected becomes false. Only the labels are reset,
                                        // and no reconnect is attempted here.
                                        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    isconnected = false;
                                                    MyToastUtil.showToastWithLocate2(PowerOneStageActivity.this, getString(R.string.lianjieduankai));
                                                    tvConnectstate.setText(R.string.lianjieduankai);
                                                    tvDeviceAddress.setText(" ");
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                                        super.onMtuChanged(gatt, mtu, status);
                                        Log.d("asd_onMtuChanged", " onMtuChanged");
                                        //该方法主要为了设定最大传输字符串，并在回调方法中获得有效值
                                        //BluetoothGatt gatt 传入的BluetoothGatt类
                                        //int mtu 该参数是获得的新的MTU值
                                        //int status 板子连接的状态，连接成功是否成功等
                                        if (BluetoothGatt.GATT_SUCCESS == status) {
                                            try {
                                                // Blocks the callback thread for 500 ms before
                                                // discovery starts.
                                                Thread.sleep(500);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            mBluetoothGatt.discoverServices(); //寻找服务
                                            Log.e("asd_BleService", "onMtuChanged success MTU = " + mtu);
                                        } else {
                                            Log.e("asd_BleService", "onMtuChanged fail ");
                                        }
                                    }

                                    @Override
                                    public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
                                        super.onServicesDiscovered(gatt, status);
                                        // The connected state is reported to the UI as soon as
                                        // discovery succeeds, before notifications are enabled and
                                        // before the first query is sent.
                                        if (status == BluetoothGatt.GATT_SUCCESS) {
                                            Log.e("asd", "已发现服务");
                                            Message message = new Message();
                                            message.what = 200;
                                            handlers.sendMessage(message);
                                            // 成功获取到蓝牙服务 开始接收数据
                                            bluetoothGattServiceData = mBluetoothGatt.getService(UUID.fromString("55535343-fe7d-4ae5-8fa9-9fafd205e455")); //获取服务
                                            characteristicWrite = bluetoothGattServiceData.getCharacteristic(UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3")); //获取写数据的特征值
                                            characteristicReadData = bluetoothGattServiceData.getCharacteristic(UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616")); //获取读数据的特征值
                                            if (characteristicReadData != null && characteristicReadData.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")) != null) {
                                                Log.e("asd", "已发现基础数据特征值");
                                                mBluetoothGatt.setCharacteristicNotification(characteristicReadData, true); //设置数据变化的监听
                                                descriptor = characteristicReadData.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                                                // The second setValue replaces the first, so the
                                                // descriptor is written with the notification value.
                                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                                // When this write completes, onDescriptorWrite sends
                                                // the first query frame.
                                                mBluetoothGatt.writeDescriptor(descriptor);
                                            }
                                        } else {
                                            Log.e("asd", "onServicesDiscovered fail-->" + status);
                                        }
                                    }

                                    // Read results are only logged. All values are taken from
                                    // notifications instead.
                                    @Override
                                    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                        super.onCharacteristicRead(gatt, characteristic, status);
                                        if (status == BluetoothGatt.GATT_SUCCESS) {
                                            byte[] value = characteristic.getValue();
                                            Log.e("asd接收到的发送数据16进制", bytesToHexString(value));
                                        } else {
                                            Log.e("asd", "onCharacteristicRead fail-->" + status);
                                        }
                                    }

                                    // After each successful write, the same characteristic is read
                                    // back once. That read only reaches the logging in
                                    // onCharacteristicRead.
                                    @Override
                                    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                        super.onCharacteristicWrite(gatt, characteristic, status);
                                        if (status == BluetoothGatt.GATT_SUCCESS) {
                                            Log.e("asd_", "发送成功");
                                            gatt.readCharacteristic(characteristic);//主动读取ble返回信息一次
                                        } else {
                                            Log.e("asd", "发送失败");
                                        }


                                    }

                                    @Override
                                    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                                        super.onCharacteristicChanged(gatt, characteristic);
                                        byte[] value = characteristic.getValue();
                                        Log.e("asd返回参数", bytesToHexString(value));
                                        PowerOneSettingActivity.onDataReceivedFromBLE(value);
                                        if ("49535343-1e4d-4bd9-ba61-23c647249616".equals(characteristic.getUuid().toString())) {
                                            byte[] data = characteristic.getValue();
                                            String dataStr = bytesToHexString(data);//将byte[]转为字符串
                                            // A mode confirmation. Characters 16–17 (byte 8)
                                            // become models. setWeight then sends the default
                                            // value for checkedIndex, the mode chosen before this
                                            // reply.
                                            if (dataStr.startsWith("01617108")) {
                                                Log.e("asd_code", dataStr.substring(16, 18));
                                                Log.e("asd", "运动模式设置成功");
                                                models = dataStr.substring(16, 18);
                                                setWeight();
                                            }
                                            // Characters 10–17 are bytes 5–8, read as a big-endian
                                            // hex number. For example, "000003E8" gives 1000,
                                            // shown as "1.00". The ternary mixes int 0 with a
                                            // double, so both arms become double, as %.2f
                                            // requires. A reply shorter than 18 characters makes
                                            // substring throw on the callback thread.
                                            if (dataStr.startsWith("01A4710D")) {
                                                String value1 = dataStr.substring(10, 18);
                                                Integer val = Integer.parseInt(value1, 16);
                                                Log.e("asd_实际拉力", String.valueOf(val));
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        v_pulling.setText(String.format("%.2f", val == 0 ? 0 : val / (double) 1000));
                                                    }
                                                });
                                            }
                                            // Same byte range, but scaled by 100. For example,
                                            // "000004D2" gives 1234, shown in v_cal as "12.34".
                                            if (dataStr.startsWith("01A2710F")) {
                                                String value1 = dataStr.substring(10, 18);
                                                Integer val = Integer.parseInt(value1, 16);
                                                Log.e("asd_消耗卡路里", String.valueOf(val));
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        v_cal.setText(String.format("%.2f", val == 0 ? 0 : val / (double) 100));
                                                    }
                                                });
                                            }
                                            // Same decoding as the calorie reply, with the value
                                            // written to v_baofali. For example, "00000064" gives
                                            // 100, shown as "1.00".
                                            if (dataStr.startsWith("01A27101")) {
                                                String value1 = dataStr.substring(10, 18);
                                                Integer val = Integer.parseInt(value1, 16);
                                                Log.e("asd_爆发力", String.valueOf(val));
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        v_baofali.setText(String.format("%.2f", val == 0 ? 0 : val / (double) 100));
                                                    }
                                                });
                                            }

                                            if (dataStr.startsWith("01A47120")) {
                                                // A single hex character at index 17 (low nibble of
                                                // byte 8, where the values of the other replies end).
                                                // "0" is treated as the first mode, and digits 1–6
                                                // select index digit−1 and resend the matching mode
                                                // frame.
                                                String value1 = dataStr.substring(17, 18);
                                                Log.e("asd_运动模式", value1);
                                                models = dataStr.substring(17, 18);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // For example, "3" gives index 2 and the frame
                                                        // "015171080000000003", the same frame the
                                                        // mode_xiangxing button sends. isCheckeds refuses
                                                        // while isStart is true, so a report received during
                                                        // exercise changes nothing.
                                                        if (!value1.equals("0")) {
                                                            int modes = Integer.parseInt(value1) - 1;
                                                            isCheckeds(modes, "01517108000000000" + value1);
                                                        } else {
                                                            isCheckeds(0, "015171080000000001");
                                                        }
                                                    }
                                                });

                                            }
                                            // Decoded only as far as the log.
                                            if (dataStr.startsWith("01617116")) {
                                                String value1 = dataStr.substring(17, 18);
                                                Log.e("asd_", value1);
                                            }
                                            // The value in bytes 5–8 is integer-divided by 10. For
                                            // example, "0000007B" is 123 and gives a sample of 12.
                                            // The list is updated and the chart redrawn on the UI
                                            // thread, so kgList is never touched by two threads.
                                            if (dataStr.startsWith("01A47111")) {
                                                String value1 = dataStr.substring(10, 18);
                                                Log.e("asd_位置", value1);
                                                Log.e("asd_位置", String.valueOf(Integer.parseInt(value1, 16)));
                                                int kg = Integer.parseInt(value1, 16) / 10;
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        kgList.add(kg);
                                                        if (kgList.size() > 20) {
                                                            kgList.remove(0);
                                                        }
                                                        initChart2();
                                                    }
                                                });
                                            }
                                        }
                                    }

                                    // Runs whatever the status, and sends the 01A07120 query. An
                                    // answer that starts with 01A47120 is handled in
                                    // onCharacteristicChanged, which picks and resends the mode;
                                    // its 01617108 confirmation then triggers setWeight.
                                    @Override
                                    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                                        super.onDescriptorWrite(gatt, descriptor, status);
                                        Log.e("asd开启监听成功:", String.valueOf(status));
                                        characteristicWrite.setValue(toBytes("01A071200000000000" + Convert.doIt(toBytes("01A071200000000000"))));
                                        mBluetoothGatt.writeCharacteristic(characteristicWrite);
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
     * The set value shown in v_shezhidezhi. setWeight resets it to the mode default, the ruler
     * changes it, and c_danwei sends it after scaling.
     */
    int now_weight = 0;
    /**
     * Index of the chosen mode button, in the order changgui, lixing, xiangxing, dengsu,
     * tanlishen, huachuan (0–5). It selects the defaults, scale factors, frame prefix, units and
     * ruler range.
     */
    int checkedIndex = 0;

    /**
     * Redraws the chart on message 200. Its queue is cleared in onDestroy.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 200:
                    initChart2();
                    break;
            }
            return false;
        }
    });

    /**
     * Built on the UI thread during construction, so its callback runs on the main looper. The
     * GATT callback posts message 200 here so the connected labels can be set safely.
     */
    Handler handlers = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 200:
                    isconnected = true;
                    tvConnectstate.setText(R.string.shebeiyilianjie);
                    tvDeviceAddress.setText("(" + deviceAddress + ")");
                    MyToastUtil.showToastWithLocate2(PowerOneStageActivity.this, getString(R.string.shebeiyilianjie));
                    break;
            }
            return false;
        }
    });

    /**
     * Runs on a Timer thread 500 ms after the mode confirmation. The default is 80 for index 3, 30
     * for 4, 1 for 5 and 5 otherwise. The factor is 10 below index 3, 200 for 5 and 1 otherwise.
     * For example, index 0 sends 5×10=50, and index 5 sends 1×200=200. Each value goes through
     * Convert.integerToHexString and Convert.toF16N after a 7-byte prefix, with Convert.doIt's
     * output for those bytes appended.
     */
    private void setWeight() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                int validValue = checkedIndex == 3 ? 80 : checkedIndex == 4 ? 30 : checkedIndex == 5 ? 1 : 5;
                int ints = checkedIndex < 3 ? 10 : checkedIndex == 5 ? 200 : 1;

                String str = Convert.integerToHexString(validValue * ints);
                // Prefixes by index, as c_danwei sends them: 0 and 2 → …70F7, 1 → …70F8, 3 → …7107,
                // 4 → …7109, 5 → …7106.
                String commadn = (checkedIndex == 0 || checkedIndex == 2 ? "015270F7000000" : (checkedIndex == 3 ? "01527107000000" : (checkedIndex == 4 ? "01527109000000" : (checkedIndex == 5 ? "01527106000000" : "015270F8000000")))) + Convert.toF16N(str);
                Log.e("asd_la", commadn + Convert.doIt(toBytes(commadn)));
                characteristicWrite.setValue(toBytes(commadn + Convert.doIt(toBytes(commadn))));
                mBluetoothGatt.writeCharacteristic(characteristicWrite);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Repeats the same defaults as validValue so the displayed value matches
                        // what was sent. Only the units text depends on the mode as well.
                        now_weight = checkedIndex == 3 ? 80 : checkedIndex == 4 ? 30 : checkedIndex == 5 ? 1 : 5;
                        v_shezhidezhi.setText(String.valueOf(now_weight));
                        mode_danwei.setText(checkedIndex == 3 ? "cm/s" : checkedIndex == 4 ? "g/cm" : checkedIndex == 5 ? getString(R.string.dang) : "kg");
                    }
                });
            }
        }, 500);
    }

    /**
     * Rebuilds the whole chart from the sample list on each call, re-finding the view every time.
     * Collections.min would throw NoSuchElementException on an empty list, hence the size check
     * that passes 0 instead.
     */
    private void initChart2() {
        //找到布局中定义的id
        lineChart2 = (LineChart) this.findViewById(R.id.line_chart);

        // kgList keeps only the newest 20 samples, so the chart shows all of them. A longer list
        // would show only its newest 20.
        List subList;
        if (kgList.size() < 21) {
            subList = kgList;
        } else {
            subList = kgList.subList(kgList.size() - 20, kgList.size());
        }

        System.out.println("subList update:=" + subList);
        int size = subList.size();
        //setLineName方法传数据折线在图标中的名称
        LineChartManager.setLineName("实际位置");
        //setLineName1方法传数据折线在图标中的名称
        LineChartManager.setLineName1("标准位置");
        //initSingleLineChart方法给数据折线图设置样式
        lineData = LineChartManager.initSingleLineChart(this, lineChart2, size, subList);
        //初始化图表
        LineChartManager.initDataStyle(lineChart2, lineData, this, size, size == 0 ? 0 : (int) Collections.min(subList));
    }

    /**
     * Asks the presenter for the accepted device names. They arrive in getPowerSuccess, and
     * scanning cannot match anything until then.
     */
    @Override
    public void initData() {
        super.initData();
        this.powerSettingPresenter.getPowerName();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_power_one_stage;
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.c_danwei, R.id.img_toback, R.id.mode_huachuan, R.id.mode_dengsu, R.id.mode_tanlishen, R.id.mode_changgui, R.id.mode_xiangxing, R.id.mode_lixing, R.id.ly_shousheng, R.id.kg_show, R.id.ly_start})
    public void onViewClicked(View view) {
        // The commands below need isconnected. Mode-related ones also need a mode in models and
        // refuse while isStart is true, except that the ruler panel can still be closed.
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.c_danwei:
                if (!isconnected) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.shebeizhenzailianjiezhong));
                    return;
                }
                if (isStart) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.qingxianzantingyundong));
                    return;
                }
                // Same scale factors as setWeight. For example, index 3 with a ruler value of 120
                // sends 120, and index 5 with 3 sends 600. The prefix for index 1 is the only one
                // that differs among indices 0–2.
                int divisor = checkedIndex < 3 ? 10 : checkedIndex == 5 ? 200 : 1;
                String str = Convert.integerToHexString(now_weight * divisor);
                String commadn = (checkedIndex == 1 ? "015270F8000000" : checkedIndex == 3 ? "01527107000000" : checkedIndex == 4 ? "01527109000000" : checkedIndex == 5 ? "01527106000000" : "015270F7000000") + Convert.toF16N(str);
                Log.e("asd", commadn + Convert.doIt(toBytes(commadn)));
                characteristicWrite.setValue(toBytes(commadn + Convert.doIt(toBytes(commadn))));
                mBluetoothGatt.writeCharacteristic(characteristicWrite);
                // Sending closes the ruler panel and resets isShow, so the next kg_show press
                // opens it again.
                danwei_view.setVisibility(View.GONE);
                isShow = false;
                break;
            case R.id.ly_start:
                if (!isconnected) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.shebeizhenzailianjiezhong));
                    return;
                }
                if (models.equals("00")) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.qingxianshezhimoshi));
                    return;
                }
                String qidong = "015171160000000000";
                String zanting = "015171160000000004";
                // The frame is chosen from the state before the toggle: the start frame while
                // stopped, the pause frame while running. isStart is flipped only after the write,
                // and the button visuals follow the new state.
                String data = isStart ? zanting : qidong;
                Log.e("asd", data + Convert.doIt(toBytes(data)));
                characteristicWrite.setValue(toBytes(data + Convert.doIt(toBytes(data))));
                mBluetoothGatt.writeCharacteristic(characteristicWrite);

                isStart = !isStart;
                ll_startImg.setImageResource(isStart ? R.mipmap.l_zanting : R.mipmap.l_bofang);
                ll_startVal.setText(getString(isStart ? R.string.zantingyundong : R.string.kaishiyundong));
                ll_startVal.setTextColor(Color.parseColor(isStart ? "#8ACDD7" : "#FFFFFF"));
                ly_start.setBackgroundResource(isStart ? R.drawable.chongxinzhiding_back : R.drawable.login_back3);

                // Polling of the live values begins with start and parks on pause. A later start
                // resumes the same polling thread.
                if (isStart) {
                    sleeps.start();
                } else {
                    sleeps.suspend();
                }
                break;
            // Each mode button passes its index and a mode frame whose last byte is index+1. The
            // device's 01617108 confirmation then triggers setWeight.
            case R.id.mode_changgui:
                isCheckeds(0, "015171080000000001");
                break;
            case R.id.mode_lixing:
                isCheckeds(1, "015171080000000002");
                break;
            case R.id.mode_xiangxing:
                isCheckeds(2, "015171080000000003");
                break;
            case R.id.mode_dengsu:
                isCheckeds(3, "015171080000000004");
                break;
            case R.id.mode_tanlishen:
                isCheckeds(4, "015171080000000005");
                break;
            case R.id.mode_huachuan:
                isCheckeds(5, "015171080000000006");
                break;
            case R.id.kg_show:
                if (models.equals("00")) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.qingxianshezhimoshi));
                    return;
                }
                // Opening the panel is blocked while running, but closing it is allowed, because
                // the check passes when isShow is already true.
                if (isStart && !isShow) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.qingxianzantingyundong));
                    return;
                }
                isShow = !isShow;
                danwei_view.setVisibility(isShow ? View.VISIBLE : View.GONE);
                if (!isShow) {
                    break;
                }
                // Per-mode ruler numbers: nInt is 10 for indices 3 and 4, 1 for 5 and 5 otherwise.
                // mInt is 400, 1000 or 10 for indices 3, 4 and 5, and 50 otherwise.
                int nInt = checkedIndex == 3 || checkedIndex == 4 ? 10 : checkedIndex == 5 ? 1 : 5;
                int mInt = checkedIndex == 3 ? 400 : (checkedIndex == 4 ? 1000 : (checkedIndex == 5 ? 10 : 50));
                changeDanwei(nInt, mInt);
                break;
            // Only needs a connection. Unlike start and the mode buttons, it is not blocked while
            // the exercise runs.
            case R.id.ly_shousheng:
                if (!isconnected) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.shebeizhenzailianjiezhong));
                    return;
                }
                String yin = "015171160000000001";
                Log.e("asd", yin + Convert.doIt(toBytes(yin)));
                characteristicWrite.setValue(toBytes(yin + Convert.doIt(toBytes(yin))));
                mBluetoothGatt.writeCharacteristic(characteristicWrite);
                break;


        }
    }

    /**
     * Sets up the ruler from the current now_weight and the per-mode numbers, with a last argument
     * of 10 for indices 3 and 4 and 2 otherwise. Moving the ruler only changes now_weight and the
     * label, truncating the float to an int. Nothing is sent until c_danwei is pressed.
     */
    @SuppressLint("DefaultLocale")
    private void changeDanwei(int nInt, int mInt) {
        rulerviewWeight.initViewParam(now_weight, nInt, mInt, checkedIndex == 3 || checkedIndex == 4 ? 10 : 2);

        rulerviewWeight.setValueChangeListener(new NewRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                int intValue = (int) value;
                now_weight = intValue;
                v_shezhidezhi.setText(String.valueOf(intValue));
            }
        });
    }

    /**
     * checkedIndex is updated before the device confirms, and setWeight later reads it. All six
     * buttons are restyled, but only the view equal to v triggers a write. Since v is one of the
     * six, each accepted call writes the frame exactly once.
     */
    private void isCheckeds(int i, String str) {
        if (!isconnected) {
            MyToastUtil.showToastWithLocate2(this, getString(R.string.shebeizhenzailianjiezhong));
            return;
        }
        if (isStart) {
            MyToastUtil.showToastWithLocate2(this, getString(R.string.qingxianzantingyundong));
            return;
        }
        danwei_view.setVisibility(View.GONE);
        isShow = false;

        checkedIndex = i;
        TextView d = mode_changgui, v1 = mode_lixing, v2 = mode_xiangxing, v3 = mode_dengsu, v4 = mode_tanlishen, v5 = mode_huachuan, v = new TextView[]{d, v1, v2, v3, v4, v5}[i];

        // The frame carries Convert.doIt's output for its own bytes as a suffix, the same framing
        // every other send uses.
        byte[] sss = toBytes(str + Convert.doIt(toBytes(str)));
        d.setBackgroundResource(d == v ? R.drawable.chongxinzhiding_back : R.drawable.coursechild_back);
        d.setTextColor(Color.parseColor(d == v ? "#8ACDD7" : "#80202121"));
        if (d == v) {
            Log.e("asd_命令", Convert.bytesToHexString(sss));
            characteristicWrite.setValue(sss);
            mBluetoothGatt.writeCharacteristic(characteristicWrite);
        }
        v1.setBackgroundResource(v1 == v ? R.drawable.chongxinzhiding_back : R.drawable.coursechild_back);
        v1.setTextColor(Color.parseColor(v1 == v ? "#8ACDD7" : "#80202121"));
        if (v1 == v) {
            Log.e("asd_命令", Convert.bytesToHexString(sss));
            characteristicWrite.setValue(sss);
            mBluetoothGatt.writeCharacteristic(characteristicWrite);
        }
        v2.setBackgroundResource(v2 == v ? R.drawable.chongxinzhiding_back : R.drawable.coursechild_back);
        v2.setTextColor(Color.parseColor(v2 == v ? "#8ACDD7" : "#80202121"));
        if (v2 == v) {
            Log.e("asd_命令", Convert.bytesToHexString(sss));
            characteristicWrite.setValue(sss);
            mBluetoothGatt.writeCharacteristic(characteristicWrite);
        }
        v3.setBackgroundResource(v3 == v ? R.drawable.chongxinzhiding_back : R.drawable.coursechild_back);
        v3.setTextColor(Color.parseColor(v3 == v ? "#8ACDD7" : "#80202121"));
        if (v3 == v) {
            Log.e("asd_命令", Convert.bytesToHexString(sss));
            characteristicWrite.setValue(sss);
            mBluetoothGatt.writeCharacteristic(characteristicWrite);
        }
        v4.setBackgroundResource(v4 == v ? R.drawable.chongxinzhiding_back : R.drawable.coursechild_back);
        v4.setTextColor(Color.parseColor(v4 == v ? "#8ACDD7" : "#80202121"));
        if (v4 == v) {
            Log.e("asd_命令", Convert.bytesToHexString(sss));
            characteristicWrite.setValue(sss);
            mBluetoothGatt.writeCharacteristic(characteristicWrite);
        }
        v5.setBackgroundResource(v5 == v ? R.drawable.chongxinzhiding_back : R.drawable.coursechild_back);
        v5.setTextColor(Color.parseColor(v5 == v ? "#8ACDD7" : "#80202121"));
        if (v5 == v) {
            Log.e("asd_命令", Convert.bytesToHexString(sss));
            characteristicWrite.setValue(sss);
            mBluetoothGatt.writeCharacteristic(characteristicWrite);
        }

    }

    /**
     * The hardware-version result is received and ignored.
     */
    @Override
    public void getHardwareverSuccess(GetHardwareVerResponseBeans beans) {

    }

    /**
     * Reads two hex characters per byte. For example, "01A4" gives {0x01, (byte)0xA4}, which is
     * -92 as a signed byte. An odd length drops the last character through integer division. Null
     * or blank input gives an empty array, and a non-hex pair throws NumberFormatException.
     */
    public static byte[] toBytes(String hexString) {
        if (hexString == null || hexString.trim().equals("")) {
            return new byte[0];
        }
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length() / 2; i++) {
            String subStr = hexString.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }
        return bytes;
    }

    /**
     * Appends rather than replaces, so a repeated response adds duplicate names. Matching uses
     * contains, so duplicates change nothing.
     */
    @Override
    public void getPowerSuccess(GetPowerResponseBeans beans) {
        nameList.addAll(beans.getData().getDandianji());
        Log.e("asd_nameList", String.valueOf(nameList));
    }

    /**
     * Closes the connection, stops any scan and clears both handler queues. It then parks and
     * interrupts the polling thread, so no new poll burst starts after the screen is gone.
     */
    @SuppressLint("MissingPermission")
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
        }
        if (adapter != null) {
            adapter.stopLeScan(leScanCallback);
        }


        handlers.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        isSuspended = true;
        isconnected = false;
        sleeps.stop();
    }

    /**
     * Polling on a separate thread that posts message 200 to a main-looper handler about every 1.5
     * s. Each message starts one burst of four query frames, whose replies are decoded in
     * onCharacteristicChanged.
     */
    public class HandlerAndSleep {

        /**
         * Sends the 7111 query at once, then 710D, 7101 and 710F at 300, 600 and 900 ms, each from
         * its own Timer. The platform's GATT client runs one operation at a time, so the spacing
         * keeps the writes apart, and the burst ends well inside the 1500 ms cycle.
         */
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (!isconnected) {
                    return;
                }
                characteristicWrite.setValue(toBytes("01A071110000000000" + Convert.doIt(toBytes("01A071110000000000"))));
                mBluetoothGatt.writeCharacteristic(characteristicWrite);

                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        characteristicWrite.setValue(toBytes("01A0710D00000000001F"));
                        mBluetoothGatt.writeCharacteristic(characteristicWrite);
                    }
                }, 300);
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        characteristicWrite.setValue(toBytes("01A071010000000000" + Convert.doIt(toBytes("01A071010000000000"))));
                        mBluetoothGatt.writeCharacteristic(characteristicWrite);
                    }
                }, 600);
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        characteristicWrite.setValue(toBytes("01A0710F0000000000" + Convert.doIt(toBytes("01A0710F0000000000"))));
                        mBluetoothGatt.writeCharacteristic(characteristicWrite);
                    }
                }, 900);

            }
        };

        private Thread myThread;

        /**
         * Keeps a single polling thread. A live thread, paused or not, is woken through
         * resumeThread, and a new thread is made only when none has run yet or the last one has
         * ended.
         */
        private void start() {
            isSuspended = false;
            if (myThread != null && myThread.isAlive()) {
                resumeThread();
                return;
            }
            myThread = new Thread(new MyThread());
            myThread.start();
        }

        /**
         * Interrupting ends the thread's sleep or wait with InterruptedException, which makes run
         * return. Clearing the queue drops any poll message not yet handled.
         */
        private void stop() {
            if (myThread != null) {
                myThread.interrupt();
            }
            handler.removeCallbacksAndMessages(null);
        }

        /**
         * Only sets the flag. The thread checks it after its 1.5 s sleep, so at most one more poll
         * message can follow a pause.
         */
        private void suspend() {
            isSuspended = true;
        }

        /**
         * notify must be called while holding this object's monitor, or it throws
         * IllegalMonitorStateException. That is why the method is synchronized on the same object
         * the thread waits on.
         */
        synchronized void resumeThread() {
            isSuspended = false;
            notify();
        }

        /**
         * The first message is sent as soon as the thread starts, then one after every 1500 ms
         * sleep while not paused. An interrupt ends the loop, and any other exception is logged
         * and polling continues.
         */
        class MyThread implements Runnable {

            @Override
            public void run() {
                while (true) {
                    Message message = new Message();
                    message.what = 200;
                    handler.sendMessage(message);
                    try {
                        Thread.sleep(1500);

                        synchronized (HandlerAndSleep.this) {
                            // A while rather than an if, so the flag is checked again after every
                            // wakeup. A wakeup while still paused goes back to waiting.
                            while (isSuspended) {
                                HandlerAndSleep.this.wait();

                            }

                        }
                    } catch (InterruptedException e) {
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

}
