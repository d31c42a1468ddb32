/*
 * Connects to a Bluetooth body-fat scale, shows its live weight, analyses each reading with the
 * SicBiaAlg library, saves the result through CloudPresenter and shows the latest saved records.
 * Once permissions are granted, initCloud starts a Bluetooth LE scan. The first device whose name
 * contains a fixed substring is connected, and indications on the body composition measurement
 * characteristic are switched on. Each indication is decoded on the Bluetooth thread into
 * weight_true and zukang_true, and handler messages move the work to the main thread. There the
 * weight is shown, and after a 2-second pause setDetailInfo runs the algorithm and saves a record.
 * A successful save reloads the record list, and getCloudListRecordSuccess redraws the summary,
 * comparison and labels.
 */
package com.zq.pgapp.page.cloud;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.sicbiaalg.SicBiaAlgInInfJClass;
import com.app.sicbiaalg.SicBiaAlgJCLinker;
import com.app.sicbiaalg.SicBiaAlgOutInfJClass;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_progress;
import com.zq.pgapp.dialog.Dialog_root;
import com.zq.pgapp.dialog.Dialog_updateweight;
import com.zq.pgapp.page.cloud.bean.GetCloudRecordBean;
import com.zq.pgapp.page.cloud.bean.SaveCloudRecordRequestBean;
import com.zq.pgapp.page.cloud.bean.SaveCloudRecordResponseBean;
import com.zq.pgapp.page.cloud.presenter.CloudPresenter;
import com.zq.pgapp.page.cloud.view.CloudView;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.utils.BluetoothOnUtil;
import com.zq.pgapp.utils.DataUtil;
import com.zq.pgapp.utils.DoubleUtil;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.ToastUtil;
import com.zq.pgapp.utils.TranslateUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Screen that joins the live scale connection with the saved-record summary. It acts as the
 * CloudView callback target for CloudPresenter, which calls saveCloudRecordSuccess and
 * getCloudListRecordSuccess.
 */
public class CloudActivity extends BaseActivity implements CloudView {
    @BindView(R.id.tv_connectstate)
    TextView tvConnectstate;
    @BindView(R.id.img_cloud1)
    ImageView imgCloud1;
    @BindView(R.id.img_cloud2)
    ImageView imgCloud2;
    @BindView(R.id.img_cloud3)
    ImageView imgCloud3;

    @BindView(R.id.rl1)
    RelativeLayout rl1;

