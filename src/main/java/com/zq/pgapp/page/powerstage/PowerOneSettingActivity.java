/*
 * Settings screen that talks to a connected device over Bluetooth LE using GATT objects held
 * statically by PowerStageActivity and PowerOneStageActivity. On start a background thread
 * downloads a file into app-private storage as test.bin, then writes four single bytes to the
 * device; the "setting", "fileStatus" and "isSuccess" broadcasts then update the labels, drive a
 * piece-by-piece send, or pass a result code on. The firmware row starts a YModem transfer of
 * test.bin: each packet it prepares is written to the characteristic, and the device's replies
 * come back through the static onDataReceivedFromBLE. The volume, language and unit dialogs each
 * send a hex command string ending in the token.
 */
package com.zq.pgapp.page.powerstage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.zq.pgapp.ymodem.YModem;
import com.zq.pgapp.ymodem.YModemListener;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PowerOneSettingActivity extends BaseActivity implements PowerSettingView.getHardwarever, PowerSettingView.getPower {

    /**
     * Static, so these values outlive the activity instance; the receiver fills them and the
     * dialogs and the about box read them, and each stays null until a broadcast or assignment
     * sets it.
     */
    private static String fileCode;
    private static String langs;
    private static String qudongqiVer;
    private static String token;
    private static String units;
    private static String vers;
    private static String vols;

    @BindView(R.id.ls_yuandian)
    TextView ls_yuandian;
    @BindView(R.id.ls_sjmiaoshu)
    TextView ls_sjmiaoshu;
    @BindView(R.id.s_vol)
    TextView s_vol;
    @BindView(R.id.s_lang)
    TextView s_lang;
    @BindView(R.id.s_unit)
    TextView s_unit;

    PowerSettingPresenter powerSettingPresenter;
    private String fileNameAll;


    //引导程序的下载地址（测试与启动时指向本机的服务）
    public static String bootloaderUrl = "https://firmware.example/bootloader.bin";

    @Override
    public void initView() {
        // Must be set before the thread below starts, because getFile and startYmodem read
        // context.
        context = this;

        // download the bootloader image, then send '7', '8', '9' and CR to the device one second apart
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The download finishes before any write because both run in order on this
                    // thread; if getFile throws, the catch skips all four writes.
                    getFile(bootloaderUrl, "test.bin");
                    byte[] b = new byte[]{(byte) 0x37};
                    byte[] b1 = new byte[]{(byte) 0x38};
                    byte[] b2 = new byte[]{(byte) 0x39};
                    byte[] b3 = new byte[]{(byte) 0x0D};
                    writeData(b);
                    Thread.sleep(1000);
                    writeData(b1);
                    Thread.sleep(1000);
                    writeData(b2);
                    Thread.sleep(1000);
                    writeData(b3);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }).start();


        // The activity is passed as both view callbacks, so it receives the hardware-version and
        // power results.
        powerSettingPresenter = new PowerSettingPresenter(PowerOneSettingActivity.this, this, this);
        // If the "token" extra is absent, String.valueOf turns the null into the text "null",
        // which is then appended to every command; a missing extras bundle throws here instead.
        token = String.valueOf(getIntent().getExtras().getString("token"));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("setting");
        intentFilter.addAction("fileStatus");
        intentFilter.addAction("isSuccess");
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);

    }


    /**
     * Reads the whole response body into memory, then writes it to an app-private file of that
     * name, replacing any earlier one. It blocks on the network, so callers run it off the main
     * thread. Nothing is written and no exception is thrown when the status is not 200, and every
     * path returns null.
     */
    public byte[] getFile(String path, String fileName) throws Exception {
        Log.e("YModem", String.valueOf(fileName));
        Log.e("YModem", context.getFilesDir().getAbsolutePath());
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Only the connect timeout (5000 ms) is set; reads have no timeout.
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        Log.e("ResponseCode", "prepare");
        Log.e("ResponseCode", conn.getResponseCode() + "");
        if (conn.getResponseCode() == 200) {
            Log.e("ResponseCode_size", "" + String.valueOf(conn.getContentLength()));
            Log.e("ResponseCode", conn.getInputStream() + "");
            InputStream inputStream = conn.getInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024 * 2];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }

            FileOutputStream fos = openFileOutput(fileName, Context.MODE_PRIVATE);     //文件输出流
            fos.write(bos.toByteArray());
            fos.close();
        }
        return null;
    }


    /**
     * filesList collects download entries from getHardwareverSuccess; filesItemDataList holds one
     * hex string per piece, indexed by piece number, and fileAllIndex is the piece count that the
     * fileStatus branch compares against.
     */
    private List<GetHardwareVerResponseBeans.DataBean.DataF01.FilesBean> filesList = new ArrayList<>();
    private ArrayList filesItemList = new ArrayList();
    private ArrayList filesItemDataList = new ArrayList();
    private int fileAllIndex = 0;


    /**
     * The & 0xff keeps a negative byte from sign-extending (without it 0xFF would print as
     * ffffffff); for example {0x0A, 0xFF} gives "0AFF".
     */
    private String bytesToHexString(byte[] bytes) {
        StringBuffer sb = new StringBuffer(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xff);
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }


    /*
     * Pads the hex string to four digits, then reverses it with Convert.reverseHex
     */
    public static String toF16(String s) {

        // For example "1A3" is padded to "01A3" before reversal; strings of four or more
        // characters pass through unpadded.
        if (s.length() == 3) {
            s = "0" + s;
        } else if (s.length() == 2) {
            s = "00" + s;
        } else if (s.length() == 1) {
            s = "000" + s;
        }
        return Convert.reverseHex(s);
    }


    @Override
    public void initData() {
        super.initData();

    }


    private Context context;

    /**
     *广播接收
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("asd_action", action);
            if ("setting".equals(action)) {
                String ver = intent.getStringExtra("ver");
                String vol = intent.getStringExtra("vol");
                String lang = intent.getStringExtra("lang");
                String unit = intent.getStringExtra("unit");

                // Each extra is applied only when present, so a broadcast carrying one field
                // leaves the other labels unchanged.
                if (ver != null) {
                    vers = ver;
                    ls_sjmiaoshu.setText("当前固件版本" + ver);
                }
                if (vol != null) {
                    vols = vol;
                    s_vol.setText(vol + "%");
                }
                if (lang != null) {
                    langs = lang;
                    // Only "01" and "02" have their own labels; any other code shows the third
                    // label.
                    s_lang.setText("01".equals(lang) ? "简体中文" : "02".equals(lang) ? "繁体中文" : "英语");
                }
                if (unit != null) {
                    units = unit;
                    s_unit.setText("01".equals(unit) ? "Kg" : "Lb");
                }

            } else if ("fileStatus".equals(action)) {
                fileCode = intent.getStringExtra("status");
                String index = intent.getStringExtra("index");
                // The index arrives as hex, e.g. "0A" gives 10; a missing or non-hex index throws
                // NumberFormatException here.
                int fi = Integer.parseInt(index, 16);

                // on an acknowledged piece send the next one; after the last piece send the finish command
                if ("00".equals(fileCode)) {
                    // Example with fileAllIndex 3: an ack for index 1 sends piece 2, and an ack
                    // for index 2 makes fi 3 and sends the finish command. A status other than
                    // "00" sends nothing, so the sequence waits for the next broadcast.
                    fi++;
                    if (fi < fileAllIndex) {
                        PowerStageActivity.characteristicWrite.setValue(PowerStageActivity.toBytes((String) filesItemDataList.get(fi)));
                        PowerStageActivity.mBluetoothGatt.writeCharacteristic(PowerStageActivity.characteristicWrite);
                    } else if (fi == fileAllIndex) {
                        String fa = "05010E0201" + fileNameAll + token;
                        PowerStageActivity.characteristicWrite.setValue(PowerStageActivity.toBytes(fa));
                        PowerStageActivity.mBluetoothGatt.writeCharacteristic(PowerStageActivity.characteristicWrite);
                    }
                }

            } else if ("isSuccess".equals(action)) {
                Log.e("asd_isSuccess", "isSuccess");
                String success = intent.getStringExtra("isSuccessCode");
                Log.e("asd_isSuccess", success);
                // This screen upgrades through YModem and opens no upgrade dialog itself.
                if (dialog_upgrade != null) {
                    dialog_upgrade.updateThen(success);
                }

            }

        }
    };


    Dialog_upgrade dialog_upgrade;

    @OnClick({R.id.img_backs, R.id.ls_gujian, R.id.ll_volume, R.id.ll_language, R.id.ll_danwei, R.id.ll_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_backs:
                finish();
                break;
            case R.id.ls_gujian:

                // Creating the sender also replaces any earlier instance, so a second click
                // restarts the transfer.
                startYmodem();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).start();


                break;
            case R.id.ll_volume:
                // vols is passed as the starting value and is null if no "setting" broadcast has
                // arrived yet.
                Dialog_volume dialog_volume = new Dialog_volume(PowerOneSettingActivity.this, vols);
                dialog_volume.showDialog_uncancle();
                dialog_volume.setVolumesListener(new Dialog_volume.SetVolume() {
                    @Override
                    public void setVolume(String s) {
                        // Command prefix, then the chosen value, then the token, turned into bytes
                        // by PowerStageActivity.toBytes; language and units below follow the same
                        // pattern with their own prefixes.
                        String fa = "03010202" + s + token;
                        PowerStageActivity.characteristicWrite.setValue(PowerStageActivity.toBytes(fa));
                        PowerStageActivity.mBluetoothGatt.writeCharacteristic(PowerStageActivity.characteristicWrite);
                    }
                });
                break;
            case R.id.ll_language:
                Dialog_Language dialog_language = new Dialog_Language(PowerOneSettingActivity.this, langs);
                dialog_language.showDialog();
                dialog_language.setLanguageListener(new Dialog_Language.SetLang() {
                    @Override
                    public void setLang(String s) {
                        String fa = "03010201" + s + token;
                        PowerStageActivity.characteristicWrite.setValue(PowerStageActivity.toBytes(fa));
                        PowerStageActivity.mBluetoothGatt.writeCharacteristic(PowerStageActivity.characteristicWrite);
                    }
                });
                break;
            case R.id.ll_danwei:
                Dialog_Units dialog_units = new Dialog_Units(PowerOneSettingActivity.this, units);
                dialog_units.showDialog();
                dialog_units.setUnitsListener(new Dialog_Units.SetUnits() {
                    @Override
                    public void setUnits(String s) {
                        String fa = "03010203" + s + token;
                        PowerStageActivity.characteristicWrite.setValue(PowerStageActivity.toBytes(fa));
                        PowerStageActivity.mBluetoothGatt.writeCharacteristic(PowerStageActivity.characteristicWrite);
                    }
                });
                break;
            case R.id.ll_about:
                new Dialog_about(PowerOneSettingActivity.this, vers, qudongqiVer, "", "").showDialog();
                break;

        }
    }


    /**
     * Static so the static onDataReceivedFromBLE can reach it; while it is null (before the first
     * transfer or after onDestroy), incoming data is dropped.
     */
    private static YModem ymodem;


    public static void onDataReceivedFromBLE(byte[] data) {
        if (ymodem != null) {
            ymodem.onReceiveData(data);
        }
    }

    /**
     * Builds a sender for getFilesDir()/test.bin in 1024-byte blocks, so the file must already
     * have been downloaded by initView. Packets go out through onDataReady, and the transfer
     * advances only as replies are fed in through onDataReceivedFromBLE.
     */
    private void startYmodem() {
        ymodem = new YModem.Builder()
                .with(PowerOneSettingActivity.this)
                .filePath(context.getFilesDir().getAbsolutePath() + "/test.bin")
                .fileName("test.bin")
                .checkMd5("")
                .sendSize(1024)
                .callback(new YModemListener() {
                    @Override
                    public void onDataReady(final byte[] data) {
                        Log.e("YModem_data", bytesToHexString(data));
                        PowerOneStageActivity.characteristicWrite.setValue(data);
                        PowerOneStageActivity.mBluetoothGatt.writeCharacteristic(PowerOneStageActivity.characteristicWrite);

                    }

                    @Override
                    public void onFailed(String error) {
                    }

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onProgress(int progress, int max) {
                    }
                })
                .build();
        ymodem.start();
    }


    /**
     * Static so it can be called without an instance; it issues one write and does not wait for
     * the write callback. String.valueOf on a byte array logs the array reference, not its bytes.
     */
    public static void writeData(byte[] data) {
        Log.e("fa", String.valueOf(data));
        PowerOneStageActivity.characteristicWrite.setValue(data);
        PowerOneStageActivity.mBluetoothGatt.writeCharacteristic(PowerOneStageActivity.characteristicWrite);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_power_setting;
    }


    @Override
    public void getHardwareverSuccess(GetHardwareVerResponseBeans powerBean) {
        // get(0) throws if the response lists no files.
        Log.e("asd", powerBean.getData().getF01().getFiles().get(0).getUrl());
        // Entries are appended, so a repeated callback downloads earlier entries again.
        filesList.addAll(powerBean.getData().getF01().getFiles());


        // Files download one after another on one thread; a failing one is logged and the loop
        // moves on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < filesList.size(); i++) {
                    String url = filesList.get(i).getUrl();
                    String name = filesList.get(i).getName();
                    try {

                        getFile(url, name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }).start();


    }

    @Override
    public void getPowerSuccess(GetPowerResponseBeans powerBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static sender stops BLE data from reaching a transfer owned by a destroyed
        // activity.
        ymodem = null;
    }
}
