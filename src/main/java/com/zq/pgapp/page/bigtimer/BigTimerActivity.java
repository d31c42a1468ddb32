/*
 * Screen that finds and connects to a Bluetooth LE timer and then sends it text commands for
 * sound, brightness, display options and timer modes. The presenter loads BLE settings, and that
 * success callback requests location and Bluetooth permissions. Once they are granted, initTimer
 * starts a scan. The scan callback connects to the first device whose name matches, and the GATT
 * callback discovers services and stores the write characteristic in the shared HttpConstant
 * fields. It then posts message 200 so that the main-thread handler sets isconnected. Every button
 * checks isconnected before it sends anything through TimerUtil or opens a mode screen.
 */
package com.zq.pgapp.page.bigtimer;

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
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_1224;
import com.zq.pgapp.dialog.Dialog_root;
import com.zq.pgapp.page.timer.bean.BleResponseBean;
import com.zq.pgapp.page.timer.presenter.TimerPresenter;
import com.zq.pgapp.page.timer.view.TimerView;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.utils.BluetoothOnUtil;
import com.zq.pgapp.utils.Convert;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;
import com.zq.pgapp.utils.TimerUtil;
import com.zq.pgapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class BigTimerActivity extends BaseActivity implements TimerView {
    @BindView(R.id.card_shengyin)
    CardView cardShengyin;
    @BindView(R.id.tv_connectstate)
    TextView tvConnectstate;
    @BindView(R.id.card_liangdu)
    CardView cardLiangdu;
    @BindView(R.id.tv_mma1)
    TextView tvMma1;
    @BindView(R.id.tv_mma2)
    TextView tvMma2;
    @BindView(R.id.tv_fgb1)
    TextView tvFgb1;
    @BindView(R.id.tv_fgb2)
    TextView tvFgb2;
    @BindView(R.id.tv_tabata)
    TextView tvTabata;
    @BindView(R.id.tv_hiit)
    TextView tvHiit;
    @BindView(R.id.tv_miit)
    TextView tvMiit;
    @BindView(R.id.ly_zhengjishi)
    LinearLayout lyZhengjishi;
    @BindView(R.id.ly_daojishi)
    LinearLayout lyDaojishi;
    @BindView(R.id.tv_wrc)
    TextView tvWrc;
    @BindView(R.id.ly_miaobiao)
    LinearLayout lyMiaobiao;
    @BindView(R.id.ly_shijian)
    LinearLayout lyShijian;
    @BindView(R.id.rl_ten)
    RelativeLayout rlTen;
    @BindView(R.id.rl_twelve)
    RelativeLayout rlTwelve;
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.view_ten_open)
    View viewTenOpen;
    @BindView(R.id.view_ten_close)
    View viewTenClose;
    @BindView(R.id.view_twelve_open)
    View viewTwelveOpen;
    @BindView(R.id.view_twelve_close)
    View viewTwelveClose;
    /**
     * Stays null until initTimer runs after permissions are granted, so onDestroy checks it before
     * stopping the scan.
     */
    BluetoothAdapter adapter;

    /**
     * Holds only fine location until getBleSettingSuccess replaces it with the set for the running
     * SDK level; checkPermission later re-requests whatever this holds.
     */
    private String[] permisssionList = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Filled with addAll from each getBleSettingSuccess call, so a repeated call appends and never
     * replaces.
     */
    List<String> list = new ArrayList<>();
    BluetoothGattService bluetoothGattService;
    TimerPresenter presenter;

    @Override
    public int layoutId() {
        return R.layout.activity_big_timer;
    }

    /**
     * Next sound level to send. Tapping cycles it 3, 0, 1, 2, 3: the first tap sends Mute:3 and
     * leaves 4, and the next tap resets 4 to 0 before sending.
     */
    int noice = 3;
    /**
     * Next brightness level to send, cycling 1, 2, 3, 4, 1: after Bright:4 it becomes 5, which the
     * next tap resets to 1.
     */
    int bright = 1;

    /**
     * Written from the handler (true) and from the GATT disconnect callback (false); read by every
     * command button.
     */
    private boolean isconnected = false;
    /**
     * Set once on the UI thread when the first matching device is seen, so later scan results
     * cannot open a second connection.
     */
    private boolean connectStarted = false;

    /**
     * Decides which of Mode:0 and Mode:1 the MIIT and HIIT buttons send; while it is true, MIIT
     * gets Mode:0 and HIIT gets Mode:1.
     */
    boolean isMaxTimer = true;

    @Override
    public void initData() {
        // Uses presenter, so initView must already have run; the success callback of this call
        // starts the permission and scan chain.
        presenter.getBleSetting();
    }

    @Override
    public void initView() {
        // Must come before getSp and before initData, because presenter is the entry to the whole
        // Bluetooth start-up.
        presenter = new TimerPresenter(this, this);
        getSp();
    }

    /**
     * Treats an empty stored value as off and anything else as on, and shows exactly one of each
     * open/close view pair to match. It runs at start-up and again after each toggle, so the
     * indicators follow the stored value and not the device.
     */
    private void getSp() {
        if (TextUtils.isEmpty(SharePreferenceUtil.getTenSecond())) {
            viewTenClose.setVisibility(View.VISIBLE);
            viewTenOpen.setVisibility(View.GONE);
        } else {
            viewTenClose.setVisibility(View.GONE);
            viewTenOpen.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(SharePreferenceUtil.getTwelve())) {
            viewTwelveClose.setVisibility(View.VISIBLE);
            viewTwelveOpen.setVisibility(View.GONE);
        } else {
            viewTwelveClose.setVisibility(View.GONE);
            viewTwelveOpen.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.card_shengyin, R.id.ly_miaobiao, R.id.ly_zhengjishi, R.id.ly_daojishi, R.id.ly_shijian, R.id.card_liangdu, R.id.tv_mma1, R.id.tv_mma2, R.id.tv_fgb1, R.id.tv_fgb2, R.id.tv_miit, R.id.tv_hiit, R.id.tv_tabata, R.id.tv_wrc, R.id.rl_ten, R.id.rl_twelve, R.id.img_toback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.card_shengyin://声音设置
                if (isconnected) {
                    // Resetting before sending keeps the sent level in 0..3 even though noice goes
                    // up to 4 after a Mute:3.
                    if (noice > 3) {
                        noice = 0;
                    }
                    TimerUtil.sendData("Mute:" + noice);
                    noice++;
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.card_liangdu://计时器亮度
                if (isconnected) {
                    // Same wrap pattern as sound, keeping sent levels in 1..4.
                    if (bright > 4) {
                        bright = 1;
                    }
                    TimerUtil.sendData("Bright:" + bright);
                    bright++;
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.tv_mma1://EMOM1定时模式
                intentMethod("Mode:3", "EMOM1");
                break;
            case R.id.tv_mma2://EMOM2定时模式
                intentMethod("Mode:4", "EMOM2");
                break;
            case R.id.tv_fgb1://FGB1定时模式
                intentMethod("Mode:5", "FGB1");
                break;
            case R.id.tv_fgb2://FGB2定时模式
                intentMethod("Mode:6", "FGB2");
                break;
            case R.id.tv_miit://MIIT定时模式
                // The MIIT and HIIT codes are mirror images: switching isMaxTimer swaps which of
                // the two buttons sends Mode:0.
                intentMethod(isMaxTimer ? "Mode:0" : "Mode:1", "MIIT");
                break;
            case R.id.tv_hiit://HIIT定时模式
                intentMethod(!isMaxTimer ? "Mode:0" : "Mode:1", "HIIT");
                break;
            case R.id.tv_tabata://TABATA定时模式
                intentMethod("Mode:2", "TABATA");
                break;
            // Unlike the interval modes handled by intentMethod, this case sends its mode command
            // before opening the screen.
            case R.id.ly_zhengjishi://正计时模式
                if (isconnected) {
                    TimerUtil.sendData("Mode:10");
                    startActivity(new Intent(this, UpTimeActivity.class));
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.ly_daojishi://倒计时模式
                if (isconnected) {
                    TimerUtil.sendData("Mode:11");
                    startActivity(new Intent(this, DownTimeActivity.class));
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.tv_wrc://WRC模式
                if (isconnected) {
                    TimerUtil.sendData("Mode:7");
                    Intent intent = new Intent();
                    intent.setClass(BigTimerActivity.this, WrcModeActivity.class);
                    startActivity(intent);
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.ly_miaobiao://秒表模式
                if (isconnected) {
                    TimerUtil.sendData("Mode:8");
                    startActivity(new Intent(this, StopWatchActivity.class));
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.ly_shijian://设置时间
                if (isconnected) {
                    TimerUtil.sendData("Mode:9");
                    // Mode:9 is sent first; after that, each change in the dialog sends one Time
                    // command with unpadded numbers, so 9, 5, 0 becomes "Time:9:5:0".
                    Dialog_1224 dialog_1224 = new Dialog_1224(this);
                    dialog_1224.showDialog();
                    dialog_1224.ChooseListern(new Dialog_1224.ChooseListern() {
                        @Override
                        public void onChange(int hour, int min, int ss) {
                            TimerUtil.sendData("Time:" + hour + ":" + min + ":" + ss);
                        }
                    });
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.rl_ten:
                if (isconnected) {
                    // An empty stored value means the ten-second delay is off. It is saved as
                    // "Ten" and Delay:1 is sent; otherwise the value is cleared and Delay:0 is
                    // sent, then getSp redraws the toggle.
                    if (TextUtils.isEmpty(SharePreferenceUtil.getTenSecond())) {
                        SharePreferenceUtil.saveTenSecond("Ten");
                        TimerUtil.sendData("Delay:1");
                    } else {
                        SharePreferenceUtil.saveTenSecond("");
                        TimerUtil.sendData("Delay:0");
                    }
                    getSp();
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }

                break;
            case R.id.rl_twelve:
                if (isconnected) {
                    // The stored value and the command are inverted here: saving "Twelve" sends
                    // H24:0, and clearing it sends H24:1.
                    if (TextUtils.isEmpty(SharePreferenceUtil.getTwelve())) {
                        SharePreferenceUtil.saveTwelve("Twelve");
                        TimerUtil.sendData("H24:0");
                    } else {
                        SharePreferenceUtil.saveTwelve("");
                        TimerUtil.sendData("H24:1");
                    }
                    getSp();
                } else {
                    MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does not send the mode itself; it passes the command string as the "type" extra and the
     * label as "name" to SingleModeActivity, and only does so while connected.
     */
    private void intentMethod(String mode, String name) {
        if (isconnected) {
            Intent intent = new Intent();
            intent.setClass(BigTimerActivity.this, SingleModeActivity.class);
            intent.putExtra("type", mode);
            intent.putExtra("name", name);
            startActivity(intent);
        } else {
            MyToastUtil.showToastWithLocate2(this, getResources().getString(R.string.zhengzailianjiezhong));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The GATT handle lives in a static shared field, so closing it here ends the connection
        // for every screen that reads it.
        if (HttpConstant.mBluetoothGatt != null) {
            HttpConstant.mBluetoothGatt.close();
        }
        if (adapter != null) {
            // Stops a scan that may still be running when the activity closes before a device was
            // found.
            adapter.stopLeScan(leScanCallback);
        }
        // Drops any pending message 200 so the handler cannot touch this activity's views after it
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * This handler is built when the activity is created, so it runs on the main thread and can
     * update the status text. This is the only place isconnected becomes true (a disconnect clears it),
     * and every command button checks it.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Only code 200 is acted on; it comes from onServicesDiscovered after a successful
            // discovery. Returning false lets the Handler's own handleMessage run as well.
            if (message.what == 200) {
                isconnected = true;
                tvConnectstate.setText(getString(R.string.shebeiyilianjie));
            }
            return false;
        }
    });

    /**
     * Scan results are handled on the UI thread through runOnUiThread, so the check and set of
     * connectStarted never race between results.
     */
    BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bytes) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Devices with no name are ignored, since the match below tests the name.
                    if (TextUtils.isEmpty(bluetoothDevice.getName())) {
                    } else {
                        Log.e("asd", bluetoothDevice.getName());
                        // connectStarted makes the first matching device win; the scan is stopped
                        // before connectGatt so no further results arrive during the connection.
                        if (bluetoothDevice.getName().contains("Tv511u") && !connectStarted) {
                            connectStarted = true;
                            adapter.stopLeScan(leScanCallback);
                            // autoConnect is false, so a direct connection attempt is made. The
                            // returned handle is stored at once so onDestroy can close it even
                            // before the connection completes.
                            HttpConstant.mBluetoothGatt = bluetoothDevice.connectGatt(BigTimerActivity.this, false, new BluetoothGattCallback() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
                                    super.onConnectionStateChange(bluetoothGatt, status, newState);
                                    // Service discovery is only started after the link is up; its
                                    // result comes back in onServicesDiscovered.
                                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                                        Log.e("asd", "已连接，开始扫描服务");
                                        HttpConstant.mBluetoothGatt = bluetoothGatt;
                                        HttpConstant.mBluetoothGatt.discoverServices();
                                    }
                                    if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                                        // Clearing the flag makes every button show the connecting
                                        // toast again; nothing here restarts the scan.
                                        isconnected = false;
                                        MyToastUtil.showToastWithLocate2(BigTimerActivity.this, getString(R.string.lianjieduankai));
                                    }
                                }

                                @Override
                                public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                                    super.onServicesDiscovered(gatt, status);
                                    if (status == BluetoothGatt.GATT_SUCCESS) {
                                        Log.e("asd", "已发现服务");
                                        // The connected message is posted before the service and
                                        // characteristic are chosen, but the handler runs it later
                                        // on the main thread.
                                        Message message = new Message();
                                        message.what = 200;
                                        handler.sendMessage(message);
                                        // Walks every service. If both listed service UUIDs are
                                        // present, the one that appears later in getServices wins,
                                        // because each match overwrites bluetoothGattService.
                                        for (int i = 0; i < gatt.getServices().size(); i++) {
                                            if (gatt.getServices().get(i).getUuid().toString().contains("0000ffe0-0000-1000-8000-00805f9b34fb")) {
                                                bluetoothGattService = gatt.getService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"));
                                                Log.e("asd", "0000ffe0");
                                            }
                                            if (gatt.getServices().get(i).getUuid().toString().contains("0000ffe5-0000-1000-8000-00805f9b34fb")) {
                                                bluetoothGattService = gatt.getService(UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb"));
                                                Log.e("asd", "0000ffe5");
                                            }
                                        }
                                        Log.e("asd_isMaxTimer", String.valueOf(isMaxTimer));
                                        // Looks up the write characteristic in whichever service
                                        // was picked and puts it in a shared static field, so code
                                        // outside this class can reach it.
                                        HttpConstant.characteristicWrite = bluetoothGattService.getCharacteristic(UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb"));
                                    } else {
                                        Log.e("asd", "onServicesDiscovered fail-->" + status);
                                    }
                                }

                                @Override
                                public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                    super.onCharacteristicRead(gatt, characteristic, status);
                                }

                                @Override
                                public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                    super.onCharacteristicWrite(gatt, characteristic, status);
                                    // Only logs the write status; a failed send is not retried.
                                    if (status == BluetoothGatt.GATT_SUCCESS) {
                                        Log.e("asd", "发送成功");
                                    } else {
                                        Log.e("asd", "发送失败");
                                    }
                                }

                                @Override
                                public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                                    super.onCharacteristicChanged(gatt, characteristic);
                                    // Incoming notifications are logged as their UUID and hex
                                    // bytes and not parsed further.
                                    Log.e("asd_Uid", characteristic.getUuid().toString());
                                    Log.e("asd", Convert.bytesToHexString(characteristic.getValue()));
                                }

                                @Override
                                public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                                    super.onDescriptorWrite(gatt, descriptor, status);
                                    // After a descriptor write completes, the current value of
                                    // noice is sent, which is the next level in the tap cycle.
                                    TimerUtil.sendData("Mute:" + noice);
                                }
                            });
                        }
                    }
                }
            });
        }
    };

    @Override
    public void getBleSettingSuccess(BleResponseBean bleResponseBean) {
        // Entered when the presenter reports success; from here the permission request, and then
        // the scan, start.
        list.addAll(bleResponseBean.getData());
        // From Android 12 (API 31) on, scanning and connecting need the runtime BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT permissions; earlier versions use location permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Log.e("asd", "大于等于Android12");
            permisssionList = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            Log.e("asd", "Android12 及以下版本");
            permisssionList = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        // Both branches assign a non-empty array, so this block runs every time: the explanation
        // dialog is shown alongside the system request.
        if (permisssionList.length > 0) {
            Dialog_root dialog_root = new Dialog_root(BigTimerActivity.this, "位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
            dialog_root.showDialog();
            // Request code 1001 is the one checked in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(BigTimerActivity.this, permisssionList, 1001);
            // The java.util.Timer fires on its own thread and dismisses the explanation dialog
            // after 5000 ms, whatever the user has done.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    dialog_root.cancelDialog();
                }
            }, 5000);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("asd", "权限全部通过的处理" + requestCode);
        boolean requestspermissions = false;
        // Only request 1001 is examined; for any other code the flag stays false and initTimer
        // runs anyway.
        if (1001 == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                // -1 is PackageManager.PERMISSION_DENIED, so one denied entry is enough to take
                // the retry path.
                if (grantResults[i] == -1) {
                    requestspermissions = true;
                    break;
                }
            }
        }
        if (requestspermissions) {
            // Denial leads to a second request through XXPermissions, which can send a permanently
            // denied user to the settings page.
            checkPermission();
            MyToastUtil.showToastWithLocate2(BigTimerActivity.this, "位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
        } else {
            initTimer();
            Log.e("asd", "权限全部通过的处理");
        }


    }

    private void checkPermission() {
        //获取权限
        XXPermissions.with(BigTimerActivity.this).permission(permisssionList).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // Scanning starts only when every requested permission was granted; partial grants
                // just show a toast.
                if (isAll) {
                    initTimer();
                } else {
                    ToastUtil.showToast(BigTimerActivity.this, getString(R.string.manager_weizhengchangshouyu));
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (quick) {
                    ToastUtil.showToast(BigTimerActivity.this, getString(R.string.manager_shoudongshouyu));
                    //如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.gotoPermissionSettings(BigTimerActivity.this);
                } else {
                    ToastUtil.showToast(BigTimerActivity.this, getString(R.string.manager_huoqushibai));
                }
            }
        });
    }

    private void initTimer() {
        // Called once permissions are in place. A device without Bluetooth gets a toast and no
        // scan, and adapter stays null.
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (null != adapter) {
            //判断系统是否打开蓝牙
            if (!adapter.isEnabled()) {
                // When Bluetooth is off it is switched on, and the scan is handed to
                // BluetoothOnUtil with the same callback instead of being started directly.
                adapter.enable();
                adapter.cancelDiscovery();
                BluetoothOnUtil.scanWhenOn(BigTimerActivity.this, leScanCallback);
            } else {
                // Bluetooth is already on, so the LE scan starts at once with the shared callback.
                adapter.startLeScan(leScanCallback);
            }
        } else {
            MyToastUtil.showToastWithLocate2(BigTimerActivity.this, getString(R.string.buzhichilanya));
        }
    }
}