    @BindView(R.id.img_connectstate)
    ImageView imgConnectstate;
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_weight_new)
    TextView tvWeightNew;
    @BindView(R.id.tv_date_new)
    TextView tvDateNew;
    @BindView(R.id.tv_bmi_biaoqian)
    TextView tvBmiBiaoqian;
    @BindView(R.id.tv_bmi_new)
    TextView tvBmiNew;
    @BindView(R.id.tv_tzl_biaoqian)
    TextView tvTzlBiaoqian;
    @BindView(R.id.tv_tzl_new)
    TextView tvTzlNew;
    @BindView(R.id.tv_jrl_biaoqian)
    TextView tvJrlBiaoqian;
    @BindView(R.id.tv_jrl_new)
    TextView tvJrlNew;
    @BindView(R.id.tv_duibishangci)
    TextView tvDuibishangci;
    @BindView(R.id.img_weight_trend)
    ImageView imgWeightTrend;
    @BindView(R.id.tv_weight_old)
    TextView tvWeightOld;
    @BindView(R.id.tv_goal)
    TextView tvGoal;
    @BindView(R.id.img_updateweight)
    ImageView imgUpdateweight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_shentileixing)
    TextView tvShentileixing;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_shuifen)
    TextView tvShuifen;
    @BindView(R.id.tv_danbaizhi)
    TextView tvDanbaizhi;
    @BindView(R.id.tv_jichudaixie)
    TextView tvJichudaixie;
    @BindView(R.id.tv_guyanliang)
    TextView tvGuyanliang;
    @BindView(R.id.tv_shentinianling)
    TextView tvShentinianling;
    @BindView(R.id.tv_biaozhuntizhong)
    TextView tvBiaozhuntizhong;
    @BindView(R.id.tv_shentidefen)
    TextView tvShentidefen;
    @BindView(R.id.tv_neizangzhifang)
    TextView tvNeizangzhifang;
    @BindView(R.id.scrollview)
    ScrollView scrollview;


    /**
     * Default adapter, set in initCloud; it stays null until permissions are granted and is
     * null-checked again in onDestroy.
     */
    BluetoothAdapter adapter;
    /**
     * Replaced in initView with a list that depends on the platform version, and passed both to
     * the first system request and to the XXPermissions retry.
     */
    private String[] permisssionList = new String[]{//要申请的权限列表
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    Animation rotate;
    /**
     * Built with the no-argument Looper form while the activity object is created, so it handles
     * messages on the main thread. The GATT callbacks send messages to it with these codes: 300
     * for connected, 400 for disconnected, 500 for a new weight and 20000 for the delayed
     * analysis.
     */
    private Handler handler =new Handler(new MyhandlerCallback()) ;
    /**
     * End colour of the most recent background and weight-text animation, so the next animation
     * starts from the colour now on screen; the first one starts from 0xFF45A18A.
     */
    int colorStart=0xFF45A18A;
    BluetoothGattCharacteristic characteristicRead;
    BluetoothGattService bluetoothGattService;
    BluetoothGattDescriptor descriptor;
    /**
     * weight_true is written on the Bluetooth callback thread and read by the handler on the main
     * thread. temp_weight is the last weight the handler displayed, and each new reading is
     * compared with it.
     */
    double weight_true,temp_weight;
    /**
     * Raw impedance from the latest indication, used only by setDetailInfo when the live reading
     * is analysed and saved.
     */
    int zukang_true;
    /**
     * Output of the last algorithm run; setBiaoqian and setDetailInfo each overwrite it.
     */
    SicBiaAlgOutInfJClass bodyJ = new SicBiaAlgOutInfJClass();
    /**
     * Address and name of the scale that was matched, recorded when the connection starts.
     */
    String cloud_macid,cloud_macname;
    BluetoothGatt mBluetoothGatt;
    Dialog_progress dialog_progress;
    /**
     * Guards against a second connectGatt while one attempt is running. It becomes true when a
     * device is matched and false only after a disconnect, just before the scan restarts.
     */
    private boolean connectStarted = false;
    @Override
    public void initView() {
        // The presenter must exist before initData calls getCloudListRecord.
        cloudPresenter = new CloudPresenter(this,this);
        devid=getIntent().getIntExtra("devid",0);
        // From Android 12 (API 31) onward, scanning and connecting need BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT; earlier versions rely on the location permissions for LE scans.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            Log.e("asd","大于等于Android12");
            permisssionList = new String[]{//要申请的权限列表
                    Manifest.permission.ACCESS_FINE_LOCATION
                    ,
                    Manifest.permission.BLUETOOTH_SCAN
                    ,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        }else{
            Log.e("asd","Android12 及以下版本");
            permisssionList = new String[]{//要申请的权限列表
                    Manifest.permission.ACCESS_FINE_LOCATION
                    ,Manifest.permission.ACCESS_COARSE_LOCATION
            };
        }
        if (permisssionList.length>0){
            // The explanation dialog is shown together with the system permission prompt. A timer
            // closes it after 5000 ms, whatever the user chooses.
            Dialog_root dialog_root=new Dialog_root(this,"位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
            dialog_root.showDialog();
            // Request code 1001 is the one onRequestPermissionsResult checks before it scans the
            // grant results.
            ActivityCompat.requestPermissions(this,permisssionList,1001);
            //5秒后关闭权限说明弹窗
            Timer timer=new Timer();
            // The TimerTask runs on the Timer's own background thread, not on the main thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    dialog_root.cancelDialog();
                }
            },5000);
        }

        TranslateUtil.startAnimation1(this,imgCloud1);
        TranslateUtil.startAnimation2(this,imgCloud2);
        TranslateUtil.startAnimation3(this,imgCloud3);
    }
    /**
     * Decides whether Bluetooth can start. If every result is granted, or the request code is not
     * 1001, initCloud runs at once. Otherwise checkPermission asks again through XXPermissions,
     * and its callbacks decide.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {//当用户允许或者拒绝是执行这
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("asd","权限全部通过的处理1");
        // Despite the name, this becomes true as soon as any single permission is denied, and the
        // loop stops there.
        boolean if_all_allow=false;
        if (1001==requestCode){
            for (int i=0;i<grantResults.length;i++){
                if (grantResults[i]==PackageManager.PERMISSION_DENIED){
                    if_all_allow=true;
                    break;
                }
            }
        }
        // A denial leads to the XXPermissions retry plus a located toast repeating the usage note.
        if (if_all_allow){
            checkPermission();
            MyToastUtil.showToastWithLocate2(this,"位置信息、附近的设备权限使用说明：用于访问位置信息、附近的设备等场景");
        }else{
            initCloud();
            Log.e("asd","权限全部通过的处理");
        }
    }
    /**
     * 检查位置及蓝牙权限
     */
    private void checkPermission(){
        //检查是否具有必须的权限
        XXPermissions.with(this)
                .permission(permisssionList)
                .request(new OnPermission() {
                    // Called with all=true only when every requested permission is granted; only
                    // then does scanning begin.
                    @Override
                    public void hasPermission(List<String> granted,
                                              boolean all) {
                        if (all) {
                            //具有权限
                            initCloud();
                        } else {
                            ToastUtil.showToast(CloudActivity.this, getString(R.string.manager_weizhengchangshouyu));
                        }
                    }

                    // quick is true when the user chose never to ask again. The only route left is
                    // the system settings page, so the user is sent there.
                    @Override
                    public void noPermission(List<String> denied,
                                             boolean quick) {
                        if (quick) {
                            //检测到这个权限 被拒绝并且勾选了不再询问的选项
                            ToastUtil.showToast(CloudActivity.this, getString(R.string.manager_shoudongshouyu));
                            //跳转去权限设置页面
                            XXPermissions.gotoPermissionSettings(CloudActivity.this);
                        } else {//没有权限
                            ToastUtil.showToast(CloudActivity.this,getString(R.string.manager_huoqushibai));
                        }
                    }
                });

    }
    /**
     * Starts the spinning connect-state icon, then the LE scan. The handler cancels the animation
     * on message 300 or 400, so rotate must be set here before any GATT message arrives.
     */
    private void initCloud(){
        //动画
        rotate = AnimationUtils.loadAnimation(CloudActivity.this, R.anim.animation);
        imgConnectstate.startAnimation(rotate);

        //获取蓝牙适配器
        adapter = BluetoothAdapter.getDefaultAdapter();
        // A device without Bluetooth gets a toast and no scan, so no GATT messages ever arrive and
        // the icon keeps spinning.
        if (adapter != null){
            // If Bluetooth was off, it is switched on here and the scan starts once it reports
            // that it is on. An adapter already enabled scans at once.
            if (adapter.isEnabled() == false) {
                adapter.enable();
                adapter.cancelDiscovery();
                BluetoothOnUtil.scanWhenOn(CloudActivity.this, leScanCallback);
            } else {
                adapter.startLeScan(leScanCallback);
            }
        }else{
            Toast.makeText(this,R.string.buzhichilanya,Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Loads the saved records when the screen opens; the response arrives in
     * getCloudListRecordSuccess.
     */
    @Override
    public void initData() {
        super.initData();
        cloudPresenter.getCloudListRecord();
    }
    /**
     * Scan results are moved to the main thread. That makes the connectStarted check and set run
     * on one thread, so two quick results cannot both start a connection.
     */
    BluetoothAdapter.LeScanCallback leScanCallback =new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //设备名称可能为空
                    if (!TextUtils.isEmpty(device.getName())){
                        Log.e("asd",device.getName());
                        // Devices with no name are skipped above; here the name must contain the
                        // fixed substring. The first match wins, even if other matching scales are
                        // advertising.
                        if (device.getName().contains("Chipsea") && !connectStarted){
                            connectStarted = true;
                            cloud_macid=device.getAddress();
                            cloud_macname=device.getName();
                            Log.e("asd","macid:"+cloud_macid);
                            // Scanning stops at the first device whose name matches, so only one
                            // connection is attempted per scan, even with more results queued.
                            adapter.stopLeScan(leScanCallback);
                            //搜索指定的id的设备后连接设备，并且扫描蓝牙服务
                            mBluetoothGatt=device.connectGatt(CloudActivity.this ,false, new BluetoothGattCallback() {
                                // GATT events arrive on a Bluetooth binder thread, so the UI is
                                // updated only through handler messages. On connect, the live gatt
                                // replaces the stored reference before service discovery starts.
                                @Override
                                public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {//连接状态改变时
                                    super.onConnectionStateChange(gatt, status, newState);
                                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                                        Log.e("asd","已连接，开始扫描服务");
                                        Message message1 =new Message();
                                        message1.what=300;
                                        handler.sendMessage(message1);
                                        mBluetoothGatt=gatt;
                                        mBluetoothGatt.discoverServices();
                                    }
                                    // On disconnect, the old GATT is closed and the scan restarts.
                                    // The callback then reconnects to the first matching device it
                                    // sees, so the screen keeps trying until it is destroyed.
                                    if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                                        Log.e("asd","连接断开");
                                        Message message1 =new Message();
                                        message1.what=400;
                                        handler.sendMessage(message1);
                                        if (mBluetoothGatt!=null){
                                            mBluetoothGatt.close();
                                            connectStarted = false;
                                            adapter.startLeScan(leScanCallback);
                                        }
                                    }
                                }

                                @Override
                                public void onServicesDiscovered(BluetoothGatt gatt, int status) {//扫描完服务
                                    super.onServicesDiscovered(gatt, status);
                                    // 0x181B is the standard Body Composition service and 0x2A9C
                                    // its measurement characteristic. A device that lacks either
                                    // leaves characteristicRead null, so no indication is set up
                                    // and no weights arrive.
                                    if (status == BluetoothGatt.GATT_SUCCESS) {
                                        //获取指定服务id的对象
                                        Log.e("asd","已发现服务181b");
                                        bluetoothGattService =mBluetoothGatt.getService(UUID.fromString("0000181b-0000-1000-8000-00805f9b34fb"));
                                        //获取特征值 (none from a device without the service)
                                        characteristicRead =bluetoothGattService == null ? null : bluetoothGattService.getCharacteristic(UUID.fromString("00002a9c-0000-1000-8000-00805f9b34fb"));
                                        // 0x2902 is the Client Characteristic Configuration
                                        // descriptor. Indications need both the local
                                        // setCharacteristicNotification call and this descriptor
                                        // write, which asks the scale to start sending.
                                        if (characteristicRead!=null && characteristicRead.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))!=null){
                                            Log.e("asd","已发现特征值2a9c");
                                            //2.打开监听，注册观察者，注册蓝牙字节数据返回的监听回调
                                            mBluetoothGatt.setCharacteristicNotification(characteristicRead,true);
                                            //3.获取到描述对象  配置特征值监听
                                            descriptor =characteristicRead.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                                            //设置通知描述
                                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                            //4.最后用写入对象的形式写回去。
                                            mBluetoothGatt.writeDescriptor(descriptor);
                                        }
                                    } else {
                                        Log.e("asd","onServicesDiscovered fail-->"+status);
                                    }
                                }
                                // Only logs; the code here never calls readCharacteristic, so
                                // weights reach the screen only through onCharacteristicChanged.
                                @Override
                                public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {//返回读出数据处理
                                    super.onCharacteristicRead(gatt, characteristic, status);
                                    if (status == BluetoothGatt.GATT_SUCCESS){ //判断操作是否成功
                                        byte[] receiveByte = characteristic.getValue();
                                        Log.e("asd接收到的数据receiveByte",Arrays.toString(receiveByte));
                                    }else{
                                        Log.e("asd","onCharacteristicRead fail-->"+status);
                                    }
                                }
                                @Override
                                public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {//数据写入后回调
                                    super.onCharacteristicWrite(gatt, characteristic, status);
                                    if (status == BluetoothGatt.GATT_SUCCESS){//判断操作是否成功
                                        Log.e("asd","发送成功");
                                    }else{
                                        Log.e("asd","发送失败");
                                    }
                                }
                                // Decodes each indication into weight and impedance. It runs on
                                // the Bluetooth thread, so it only stores them in fields and posts
                                // message 500. The payload must hold at least 15 bytes (30 hex
                                // chars), or substring throws.
                                @Override
                                public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {//`特征值被改变时的回调`
                                    super.onCharacteristicChanged(gatt, characteristic);
                                    byte[] receiveByte = characteristic.getValue();
                                    String bfr1=bytesToHexString(receiveByte);
                                    // Hex characters 26–29 are bytes 13 and 14. Byte 14 is placed
                                    // first, so the pair is read little-endian: bytes 13=0x10 and
                                    // 14=0x1B give "1B10".
                                    String bfr2=bfr1.substring(28,30)+bfr1.substring(26,28);
                                    // Bytes 9 and 10 are swapped the same way and read as a
                                    // little-endian impedance; for example, 0xF4 then 0x01 gives
                                    // "01F4", or 500.
                                    String zhukang2=bfr1.substring(20,22)+bfr1.substring(18,20);
                                    // BigInteger with radix 16 turns the reordered hex into an
                                    // unsigned decimal string; "1B10" becomes "6928".
                                    String weight=new BigInteger(bfr2, 16).toString(10);
                                    String zhukang=new BigInteger(zhukang2, 16).toString(10);
                                    Log.e("asd 10进制  体重:",weight+"阻抗:"+zhukang);
                                    // The raw value counts hundredths of a kilogram: 6928 / 100 =
                                    // 69.28, passed to DoubleUtil.div with the scale argument 1.
                                    weight_true=DoubleUtil.div(Double.valueOf(Double.parseDouble(weight)),Double.valueOf(100),1);
                                    zukang_true=Integer.parseInt(zhukang);
                                    // Repeated indications with an unchanged weight are dropped
                                    // here. Only a changed value updates the display and restarts
                                    // the 2-second analysis countdown. This compares against
                                    // temp_weight, which the main thread sets.
                                    if (weight_true!=temp_weight){
                                        Message message1 =new Message();
                                        message1.what=500;
                                        handler.sendMessage(message1);
                                    }
                                }
                                // Logs the descriptor's UUID when the indication setup succeeds; a
                                // failure status is not reported.
                                @Override
                                public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {//启用特征值通知后回调
                                    super.onDescriptorWrite(gatt, descriptor, status);
                                    if (status==BluetoothGatt.GATT_SUCCESS){
                                        Log.e("asd","启用特征通知成功"+descriptor.getUuid());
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
     * Animates the ScrollView background and the live weight text from startColor to endColor,
     * both over 1500 ms with ArgbEvaluator, so the two colours blend together.
     */
    private void setScrollBackColor(int startColor,int endColor) {
        backgroundColorAnimator = ObjectAnimator.ofObject(scrollview,
                "backgroundColor", new ArgbEvaluator(),
                //设置开始颜色
                startColor,
                //设置颜色渐变达到色值
                endColor);
        //设置渐变时间为1.5s
        backgroundColorAnimator.setDuration(1500);
        //启动渐变颜色动画
        backgroundColorAnimator.start();
        // The second animator targets the text colour, so the live weight shares the background's
        // final colour.
        backgroundColorAnimator2 = ObjectAnimator.ofObject(tvWeight,
                "textColor", new ArgbEvaluator(),
                //设置开始颜色
                startColor,
                //设置颜色渐变达到色值
                endColor);
        //设置渐变时间为1.5s
        backgroundColorAnimator2.setDuration(1500);
        //启动渐变颜色动画
        backgroundColorAnimator2.start();
    }
    /**
     * Fields that keep the latest animators. Each call to setScrollBackColor replaces them with
     * new ones and does not cancel the old ones.
     */
    ObjectAnimator backgroundColorAnimator,backgroundColorAnimator2;
    @OnClick({R.id.img_updateweight, R.id.img_toback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_updateweight://更新体重
                // The dialog starts with the latest displayed weight, after removing the "KG"
                // suffix.
                Dialog_updateweight dialog_updateweight = new Dialog_updateweight(this, tvWeightNew.getText().toString().replace("KG", ""));
                dialog_updateweight.showDialog();
                dialog_updateweight.setUpdateWeightListener(new Dialog_updateweight.UpdateWeightListener() {
                    @Override
                    public void toNotify(String topupvalue) {
                        // Saves a manually entered weight. Only BMI, weight, pounds and a zero
                        // impedance carry values; every body-composition field is saved as 0
                        // because no impedance was measured.
                        SaveCloudRecordRequestBean saveCloudRecordRequestBean=new SaveCloudRecordRequestBean();
                        saveCloudRecordRequestBean.setBfr((short) 0);
                        saveCloudRecordRequestBean.setBmc((short) 0);
                        // BMI = weight / (height in m)², with DoubleUtil.div at scale 1, then ×100
                        // to match the server's hundredths. For example, 70 kg and 175 cm give 70
                        // / 3.0625 ≈ 22.9, saved as 2290, which the summary later divides back by
                        // 100.
                        saveCloudRecordRequestBean.setBmi(DoubleUtil.mul(DoubleUtil.div(Double.valueOf(Double.parseDouble(topupvalue)),
                                DoubleUtil.mul(DoubleUtil.div(Double.valueOf(Double.parseDouble(HttpConstant.height)), Double.valueOf(100)),
                                        DoubleUtil.div(Double.valueOf(Double.parseDouble(HttpConstant.height)), Double.valueOf(100))), 1),Double.valueOf(100)));
                        saveCloudRecordRequestBean.setBmr((short) 0);
                        saveCloudRecordRequestBean.setBpr((short) 0);
                        saveCloudRecordRequestBean.setBwr((short) 0);
                        saveCloudRecordRequestBean.setPhyAge((byte) 0);
                        saveCloudRecordRequestBean.setSbw((short) 0);
                        saveCloudRecordRequestBean.setScore((byte) 0);
                        saveCloudRecordRequestBean.setSlm((short) 0);
                        saveCloudRecordRequestBean.setVfr((short) 0);
                        // topupvalue is parsed twice, here and in the BMI step; non-numeric input
                        // throws NumberFormatException from parseDouble.
                        saveCloudRecordRequestBean.setWeight(Double.parseDouble(topupvalue));
                        // weightB is the weight times 2.2, e.g. 70 kg gives 154.0.
                        saveCloudRecordRequestBean.setWeightB(DoubleUtil.mul(Double.parseDouble(topupvalue),2.2));
                        saveCloudRecordRequestBean.setImpedance(0l);
                        cloudPresenter.saveCloudRecord(saveCloudRecordRequestBean);
                    }
                });
                break;
            case R.id.img_toback:
                finish();
                break;
        }
    }
    //保存记录成功
    @Override
    public void saveCloudRecordSuccess(SaveCloudRecordResponseBean saveCloudRecordResponseBean) {
        // Refreshes the summary after any save, whether the weight came from the scale or was
        // typed in.
        cloudPresenter.getCloudListRecord();
    }

    //字节数组转十六进制字符串
    private String bytesToHexString(byte[] tmp){
        // The buffer starts with room for len characters and grows to the 2·len characters the
        // output needs.
        int len=tmp.length;
        StringBuffer sb=new StringBuffer(len);
        String str;
        int i;
        for (i=0;i<len;i++){
            // Masking with 0xFF stops the sign extension of negative bytes, so byte -1 becomes
            // "ff" rather than "ffffffff".
            str=Integer.toHexString(tmp[i]&0xFF);
            // Pads single-digit values with a leading 0, e.g. 0x0A gives "0A". Every byte then
            // takes exactly two characters, which the fixed offsets in onCharacteristicChanged
            // rely on.
            if (str.length()<2){
                sb.append(0);
            }
            sb.append(str.toUpperCase());
        }
        return sb.toString();
    }
    /**
     * Layout that ButterKnife binds the views above against.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public int layoutId() {
        return R.layout.activity_cloud;
    }

    //获取云记录成功
    @Override
    public void getCloudListRecordSuccess(GetCloudRecordBean getCloudRecordBean) {
        // Record 0 is treated as the newest and record 1 as the one before. An empty list fills
        // every field with zero placeholders and "一一", and setBiaoqian is not run.
        if (getCloudRecordBean.getData().size()==0){//0条记录
            tvBmiNew.setText("00.0");
            tvDateNew.setText(getString(R.string.zuihouchengzhong)+getString(R.string.shangweichengzhong));
            tvJrlNew.setText("00.0");
            tvTzlNew.setText("00.0");
            tvWeightNew.setText("00.0");

            tvWeightOld.setText("0.0KG");
            tvDuibishangci.setText(getString(R.string.duibishangci)+getString(R.string.wuduibi));
            tvGoal.setText("0KG");

            tvShuifen.setText("0.0%");
            tvDanbaizhi.setText("0.0%");
            tvJichudaixie.setText( "0.0Kcal");
            tvGuyanliang.setText( "0.0KG");
            tvShentinianling.setText( "0");
            tvBiaozhuntizhong.setText( "0.0KG");
            tvShentidefen.setText( "0.0");
            tvShentileixing.setText( "一一");
            tvNeizangzhifang.setText( "一一");
        }else if (getCloudRecordBean.getData().size()==1){//1条记录
            // BMI, muscle and fat-rate values come from the server in hundredths and are shown
            // divided by 100, e.g. a BMI of 2290 shows as 22.9.
            tvBmiNew.setText(""+DoubleUtil.div(Double.valueOf(getCloudRecordBean.getData().get(0).getBmi()),
                    Double.valueOf(100),1));
            tvDateNew.setText(getString(R.string.zuihouchengzhong)+ DataUtil.Changeformat(getCloudRecordBean.getData().get(0).getCreateTime()));
            tvJrlNew.setText(""+DoubleUtil.div(Double.valueOf(getCloudRecordBean.getData().get(0).getSlm()),
                    Double.valueOf(100),1));
            tvTzlNew.setText(""+DoubleUtil.div(Double.valueOf(getCloudRecordBean.getData().get(0).getBfr()),
                    Double.valueOf(100),1));
            tvWeightNew.setText(""+getCloudRecordBean.getData().get(0).getWeight());

            // A single record has nothing to compare with, so the change shows 0.0KG with the
            // no-comparison text and the trend icon is left alone.
            tvWeightOld.setText("0.0KG");
            tvDuibishangci.setText(getString(R.string.duibishangci)+getString(R.string.wuduibi));
            // The goal text is the distance to HttpConstant.targetweight, signed from the target's
            // side. A target of 65 and a weight of 70.5 give "-5.5KG"; a target of 72 gives
            // "+1.5KG".
            if (HttpConstant.targetweight>getCloudRecordBean.getData().get(0).getWeight()){//目标体重大于当前体重
                tvGoal.setText("+"+DoubleUtil.sub(Double.valueOf(HttpConstant.targetweight),
                        Double.valueOf(getCloudRecordBean.getData().get(0).getWeight()))+"KG");
            }else if (HttpConstant.targetweight<getCloudRecordBean.getData().get(0).getWeight()){//目标体重小于当前体重
                tvGoal.setText("-"+DoubleUtil.sub(Double.valueOf(getCloudRecordBean.getData().get(0).getWeight()),
                        Double.valueOf( HttpConstant.targetweight))+"KG");
            }else{//目标体重等于当前体重
                tvGoal.setText("0KG");
            }
            // Impedance is cast to int for the algorithm input, and setBiaoqian also reads the
            // remaining stored fields of record 0.
            setBiaoqian(getCloudRecordBean.getData().get(0).getWeight(),(int) getCloudRecordBean.getData().get(0).getImpedance(),getCloudRecordBean);
        }else{//大于1条记录
            // With two or more records, the same newest-record fields are shown, and the
            // difference from record 1 is added.
            tvBmiNew.setText(""+DoubleUtil.div(Double.valueOf(getCloudRecordBean.getData().get(0).getBmi()),
                    Double.valueOf(100),1));
            tvDateNew.setText(getString(R.string.zuihouchengzhong)+ DataUtil.Changeformat(getCloudRecordBean.getData().get(0).getCreateTime()));
            tvJrlNew.setText(""+DoubleUtil.div(Double.valueOf(getCloudRecordBean.getData().get(0).getSlm()),
                    Double.valueOf(100),1));
            tvTzlNew.setText(""+DoubleUtil.div(Double.valueOf(getCloudRecordBean.getData().get(0).getBfr()),
                    Double.valueOf(100),1));
            tvWeightNew.setText(""+getCloudRecordBean.getData().get(0).getWeight());
            // The difference is always shown as a positive amount, with the direction given by the
            // icon and text. For example, 70.5 after 71.2 shows the down icon and "0.7KG".
            if (getCloudRecordBean.getData().get(0).getWeight()-getCloudRecordBean.getData().get(1).getWeight()>0){//上升了
                imgWeightTrend.setImageResource(R.mipmap.trend_up_white);
                tvWeightOld.setText(""+DoubleUtil.sub(Double.valueOf(getCloudRecordBean.getData().get(0).getWeight()),
                        Double.valueOf(getCloudRecordBean.getData().get(1).getWeight()))+"KG");
                tvDuibishangci.setText(getString(R.string.duibishangci)+getString(R.string.shangshengle));
            }else if (getCloudRecordBean.getData().get(0).getWeight()-getCloudRecordBean.getData().get(1).getWeight()<0){//下降了
                imgWeightTrend.setImageResource(R.mipmap.trend_down_white);
                tvWeightOld.setText(""+DoubleUtil.sub(Double.valueOf(getCloudRecordBean.getData().get(1).getWeight()),
                        Double.valueOf(getCloudRecordBean.getData().get(0).getWeight()))+"KG");
                tvDuibishangci.setText(getString(R.string.duibishangci)+getString(R.string.xiajiangle));
            }else{//和上一次一样
                // Equal weights show "0KG" with the up icon and the rising text.
                imgWeightTrend.setImageResource(R.mipmap.trend_up_white);
                tvWeightOld.setText("0KG");
                tvDuibishangci.setText(getString(R.string.duibishangci)+getString(R.string.shangshengle));
            }
            // Same goal calculation as in the single-record branch.
            if (HttpConstant.targetweight>getCloudRecordBean.getData().get(0).getWeight()){//目标体重大于当前体重
                tvGoal.setText("+"+DoubleUtil.sub(Double.valueOf(HttpConstant.targetweight),
                        Double.valueOf(getCloudRecordBean.getData().get(0).getWeight()))+"KG");
            }else if (HttpConstant.targetweight<getCloudRecordBean.getData().get(0).getWeight()){//目标体重小于当前体重
                tvGoal.setText("-"+DoubleUtil.sub(Double.valueOf(getCloudRecordBean.getData().get(0).getWeight()),
                        Double.valueOf( HttpConstant.targetweight))+"KG");
            }else{//目标体重等于当前体重
                tvGoal.setText("0KG");
            }
            setBiaoqian(getCloudRecordBean.getData().get(0).getWeight(),(int) getCloudRecordBean.getData().get(0).getImpedance(),getCloudRecordBean);
        }
    }

    /**
     * Runs the algorithm on a saved weight and impedance to get the level labels, then fills the
     * detail fields from record 0's stored values, not from the algorithm output. It must only be
     * called with a non-empty list.
     */
    private void setBiaoqian(double weightop,int zukangop,GetCloudRecordBean getCloudRecordBean){
        SicBiaAlgInInfJClass bodyin = new SicBiaAlgInInfJClass();
        // Sex is sent as 0x01 only for "男" or "Man"; any other value, including null, is sent as
        // 0x00.
        if ("男".equals(HttpConstant.sex) || "Man".equals(HttpConstant.sex)) {
            bodyin.setSex( ((byte) 0x01));
        }else{
            bodyin.setSex( ((byte) 0x00));
        }
        // Age and height are sent scaled by 10, e.g. 175 cm becomes 1750. Both strings must parse
        // as numbers, or parseDouble throws.
        bodyin.setAge((short) (Double.parseDouble(HttpConstant.age) * 10));
        bodyin.setHeight((short) (Double.parseDouble(HttpConstant.height) * 10));
        bodyin.setImpedance(zukangop);
        // Weight is sent in hundredths as a short, e.g. 70.5 kg becomes 7050. A short holds up to
        // 32767, which is 327.67 kg.
        bodyin.setWeight(DoubleUtil.mul(weightop,100).shortValue());
        // Only the level codes of this output are used here, so a saved record always shows labels
        // from a fresh calculation with the current profile.
        bodyJ = SicBiaAlgJCLinker.SicBiaAlgJCLink(bodyin);
        //设置BMI标签
        if (bodyJ.getBmi_l()==(byte)0x04){
            // For BMI, fat rate and muscle, a level code outside the listed ones leaves the
            // label's previous text and background unchanged; nothing is reset.
            tvBmiBiaoqian.setBackgroundResource( R.drawable.piandi);
            tvBmiBiaoqian.setText( R.string.piandi);
        }else if (bodyJ.getBmi_l()==(byte)0x05){
            tvBmiBiaoqian.setBackgroundResource(R.drawable.biaozhun);
            tvBmiBiaoqian.setText( R.string.biaozhun);
        }else if (bodyJ.getBmi_l()==(byte)0x06||bodyJ.getBmi_l()==(byte)0x07){
            tvBmiBiaoqian.setBackgroundResource( R.drawable.piangao);
            tvBmiBiaoqian.setText( R.string.piangao);
        }
        //设置体脂率标签
        if (bodyJ.getBfr_l()==(byte)0x04){
            tvTzlBiaoqian.setBackgroundResource( R.drawable.piandi);
            tvTzlBiaoqian.setText( R.string.piandi);
        }else if (bodyJ.getBfr_l()==(byte)0x05){
            tvTzlBiaoqian.setBackgroundResource(R.drawable.biaozhun);
            tvTzlBiaoqian.setText( R.string.biaozhun);
        }else if (bodyJ.getBfr_l()==(byte)0x06||bodyJ.getBfr_l()==(byte)0x07){
            tvTzlBiaoqian.setBackgroundResource( R.drawable.piangao);
            tvTzlBiaoqian.setText( R.string.piangao);
        }
        //设置肌肉量标签
        if (bodyJ.getSlm_l()==(byte)0x04){
            tvJrlBiaoqian.setBackgroundResource( R.drawable.piandi);
            tvJrlBiaoqian.setText( R.string.piandi);
        }else if (bodyJ.getSlm_l()==(byte)0x05){
            tvJrlBiaoqian.setBackgroundResource( R.drawable.biaozhun);
            tvJrlBiaoqian.setText( R.string.biaozhun);
        }else if (bodyJ.getSlm_l()==(byte)0x06){
            tvJrlBiaoqian.setBackgroundResource( R.drawable.piangao);
            tvJrlBiaoqian.setText( R.string.piangao);
        }
        //设置内脏脂肪标签
        if (bodyJ.getVfr_l()==(byte)0x05){
            // Visceral fat maps four level codes to text, and any other code shows the "一一"
            // placeholder.
            tvNeizangzhifang.setText( R.string.biaozhun);
        }else if (bodyJ.getVfr_l()==(byte)0x06){
            tvNeizangzhifang.setText( R.string.jingjie);
        }else if (bodyJ.getVfr_l()==(byte)0x07){
            tvNeizangzhifang.setText( R.string.piangao);
        }else if (bodyJ.getVfr_l()==(byte)0x08){
            tvNeizangzhifang.setText( R.string.weixian);
        }else{
            tvNeizangzhifang.setText( "一一");
        }
        //体型
        if (bodyJ.getBodyType()==(byte)0x01){
            // Body type codes 0x01 to 0x09 each map to one string; any other code shows the
            // placeholder.
            tvShentileixing.setText(R.string.pianshou);
        }else if (bodyJ.getBodyType()==(byte)0x02){
            tvShentileixing.setText(R.string.pianshoujirou);
        }else if (bodyJ.getBodyType()==(byte)0x03){
            tvShentileixing.setText( R.string.jiroufada);
        }else if (bodyJ.getBodyType()==(byte)0x04){
            tvShentileixing.setText( R.string.quefaduanlian);
        }else if (bodyJ.getBodyType()==(byte)0x05){
            tvShentileixing.setText(R.string.biaozhunxing);
        }else if (bodyJ.getBodyType()==(byte)0x06){
            tvShentileixing.setText( R.string.biaozhunjirou);
        }else if (bodyJ.getBodyType()==(byte)0x07){
            tvShentileixing.setText(R.string.yinxingpang);
        }else if (bodyJ.getBodyType()==(byte)0x08){
            tvShentileixing.setText(R.string.feipang);
        }else if (bodyJ.getBodyType()==(byte)0x09){
            tvShentileixing.setText(R.string.feipangjirou);
        }else{
            tvShentileixing.setText( "一一");
        }

        // Water, protein, bone mass and standard weight are stored in hundredths and shown with
        // two decimals, e.g. 5523 becomes 55.23%.
        tvShuifen.setText( DoubleUtil.div(Double.valueOf(getCloudRecordBean.getData().get(0).getBwr()),
                Double.valueOf(100),2)+"%");
        tvDanbaizhi.setText( DoubleUtil.div(Double.valueOf(getCloudRecordBean.getData().get(0).getBpr()),
                Double.valueOf(100),2)+"%");

        // Basal metabolism, physical age and score are shown exactly as stored, with no scaling.
        tvJichudaixie.setText(  getCloudRecordBean.getData().get(0).getBmr()+"Kcal");
        tvGuyanliang.setText(  DoubleUtil.div(Double.valueOf(getCloudRecordBean.getData().get(0).getBmc()),
                Double.valueOf(100),2)+"KG");
        tvShentinianling.setText( getCloudRecordBean.getData().get(0).getPhyAge()+"");
        tvBiaozhuntizhong.setText(  DoubleUtil.div(Double.valueOf(getCloudRecordBean.getData().get(0).getSbw()),
                Double.valueOf(100),2)+"KG");
        tvShentidefen.setText( getCloudRecordBean.getData().get(0).getScore()+"");
    }

    /**
     * Created in initView and used for both loading and saving records.
     */
    CloudPresenter cloudPresenter;
    /**
     * Read from the intent's "devid" extra, which defaults to 0 when absent.
     */
    int devid;

    /**
     * Runs every UI step of the live measurement on the main thread, in the order the GATT
     * callbacks post messages.
     */
    private class MyhandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Both connection messages stop the spinning icon, so rotate must already be set by
            // initCloud.
            if (msg.what == 300) {
                tvConnectstate.setText(R.string.tizhichengyilianjie);
                imgConnectstate.setImageResource(R.mipmap.img_connected);
                rotate.cancel();
            } else if (msg.what == 400) {
                tvConnectstate.setText(R.string.tizhichengduankai);
                imgConnectstate.setImageResource(R.mipmap.img_disconnected);
                rotate.cancel();
            } else if (msg.what == 500) {
                // temp_weight is updated before display, so the next identical indication is
                // ignored in onCharacteristicChanged.
                temp_weight=weight_true;
                tvWeight.setText( weight_true+"kg");
                // Shows the weight in jin (×2) and in pounds (×2.2, rounded half up to one
                // decimal); for example, 70.5 kg gives "141.0斤/155.1磅".
                tvUnit.setText( weight_true*2+"斤/"+new BigDecimal(weight_true*2.2).setScale(1,BigDecimal.ROUND_HALF_UP)+"磅");
                // The background colour shows the position relative to the target: one colour
                // above it, one below and green when it matches exactly. colorStart becomes the
                // new end colour, so the next animation continues from it.
                if (weight_true>HttpConstant.targetweight){//高于目标
                    setScrollBackColor(colorStart,0xFFC68A68);
                    colorStart=0xFFC68A68;
                }else if (weight_true<HttpConstant.targetweight){//低于目标
                    setScrollBackColor(colorStart,0xFFAEC2E4);
                    colorStart=0xFFAEC2E4;
                }else{//正在目标
                    setScrollBackColor(colorStart,0xFF45A18A);
                    colorStart=0xFF45A18A;
                }
                // Each new weight replaces the progress dialog and the delayed 20000 message of
                // the weight before it, so only the last weight is analysed and saved.
                if (dialog_progress != null) {
                    dialog_progress.cancelDialog();
                }
                // Removing the pending 20000 message restarts the 2-second wait, so a fluctuating
                // reading is analysed only after it has held steady for 2 seconds.
                handler.removeMessages(20000);
                dialog_progress=new Dialog_progress(CloudActivity.this);
                dialog_progress.showDialog();
                dialog_progress.setdata(getString(R.string.jiancezhong));
                Message message1 =new Message();
                message1.what=20000;
                handler.sendMessageDelayed(message1,2000);
            }else if (msg.what==20000){
                // Runs 2 seconds after the last changed weight. It closes the "jiancezhong" dialog
                // and analyses the weight from weight_true at this moment.
                dialog_progress.cancelDialog();
                setDetailInfo(weight_true);
            }
            return false;
        }
    }
    /**
     * Runs the algorithm on the live weight and the impedance from the same indication, with the
     * profile scaled as in setBiaoqian. Only a zero error flag leads to a save, and that save
     * refreshes the summary through saveCloudRecordSuccess.
     */
    private void setDetailInfo(double weightop){
        SicBiaAlgInInfJClass bodyin1 = new SicBiaAlgInInfJClass();
        if ("男".equals(HttpConstant.sex) || "Man".equals(HttpConstant.sex)) {
            bodyin1.setSex( ((byte) 0x01));
        }else{
            bodyin1.setSex( ((byte) 0x00));
        }
        bodyin1.setAge((short) (Double.parseDouble(HttpConstant.age) * 10));
        bodyin1.setHeight((short) (Double.parseDouble(HttpConstant.height) * 10));
        bodyin1.setImpedance(zukang_true);
        // Same hundredths encoding as setBiaoqian: 69.28 kg becomes 6928.
        bodyin1.setWeight(DoubleUtil.mul(weightop,100).shortValue());
        Log.e("asd输入", bodyin1.toString());
        bodyJ = SicBiaAlgJCLinker.SicBiaAlgJCLink(bodyin1);
        Log.e("asd输出", bodyJ.toString());
        // Error flags 1 to 11 each show their own toast and nothing is saved. A flag outside 0 to
        // 11 does nothing at all.
        switch (bodyJ.getErrFlag()){
            // The saved record stores the algorithm output as it comes, together with the live
            // weight, its pounds value and the measured impedance.
            case 0:
                SaveCloudRecordRequestBean saveCloudRecordRequestBean=new SaveCloudRecordRequestBean();
                saveCloudRecordRequestBean.setBfr(bodyJ.getBFR());
                saveCloudRecordRequestBean.setBmc(bodyJ.getBMC());
                saveCloudRecordRequestBean.setBmi((double) bodyJ.getBMI());
                saveCloudRecordRequestBean.setBmr(bodyJ.getBMR());
                saveCloudRecordRequestBean.setBpr(bodyJ.getBPR());
                saveCloudRecordRequestBean.setBwr(bodyJ.getBWR());
                saveCloudRecordRequestBean.setPhyAge(bodyJ.getPhyAge());
                saveCloudRecordRequestBean.setSbw(bodyJ.getSBW());
                saveCloudRecordRequestBean.setScore(bodyJ.getSCORE());
                saveCloudRecordRequestBean.setSlm(bodyJ.getSLM());
                saveCloudRecordRequestBean.setVfr(bodyJ.getVFR());
                saveCloudRecordRequestBean.setWeight(weightop);
                saveCloudRecordRequestBean.setWeightB(DoubleUtil.mul(weightop,2.2));
                saveCloudRecordRequestBean.setImpedance(zukang_true);
                cloudPresenter.saveCloudRecord(saveCloudRecordRequestBean);
                break;
            case 1:
                ToastUtil.showToast(this,getString(R.string.chengxucuowu));
                break;
            case 2:
                ToastUtil.showToast(this,getString(R.string.nianlingxianzhi));
                break;
            case 3:
                ToastUtil.showToast(this,getString(R.string.nianlingxianzhi2));
                break;
            case 4:
                ToastUtil.showToast(this,getString(R.string.shengaoxianzhi));
                break;
            case 5:
                ToastUtil.showToast(this,getString(R.string.shengaoxianzhi2));
                break;
            case 6:
                ToastUtil.showToast(this,getString(R.string.tizhongxianzhi));
                break;
            case 7:
                ToastUtil.showToast(this,getString(R.string.tizhongxianzhi2));
                break;
            case 8:
                ToastUtil.showToast(this,getString(R.string.zukangxianzhi));
                break;
            case 9:
                ToastUtil.showToast(this,getString(R.string.zukangxianzhi2));
                break;
            case 10:
                ToastUtil.showToast(this,getString(R.string.bilibufu));
                break;
            case 11:
                ToastUtil.showToast(this,getString(R.string.shurushujucuowu));
                break;
        }
    }

    /**
     * Releases the connection, stops any running scan and drops queued handler messages. Without
     * this, a pending 20000 message could show UI and save a record after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBluetoothGatt!=null){
            mBluetoothGatt.close();
        }
        if (adapter!=null){
            adapter.stopLeScan(leScanCallback);
        }
        // Passing null removes every pending callback and message, both the delayed 20000 analysis
        // and any connection or weight messages still queued.
        handler.removeCallbacksAndMessages(null);
    }
}
