/*
 * Drives a Bluetooth LE strength-training device from one screen. Once location and nearby-device
 * permissions are granted, it scans for a device whose name contains one of the names fetched from
 * the server, then connects, requests a 512-byte MTU, discovers the 0xFEE7 service and enables
 * notifications on its two characteristics. Every command and reply is a hex string converted to
 * or from bytes; after notifications are on the screen asks for a token, and every later command
 * has that token appended. Replies arrive on a background thread in onCharacteristicChanged and
 * are matched by their leading hex prefix; they update shared fields such as models, unit and
 * token, and their results either reach the UI on the main thread or are broadcast to other
 * screens. While a session runs, an inner poller sends a request every 1.5 seconds, and a chart
 * shows the last 20 reported positions for each side.
 */
package com.zq.pgapp.page.powerstage;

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

import androidx.annotation.NonNull;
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
 * Implements the presenter's hardware-version and power-name callbacks; only the power-name
 * callback does any work, filling the name filter the scan depends on.
 */
public class PowerStageActivity extends BaseActivity implements PowerSettingView.getHardwarever, PowerSettingView.getPower {
    /**
     * Replaced in initView by a list chosen from the Android version, so this initial value only
     * holds before initView runs.
     */
    private String[] permisssionList = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Static, so the open GATT client is shared by every instance and outlives this screen until
     * onDestroy closes it and sets it to null; the delayed write tasks check it for null for that
     * reason.
     */
    public static BluetoothGatt mBluetoothGatt;
    @BindView(R.id.pulling)
    TextView v_pulling;
    @BindView(R.id.cal)
    TextView v_cal;
    @BindView(R.id.v_baofali)
    TextView v_baofali;
    @BindView(R.id.mode_xiangxing)
    TextView mode_xiangxing;
    @BindView(R.id.mode_dengsu)
    TextView mode_dengsu;
    @BindView(R.id.mode_huachuan)
    TextView mode_huachuan;
    @BindView(R.id.mode_tanlishen)
    TextView mode_tanlishen;
    @BindView(R.id.danwei_view)
    LinearLayout danwei_view;
    @BindView(R.id.rulerview_weight)
    NewRulerView rulerviewWeight;
    @BindView(R.id.shezhidezhi)
    TextView v_shezhidezhi;
    @BindView(R.id.ll_startVal)
    TextView llStartVal;
    @BindView(R.id.ll_startImg)
    ImageView llStartImg;
    @BindView(R.id.ly_start)
    LinearLayout lyStart;
    /**
     * Created in initView; initData asks it for the device names, and its success callback fills
     * nameList.
     */
    PowerSettingPresenter powerSettingPresenter;
    BluetoothAdapter adapter;
    /**
     * Set from the 0xFEE7 service in onServicesDiscovered; it is null when the connected device
     * lacks that service, and then both characteristics stay null.
     */
    BluetoothGattService bluetoothGattServiceData;
    BluetoothGattCharacteristic characteristic;
    private BluetoothGattCharacteristic characteristicReadData;
    /**
     * Both are looked up in onServicesDiscovered. characteristicWrite carries every command and is
     * also the only one whose notifications are parsed; characteristicWriteFlie only has its
     * notifications enabled here.
     */
    public static BluetoothGattCharacteristic characteristicWrite, characteristicWriteFlie;
    BluetoothGattDescriptor descriptor;
    List<ModelBean.DataBean> modelList = new ArrayList<>();
    int duration = 60;
    /**
     * Set true on the main thread when the token reply is handled, and false when the link drops;
     * every button that sends a command checks it together with token.
     */
    public static boolean isconnected = false;
    /**
     * Eight hex digits from the token reply. They are appended to every command after the initial
     * token request, so while this is null the buttons refuse to send.
     */
    private String token;
    /**
     * The value "00" means no mode has been chosen: start and the set-value panel are refused
     * until a mode reply or a mode selection replaces it.
     */
    String models = "00";//运动模式
    /**
     * Updated from the device-settings reply. The value "02" makes force values convert by 2.204
     * and show as lb; other values show as kg.
     */
    String unit = "01";//单位
    /**
     * Stays null until the first matching scan result; once it is set, later results cannot open a
     * second connection.
     */
    private String deviceName;
    @BindView(R.id.tv_connectstate)
    TextView tvConnectstate;
    @BindView(R.id.tv_deviceAddress)
    TextView tvDeviceAddress;
    /**
     * Holds only the tail of the device address, shown in brackets once the token arrives.
     */
    String deviceAddress = "";
    private LineChart lineChart1;
    private LineChart lineChart2;
    @BindView(R.id.mode_changgui)
    TextView mode_changgui;
    @BindView(R.id.mode_lixing)
    TextView mode_lixing;
    /**
     * Raw lists of Integer positions, one entry per position reply, already divided by 10. They
     * grow for as long as the screen lives, while the chart only reads the last 20 entries.
     */
    ArrayList leftList = new ArrayList();
    ArrayList rightList = new ArrayList();
    /**
     * Polling helper; the start button starts and suspends it, and onDestroy stops it.
     */
    HandlerAndSleep sleeps;
    private LineData lineData;
    @BindView(R.id.shijilali_unit)
    TextView shijilali_unit;
    @BindView(R.id.kaluli_unit)
    TextView kaluli_unit;
    @BindView(R.id.bafali_unit)
    TextView bafali_unit;
    /**
     * isStart tracks whether a session was started from this screen and locks mode and setting
     * changes; isSuspended is read by the polling thread, which waits while it is true.
     */
    boolean isStart = false, isSuspended = false;
    @BindView(R.id.mode_danwei)
    TextView mode_danwei;
    @BindView(R.id.kg_show)
    LinearLayout kg_show;
    /**
     * Whether the set-value ruler panel is visible. kg_show toggles it, and both confirming a
     * value and choosing a mode hide it.
     */
    boolean isShow = false;
    /**
     * Target value in the unit shown on screen. For the first three modes in lb mode it is the
     * device value times 2.204, so it must be converted back before it is sent.
     */
    int now_weight = 0;
    /**
     * Index 0 to 5 into the six mode buttons. Indexes 3, 4 and 5 use their own units and steps,
     * and the kg/lb conversion only applies below 3.
     */
    int checkedIndex = 0;

    @Override
    public int layoutId() {
        return R.layout.activity_power_stage;
    }

