/*
 * Lists Bluetooth devices received by broadcast as tappable rows. initView draws the current list
 * and registers mRefreshBroadcastReceiver for the "device" action; each such broadcast replaces
 * deviceList with its "deviceList" extra and rebuilds the rows. The back button finishes the
 * screen.
 */
package com.zq.pgapp.page.powerstage;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;

import java.util.ArrayList;

public class PowerDeviveActivity extends BaseActivity {

    /**
     * Starts empty, so the first addList in initView draws no rows until a broadcast arrives.
     */
    private ArrayList<BluetoothDevice> deviceList = new ArrayList<>();


    /**
     * 蓝牙设备列表刷新广播
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("asd_action", action);
            if ("device".equals(action)) {
                // The list is replaced, not merged, so each broadcast must carry the full set of
                // devices to show.
                deviceList = intent.getParcelableArrayListExtra("deviceList");
                addList();
            }

        }
    };


    @Override
    public int layoutId() {
        return R.layout.activity_power_devive;
    }

    @Override
    public void initView() {
        addList();
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("device");
        registerReceiver(mRefreshBroadcastReceiver, mIntentFilter);
    }


    public void addList() {

        LinearLayout mChooseList = findViewById(R.id.chooselist);
        // Clearing first lets addList run repeatedly without duplicating rows.
        mChooseList.removeAllViews();
        View view;
        LinearLayout mLayoutNickName;
        TextView mTextAddress;
        int i = 0;
        for (i = 0; i < deviceList.size(); i++) {
            view = LayoutInflater.from(PowerDeviveActivity.this).inflate(R.layout.dialog_choose_blu_devive_item, null, false);
            BluetoothDevice device = deviceList.get(i);
            mLayoutNickName = view.findViewById(R.id.ly_nickname);
            mTextAddress = view.findViewById(R.id.ly_address);
            // substring(12) keeps the last five characters of a colon-separated MAC address; for
            // example 00:11:22:33:AA:BB shows as AA:BB.
            mTextAddress.setText(device.getName() + " (" + device.getAddress().substring(12) + ")");
            mLayoutNickName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            mChooseList.addView(view);


        }


    }


    @OnClick({R.id.img_toback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
            default:
                break;
        }
    }
}
