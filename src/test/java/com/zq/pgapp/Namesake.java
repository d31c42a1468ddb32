package com.zq.pgapp;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import devices.BleDevice;

/**
 * Test helper: a nearby device that advertises a name the app looks for but offers one service with one notifying
 * characteristic and no client configuration descriptor: by default a battery service, none of the services the app
 * expects (another product under a like name).
 */
public class Namesake extends BleDevice {
    private final String service;
    private final String characteristic;

    public Namesake(String name, String address) {
        this(name, address, "0000180f-0000-1000-8000-00805f9b34fb", "00002a19-0000-1000-8000-00805f9b34fb");
    }

    public Namesake(String name, String address, String service, String characteristic) {
        super(name, address);
        this.service = service;
        this.characteristic = characteristic;
    }

    @Override
    protected List<BluetoothGattService> services() {
        BluetoothGattService offered = new BluetoothGattService(UUID.fromString(service), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        offered.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(characteristic),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
        return Collections.singletonList(offered);
    }

    @Override
    protected void received(BluetoothGattCharacteristic characteristic, byte[] value) {
    }

    /** What was thrown uncaught on any thread (a Bluetooth callback's, say) while the step ran: each ends the app on a phone. */
    public static List<Throwable> crashesDuring(Callable<?> step) throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            step.call();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        return crashes;
    }
}
