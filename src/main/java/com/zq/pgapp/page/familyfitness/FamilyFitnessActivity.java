/*
 * Shows a one-page pager of fitness fragments and asks for location and nearby-device permissions.
 * It then scans for Bluetooth LE devices and connects to the first one whose name contains "HRS".
 * Control runs from initView to the permission result (or checkPermission), then initManage, the
 * scan callback and the GATT callbacks. The GATT callbacks run on a Bluetooth binder thread, while
 * the scan handling and the handler run on the UI thread. After services are found it enables
 * notifications on a heart-rate characteristic and a data characteristic. Each heart-rate change
 * is broadcast inside the app together with the latest times and progress values parsed from the
 * data characteristic.
 */
package com.zq.pgapp.page.familyfitness;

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
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.home.adapter.MyPagerAdapter;
import com.zq.pgapp.dialog.Dialog_root;
import com.zq.pgapp.utils.BluetoothOnUtil;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.ToastUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class FamilyFitnessActivity extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_connectstate)
    TextView tvConnectstate;
    /**
     * Paired by index with listTitle: the pager adapter takes page i's fragment from here and its
     * title from listTitle.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * initView replaces this with a set chosen by Android version. checkPermission later asks
     * again for that same set.
     */
    private String[] permisssionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    List<String> listTitle = new ArrayList<>();
    BluetoothAdapter adapter;

    BluetoothGattService bluetoothGattServiceRate;
    BluetoothGattService bluetoothGattServiceData;
    private BluetoothGattCharacteristic characteristicReadRate;
    private BluetoothGattCharacteristic characteristicReadData;
    /**
     * This field, mBluetoothGatt and isconnected are static, so they belong to the class rather
     * than to one activity instance.
     */
    public static BluetoothGattCharacteristic characteristicWrite;
    public static BluetoothGatt mBluetoothGatt;
    BluetoothGattDescriptor descriptor;
    BluetoothGattDescriptor descriptor1;
    public static boolean isconnected = false;
    /**
     * Set on the first matching scan result so that only one connectGatt call is made. Nothing in
     * this class resets it, so later matches are ignored while the activity lives.
     */
    private boolean connectStarted = false;
    /**
     * times and progress are written on the GATT thread by data-characteristic notifications and
     * read when a heart-rate broadcast is built. Both stay 0 until the first valid data
     * notification arrives.
     */
    int times = 0;
    int progress = 0;

    @Override
    public int layoutId() {
        return R.layout.activity_family_fitness;
    }

    @Override
    public void initView() {
        setNeedBackGesture(false);
        fragmentList.add(new Fitness1Fragment());
        listTitle.add(getString(R.string.ziyoulian));
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), this, fragmentList, listTitle));
        viewpager.setOffscreenPageLimit(1);
        Log.e("asd", "dzfsdf");
        // From Android 12 (API 31), LE scanning and connecting need the BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT runtime permissions. Older versions need location permission before
        // scans return results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Log.e("asd", "大于等于Android12");
            permisssionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            Log.e("asd", "Android12 及以下版本");
            permisssionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        // Both branches above build a non-empty array, so this block always runs.
        if (permisssionList.length > 0) {
            Dialog_root dialogRoot = new Dialog_root(FamilyFitnessActivity.this, "位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
            dialogRoot.showDialog();
            // The answer comes back in onRequestPermissionsResult with request code 1001.
            ActivityCompat.requestPermissions(this, permisssionList, 1001);
            Timer dialogTimer = new Timer();
            // The explanation dialog is dismissed after 5 seconds whatever the user answers. The
            // timer cancels itself so its thread ends.
            dialogTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    dialogTimer.cancel();
                    dialogRoot.cancelDialog();
                }
            }, 5000);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a request with code 1001 can set this. Any other code falls through to initManage;
        // an empty result array from a cancelled prompt counts as denied.
        boolean isDenied = false;
        Log.e("asd", "权限全部通过的处理1");
        if (1001 == requestCode) {
            isDenied = grantResults.length == 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {//逐个判断是否获取权限
                    isDenied = true;
                    break;
                }
            }
        }
        // If anything is denied, XXPermissions asks again for the same list. Scanning starts only
        // from its callback.
        if (isDenied) {
            checkPermission();
            MyToastUtil.showToastWithLocate2(this, "位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
        } else {
            initManage();
            Log.e("asd", "权限全部通过的处理");
        }
    }

    private void checkPermission() {

        // A second request path: it starts scanning only if every permission is granted, and
        // otherwise explains by toast.
        XXPermissions.with(this)
                // 申请多个权限
                .permission(permisssionList)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // isAll is true only when every requested permission was granted. A
                        // partial grant does not start scanning.
                        if (isAll) {
                            initManage();
                        } else {
                            ToastUtil.showToast(FamilyFitnessActivity.this, getString(R.string.manager_weizhengchangshouyu));
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick is treated as a permanent denial: the user is sent to the app's
                        // permission settings, and initManage is not called on this path.
                        if (quick) {
                            ToastUtil.showToast(FamilyFitnessActivity.this, getString(R.string.manager_shoudongshouyu));
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(FamilyFitnessActivity.this);
                        } else {
                            ToastUtil.showToast(FamilyFitnessActivity.this, getString(R.string.manager_huoqushibai));
                        }
                    }
                });
    }

    /**
     * When Bluetooth is off, it is switched on and scanning begins once the adapter reports that
     * it is on. Otherwise scanning begins at once.
     */
    private void initManage() {
        // Returns null on hardware without Bluetooth, which leads to the unsupported toast below.
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            if (!adapter.isEnabled()) {
                // enable() only begins switching the adapter on and returns before it is ready.
                // That is why scanning is handed to BluetoothOnUtil rather than started here.
                adapter.enable();
                adapter.cancelDiscovery();
                BluetoothOnUtil.scanWhenOn(FamilyFitnessActivity.this, leScanCallback);
            } else {
                adapter.startLeScan(leScanCallback);
            }
        } else {
            MyToastUtil.showToastWithLocate2(this, getString(R.string.buzhichilanya));
        }
    }

    BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bytes) {
            // Scan results for the same device arrive repeatedly. Handling them all on the UI
            // thread makes the connectStarted check-and-set happen on a single thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                        Log.e("asd设备名称：", bluetoothDevice.getName());
                        // Devices with a null or empty name are skipped. The first name containing
                        // "HRS" wins, and scanning stops before the connection is opened.
                        if (bluetoothDevice.getName().contains("HRS") && !connectStarted) {
                            connectStarted = true;
                            adapter.stopLeScan(leScanCallback);
                            // autoConnect false makes a direct connection attempt. The returned
                            // handle is stored at once and set again from the callback's argument
                            // once connected.
                            mBluetoothGatt = bluetoothDevice.connectGatt(FamilyFitnessActivity.this, false, new BluetoothGattCallback() {
                                @Override
                                public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                                    super.onConnectionStateChange(gatt, status, newState);
                                    // Services must be discovered before any characteristic can
                                    // be looked up.
                                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                                        Log.e("asd", "已连接，开始扫描服务");
                                        mBluetoothGatt = gatt;
                                        mBluetoothGatt.discoverServices();
                                    }
                                    // Disconnecting only clears the flag and shows a toast.
                                    // Scanning is not restarted and connectStarted stays true, so
                                    // no new connection is made here.
                                    if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                                        isconnected = false;
                                        MyToastUtil.showToastWithLocate2(FamilyFitnessActivity.this, getString(R.string.lianjieduankai));
                                    }
                                }

                                @Override
                                public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                                    super.onServicesDiscovered(gatt, status);
                                    if (status == BluetoothGatt.GATT_SUCCESS) {
                                        Log.e("asd", "已发现服务");
                                        // Message 200 makes the handler on the UI thread set
                                        // isconnected and the status text. It is sent before the
                                        // services are checked, so the flag is set even if neither
                                        // service below exists.
                                        Message msg = new Message();
                                        msg.what = 200;
                                        handler.sendMessage(msg);
                                        // These UUIDs use the Bluetooth SIG base UUID. 0x180D is
                                        // the standard Heart Rate service, and 0x2A37 below is its
                                        // Heart Rate Measurement characteristic.
                                        bluetoothGattServiceRate = mBluetoothGatt.
                                                getService(UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb"));
                                        bluetoothGattServiceData = mBluetoothGatt.
                                                getService(UUID.fromString("00001826-0000-1000-8000-00805f9b34fb"));
                                        // A device lacking either service gives a null service
                                        // here, and its characteristics are then left null.
                                        characteristicWrite = bluetoothGattServiceData == null ? null : bluetoothGattServiceData.getCharacteristic(
                                                UUID.fromString("00002b3e-0000-1000-8000-00805f9b34fb"));
                                        characteristicReadRate = bluetoothGattServiceRate == null ? null : bluetoothGattServiceRate.getCharacteristic(
                                                UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb"));

                                        characteristicReadData = bluetoothGattServiceData == null ? null : bluetoothGattServiceData.getCharacteristic(
                                                UUID.fromString("00002b3b-0000-1000-8000-00805f9b34fb"));
                                        //延时1秒后开启心率特征值的通知
                                        Timer notifyTimer = new Timer();
                                        // Android's GATT client allows one pending operation at a
                                        // time. This 1-second delay spaces this descriptor write
                                        // from the data-characteristic write below, which goes out
                                        // first.
                                        notifyTimer.schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                notifyTimer.cancel();
                                                // 0x2902 is the standard Client Characteristic
                                                // Configuration descriptor. Without it,
                                                // notifications cannot be enabled on the peripheral.
                                                if (characteristicReadRate != null && characteristicReadRate.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")) != null) {
                                                    Log.e("asd", "已发现心率特征值");
                                                    // setCharacteristicNotification only turns on local
                                                    // delivery to onCharacteristicChanged. Writing the
                                                    // descriptor is what tells the device to start
                                                    // sending.
                                                    mBluetoothGatt.setCharacteristicNotification(characteristicReadRate, true);
                                                    descriptor = characteristicReadRate.getDescriptor(
                                                            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                                                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                                    // The second setValue replaces the first, so the
                                                    // descriptor is written with the notification value.
                                                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                                    mBluetoothGatt.writeDescriptor(descriptor);
                                                }
                                            }
                                        }, 1000);

                                        if (characteristicReadData != null && characteristicReadData.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")) != null) {
                                            Log.e("asd", "已发现基础数据特征值");
                                            mBluetoothGatt.setCharacteristicNotification(characteristicReadData, true);
                                            descriptor1 = characteristicReadData.getDescriptor(
                                                    UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                                            descriptor1.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                            descriptor1.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                            mBluetoothGatt.writeDescriptor(descriptor1);
                                        }
                                    } else {
                                        Log.e("asd", "onServicesDiscovered fail-->" + status);
                                    }
                                }

                                @Override
                                public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                    super.onCharacteristicRead(gatt, characteristic, status);
                                    Log.e("asd接收到的数据状态", String.valueOf(status));
                                    if (status == BluetoothGatt.GATT_SUCCESS) {
                                        //接收到的数据
                                        byte[] receiveByte = characteristic.getValue();
                                        Log.e("asd接收到的数据receiveByte", Arrays.toString(receiveByte));
                                    } else {
                                        Log.e("asd", "onCharacteristicRead fail-->" + status);
                                    }
                                }

                                @Override
                                public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                                    super.onCharacteristicWrite(gatt, characteristic, status);
                                    if (status == BluetoothGatt.GATT_SUCCESS) {
                                        Log.e("asd", "发送成功");
                                    } else {
                                        Log.e("asd", "发送失败");
                                    }

                                }

                                @Override
                                public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                                    super.onCharacteristicChanged(gatt, characteristic);
                                    // The UUID string from toString is lowercase, which matches
                                    // these literals. Notifications from any other characteristic
                                    // are ignored.
                                    if ("00002a37-0000-1000-8000-00805f9b34fb".equals(characteristic.getUuid().toString())) {
                                        //说明2A37特征发生变化
                                        byte[] value = characteristic.getValue();
                                        String s = value != null ? bytesToHexString(value) : "";
                                        // A length of 4 hex digits means exactly two bytes: a
                                        // flags byte, then an 8-bit rate. For example, bytes 0x00
                                        // 0x48 give "0048", then "48", then 72. Longer payloads
                                        // are dropped.
                                        if (s.length() == 4) {
                                            Integer data = Integer.parseInt(s.substring(2), 16);//跳过首字节的标志位，其余为心率值
                                            Intent intent = new Intent();
                                            intent.setAction("rate");
                                            // setPackage limits the broadcast to receivers in this
                                            // app. The "rate" action and the extra names are what
                                            // receivers must match.
                                            intent.setPackage(getPackageName());
                                            intent.putExtra("rate", data);
                                            intent.putExtra("times", times);
                                            intent.putExtra("progress", progress);
                                            sendBroadcast(intent);
                                        }
                                    } else if ("00002b3b-0000-1000-8000-00805f9b34fb".equals(characteristic.getUuid().toString())) {
                                        byte[] value = characteristic.getValue();
                                        // The payload is read as text of the form
                                        // "count,percent%". For example, "12,45.5%" sets times to
                                        // 12 and progress to 45, because intValue truncates 45.5.
                                        String s = value != null ? new String(value, StandardCharsets.UTF_8) : "";
                                        String[] parts = s.split(",");
                                        if (parts.length > 0) {
                                            try {
                                                // times is stored before progress is parsed, so a
                                                // bad percent still leaves the new count. A bad
                                                // count such as "" or "abc" throws before either
                                                // value changes.
                                                times = Integer.parseInt(parts[0]);
                                                // "12," splits to the single part "12", so progress
                                                // is kept. "12,%" gives a second part that splits to
                                                // an empty array, so it is skipped as well.
                                                if (parts.length > 1 && parts[1].split("%").length > 0) {
                                                    progress = Double.valueOf(String.valueOf(parts[1].split("%")[0])).intValue();
                                                }
                                            } catch (NumberFormatException e) {
                                                Log.e("asd", "onCharacteristicChanged parse fail-->" + s);
                                            }
                                            try {
                                                // Each data notification blocks this callback thread
                                                // for 100 ms before the next GATT callback can be
                                                // delivered.
                                                Thread.sleep(100);
                                            } catch (Exception e) {

                                            }
                                        }

                                    }

                                }

                                @Override
                                public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                                    super.onDescriptorWrite(gatt, descriptor, status);
                                    // status 0 is GATT_SUCCESS. This logs the result of both
                                    // descriptor writes with the same message.
                                    Log.e("asd开启监听成功:", String.valueOf(status));
                                }

                            });
                        }

                    }
                }
            });
        }
    };

    /**
     * The handler is built during field initialization on the UI thread, so it posts to the main
     * looper. Returning false lets Handler.handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 200) {
                // Set once services are discovered; a disconnect or leaving the screen clears it.
                isconnected = true;
                tvConnectstate.setText(getString(R.string.shebeiyilianjie));
            }
            return false;
        }
    });

    /**
     * Converts each byte to two uppercase hex digits. For example, {0x0A, 0xFF} gives "0AFF".
     */
    private String bytesToHexString(byte[] src) {
        StringBuffer stringBuilder = new StringBuffer(src.length);
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF stops sign extension: without it, byte 0xFF (-1) would give
            // "ffffffff".
            String hv = Integer.toHexString(src[i] & 0xFF);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv.toUpperCase());

        }
        return stringBuilder.toString();
    }


    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        // Leaving the screen runs onDestroy, which ends the connection and scanning.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
        }
        if (adapter != null) {
            // Stops scanning in case no matching device was found before leaving.
            adapter.stopLeScan(leScanCallback);
        }
        // Drops a pending 200 message so it cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        isconnected = false;
    }


}
