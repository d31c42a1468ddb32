/*
 * Settings and firmware-upgrade screen for a device reached through the GATT handle and
 * characteristics held in static fields of PowerStageActivity. On start it asks the server
 * presenter for the newest versions and files. The success callback then queries the device, and
 * the device's replies arrive as "setting" broadcasts that fill the version, volume, language and
 * unit rows. An upgrade downloads one file over HTTP on a worker thread and splits it into
 * 128-byte packets. HandlerAndSleepFile posts the packet indexes to a main-looper handler, which
 * frames and writes each packet about every 50 ms. "fileStatus" and "isSuccess" broadcasts
 * acknowledge each packet, pause the transfer on error, chain multi-file types and finish the
 * install, sharing static state such as fIndex, codeStatus, fileType and token.
 */
package com.zq.pgapp.page.powerstage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_Language;
import com.zq.pgapp.dialog.Dialog_Units;
import com.zq.pgapp.dialog.Dialog_about;
import com.zq.pgapp.dialog.Dialog_upgrade;
import com.zq.pgapp.dialog.Dialog_volume;
import com.zq.pgapp.page.powerstage.bean.GetHardwareVerResponseBeans;
import com.zq.pgapp.page.powerstage.bean.GetPowerResponseBeans;
import com.zq.pgapp.page.powerstage.presenter.PowerSettingPresenter;
import com.zq.pgapp.page.powerstage.view.PowerSettingView;
import com.zq.pgapp.utils.Convert;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PowerSettingActivity extends BaseActivity implements PowerSettingView.getHardwarever , PowerSettingView.getPower {

    /**
     * Set true once a "setting" broadcast carries a firmware or drive version; until then every
     * item but back only shows the "fetching" toast.
     */
    boolean isPlay = false;
    /**
     * Device firmware version as "X.Y", built from the first two characters of the "ver" extra;
     * being static, it keeps its value across instances of this screen.
     */
    private static String vers  = "0.0";
    private static String vols;
    private static String langs;
    private static String units;
    /**
     * Drive version shown on screen; it comes from SharePreferenceUtil, not from the broadcast
     * extra.
     */
    private static String qudongqiVer = "0.0";
    @BindView(R.id.ls_sjmiaoshu)
    TextView ls_sjmiaoshu;
    @BindView(R.id.ls_sjmiaoshus)
    TextView ls_sjmiaoshus;
    @BindView(R.id.ls_yuandian)
    TextView ls_yuandian;
    @BindView(R.id.ls_yuandians)
    TextView ls_yuandians;
    @BindView(R.id.s_vol)
    TextView s_vol;
    @BindView(R.id.s_lang)
    TextView s_lang;
    @BindView(R.id.s_unit)
    TextView s_unit;
    @BindView(R.id.ls_zwsjmiaoshu)
    TextView ls_zwsjmiaoshu;
    @BindView(R.id.ls_ywsjmiaoshu)
    TextView ls_ywsjmiaoshu;

    /**
     * Newest versions from the server response, compared with the device values by plain string
     * equality.
     */
    private static String newVer = "0.0";
    private static String newYWVer = "0.0";
    private static String newZWVer = "0.0";
    private static String newQudongqiVer = "0.0";
    /**
     * Appended as the last field of every command string this screen writes.
     */
    private static String token;
    Dialog_upgrade dialog_upgrade;
    PowerSettingPresenter powerSettingPresenter;
    private Context context;
    private GetHardwareVerResponseBeans.DataBean dataAllFiles;
    /**
     * Gate for packet sending: 1 lets the handler write packets, 0 (set on a failed
     * acknowledgement) makes it drop them.
     */
    private static int codeStatus = 1;
    private String filesData;
    private String filesCrc;
    private String fileNameAll;
    private static String fileCode;
    /**
     * Type code of the file being sent ("01" to "04"); chooses the completion path in the receiver
     * and is placed at the front of every packet.
     */
    private static String fileType = "01";
    private int filesLength;
    /**
     * Raw bytes of the downloaded file; getItem computes the whole-file CRC from it for every
     * packet.
     */
    private byte[] filesBt;
    /**
     * Next packet index the sender thread will post; static, and reset to 0 by suspend() and after
     * a full pass.
     */
    private static int fIndex = 0;
    /**
     * Holds only the F01 file list; it is passed to every upgrade dialog.
     */
    private List<GetHardwareVerResponseBeans.DataBean.DataF01.FilesBean> filesList = new ArrayList<>();

    private ArrayList filesItemList = new ArrayList();
    private ArrayList filesItemDataList = new ArrayList();
    /**
     * Packet count, ceil(content length / 128); both the sender loop and the completion check in
     * the receiver compare against it.
     */
    private int fileAllIndex = 0;
    private ArrayList filesItemCRCList= new ArrayList();

    /**
     * Position in, and size of, the F03/F04 file list, used to send those types one file after
     * another.
     */
    public static int upDataIndex = 0;
    public static int upDataAllIndex = 0;

    /**
     * sleeps is created first because the receiver calls suspend() on it. The receiver is
     * registered before the server request so no reply is missed. getHardwareverSuccess then
     * triggers the device query.
     */
    @Override
    public void initView() {
        sleeps = new HandlerAndSleepFile();
        context = this;
        powerSettingPresenter = new PowerSettingPresenter(this, this, this);
        token = String.valueOf(getIntent().getExtras().getString("token"));
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("setting");

        //注册广播
        myIntentFilter.addAction("fileStatus");
        myIntentFilter.addAction("isSuccess");
        registerReceiver(mRefreshBroadcastReceiver, myIntentFilter);
        powerSettingPresenter.getHardwarever();

    }

    /**
     * Writes the "04010101" query, then writes "04010110" 300 ms later from a Timer thread; the
     * gap keeps the two writes on the one shared characteristic from overlapping.
     */
    private void  getSBVer(){
        String data1 = "04010101" + token;
        PowerStageActivity.characteristicWrite.setValue(PowerStageActivity.toBytes(data1));
        PowerStageActivity.mBluetoothGatt.writeCharacteristic(PowerStageActivity.characteristicWrite);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                String data3 = "04010110" + token;
                PowerStageActivity.characteristicWrite.setValue(PowerStageActivity.toBytes(data3));
                PowerStageActivity.mBluetoothGatt.writeCharacteristic(PowerStageActivity.characteristicWrite);
            }
        },300);
    }

    /**
     * Reads a 200 response fully into memory, 128 bytes per read, and stores bytes, hex, length,
     * type, padded name and packet count in fields, then starts the sender. Both paths return
     * null, so callers get results only through fields. A non-200 code starts nothing and reports
     * nothing.
     */
    public byte[] getFile(String path ,String fileNameType ,String fileTypes) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        //响应码
        Log.e("ResponseCode",fileNameType);
        Log.e("ResponseCode", conn.getResponseCode() + "");
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            Log.e("ResponseCode_size",  String.valueOf(conn.getContentLength()));
            InputStream inputStream = conn.getInputStream();
            Log.e("ResponseCode", inputStream.toString() + "");
            //内存流
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            //读取
            byte[] buf = new byte[128];
            int len = 0;
            while ((len = inputStream.read(buf)) != -1) {
                bos.write(buf, 0, len);
                String s = Convert.bytesToHexString(buf);
                filesItemList.add(s);
            }

            inputStream.close();
            bos.close();
            filesBt = bos.toByteArray();
            filesData = bytesToHexString(filesBt);
            Log.e("ResponseCodetoByteArray", "arrayOutputStream.toByteArray() " + bytesToHexString(bos.toByteArray()));
            // The packet framing relies on filesLength from the header matching the bytes actually
            // read, because getItem cuts filesData at filesLength*2.
            filesLength = conn.getContentLength();
            fileType = fileTypes;
            //文件名转为ASCII
            fileNameAll = strToASCII(fileNameType);
            Log.e("asd_fileNameAll", fileNameAll);
            Convert.decToHex((int) Math.floor(conn.getContentLength() / 1024));
            // 每包128字节
            double numSi = (double) conn.getContentLength() * 1.0 / (double) 128;
            fileAllIndex = (int) Math.ceil(numSi);
            bytesToHexString(bos.toByteArray());
            // Runs on the download thread and starts a fresh sender thread, which begins at
            // whatever fIndex was left at.
            sleeps.start();
            return null;
        }
        return null;

    }

    /**
     * Two uppercase hex digits per byte, zero-padded: 0x0A gives "0A" and -1 gives "FF", so the
     * result is always twice the array length.
     */
    private String bytesToHexString(byte[] src) {
        StringBuffer stringBuffer = new StringBuffer(src.length);
        String sTemp;
        for (int i = 0; i < src.length; i++) {
            sTemp = Integer.toHexString(0xFF & src[i]);
            if (sTemp.length() < 2) {
                stringBuffer.append(0);
            }
            stringBuffer.append(sTemp.toUpperCase());
        }
        return stringBuffer.toString();
    }


    private static int IntToBCD(byte i) {
        return i / 10 << (i % 10 & 0xF) + 4;
    }

    /**
     * Left-pads to four hex digits (e.g. "1F" becomes "001F") before Convert.reverseHex; strings
     * of four or more characters, or empty ones, pass through unpadded.
     */
    public static String toF16(String hex){
        if(hex.length()==3){
            hex="0"+hex;
        }else if(hex.length()==2){
            hex="00"+hex;
        }else if(hex.length()==1){
            hex="000"+hex;
        }
        String leg = Convert.reverseHex(hex);
        return leg;
    }
    /**
     * Right-pads the Convert.strToASCII result with '0' characters up to 24; a result already 24
     * or longer is left as is, not cut. Example: 20 characters get "0000" added.
     */
    public static String strToASCII(String hex){
        String str = Convert.strToASCII(hex);
        String fromDcm="";
        for (int i=0;i<24-str.length();i++){
            fromDcm+="0";
        }
        str = str+fromDcm;
        return str;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_power_setting;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Every item except back needs isPlay. The firmware and drive rows open the upgrade dialog
     * only when versions differ, while the 03/04 rows always open it. Confirming resets codeStatus
     * to 1 before starting the download.
     */
    @OnClick({R.id.img_backs, R.id.ls_qudongqi, R.id.ll_about, R.id.ll_language, R.id.ls_gujian, R.id.ll_danwei, R.id.ll_volume, R.id.ls_ywgujian, R.id.ls_zwgujian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_backs:
                finish();
                break;
            case R.id.ls_qudongqi:
                if (!isPlay) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.huoqushebeizhong));
                } else {
                    if(qudongqiVer.equals(newQudongqiVer)){
                        MyToastUtil.showToastWithLocate2(this, getString(R.string.dangqianyishizuixin));
                    }else{
                        // dialog_upgrade is replaced on each open; the receiver reports progress
                        // and results to whichever dialog was opened last.
                        dialog_upgrade = new Dialog_upgrade(this, qudongqiVer, newQudongqiVer, filesList);
                        dialog_upgrade.showDialog();
                        dialog_upgrade.setUpdateListener(new Dialog_upgrade.UpdateGujian() {
                            @Override
                            public void updates() {
                                codeStatus =1;
                                upData("02");
                            }
                        });
                    }
                }
                break;
            case R.id.ls_gujian:
                if (!isPlay) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.huoqushebeizhong));
                } else {
                    if(vers.equals(newVer)){
                        MyToastUtil.showToastWithLocate2(this, getString(R.string.dangqianyishizuixin));
                    }else{
                        dialog_upgrade = new Dialog_upgrade(this, vers, newVer, filesList);
                        dialog_upgrade.showDialog();
                        dialog_upgrade.setUpdateListener(new Dialog_upgrade.UpdateGujian() {
                            @Override
                            public void updates() {
                                codeStatus =1;
                                upData("01");
                            }
                        });
                    }
                }
                break;
            case R.id.ls_ywgujian:
                if (!isPlay) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.huoqushebeizhong));
                } else {
                    dialog_upgrade = new Dialog_upgrade(this, vers, newYWVer, filesList);
                    dialog_upgrade.showDialog();
                    dialog_upgrade.setUpdateListener(new Dialog_upgrade.UpdateGujian() {
                        @Override
                        public void updates() {
                            codeStatus =1;
                            upDatas("03");
                        }
                    });
                }
                break;
            case R.id.ls_zwgujian:
                if (!isPlay) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.huoqushebeizhong));
                } else {
                    dialog_upgrade = new Dialog_upgrade(this, vers, newZWVer, filesList);
                    dialog_upgrade.showDialog();
                    dialog_upgrade.setUpdateListener(new Dialog_upgrade.UpdateGujian() {
                        @Override
                        public void updates() {
                            codeStatus =1;
                            upDatas("04");
                        }
                    });
                }
                break;
            case R.id.ll_about:
                if (!isPlay) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.huoqushebeizhong));
                } else {

                    Dialog_about dialog_about = new Dialog_about(this, vers,qudongqiVer,vers ,"");
                    dialog_about.showDialog();
                }
                break;
            case R.id.ll_volume:
                if (!isPlay) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.huoqushebeizhong));
                } else {

                    Dialog_volume dialog_volume = new Dialog_volume(this, vols);
                    dialog_volume.showDialog_uncancle();
                    dialog_volume.setVolumesListener(new Dialog_volume.SetVolume() {
                        @Override
                        public void setVolume(String volumes) {
                            // The label is updated right away from the picked value; the same
                            // value, through Convert.integerToHexString, goes into the "03010202"
                            // command.
                            s_vol.setText(volumes + "%");
                            String volume = Convert.integerToHexString(Integer.parseInt(volumes));
                            String data4 = "03010202" + volume + token;
                            PowerStageActivity.characteristicWrite.setValue(PowerStageActivity.toBytes(data4));
                            PowerStageActivity.mBluetoothGatt.writeCharacteristic(PowerStageActivity.characteristicWrite);
                        }
                    });
                }
                break;
            case R.id.ll_danwei:
                if (!isPlay) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.huoqushebeizhong));
                } else {
                    Dialog_Units dialog_units = new Dialog_Units(this, units);
                    dialog_units.showDialog();
                    dialog_units.setUnitsListener(new Dialog_Units.SetUnits() {
                        @Override
                        public void setUnits(String unitss) {
                            // After the units command, the first getSBVer query is sent again 300
                            // ms later; the unit row changes only when a "setting" broadcast
                            // brings a "unit" extra.
                            String data4 = "03010203" + unitss + token;
                            PowerStageActivity.characteristicWrite.setValue(PowerStageActivity.toBytes(data4));
                            PowerStageActivity.mBluetoothGatt.writeCharacteristic(PowerStageActivity.characteristicWrite);
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    String data3 = "04010101" + token;
                                    PowerStageActivity.characteristicWrite.setValue(PowerStageActivity.toBytes(data3));
                                    PowerStageActivity.mBluetoothGatt.writeCharacteristic(PowerStageActivity.characteristicWrite);
                                }
                            },300);
                        }
                    });
                }
                break;
            case R.id.ll_language:
                if (!isPlay) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.huoqushebeizhong));
                } else {
                    Dialog_Language dialog_language = new Dialog_Language(this, langs);
                    dialog_language.showDialog();
                    dialog_language.setLanguageListener(new Dialog_Language.SetLang() {
                        @Override
                        public void setLang(String lang) {
                            // No local text is changed here; s_lang is updated only from a
                            // "setting" broadcast with a "lang" extra.
                            String data4 = "03010201" + lang + token;
                            PowerStageActivity.characteristicWrite.setValue(PowerStageActivity.toBytes(data4));
                            PowerStageActivity.mBluetoothGatt.writeCharacteristic(PowerStageActivity.characteristicWrite);

                        }
                    });
                }
                break;
        }
    }

    /**
     * Builds the command for packet index: type, 24-character name, size in KB, whole-file CRC,
     * packet count, index, packet CRC, packet length, then the packet's hex data.
     */
    private String getItem(int index , String fileTypes, int filesLength,String filesData){
        //文件大小
        String asdSize = Convert.decToHex((int) Math.floor(filesLength / 1024));
        Log.e("asd_文件大小", filesLength + "==" + asdSize);
        // 本包在十六进制数据中的结束位置，最后一包截到文件末尾
        int s = (index+1) * 128 *2;
        int l= filesLength*2;
        if(s>l){
           s =l;
        }
        Log.e("asd_PGCRC","--"+ Convert.getCRC(Convert.toBytes(filesData.substring(index * 128*2 , s)), true));
        String fileNameAll = this.fileNameAll;
        String fileSize =Convert.toF16NR(asdSize).toUpperCase();
        // Recomputed from the whole file for every packet, so the same value is sent in each.
        String fileCrc =Convert.toF16NR(Convert.getCRC(filesBt, true));
        // Same ceil(length / 128) count as fileAllIndex, recomputed from the filesLength argument.
        double passagewayNumber = (double) filesLength * 1.0 / (double) 128;
        String fileIndexLength = toF16(Convert.integerToHexString((int) Math.ceil(passagewayNumber)));
        String crc1 = toF16(Convert.integerToHexString(index));
        String dataNums = Convert.toF16N(Convert.getCRC(Convert.toBytes(filesData.substring(index * 128*2 , s)), true));
        String dataNumLength = toF16(Convert.integerToHexString(filesData.substring(index * 128*2 , s).length()/2));
        String zhiling = fileTypes + fileNameAll +fileSize +fileCrc + fileIndexLength+ crc1 + dataNums + dataNumLength + filesData.substring(index * 128*2 , s);
        // The length field holds the byte count of zhiling plus one, followed by "01", the payload
        // and token.
        String str = "0501"+Convert.integerToHexString(zhiling.length()/2 + 1)  + "01" + zhiling + token;
        Log.e("asd_zhiling",str +"--"+index);
        return str;
    }

    //在广播接收器中接收设备返回的设置和升级状态
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("asd_action", action);
            if ("setting".equals(action)) {
                String ver = intent.getStringExtra("ver");
                String qudongqiVers = intent.getStringExtra("qVer");
                String vol = intent.getStringExtra("vol");
                String lang = intent.getStringExtra("lang");
                String unit = intent.getStringExtra("unit");
                if (ver != null) {
                    isPlay = true;
                    // Requires at least two characters: "12" becomes "1.2". A mismatch with newVer
                    // shows the upgrade text and an orange dot; a match shows the version and a
                    // white dot.
                    vers = ver.substring(0, 1) + "." + ver.substring(1, 2);
                    ls_sjmiaoshu.setText(vers.equals(newVer) ? vers : getString(R.string.youxinggujian) + " "+ newVer +" "+  getString(R.string.keshenji));
                    ls_yuandian.setTextColor(Color.parseColor(vers.equals(newVer) ? "#FFFFFF": "#F86B22"));

                }
                if (qudongqiVers != null) {
                    isPlay = true;
                    // The value of the "qVer" extra is not read; the version comes from
                    // preferences, which the "isSuccess" branch updates after a successful drive
                    // upgrade.
                    qudongqiVer = SharePreferenceUtil.getDriveVer();
                    Log.e("asd_Drive", qudongqiVer );
                    if(vers!=null && vers.equals(newVer)){
                        if(qudongqiVer.equals(newQudongqiVer)){

                        }
                    }
                    ls_sjmiaoshus.setText(qudongqiVer.equals(newQudongqiVer) ? qudongqiVer : getString(R.string.youxingqudongqi) + " " +newQudongqiVer + getString(R.string.keshenji));
                    ls_yuandians.setTextColor(Color.parseColor("#F86B22"));

                }
                if (vol != null) {
                    vols = vol;
                    s_vol.setText(vol + "%");
                }
                if (lang != null) {
                    langs = lang;
                    // "01" and "02" map to their own strings; any other value falls back to
                    // R.string.yingyu.
                    s_lang.setText("01".equals(lang) ? getString(R.string.jiantizhongwen) : "02".equals(lang) ? getString(R.string.fantizhongwen) : getString(R.string.yingyu));
                }
                if (unit != null) {
                    units = unit;
                    // "01" shows Kg; any other value, including an unexpected one, shows Lb.
                    s_unit.setText("01".equals(unit) ? "Kg" : "Lb");
                }
            }else if("fileStatus".equals((action))){
                fileCode = intent.getStringExtra("status");
                String index = intent.getStringExtra("index");
                String type = intent.getStringExtra("type");
                // The index is four hex digits with the low byte first, so the bytes are swapped
                // before parsing: "0A00" becomes "000A", which is 10.
                String file = index.substring(2, 4) + index.substring(0, 2);
                int asd = Integer.parseInt( file, 16);
                Log.e("status_index" , fileCode + "-----" + index.substring(2, 4)+index.substring(0, 2) + "======" + asd);
                // Status "0" accepts the packet and reopens the gate. The transfer counts as
                // finished only when the reported index equals fileAllIndex.
                if("0".equals(fileCode)){
                   codeStatus =1;
                    if(asd==fileAllIndex){
                        Log.e("status", "文件发送完毕，准备更新！" );
                        // Types 01 and 02 are single files: 500 ms after the last packet, the
                        // "05010E02" command naming the file is written.
                        if(type.equals("01") || type.equals("02")){
                            String data = "05010E02" + type + fileNameAll + token;
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    PowerStageActivity.characteristicWrite.setValue(PowerStageActivity.toBytes(data));
                                    PowerStageActivity.mBluetoothGatt.writeCharacteristic(PowerStageActivity.characteristicWrite);
                                }
                            }, 500);
                        }else{
                            // Types 03 and 04 go through their file list: the next file is
                            // downloaded and sent, and after the last one the counters reset and
                            // the dialog gets "0".
                            upDataIndex++;
                            Log.e("asd_index",upDataIndex +"=======>" + upDataAllIndex);
                            if(upDataIndex<upDataAllIndex){
                                upDatas(fileType);
                            }else{
                                upDataIndex = 0;
                                upDataAllIndex = 0;
                                dialog_upgrade.updateThen("0");
                            }
                        }
                    }
                }else {
                    // Any other status closes the gate, stops the sender (which sets fIndex back
                    // to 0) and passes the code on to the dialog.
                    codeStatus = 0;
                    Log.e("status_code",fileCode + "-----" + "出错暂停" );
                    sleeps.suspend();
                    dialog_upgrade.updateThen(fileCode);
                }
            }else if("isSuccess".equals(action)){
                Log.e("asd_isSuccess", "isSuccess");
                String isSuccessCode = intent.getStringExtra("isSuccessCode");
                Log.e("asd_isSuccess", isSuccessCode);
                // On "0", a drive upgrade saves the new drive version to preferences, since the
                // drive row reads from there. The device is then queried again so the rows
                // refresh.
                if(isSuccessCode.equals("0")){
                    if(fileType.equals("02")){
                        SharePreferenceUtil.saveDriveVer(newQudongqiVer);
                    }
                    getSBVer();
                    dialog_upgrade.updateThen(isSuccessCode);
                }else{
                    sleeps.suspend();
                    dialog_upgrade.updateThen(isSuccessCode);
                }
            }
        }
    };

    @Override
    public void getPowerSuccess(GetPowerResponseBeans beans) {
    }

    /**
     * Expects F01 to F04 in the response and at least one F01 file. The device query is sent only
     * after newVer and its peers are set, so the "setting" replies compare against server values.
     */
    @Override
    public void getHardwareverSuccess(GetHardwareVerResponseBeans beans) {
        Log.e("asd", beans.getData().getF01().getFiles().get(0).getUrl());
        filesList.addAll(beans.getData().getF01().getFiles());
        dataAllFiles = beans.getData();
        newVer = dataAllFiles.getF01().getVersion();
        newQudongqiVer = dataAllFiles.getF02().getVersion();
        newZWVer = dataAllFiles.getF04().getVersion();
        newYWVer = dataAllFiles.getF03().getVersion();
        getSBVer();
        ls_zwsjmiaoshu.setText(newZWVer);
        ls_ywsjmiaoshu.setText(newYWVer);
    }


    /**
     * Runs on its own thread because HttpURLConnection may not block the main thread. "01" takes
     * F01's first file and any other type takes F02's. Exceptions are only printed, so the dialog
     * is not told.
     */
    private void upData(String type){
        Thread t1 = new Thread(new Runnable() {
            @Override
            public void run() {
                String path = "01".equals(type)?dataAllFiles.getF01().getFiles().get(0).getUrl():dataAllFiles.getF02().getFiles().get(0).getUrl();
                String fileNameType = "01".equals(type)?dataAllFiles.getF01().getFiles().get(0).getName():dataAllFiles.getF02().getFiles().get(0).getName();
                fileType = type;
                try {
                    getFile(path, fileNameType,type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        t1.start();
    }

    /**
     * "03" uses the F03 list and anything else F04. upDataAllIndex is refreshed from the list size
     * on every call, and upDataIndex picks which file.
     */
    private void  upDatas(String type){
        Thread t1 = new Thread(new Runnable() {
            @Override
            public void run() {
                fileType = type;
                List<GetHardwareVerResponseBeans.DataBean.DataF01.FilesBean> filess ;
                if("03".equals(type)){
                    filess = dataAllFiles.getF03().getFiles();
                }else{
                    filess = dataAllFiles.getF04().getFiles();
                }
                upDataAllIndex = filess.size();
                String path = filess.get(upDataIndex).getUrl();
                String fileNameType = filess.get(upDataIndex).getName();
                try {
                    getFile(path, fileNameType,type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        t1.start();
    }

    /**
     * Paces the transfer with two threads. MyThread only counts and sleeps, while the main-looper
     * handler reads the shared fields, frames each packet and writes it, so every GATT write comes
     * from the main thread.
     */
    public class HandlerAndSleepFile{
        Handler handlerFile = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Log.e("asd_msg",msg.what +"====>" + fileAllIndex);
                // Drops indexes at or above the packet count, such as the 100000000 end marker,
                // and every index while codeStatus is 0.
                if(msg.what<fileAllIndex && codeStatus==1){
                    PowerStageActivity.characteristicWriteFlie.setValue(PowerStageActivity.toBytes(getItem(msg.what,fileType,filesLength,filesData)));
                    PowerStageActivity.mBluetoothGatt.writeCharacteristic(PowerStageActivity.characteristicWriteFlie);
                }
            }

        };
        private Thread thread;

        /**
         * Clears the pause flag and starts a new thread; it does not reset fIndex, so a fresh
         * transfer depends on suspend() or the end of run() having set it to 0.
         */
        private void start() {
            isSuspended = false;
            thread = new Thread(new MyThread());
            thread.start();
        }

        // A suspended transfer starts over from piece 0, so its thread ends here.
        private void suspend() {
            // The interrupt wakes the thread from sleep or wait, and run() returns on
            // InterruptedException.
            isSuspended = true;
            if (thread != null) {
                thread.interrupt();
            }
            fIndex = 0;
            new Message().what = 100000000;
        }

        class MyThread implements Runnable {
            @Override
            public void run() {
                // Posts an index, then advances fIndex; with 8 packets that is eight posts about
                // 50 ms apart.
                while (fIndex < fileAllIndex) {
                    Message msg = new Message();
                    msg.what = fIndex;
                    handlerFile.sendMessage(msg);
                    fIndex++;

                    try {
                        Thread.sleep(50);
                        // The lock is the MyThread instance; while isSuspended stays true the
                        // thread waits here until interrupted.
                        synchronized (this) {
                            //当isSuspended为true时，一直循环，停留在这里
                            while (isSuspended) {
                                wait();
                            }
                        }
                    } catch (InterruptedException e) {
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Reached only after a full pass. The end marker is ignored by the handler, and
                // fIndex goes back to 0 for the next file.
                if (fIndex == fileAllIndex) {
                    Message msg = new Message();
                    msg.what = 100000000;
                    handlerFile.sendMessage(msg);
                    fIndex = 0;
                }
            }

        }
    }

    /**
     * Belongs to the activity; MyThread reads this same field through its enclosing instances.
     */
    boolean isSuspended = false;
    HandlerAndSleepFile sleeps;
    /**
     * Stops the sender thread so it no longer posts packets to the main looper after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sleeps != null) {
            sleeps.suspend();
        }
        isSuspended = true;
    }

}