    /**
     * 初始化操作
     */
    @Override
    public void initView() {
        Log.e("bcds", Integer.toBinaryString(Integer.decode("0x21")));
        setNeedBackGesture(false);
        sleeps = new HandlerAndSleep();
        Log.e("asd", String.valueOf(Convert.getFloat(toBytes("00002841"))));
        powerSettingPresenter = new PowerSettingPresenter(this, this, this);
        //第一次进来，检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//12版本的运行操作
            Log.e("asd", "大于等于Android12");
            // From Android 12 on, scanning and connecting need the nearby-device permissions
            // BLUETOOTH_SCAN and BLUETOOTH_CONNECT, so they are requested together with fine
            // location.
            permisssionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            Log.e("asd", "Android12 及以下版本");
            // Before Android 12, BLE scan results depend on location permission, so only the two
            // location permissions are requested.
            permisssionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        if (permisssionList.length > 0) {
            // The explanation dialog is shown next to the system request and closed by a Timer
            // after 5 seconds, whether or not the user has answered by then.
            Dialog_root myDialog2 = new Dialog_root(this, "位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
            myDialog2.showDialog();
            // The answer arrives in onRequestPermissionsResult with request code 1001; scanning
            // starts from there, not from here.
            ActivityCompat.requestPermissions(this, permisssionList, 1001);
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    myDialog2.cancelDialog();
                }
            }, 5000);
        }
        // Draws the chart once while both lists are empty, so the view is set up before any
        // position arrives.
        initChart2();
    }

    /**
     * Starts Bluetooth once every requested permission is granted. A grant result of -1 is
     * PackageManager.PERMISSION_DENIED, and a single denial sends the user through the second
     * request in checkPermission. A result for any other request code leaves b false, so it also
     * goes on to initManage.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean b = false;
        Log.e("asd", "权限全部通过的处理1");
        if (1001 == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == -1) {
                    b = true;
                    break;
                }
            }
        }
        if (b) {
            checkPermission();
        } else {
            //权限全部通过的处理
            initManage();
            Log.e("asd", "权限全部通过的处理");
        }
    }

    /**
     * Requests the same list again through XXPermissions. A full grant goes on to initManage and a
     * partial grant only shows a warning. A permanent denial opens the app's permission settings
     * page.
     */
    private void checkPermission() {
        XXPermissions.with(this).permission(permisssionList)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            initManage();
                        } else {
                            ToastUtil.showToast(PowerStageActivity.this, getString(R.string.manager_weizhengchangshouyu));
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        if (never) {
                            ToastUtil.showToast(PowerStageActivity.this, getString(R.string.manager_shoudongshouyu));
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(PowerStageActivity.this);
                        } else {
                            ToastUtil.showToast(PowerStageActivity.this, getString(R.string.manager_huoqushibai));
                        }
                    }
                });
    }

    /**
     * Gets the default adapter and starts looking for the device. Without an adapter the screen
     * reports that Bluetooth is unsupported, and nothing else happens.
     */
    private void initManage() {
        adapter = BluetoothAdapter.getDefaultAdapter();
        // A scan starts at once when Bluetooth is already on. When it is off, enabling is requested
        // and the scan starts once the adapter reports that it is on.
        if (adapter != null) {
            if (!adapter.isEnabled()) {
                adapter.enable();
                adapter.cancelDiscovery();
                BluetoothOnUtil.scanWhenOn(PowerStageActivity.this, leScanCallback);
            } else {
                MyToastUtil.showToastWithLocate2(this, getString(R.string.shebeizhenzailianjiezhong));
                // Each result goes to leScanCallback, which stops this scan itself once a device
                // matches.
                adapter.startLeScan(leScanCallback);
                return;
            }
        } else {
            MyToastUtil.showToastWithLocate2(this, getString(R.string.buzhichilanya));
        }
    }

    /**
     * Name fragments fetched from the server by getPowerSuccess; the scan callback checks each
     * result's name against all of them.
     */
    List<String> nameList = new ArrayList<>();
    // 扫描方法
    BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Devices that advertise no name are skipped, because matching works on names
                    // only.
                    if (!TextUtils.isEmpty(device.getName())) {
                        Log.e("asd设备名称：", device.getName());
                        for (int i = 0; i < nameList.size(); i++) {
                            Log.e("asd设备名称：", nameList.get(i));
                            // A device is chosen when its name contains any entry of nameList.
                            // That list is filled from the server in getPowerSuccess, and while it
                            // is empty nothing connects. Once one is chosen, results already
                            // queued are ignored.
                            if (deviceName == null && device.getName().contains(nameList.get(i))) {
                                //连接！
                                deviceName = device.getName();
                                // Keeps the last five characters, which are the final two octets
                                // of the colon-separated address, for the connection label.
                                deviceAddress = device.getAddress().substring(12);
                                Log.e("asd_address", device.getAddress());
                                // Scanning stops before connecting, so only this one device is
                                // connected.
                                adapter.stopLeScan(leScanCallback);

                                // With autoConnect set to false this is a direct connection
                                // attempt. Every callback below runs on a Bluetooth background
                                // thread, so UI updates go through runOnUiThread or a handler.
                                mBluetoothGatt = device.connectGatt(PowerStageActivity.this, false, new BluetoothGattCallback() {
                                    // 连接状态回调函数，运行在子线程，
                                    @Override
                                    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                                        super.onConnectionStateChange(gatt, status, newState);
                                        if (newState == BluetoothProfile.STATE_CONNECTED) {
                                            Log.e("asd", "已连接，开始扫描服务");
                                            mBluetoothGatt = gatt;
                                            // The MTU request comes first. Service discovery waits
                                            // for onMtuChanged, so the two requests never overlap
                                            // in the client's one-at-a-time operation queue.
                                            mBluetoothGatt.requestMtu(512);

                                        }
                                        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                                            // A dropped link clears isconnected but keeps token
                                            // and deviceName in memory, so the buttons refuse to
                                            // send after a disconnect.
                                            MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.lianjieduankai));
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    isconnected = false;
                                                    tvConnectstate.setText(R.string.lianjieduankai);
                                                    tvDeviceAddress.setText(" ");
                                                }
                                            });
                                        }
                                    }

                                    // MTU设定完成后再扫描服务
                                    @Override
                                    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                                        super.onMtuChanged(gatt, mtu, status);
                                        Log.d("asd_onMtuChanged", " onMtuChanged");
                                        // Only a successful MTU change starts service discovery;
                                        // if the request fails, nothing further in the connection
                                        // chain happens.
                                        if (status == BluetoothGatt.GATT_SUCCESS) {
                                            try {
                                                Thread.sleep(500);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            mBluetoothGatt.discoverServices();

                                            Log.e("asd_BleService", "onMtuChanged success MTU = " + mtu);
                                        } else {
                                            Log.e("asd_BleService", "onMtuChanged fail ");
                                        }
                                    }

                                    @Override
                                    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                                        super.onServicesDiscovered(gatt, status);
                                        if (status == BluetoothGatt.GATT_SUCCESS) {
                                            Log.e("asd", "已发现服务");
                                            // The 0xFEE7 service holds both characteristics used
                                            // here; fed1 takes commands and sends the replies that
                                            // are parsed below.
                                            bluetoothGattServiceData = mBluetoothGatt.getService(UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb"));
                                            //获取蓝牙GATT服务下面的特征值 (none from a device without the service)
                                            characteristicWrite = bluetoothGattServiceData == null ? null : bluetoothGattServiceData.getCharacteristic(UUID.fromString("0000fed1-0000-1000-8000-00805f9b34fb"));
                                            characteristicWriteFlie = bluetoothGattServiceData == null ? null : bluetoothGattServiceData.getCharacteristic(UUID.fromString("0000FED2-0000-1000-8000-00805f9b34fb"));
                                            // Notifications need both the local
                                            // setCharacteristicNotification call and a write of
                                            // ENABLE_NOTIFICATION_VALUE to the standard 0x2902
                                            // Client Characteristic Configuration descriptor,
                                            // which tells the device to start sending.
                                            if (characteristicWrite != null && characteristicWrite.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")) != null) {
                                                Log.e("asd", "已发现基础数据特征值");
                                                //打开characteristic的通知
                                                boolean notify = mBluetoothGatt.setCharacteristicNotification(characteristicWrite, true);
                                                Log.e("asd_notification", String.valueOf(notify));
                                                //打开通知还需调用writeDescriptor更新descriptor
                                                descriptor = characteristicWrite.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                                // This write completes in onDescriptorWrite, which
                                                // then asks for the token, so the token request
                                                // always follows the notification setup.
                                                mBluetoothGatt.writeDescriptor(descriptor);
                                            }
                                            // The second characteristic gets the same setup; its
                                            // descriptor write is issued straight after the first
                                            // one, and each completed descriptor write leads to a
                                            // token request in onDescriptorWrite.
                                            if (characteristicWriteFlie != null && characteristicWriteFlie.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")) != null) {
                                                boolean notify = mBluetoothGatt.setCharacteristicNotification(characteristicWriteFlie, true);
                                                Log.e("asd_notification", String.valueOf(notify));
                                                BluetoothGattDescriptor descriptor = characteristicWriteFlie.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                                mBluetoothGatt.writeDescriptor(descriptor);
                                            }
                                        } else {
                                            Log.e("asd", "onServicesDiscovered fail" + "-->" + status);
                                        }
                                    }

                                    // Reached after each successful command write, because
                                    // onCharacteristicWrite reads the same characteristic back. A
                                    // successful read is only logged; a failed read broadcasts
                                    // action isSuccess with code 01 to whichever screen listens
                                    // and shows an update-failed toast.
                                    @Override
                                    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                        super.onCharacteristicRead(gatt, characteristic, status);
                                        Log.e("asd接收到的数据状态", String.valueOf(status));
                                        if (status == BluetoothGatt.GATT_SUCCESS) {
                                            byte[] readByte = characteristic.getValue();
                                            String hexString = bytesToHexString(readByte);
                                            Log.e("asd接收到的发送数据16进制", String.valueOf(hexString));
                                        } else {

                                            Intent intent = new Intent();
                                            intent.setAction("isSuccess");
                                            intent.putExtra("isSuccessCode", "01");
                                            sendBroadcast(intent);
                                            MyToastUtil.showToastWithLocate2(PowerStageActivity.this, "更新失败！");
                                            Log.e("asd", "onCharacteristicRead fail-->" + status);
                                        }
                                    }

                                    // A successful write is followed by a read of the same
                                    // characteristic, which arrives in onCharacteristicRead; a
                                    // failed write is only logged.
                                    @Override
                                    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                        super.onCharacteristicWrite(gatt, characteristic, status);
                                        Log.e("asd_status1", String.valueOf(status));
                                        if (status == BluetoothGatt.GATT_SUCCESS) {
                                            Log.e("asd", "发送成功");
                                            gatt.readCharacteristic(characteristic);
                                        } else {
                                            Log.e("asd", "发送失败");
                                        }
                                    }

                                    // 解析设备通过通知发来的数据
                                    @Override
                                    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                                        super.onCharacteristicChanged(gatt, characteristic);
                                        // Only notifications from fed1 are parsed. Each reply
                                        // becomes an uppercase hex string, and the branches below
                                        // match it by prefix and read fields by character offset,
                                        // two characters per byte. Multi-byte numbers are
                                        // little-endian, so their byte pairs are reversed before
                                        // parsing.
                                        if (("0000fed1-0000-1000-8000-00805f9b34fb").equals(characteristic.getUuid().toString())) {
                                            byte[] readByte = characteristic.getValue();
                                            String hexString = bytesToHexString(readByte);
                                            // Replies with prefix 04020515 are kept out of the
                                            // log; no branch below handles them.
                                            if (!hexString.startsWith("04020515")) {
                                                Log.e("asd回调参数", hexString);
                                            }

                                            //token
                                            if (hexString.startsWith("010204")) {
                                                // Characters 6 to 14 hold the four token bytes. For
                                                // example, a reply of 010204 followed by 11223344
                                                // stores the token 11223344, which is then appended
                                                // to every later command.
                                                token = hexString.substring(6, 14);
                                                // The connected flag and label are updated through
                                                // handlers, so the change happens on the main
                                                // thread.
                                                Message m1 = new Message();
                                                m1.what = 200;
                                                handlers.sendMessage(m1);
                                                Log.e("asd令牌", hexString.substring(6, 14));
                                                // Three follow-up requests go out 300, 600 and 900
                                                // ms later. The spacing lets each write finish
                                                // first, because a BluetoothGatt client runs one
                                                // operation at a time and refuses a write while
                                                // another is pending.
                                                new Timer().schedule(new TimerTask() {
                                                    @Override
                                                    public void run() {
                                                        // The screen may have been closed meanwhile, which clears the client.
                                                        if (mBluetoothGatt == null) {
                                                            return;
                                                        }
                                                        characteristicWrite.setValue(toBytes("04010101" + token));
                                                        mBluetoothGatt.writeCharacteristic(characteristicWrite);

                                                    }
                                                }, 300);
                                                new Timer().schedule(new TimerTask() {
                                                    @Override
                                                    public void run() {
                                                        if (mBluetoothGatt == null) {
                                                            return;
                                                        }
                                                        characteristicWrite.setValue(toBytes("04010111" + token));
                                                        mBluetoothGatt.writeCharacteristic(characteristicWrite);

                                                    }
                                                }, 600);
                                                new Timer().schedule(new TimerTask() {
                                                    @Override
                                                    public void run() {
                                                        if (mBluetoothGatt == null) {
                                                            return;
                                                        }
                                                        characteristicWrite.setValue(toBytes("04010112" + token));
                                                        mBluetoothGatt.writeCharacteristic(characteristicWrite);

                                                    }
                                                }, 900);

                                            }
                                            //电机模式
                                            else if (hexString.startsWith("04020211")) {
                                                // Characters 8 to 10 hold the mode code. It is
                                                // stored in models at once, so start and the
                                                // set-value panel can see it.
                                                String mode = hexString.substring(8, 10);
                                                Log.e("asd_运动模式", mode);
                                                models = mode;
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (!mode.equals("00")) {
                                                            // A nonzero code is parsed as a decimal number,
                                                            // mapped to a button index and written back through
                                                            // isCheckeds. For example, mode 03 selects index 2
                                                            // and sends 0301021103, the same command as tapping
                                                            // that button. Code 00 only asks the user to set a
                                                            // mode.
                                                            isCheckeds(Integer.parseInt(mode) - 1, "03010211" + mode);
                                                        } else {
                                                            MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.qingxianshezhimoshi));
                                                        }
                                                    }
                                                });
                                            }
                                            //电机拉力
                                            else if (hexString.startsWith("04020516")) {
                                                // The four bytes at characters 8 to 16 are reversed
                                                // into one number; for example, bytes 10 27 00 00
                                                // become 00002710, which is 10000.
                                                Integer val = Integer.parseInt(hexString.substring(14, 16) + hexString.substring(12, 14) + hexString.substring(10, 12) + hexString.substring(8, 10), 16);

                                                Log.e("asd_实际拉力", val + "====>" + String.format("%.2f", (val == 0 ? 0 : (double) val / 1000)));
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        String val1 = "";
                                                        // Zero shows as 0.00 in either unit. Other values
                                                        // are divided by 1000. In lb mode the result is then
                                                        // multiplied by 2.204 and truncated, so 10000 shows
                                                        // 22; in kg mode it shows with two decimals, as
                                                        // 10.00.
                                                        if (val == 0) {
                                                            val1 = "0.00";
                                                        } else if ("02".equals(unit)) {
                                                            val1 = String.valueOf((int) ((val / 1000.0) * 2.204));
                                                        } else {
                                                            val1 = String.format("%.2f", ((double) val / 1000));
                                                        }
                                                        v_pulling.setText(val1);
                                                    }
                                                });

                                            }
                                            //热量
                                            else if (hexString.startsWith("04020517")) {
                                                // The four bytes at characters 8 to 16 are passed as
                                                // bytes to Convert.getFloat, and the result is shown
                                                // with two decimals.
                                                String hexString1 = hexString.substring(8, 16);
                                                Log.e("asd_卡路里", String.valueOf(Convert.getFloat(toBytes(hexString1))));
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        v_cal.setText(String.format("%.2f", Convert.getFloat(toBytes(hexString1))));
                                                    }
                                                });
                                            }
                                            //爆发力
                                            else if (hexString.startsWith("0402071B")) {
                                                // The type is at 8 to 10, the left value is two
                                                // reversed bytes at 10 to 14, the left flag is at 14
                                                // to 16, and the right value is two reversed bytes
                                                // at 16 to 20.
                                                String type = hexString.substring(8, 10);
                                                String val1 = "0.00";
                                                String leftData = hexString.substring(12, 14) + hexString.substring(10, 12);
                                                String leftType = hexString.substring(14, 16);
                                                String rightData = hexString.substring(18, 20) + hexString.substring(16, 18);


                                                // Type 00 shows the right value alone. Otherwise a
                                                // left flag of 00 shows the left value alone, and
                                                // any other case shows the integer mean of both.
                                                // Values are divided by 100: bytes F4 01 read as 500
                                                // and show 5.00 kg, or (int)(5 * 2.204) = 11 lb.
                                                // Zero keeps 0.00.
                                                if (type.equals("00")) {
                                                    Integer val = Integer.parseInt(rightData, 16);
                                                    if (val != 0) {
                                                        if ("02".equals(unit)) {
                                                            val1 = String.valueOf((int) ((val / 100.0) * 2.204));
                                                        } else {
                                                            val1 = String.format("%.2f", ((double) val / 100));
                                                        }
                                                    }
                                                    Log.e("asd_爆发力_right", val + "===>" + val1);
                                                } else if (leftType.equals("00")) {
                                                    Integer val = Integer.parseInt(leftData, 16);
                                                    if (val != 0) {
                                                        if ("02".equals(unit)) {
                                                            val1 = String.valueOf((int) ((val / 100.0) * 2.204));
                                                        } else {
                                                            val1 = String.format("%.2f", ((double) val / 100));
                                                        }
                                                    }
                                                    Log.e("asd_爆发力_left", val + "===>" + val1);
                                                } else {
                                                    // Integer division drops the half, so 501 and 502
                                                    // average to 501.
                                                    Integer val = (Integer.parseInt(leftData, 16) + Integer.parseInt(rightData, 16)) / 2;
                                                    if (val != 0) {
                                                        if ("02".equals(unit)) {
                                                            val1 = String.valueOf((int) ((val / 100.0) * 2.204));
                                                        } else {
                                                            val1 = String.format("%.2f", ((double) val / 100));
                                                        }

                                                    }
                                                }
                                                Log.e("asd_爆发力", val1);
                                                String finalVal = val1;
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        v_baofali.setText(finalVal);
                                                    }
                                                });

                                            }
                                            //获取设备的设置
                                            else if (hexString.startsWith("04020501")) {
                                                // The settings reply carries four one-byte fields.
                                                // Only volume is converted from hex to decimal
                                                // before the broadcast, so 0A becomes 10; version,
                                                // language and unit are passed as raw hex pairs.
                                                String ver = hexString.substring(8, 10);
                                                String lan = hexString.substring(10, 12);
                                                String vol = hexString.substring(12, 14);
                                                //单位
                                                unit = hexString.substring(14, 16);
                                                String s = "固件号：" + ver + "，语言：" + lan + "，音量：" + vol + "，单位：" + unit;
                                                // Broadcast with action setting for any registered
                                                // receiver, and sent from the Bluetooth thread.
                                                Intent intent = new Intent();
                                                intent.setAction("setting");
                                                intent.putExtra("ver", ver);
                                                intent.putExtra("lang", lan);
                                                intent.putExtra("vol", String.valueOf(Integer.parseInt(vol, 16)));
                                                intent.putExtra("unit", unit);
                                                sendBroadcast(intent);
                                                Log.e("asd", s);
                                                // 300 ms later the 04010112 request is sent again
                                                // with the token, just as it is at connection time.
                                                new Timer().schedule(new TimerTask() {
                                                    @Override
                                                    public void run() {
                                                        if (mBluetoothGatt == null) {
                                                            return;
                                                        }
                                                        characteristicWrite.setValue(toBytes("04010112" + token));
                                                        mBluetoothGatt.writeCharacteristic(characteristicWrite);

                                                    }
                                                }, 300);
                                                // Code 01 labels kg and any other code labels lb;
                                                // all three unit labels change together on the main
                                                // thread.
                                                String s1 = "01".equals(unit) ? "kg" : "lb";
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        mode_danwei.setText(s1);
                                                        shijilali_unit.setText("(" + s1 + ")");
                                                        bafali_unit.setText("(" + s1 + ")");
                                                    }
                                                });
                                            }
                                            //设置运动模式
                                            else if (hexString.startsWith("03020311")) {
                                                // Characters 10 to 12 hold the result, and
                                                // characters 8 to 10 hold the mode it applied.
                                                String val = hexString.substring(10, 12);
                                                Log.e("asd_code", val);
                                                String str = "02".equals(val) ? "运动模式设置失败" : "运动模式设置成功";
                                                Log.e("asd", str);
                                                // Only result 01 stores the mode and sends the
                                                // 04010112 request again 300 ms later. Every other
                                                // result, not only 02, shows the failure toast.
                                                if ("01".equals(val)) {
                                                    models = hexString.substring(8, 10);
                                                    new Timer().schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            if (mBluetoothGatt == null) {
                                                                return;
                                                            }
                                                            characteristicWrite.setValue(toBytes("04010112" + token));
                                                            mBluetoothGatt.writeCharacteristic(characteristicWrite);
                                                        }
                                                    }, 300);
                                                } else {
                                                    MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.yundongmoshishezhishibai));
                                                }
                                            }
                                            //状态传递  开始的
                                            else if (hexString.startsWith("02020301")) {
                                                String val = hexString.substring(10, 12);
                                                String type = hexString.substring(8, 10);

                                                String str = "02".equals(val) ? "开始失败" : "开始成功";
                                                Log.e("asd", str);
                                                if (type.equals("03")) {


                                                } else if ("01".equals(val)) {

                                                }
                                            }
                                            //语言
                                            else if (hexString.startsWith("03020301")) {
                                                // The language, volume and unit replies share one
                                                // layout: the applied value is at 8 to 10 and the
                                                // result at 10 to 12. Each one broadcasts the value
                                                // under its own key even when the result is 02; only
                                                // the log tells success from failure.
                                                String val = hexString.substring(10, 12);
                                                String type = hexString.substring(8, 10);
                                                Intent intent = new Intent();
                                                intent.setAction("setting");
                                                intent.putExtra("lang", type);
                                                sendBroadcast(intent);
                                                Log.e("asd", "02".equals(val) ? "语言设置失败" : "语言设置成功");
                                            }
                                            //音量
                                            else if (hexString.startsWith("03020302")) {
                                                String val = hexString.substring(10, 12);
                                                String type = hexString.substring(8, 10);
                                                Intent intent = new Intent();
                                                intent.setAction("setting");
                                                // Volume is broadcast as a decimal string, so 1E
                                                // becomes 30, the same form the settings reply uses.
                                                intent.putExtra("vol", String.valueOf(Integer.parseInt(type, 16)));
                                                sendBroadcast(intent);
                                                Log.e("asd", "02".equals(val) ? "音量设置失败" : "音量设置成功");
                                            }
                                            //单位
                                            else if (hexString.startsWith("03020303")) {
                                                String val = hexString.substring(10, 12);
                                                String type = hexString.substring(8, 10);
                                                Intent intent = new Intent();
                                                intent.setAction("setting");
                                                intent.putExtra("unit", type);
                                                sendBroadcast(intent);
                                                Log.e("asd", "02".equals(val) ? "单位设置失败" : "单位设置成功");
                                            }
                                            //当前模式设置的值
                                            else if (hexString.startsWith("04020612")) {
                                                // Two reversed bytes at 10 to 14 give the set value,
                                                // and characters 8 to 10 name the register it came
                                                // from; for example, bytes 19 00 become 0019, which
                                                // is 25.
                                                String val = hexString.substring(12, 14) + hexString.substring(10, 12);
                                                Log.e("asd_kgVal", val);
                                                String type = hexString.substring(8, 10);
                                                Integer val1 = Integer.parseInt(val, 16);
                                                Log.e("asd_当前模式的值", val1.toString());
                                                //值为0时下发默认值
                                                if (val.equals("0000")) {
                                                    new Timer().schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            if (mBluetoothGatt == null) {
                                                                return;
                                                            }
                                                            // The default is 50. When the unit is lb and the
                                                            // mode is one of the first three, it becomes
                                                            // floor(50 / 2.204) = 22, which the display later
                                                            // shows as (int)(22 * 2.204) = 48.
                                                            int dengsu = 50;
                                                            if ("02".equals(unit) && checkedIndex < 3) {
                                                                dengsu = (int) Math.floor(50 / 2.204);
                                                            }
                                                            String weight_16 = Convert.integerToHexString(dengsu);
                                                            Log.e("weight_16", weight_16);
                                                            // Convert.integerToHexString and then Convert.toF16
                                                            // produce the hex digits placed after the register
                                                            // byte.
                                                            weight_16 = Convert.toF16(weight_16);
                                                            // the register the reply named, i.e. the mode's own
                                                            String code = "030103" + type + weight_16;
                                                            characteristicWrite.setValue(toBytes(code + token));
                                                            mBluetoothGatt.writeCharacteristic(characteristicWrite);
                                                        }
                                                    }, 500);
                                                } else {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            String units = "";
                                                            // Modes 3, 4 and 5 have fixed units; the first three
                                                            // show lb or kg according to unit.
                                                            units = checkedIndex == 3 ? "cm/s" : (checkedIndex == 4) ? "g/cm" : (checkedIndex == 5) ? getString(R.string.dang) : (unit.equals("02") ? "lb" : "kg");
                                                            mode_danwei.setText(units);
                                                            // In lb mode, for the first three modes, the device
                                                            // value is multiplied by 2.204 and truncated, so 25
                                                            // shows 55. now_weight keeps this displayed number,
                                                            // and the ruler starts from it.
                                                            now_weight = ("02".equals(unit) && checkedIndex < 3) ? (int) ((val1 * 2.204)) : val1;
                                                            v_shezhidezhi.setText(String.valueOf(now_weight));
                                                        }
                                                    });
                                                }
                                            }
                                            //驱动板版本号
                                            else if (hexString.startsWith("04020310")) {
                                                // The two bytes at 8 to 12 are broadcast unchanged
                                                // as qVer.
                                                String ver = hexString.substring(8, 12);
                                                ver = hexString.substring(8, 12);
                                                Intent intent = new Intent();
                                                intent.setAction("setting");
                                                intent.putExtra("qVer", ver);
                                                sendBroadcast(intent);
                                                Log.e("asd", "驱动器版本获取成功");
                                            }
                                            // 读取文件索引
                                            else if (hexString.startsWith("05021301")) {
                                                // This reply must carry at least 22 bytes for these
                                                // offsets. The status is the byte at 42 to 44
                                                // converted to decimal, the type is the byte at 8 to
                                                // 10, and the index is the two bytes at 38 to 42,
                                                // both as raw hex.
                                                String status = String.valueOf(Integer.parseInt(hexString.substring(42, 44), 16));
                                                Intent intent = new Intent();
                                                intent.setAction("fileStatus");
                                                intent.putExtra("status", status);
                                                intent.putExtra("type", hexString.substring(8, 10));
                                                intent.putExtra("index", hexString.substring(38, 42));
                                                sendBroadcast(intent);
                                            }
                                            // 校正文件
                                            else if (hexString.startsWith("05020202")) {
                                                // The byte at 8 to 10 is converted to decimal and
                                                // broadcast as isSuccessCode, under the same action
                                                // that onCharacteristicRead uses with 01 when a read
                                                // fails.
                                                String status = String.valueOf(Integer.parseInt(hexString.substring(8, 10), 16));
                                                Intent intent = new Intent();
                                                intent.setAction("isSuccess");
                                                intent.putExtra("isSuccessCode", status);
                                                sendBroadcast(intent);
                                            }
                                            // 左右位置
                                            else if (hexString.startsWith("04020B1A")) {
                                                // The twenty characters from offset 8 cover ten
                                                // bytes. Left comes from bytes 1 to 4 and right from
                                                // bytes 6 to 9 of that span, each reversed, so bytes
                                                // 0 and 5 are not read.
                                                String val = hexString.substring(8, 28);
                                                Log.e("asd_位置", val);
                                                String leftData = val.substring(8, 10) + val.substring(6, 8) + val.substring(4, 6) + val.substring(2, 4);
                                                String rightData = val.substring(18, 20) + val.substring(16, 18) + val.substring(14, 16) + val.substring(12, 14);
                                                Log.e("asd_位置", Integer.parseInt(leftData, 16) + "++++" + Integer.parseInt(rightData, 16));
                                                // 绘制折线图
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Positions are divided by 10 and non-positive
                                                        // values are stored as 0. Bytes "E8 03 00 00" read
                                                        // as 1000 and are stored as 100. They are added on
                                                        // the main thread, which reads the lists' subList views.
                                                        leftList.add(Integer.parseInt(leftData, 16) > 0 ? Integer.parseInt(leftData, 16) / 10 : 0);
                                                        rightList.add(Integer.parseInt(rightData, 16) > 0 ? Integer.parseInt(rightData, 16) / 10 : 0);
                                                        // Each new point redraws the whole chart from the
                                                        // latest 20 entries of both lists.
                                                        initChart2();
                                                    }
                                                });
                                            }
                                            // 驱动器预警
                                            else if (hexString.startsWith("04020B30")) {
                                                // Warning and alarm replies use the same ten-byte
                                                // layout as the position reply and are only logged.
                                                String val = hexString.substring(8, 28);
                                                Log.e("asd_驱动器预警", val);
                                                String leftData = val.substring(8, 10) + val.substring(6, 8) + val.substring(4, 6) + val.substring(2, 4);
                                                String rightData = val.substring(18, 20) + val.substring(16, 18) + val.substring(14, 16) + val.substring(12, 14);
                                                Log.e("asd_驱动器预警", "左" + leftData + "---->" + Integer.parseInt(leftData, 16) + " ======= " + "右" + rightData + "---->" + Integer.parseInt(rightData, 16));
                                            }
                                            // 驱动器报警
                                            else if (hexString.startsWith("04020B31")) {
                                                String val = hexString.substring(8, 28);
                                                Log.e("asd_驱动器报警", val);
                                                String leftData = val.substring(8, 10) + val.substring(6, 8) + val.substring(4, 6) + val.substring(2, 4);
                                                String rightData = val.substring(18, 20) + val.substring(16, 18) + val.substring(14, 16) + val.substring(12, 14);
                                                Log.e("asd_驱动器报警", "左" + leftData + "---->" + Integer.parseInt(leftData, 16) + " ======= " + "右" + rightData + "---->" + Integer.parseInt(rightData, 16));
                                            }
                                        }
                                    }

                                    // Runs after each descriptor write. The request 01010100
                                    // carries no token, because the token is what its reply
                                    // delivers.
                                    @Override
                                    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                                        super.onDescriptorWrite(gatt, descriptor, status);
                                        Log.e("asd开启监听成功:", String.valueOf(status));
                                        // 开启监听之后请求token
                                        characteristicWrite.setValue(toBytes("01010100"));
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
     * Handles every button on the screen. Commands go out only when the device is connected and a
     * token exists; the mode buttons share isCheckeds, which makes its own checks.
     */
    @OnClick({R.id.ly_start, R.id.l_shezhi, R.id.img_toback, R.id.mode_changgui, R.id.mode_xiangxing, R.id.mode_lixing,
            R.id.mode_dengsu, R.id.mode_tanlishen, R.id.mode_huachuan, R.id.c_danwei, R.id.kg_show, R.id.ly_shousheng})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.c_danwei:
                // Confirms the ruler value; this is refused while a session runs.
                if (isconnected && token != null) {
                    if (isStart) {
                        MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.qingxianzantingyundong));
                        return;
                    }
                    int showVal = now_weight;
                    // For the first three modes in lb mode, the displayed pounds are turned back
                    // into the device value with floor(x / 2.204), plus 1 when the value is
                    // exactly 11. For example, 55 gives 24, and 11 gives 4 + 1 = 5.
                    if ("02".equals(unit) && checkedIndex < 3) {
                        showVal = (int) Math.floor(now_weight / 2.204) + (now_weight == 11 ? 1 : 0);
                    }

                    String weight_16 = Convert.integerToHexString(showVal);
                    Log.e("weight_16", weight_16);
                    weight_16 = Convert.toF16(weight_16);
                    // The command prefix depends on the mode index. Indexes 1, 3, 4 and 5 each
                    // have their own prefix, and indexes 0 and 2 share 03010320; the hex value and
                    // then the token follow it.
                    String code = checkedIndex == 1 ? "03010321" : checkedIndex == 3 ? "03010322" : checkedIndex == 4 ? "03010323" : checkedIndex == 5 ? "03010324" : "03010320";
                    code += weight_16;
                    characteristicWrite.setValue(toBytes(code + token));
                    mBluetoothGatt.writeCharacteristic(characteristicWrite);
                    danwei_view.setVisibility(View.GONE);
                    isShow = false;
                } else {
                    MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.shebeizhenzailianjiezhong));
                }
                break;
            //设置
            case R.id.l_shezhi:
                if (isconnected && token != null) {
                    if (isStart) {
                        MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.qingxianzantingyundong));
                        return;
                    }
                    // The settings screen receives the token through the intent extra named token.
                    intent.setClass(this, PowerSettingActivity.class);
                    intent.putExtra("token", token);
                    startActivity(intent);
                } else {
                    MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.shebeizhenzailianjiezhong));
                }
                break;
            case R.id.kg_show:
                // The panel needs a chosen mode. During a session it can still be closed, but it
                // cannot be opened.
                if (models.equals("00")) {
                    MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.qingxianshezhimoshi));
                    return;
                }
                if (isStart) {
                    if (!isShow) {
                        MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.qingxianzantingyundong));
                        return;
                    }
                }
                isShow = !isShow;
                danwei_view.setVisibility(isShow ? View.VISIBLE : View.GONE);

                // The ruler step and duration follow the mode. Index 3 gives 10 and 400, index 4
                // gives 50 and 1000, and index 5 gives 1 and 10. The first three modes give 5 and
                // 50 in kg, or 11 and 110 in lb.
                int weightStep = 1;
                weightStep = checkedIndex == 3 ? 10 : checkedIndex == 4 ? 50 : checkedIndex == 5 ? 1 : ("01".equals(unit) ? 5 : 11);
                int feiSudu = 400;
                feiSudu = checkedIndex == 3 ? 400 : checkedIndex == 4 ? 1000 : checkedIndex == 5 ? 10 : ("01".equals(unit) ? 50 : 110);
                changeDanwei(weightStep, feiSudu);
                break;
            case R.id.mode_changgui:
                // Each mode button passes its index and the command that ends in that mode's code,
                // 01 to 06.
                isCheckeds(0, "0301021101");
                break;
            case R.id.mode_lixing:
                isCheckeds(1, "0301021102");
                break;
            case R.id.mode_xiangxing:
                isCheckeds(2, "0301021103");
                break;
            case R.id.mode_dengsu:
                isCheckeds(3, "0301021104");
                break;
            case R.id.mode_tanlishen:
                isCheckeds(4, "0301021105");
                break;
            case R.id.mode_huachuan:
                isCheckeds(5, "0301021106");
                break;
            case R.id.ly_shousheng:
                if (isconnected && token != null) {
                    // Sent whenever the device is connected and a token exists, even during a
                    // session, and it leaves isStart unchanged.
                    characteristicWrite.setValue(toBytes("0201020103" + token));
                    mBluetoothGatt.writeCharacteristic(characteristicWrite);
                } else {
                    MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.shebeizhenzailianjiezhong));
                }
                break;
            case R.id.ly_start:
                if (isconnected && token != null) {
                    if (models.equals("00")) {
                        MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.qingxianshezhimoshi));
                    } else {
                        // The command is chosen from the state before toggling: 0201020101 when
                        // idle and 0201020102 when running. isStart then flips whatever the write
                        // call returned, and the poller is started or paused to match.
                        characteristicWrite.setValue(toBytes((isStart ? "0201020102" : "0201020101") + token));
                        mBluetoothGatt.writeCharacteristic(characteristicWrite);
                        isStart = !isStart;
                        if (isStart) {
                            sleeps.start();
                        } else {
                            sleeps.suspend();
                        }
                        llStartImg.setImageResource(isStart ? R.mipmap.l_zanting : R.mipmap.l_bofang);
                        llStartVal.setText(getString(isStart ? R.string.zantingyundong : R.string.kaishiyundong));
                        llStartVal.setTextColor(Color.parseColor(isStart ? "#8ACDD7" : "#FFFFFF"));
                        lyStart.setBackgroundResource(isStart ? R.drawable.chongxinzhiding_back : R.drawable.login_back3);
                    }
                } else {
                    MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.shebeizhenzailianjiezhong));
                }
                break;
        }
    }

    /**
     * Sets up the ruler from the current now_weight with the given step and duration; its last
     * argument is 10 for modes 3 and 4 and 2 for the others. Each ruler move stores the truncated
     * value in now_weight and the label, but nothing is sent until c_danwei confirms it.
     */
    private void changeDanwei(int step, int duration) {
        rulerviewWeight.initViewParam(now_weight, step, duration, checkedIndex == 3 || checkedIndex == 4 ? 10 : 2);
        rulerviewWeight.setValueChangeListener(new NewRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                String cangwei = String.valueOf(rulerviewWeight.getValue());
                now_weight = (int) value;
                v_shezhidezhi.setText(String.valueOf(now_weight));
            }
        });
    }

    /**
     * Highlights the mode button at index type, which must be 0 to 5, and writes status plus the
     * token for it. It refuses when there is no connection or token, and while a session runs.
     * checkedIndex changes before the device replies, while models only changes when the 03020311
     * reply reports success.
     */
    private void isCheckeds(int type, String status) {
        if (isconnected && token != null) {
            if (isStart) {
                MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.qingxianzantingyundong));
                return;
            }
            danwei_view.setVisibility(View.GONE);
            isShow = false;
            checkedIndex = type;
            TextView[] list = {mode_changgui, mode_lixing, mode_xiangxing, mode_dengsu, mode_tanlishen, mode_huachuan};
            TextView textView = list[type];
            for (TextView item : list) {
                item.setBackgroundResource(item == textView ? R.drawable.chongxinzhiding_back : R.drawable.coursechild_back);
                item.setTextColor(Color.parseColor(item == textView ? "#8ACDD7" : "#80202121"));
                if (item == textView) {
                    characteristicWrite.setValue(toBytes(status + token));
                    mBluetoothGatt.writeCharacteristic(characteristicWrite);
                }

            }
        } else {
            MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.shebeizhenzailianjiezhong));
        }
    }

    /**
     * Polls the device while a session runs. A worker thread posts message 200 to a main-looper
     * handler every 1.5 seconds, and the handler writes 0401011A with the token. Pausing uses the
     * outer isSuspended field, with this object's monitor as both the lock and the wait point.
     */
    public class HandlerAndSleep {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Log.e("asd_msg", String.valueOf(msg.what));
                // Each message leads to exactly one write; nothing in the message is read except
                // its what value, which is only logged.
                characteristicWrite.setValue(toBytes("0401011A" + token));
                mBluetoothGatt.writeCharacteristic(characteristicWrite);
            }
        };

        private Thread myThread;

        /**
         * The first call starts the polling thread; later calls resume that same thread.
         */
        private void start() {
            isSuspended = false;
            // An alive thread is either sleeping or parked in wait, so it is woken instead of a
            // second thread being started. A thread that has ended after an interrupt is replaced.
            if (myThread != null && myThread.isAlive()) {
                resumeThread();
                return;
            }
            myThread = new Thread(new MyThread());
            myThread.start();
        }

        /**
         * Interrupting ends the worker, whose catch block returns, and any messages already queued
         * on the handler are dropped.
         */
        private void stop() {
            if (myThread != null) {
                myThread.interrupt();
            }
            handler.removeCallbacksAndMessages(null);
        }

        /**
         * Takes effect at the worker's next check, after its current sleep. After resuming, the
         * next request is sent straight away.
         */
        private void suspend() {
            isSuspended = true;
        }

        /**
         * Synchronized because notify must be called while holding this object's monitor, the same
         * one the worker waits on.
         */
        synchronized void resumeThread() {
            isSuspended = false;
            notify();
        }

        class MyThread implements Runnable {
            @Override
            public void run() {
                // Each pass sends, then sleeps, then waits while paused. isSuspended is checked in
                // a while loop, so a spurious wake-up does not resume polling.
                while (true) {
                    Message message = new Message();
                    message.what = 200;
                    handler.sendMessage(message);
                    try {
                        Thread.sleep(1500);
                        synchronized (HandlerAndSleep.this) {
                            while (isSuspended) {
                                HandlerAndSleep.this.wait();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during sleep or wait ends the thread.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Parses two hex digits per byte: 0A1B gives {0x0A, 0x1B}, and FF gives (byte) 255, which is
     * -1. An odd-length string loses its last digit, null or blank input gives an empty array, and
     * a non-hex pair throws NumberFormatException.
     */
    public static byte[] toBytes(String str) {
        if (str == null || str.trim().equals("")) {
            return new byte[0];
        }
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; i++) {
            String subStr = str.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }
        return bytes;
    }

    /**
     * 字节数组转换成16进制字符串
     *
     * @param bytes 字节数组
     * @return 大写的16进制字符串
     */
    private String bytesToHexString(byte[] bytes) {
//        声明变量接收缓冲字符串
        StringBuffer sb = new StringBuffer(bytes.length);
//        遍历数组中所有的byte类型
        for (int i = 0; i < bytes.length; i++) {
//            将字节转换成16进制数据
            String hexString = Integer.toHexString(bytes[i] & 0xFF);
//            如果得到的是一位字符，就在其前面补零
            if (hexString.length() < 2) {
                sb.append(0);
            }
//            变成大写字符串
            sb.append(hexString.toUpperCase());
        }
        // Masking with 0xFF maps negative bytes to 0 to 255, so byte -1 gives FF and not a
        // sign-extended value. The output has exactly two characters per byte, so {0x05, 0xFF}
        // gives 05FF; the fixed offsets in onCharacteristicChanged depend on that, and the
        // uppercase letters let prefixes such as 0402071B match.
        return sb.toString();
    }

    /**
     * 初始化图表
     */
    private void initChart2() {
        ArrayList list = leftList;
        ArrayList list3 = rightList;
        //只显示最近20个点
        List<Integer> list1 = list;
        // Up to 20 points the whole list is used; from 21 points on, subList gives a view of the
        // last 20, so a size of 25 shows indexes 5 to 24. Such a view is only valid until its list
        // changes, and both lists are only changed on the main thread, just before each redraw.
        if (list.size() < 21) {
            list1 = list;
        } else {
            list1 = list.subList(list.size() - 20, list.size());
        }
        List<Integer> list2 = list3;
        if (list3.size() < 21) {
            list2 = list3;
        } else {
            list2 = list3.subList(list3.size() - 20, list3.size());
        }

        // The chart view is looked up on every redraw and handed to LineChartManager together with
        // the point count and both series.
        lineChart2 = (LineChart) findViewById(R.id.line_chart);
        LineChartManager.setLineName("实际位置");
        LineChartManager.setLineName1("标准位置");
        lineData = LineChartManager.initDoubleLineChart(this, lineChart2, list1.size(), list1, list2);
        // The minimum over both visible series is passed as the lowest value. An empty left series
        // passes 0 instead, because Collections.min throws on an empty collection.
        List<Integer> list5 = new ArrayList<>(list1);
        list5.addAll(list2);
        LineChartManager.initDataStyle(lineChart2, lineData, this, list1.size(), list1.size() == 0 ? 0 : (int) Collections.min(list5));
    }

    @Override
    public void initData() {
        // Asks the presenter for the device names; scan results match nothing until
        // getPowerSuccess has filled nameList.
        super.initData();
        powerSettingPresenter.getPowerName();
    }

    @Override
    public void getHardwareverSuccess(GetHardwareVerResponseBeans data) {
    }

    @Override
    public void getPowerSuccess(GetPowerResponseBeans data) {
        // Appends the server's names to nameList, so a second call adds the same names again.
        nameList.addAll(data.getData().getShuangdianji());
        Log.e("asd_nameList", nameList.get(0));

    }

    /**
     * Created while the activity is constructed, so it uses the main thread's looper; the
     * Bluetooth thread uses it to mark the link as connected. Returning false lets
     * Handler.handleMessage run as well.
     */
    Handler handlers = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 200) {
                isconnected = true;
                tvConnectstate.setText(R.string.shebeiyilianjie);
                tvDeviceAddress.setText("(" + deviceAddress + ")");
                MyToastUtil.showToastWithLocate2(PowerStageActivity.this, getString(R.string.shebeiyilianjie));
            }
            return false;
        }
    });

    /**
     * Disconnects and closes the GATT client, then sets the static field to null so the pending
     * timer tasks return. It also stops scanning, drops queued connection messages and stops the
     * poller.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        if (adapter != null) {
            adapter.stopLeScan(leScanCallback);
        }
        handlers.removeCallbacksAndMessages(null);
        // Setting the flag stops polling at its next check; the thread itself ends here.
        isSuspended = true;
        sleeps.stop();
    }
}
