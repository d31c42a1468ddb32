/*
 * Drives a timer device over Bluetooth Low Energy, turning taps on this page into text commands
 * sent with TimerUtil.sendData. The steps form a chain: initView builds the presenter that
 * initData needs, getBleSettingSuccess requests the permissions this Android version requires, a
 * full grant starts initTimer's scan, the scan callback connects to the first matching device, and
 * service discovery stores the write characteristic in static HttpConstant fields and posts
 * message 200. Only that message sets isconnected, which every control except the back arrow
 * checks before acting. onDestroy closes the shared connection, stops scanning and drops pending
 * messages.
 */
package com.zq.pgapp.page.timer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.zq.pgapp.page.bigtimer.UpTimeActivity;
import com.zq.pgapp.page.bigtimer.WrcModeActivity;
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

/**
 * 计时器页面
 */
public class TimerActivity extends BaseActivity implements TimerView {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_connectstate)
    TextView tvConnectstate;
    @BindView(R.id.tv_hiit)
    TextView tvHiit;
    @BindView(R.id.tv_mma1)
    TextView tvMma1;
    @BindView(R.id.tv_mma2)
    TextView tvMma2;
    @BindView(R.id.tv_fgb1)
    TextView tvFgb1;
    @BindView(R.id.tv_fgb2)
    TextView tvFgb2;
    @BindView(R.id.tv_miit)
    TextView tvMiit;
    @BindView(R.id.tv_tabata)
    TextView tvTabata;
    @BindView(R.id.tv_wrc)
    TextView tvWrc;
    @BindView(R.id.ly_zhengjishi)
    LinearLayout lyZhengjishi;
    @BindView(R.id.ly_daojishi)
    LinearLayout lyDaojishi;
    @BindView(R.id.ly_miaobiao)
    LinearLayout lyMiaobiao;
    @BindView(R.id.ly_shijian)
    LinearLayout lyShijian;
    @BindView(R.id.card_liangdu)
    CardView cardLiangdu;
    @BindView(R.id.card_shengyin)
    CardView cardShengyin;
    @BindView(R.id.rl_ten)
    RelativeLayout rlTen;
    @BindView(R.id.view_ten_open)
    View viewTenOpen;
    @BindView(R.id.view_ten_close)
    View viewTenClose;
    @BindView(R.id.rl_twelve)
    RelativeLayout rlTwelve;
    @BindView(R.id.view_twelve_open)
    View viewTwelveOpen;
    @BindView(R.id.view_twelve_close)
    View viewTwelveClose;
    /**
     * Default request list; getBleSettingSuccess replaces it per Android version before it is
     * requested, and checkPermission asks again for the same list.
     */
    private String[] permisssionList = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Receives the entries returned by getBleSetting; each successful response appends, so a
     * repeated call adds its entries again.
     */
    List<String> list = new ArrayList<>();
    /**
     * Next Mute level to send, cycling 0 to 3: from the start value 3 the first tap sends Mute:3
     * and leaves 4, the next tap resets to 0, sends Mute:0 and leaves 1. onDescriptorWrite also
     * sends whatever value it holds.
     */
    int noice = 3;
    /**
     * Next Bright level, cycling 1 to 4: taps send Bright:1, 2, 3, 4, after which the value is 5
     * and the following tap resets it to 1 before sending.
     */
    int bright = 1;

    //是否连接成功
    private boolean isconnected = false;
    /**
     * Set to true by the first matching scan result and nowhere reset, so one activity instance
     * makes at most one connection attempt, even after a disconnect.
     */
    private boolean connectStarted = false;

    @Override
    public int layoutId() {
        return R.layout.activity_timer;
    }

    //是否是最大值的进入
    boolean isMaxTimer = false;

    @Override
    public void initData() {
        // Starts the chain; the response arrives in getBleSettingSuccess, which leads to the
        // permission request and then scanning.
        presenter.getBleSetting();
    }

    TimerPresenter presenter;

    @Override
    public void initView() {
        // Must exist before initData runs, since initData calls it straight away.
        presenter = new TimerPresenter(this, this);

        //为ten和twelve赋值
        getSp();
    }

    /**
     * An empty stored string means the option is off and shows the close view; any non-empty value
     * shows the open view. The rl_ten and rl_twelve taps save a new value and call this again to
     * refresh.
     */
    private void getSp() {
        if (TextUtils.isEmpty(SharePreferenceUtil.getTenSecond())) {
            viewTenOpen.setVisibility(View.GONE);
            viewTenClose.setVisibility(View.VISIBLE);
        } else {
            viewTenOpen.setVisibility(View.VISIBLE);
            viewTenClose.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(SharePreferenceUtil.getTwelve())) {
            viewTwelveOpen.setVisibility(View.GONE);
            viewTwelveClose.setVisibility(View.VISIBLE);
        } else {
            viewTwelveOpen.setVisibility(View.VISIBLE);
            viewTwelveClose.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_toback, R.id.tv_hiit, R.id.tv_miit, R.id.tv_mma2, R.id.tv_mma1, R.id.tv_fgb2, R.id.tv_fgb1, R.id.tv_tabata, R.id.tv_wrc,
            R.id.ly_zhengjishi, R.id.ly_daojishi, R.id.ly_miaobiao, R.id.ly_shijian, R.id.card_liangdu, R.id.card_shengyin, R.id.rl_ten, R.id.rl_twelve})
    public void onViewClicked(View view) {
        // Every case except img_toback needs isconnected, checked either here or inside
        // intentMethod; while it is false the tap only shows a toast and nothing is sent or
        // opened.
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_hiit:
                // The first argument is the mode string and depends on isMaxTimer: HIIT passes
                // Mode:0 normally and Mode:1 when it is true. These cases only open
                // SingleModeActivity with the string and send nothing themselves.
                intentMethod(isMaxTimer ? "Mode:1" : "Mode:0", "HIIT");
                break;
            case R.id.tv_miit:
                intentMethod(isMaxTimer ? "Mode:0" : "Mode:1", "MIIT");
                break;
            case R.id.tv_mma2:
                intentMethod(isMaxTimer ? "Mode:5" : "Mode:4", "EMOM");
                break;
            case R.id.tv_mma1:
                intentMethod(isMaxTimer ? "Mode:4" : "Mode:3", "BOXING");
                break;
            case R.id.tv_fgb2:
                intentMethod(isMaxTimer ? "Mode:7" : "Mode:6", "RELAX");
                break;
            case R.id.tv_fgb1:
                intentMethod(isMaxTimer ? "Mode:6" : "Mode:5", "FGB");
                break;
            case R.id.tv_tabata:
                // TABATA passes Mode:2 whatever isMaxTimer holds.
                intentMethod("Mode:2", "TABATA");
                break;
            case R.id.tv_wrc:
                if (isconnected) {
                    // The mode command goes out before WrcModeActivity is started.
                    TimerUtil.sendData(isMaxTimer ? "Mode:8" : "Mode:7");
                    //开启wrc界面
                    Intent intent = new Intent();
                    intent.setClass(this, WrcModeActivity.class);
                    startActivity(intent);
                } else {
                    MyToastUtil.showToastWithLocate2(TimerActivity.this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.ly_zhengjishi:
                //正计时
                if (isconnected) {
                    // Same pattern as tv_wrc: the mode command first, then the matching page;
                    // UpTimeActivity gets no extras.
                    TimerUtil.sendData(isMaxTimer ? "Mode:9" : "Mode:10");
                    startActivity(new Intent(this, UpTimeActivity.class));
                } else {
                    MyToastUtil.showToastWithLocate2(TimerActivity.this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.ly_daojishi:
                //倒计时
                if (isconnected) {
                    TimerUtil.sendData(isMaxTimer ? "Mode:10" : "Mode:11");
                    startActivity(new Intent(this, DownTimeActivity.class));
                } else {
                    MyToastUtil.showToastWithLocate2(TimerActivity.this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.ly_miaobiao:
                //秒表
                if (isconnected) {

                    TimerUtil.sendData(isMaxTimer ? "Mode:11" : "Mode:8");
                    startActivity(new Intent(this, StopWatchActivity.class));
                } else {
                    MyToastUtil.showToastWithLocate2(TimerActivity.this, getResources().getString(R.string.zhengzailianjiezhong));
                }

                break;
            case R.id.ly_shijian:
                //时间
                if (isconnected) {
                    // The mode command goes out when the dialog opens; after that each onChange
                    // sends the chosen time unpadded, e.g. hour 9, minute 5, second 0 gives
                    // Time:9:5:0.
                    TimerUtil.sendData(isMaxTimer ? "Mode:0" : "Mode:9");
                    Dialog_1224 dialog = new Dialog_1224(this);
                    dialog.showDialog();
                    dialog.ChooseListern(new Dialog_1224.ChooseListern() {
                        @Override
                        public void onChange(int hour, int minute, int second) {
                            //时间-12-24
                            TimerUtil.sendData("Time:" + hour + ":" + minute + ":" + second);
                        }
                    });
                } else {
                    MyToastUtil.showToastWithLocate2(TimerActivity.this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.card_liangdu:
                //亮度
                if (isconnected) {
                    // The reset runs before sending, so a value of 5 left by the previous tap is
                    // sent as 1.
                    if (bright > 4) {
                        bright = 1;
                    }
                    TimerUtil.sendData("Bright:" + bright);
                    // Assigning the pre-incremented value back still raises bright by exactly one.
                    bright = ++bright;
                } else {
                    MyToastUtil.showToastWithLocate2(TimerActivity.this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.card_shengyin:
                //声音
                if (isconnected) {
                    // After Mute:3 the value is 4, which resets here to 0 before sending.
                    if (noice > 3) {
                        noice = 0;
                    }
                    TimerUtil.sendData("Mute:" + noice);
                    noice = ++noice;
                } else {
                    MyToastUtil.showToastWithLocate2(TimerActivity.this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.rl_ten:
                //ten
                if (isconnected) {
                    // Toggle: an empty value saves Ten and sends Delay:1; a non-empty one saves an
                    // empty string and sends Delay:0. getSp then redraws the open and close views
                    // from the new value.
                    if (TextUtils.isEmpty(SharePreferenceUtil.getTenSecond())) {
                        SharePreferenceUtil.saveTenSecond("Ten");
                        TimerUtil.sendData("Delay:1");
                    } else {
                        SharePreferenceUtil.saveTenSecond("");
                        TimerUtil.sendData("Delay:0");
                    }
                    getSp();
                } else {
                    MyToastUtil.showToastWithLocate2(TimerActivity.this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
            case R.id.rl_twelve:
                //Twelve
                if (isconnected) {
                    // Turning the option on sends H24:0 and turning it off sends H24:1, and the
                    // stored value flips the same way as the ten toggle.
                    if (TextUtils.isEmpty(SharePreferenceUtil.getTwelve())) {
                        SharePreferenceUtil.saveTwelve("Twelve");
                        TimerUtil.sendData("H24:0");
                    } else {
                        SharePreferenceUtil.saveTwelve("");
                        TimerUtil.sendData("H24:1");
                    }
                    getSp();
                } else {
                    MyToastUtil.showToastWithLocate2(TimerActivity.this, getResources().getString(R.string.zhengzailianjiezhong));
                }
                break;
        }
    }


    /**
     * s is the mode string and s1 the label; both go to SingleModeActivity as the extras type and
     * name, and without a connection only a toast appears.
     */
    private void intentMethod(String s, String s1) {

        if (isconnected) {
            Intent intent = new Intent();
            intent.setClass(TimerActivity.this, SingleModeActivity.class);
            intent.putExtra("type", s);
            intent.putExtra("name", s1);
            startActivity(intent);
        } else {
            MyToastUtil.showToastWithLocate2(TimerActivity.this, getResources().getString(R.string.zhengzailianjiezhong));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The GATT connection lives in a static field, so it is closed here rather than left open
        // after the page goes; it may be a connection still being set up.
        if (HttpConstant.mBluetoothGatt != null){
            HttpConstant.mBluetoothGatt.close();
        }
        if (adapter != null) {
            // Stops a scan that never found a device; the same callback object was passed to start
            // it.
            adapter.stopLeScan(leScanCallback);
        }
        // Drops a pending 200 message so the handler cannot write to tvConnectstate after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    BluetoothAdapter adapter;
    BluetoothGattService bluetoothGattService;
    /**
     * Built on the main thread, so GATT callbacks, which run on another thread, post message 200
     * here to update isconnected and the status text on the UI thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int what = message.what;
            if (what == 200) {
                isconnected = true;
                tvConnectstate.setText(getString(R.string.shebeiyilianjie));
            }
            return false;
        }
    });

    @Override
    public void getBleSettingSuccess(BleResponseBean data) {
        list.addAll(data.getData());
        // Android 12 and later need BLUETOOTH_SCAN and BLUETOOTH_CONNECT granted at runtime;
        // earlier versions need location permission for BLE scans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //大于等于12
            Log.e("asd", "大于等于Android12");
            permisssionList = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
        } else {
            Log.e("asd", "Android12 及以下版本");
            permisssionList = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        }
        // Both branches above leave a non-empty list, so each successful response shows the
        // explanation dialog and makes request 1001.
        if (permisssionList.length > 0) {
            Dialog_root dialog = new Dialog_root(TimerActivity.this, "位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
            dialog.showDialog();
            ActivityCompat.requestPermissions(this, permisssionList, 1001);
            // The dialog stays up next to the system prompt and is cancelled after 5000 ms by a
            // java.util.Timer task.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    dialog.cancelDialog();
                }
            }, 5000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("asd", "权限全部通过的处理" + requestCode);
        // isSuccess becomes true when any result is PERMISSION_DENIED, e.g. grantResults {0, -1}
        // for request 1001 leads to checkPermission. Any other request code, or an empty result
        // array, leaves it false and goes straight to initTimer.
        boolean isSuccess = false;
        if (1001 == requestCode) {
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_DENIED) {
                    //有权限被拒绝
                    isSuccess = true;
                    break;
                }
            }
        }
        if (isSuccess) {
            // On a denial, checkPermission asks again through XXPermissions, which can send the
            // user to the settings page.
            checkPermission();
            MyToastUtil.showToastWithLocate2(TimerActivity.this, "位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
        } else {
            // Every permission in request 1001 was granted, so scanning can begin.
            initTimer();
            Log.e("asd", "权限全部通过的处理");
        }
    }


    //检索设备
    BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int i, byte[] bytes) {
            // Scan results are handled on the UI thread, so the connectStarted check and set
            // happen in order on one thread and two results cannot both start a connection.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Devices that report no name are skipped before the name filter.
                    if (!TextUtils.isEmpty(device.getName())) {
                        Log.e("asd", device.getName());
                        // The first device whose name contains "Tv511u" is used. The scan stops
                        // before connecting, and results already queued are ignored, so only one
                        // connection is attempted.
                        if (device.getName().contains("Tv511u") && !connectStarted) {
                            connectStarted = true;
                            Log.e("asdgetName", device.getName());
                            adapter.stopLeScan(leScanCallback);
                            // autoConnect is false, so this is a direct connection attempt. The
                            // returned object is stored at once so onDestroy can close it even
                            // before any callback arrives.
                            HttpConstant.mBluetoothGatt =
                                    device.connectGatt(TimerActivity.this, false, new BluetoothGattCallback() {
                                        @Override
                                        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                                            super.onConnectionStateChange(gatt, status, newState);
                                            if (newState == BluetoothProfile.STATE_CONNECTED) {
                                                //已经连接，开始扫描服务
                                                Log.e("asd", "已连接，开始扫描服务");
                                                // The gatt from the callback replaces the stored
                                                // one, and discoverServices leads to
                                                // onServicesDiscovered.
                                                HttpConstant.mBluetoothGatt = gatt;
                                                HttpConstant.mBluetoothGatt.discoverServices();
                                            }
                                            // A disconnect clears isconnected, so the controls go
                                            // back to showing a toast; connectStarted stays true,
                                            // so no new scan or connection starts.
                                            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                                                //被断开
                                                isconnected = false;
                                                MyToastUtil.showToastWithLocate2(TimerActivity.this, getString(R.string.lianjieduankai));
                                            }
                                        }

                                        @Override
                                        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                                            super.onServicesDiscovered(gatt, status);
                                            //配置gatt服务
                                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                                //完成配置
                                                Log.e("asd", "已发现服务");
                                                //发送消息到handler，使页面上的tv显示“设备已连接”字样 200表示已连接
                                                Message message = new Message();
                                                // 200 is the code the handler treats as connected;
                                                // it is posted before the loop below picks the
                                                // service.
                                                message.what = 200;
                                                handler.sendMessage(message);
                                                // Each service is matched against two UUIDs; when
                                                // both are present the one later in the list is
                                                // kept, since each match overwrites
                                                // bluetoothGattService.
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
                                                // The ffe9 characteristic is taken from the chosen
                                                // service and stored in
                                                // HttpConstant.characteristicWrite for writes.
                                                HttpConstant.characteristicWrite = bluetoothGattService.getCharacteristic(UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb"));

                                            } else {
                                                //失败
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
                                            // Write results are only logged; a failed write is not
                                            // retried.
                                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                                Log.e("asd", "发送成功");
                                            } else {
                                                //发送失败
                                                Log.e("asd", "发送失败");
                                            }
                                        }

                                        @Override
                                        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                                            super.onCharacteristicChanged(gatt, characteristic);
                                            // Notified values are only logged, as the UUID and a
                                            // hex string.
                                            Log.e("asd_Uid", characteristic.getUuid().toString());
                                            Log.e("asd", Convert.bytesToHexString(characteristic.getValue()));
                                        }

                                        @Override
                                        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                                            // The value sent is the next level noice holds, 3 if
                                            // the sound card was never tapped.
                                            super.onDescriptorWrite(gatt, descriptor, status);
                                            //写入描述符后，发送当前的声音设置
                                            TimerUtil.sendData("Mute:" + noice);
                                        }
                                    });
                        }
                    }
                }
            });
        }
    };


    /**
     * XXPermissions reports a full grant to initTimer, a partial grant as a toast, and a permanent
     * refusal by opening the app's permission settings; other refusals only toast.
     */
    private void checkPermission() {
        //检查权限
        XXPermissions.with(TimerActivity.this).permission(permisssionList).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all) {
                    initTimer();
                } else {
                    ToastUtil.showToast(TimerActivity.this, getString(R.string.manager_weizhengchangshouyu));
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
                if (never) {
                    ToastUtil.showToast(TimerActivity.this, getString(R.string.manager_shoudongshouyu));
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.gotoPermissionSettings(TimerActivity.this);
                } else {
                    ToastUtil.showToast(TimerActivity.this, getString(R.string.manager_huoqushibai));
                }
            }
        });
    }

    private void initTimer() {
        // getDefaultAdapter returns null on devices without Bluetooth, which leads to the toast
        // below.
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // When the adapter is off, this branch turns it on and scans once it reports that it is
            // on; an enabled adapter scans at once.
            if (!adapter.isEnabled()) {
                adapter.enable();
                adapter.cancelDiscovery();
                BluetoothOnUtil.scanWhenOn(TimerActivity.this, leScanCallback);
            } else {
                // Uses the same leScanCallback that the scan callback and onDestroy stop.
                adapter.startLeScan(leScanCallback);
            }
        } else {
            MyToastUtil.showToastWithLocate2(TimerActivity.this, getString(R.string.buzhichilanya));
        }
    }


}
