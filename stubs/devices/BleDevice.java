/*
 * Stand-in base for the Bluetooth LE devices the app talks to (timer, power stations, scale, tape, suit): a
 * peripheral played through Robolectric's Bluetooth shadows. Once switched on it advertises its name to every
 * legacy LE scan the app starts, accepts the app's connectGatt, offers its services, and hands each write of the
 * app to the device's own logic, which answers with notifications. Like a real phone, it calls the app's
 * BluetoothGattCallback on a Bluetooth thread of its own, one callback after the other, never inside the app's
 * call. Subclasses hold the device state and speak the protocol.
 */
package devices;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BleDevice {
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** A phone's usual LE connection interval: an answer reaches the app no sooner than this after the write. */
    private static final long CONNECTION_INTERVAL_MS = 30;

    public final String name;
    public final String address;
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final ExecutorService bluetoothThread = Executors.newSingleThreadExecutor();
    private final AtomicInteger pending = new AtomicInteger();
    private final Map<Object, Long> advertisedTo = new IdentityHashMap<>();
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private volatile boolean on;

    protected BleDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    /** The services offered at each connection. */
    protected abstract List<BluetoothGattService> services();

    /** A write of the app on one of the device's characteristics (its value as written). */
    protected abstract void received(BluetoothGattCharacteristic characteristic, byte[] value);

    /** The app wrote a descriptor (e.g. enabled notifications). */
    protected void descriptorWritten(BluetoothGattDescriptor descriptor) {
    }

    /** Switches the device (and the phone's Bluetooth) on: from now on it advertises to the app's scans. */
    public void switchOn() {
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        on = true;
    }

    /** Switches the device off: a connected app sees the link drop. */
    public void switchOff() {
        on = false;
        if (gatt != null) {
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            gatt = null;
            shadow.notifyDisconnection(address);
        }
    }

    /** What a person does with the device (the start's "device KIND WORDS..."); each kind names its own. */
    public void act(String... words) {
        throw new IllegalArgumentException(name + " knows no " + String.join(" ", words));
    }

    public boolean isConnected() {
        return gatt != null;
    }

    /**
     * Advertises to each LE scan the app is running, again every half second as a device does (a scan may
     * ignore it until the app knows what to look for); the host calls it in each round. Says whether a new
     * scan was answered, or a callback is still on its way.
     */
    public boolean poll() {
        boolean busy = pending.get() > 0;
        if (gatt != null && shadowOf(gatt).isClosed()) {
            // the app closed its client: the link drops
            gatt = null;
        }
        if (on && gatt == null) {
            for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
                Long last = advertisedTo.get(scan);
                if (last == null || System.currentTimeMillis() - last > 500) {
                    advertisedTo.put(scan, System.currentTimeMillis());
                    scan.onLeScan(device, -50, scanRecord());
                    busy |= last == null;
                }
            }
        }
        return busy;
    }

    private byte[] scanRecord() {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        return out.toByteArray();
    }

    /** Runs inside the app's connectGatt: offers the services and links up once the app holds its gatt. */
    private BluetoothGatt accept(BluetoothGatt g) {
        ShadowBluetoothGatt shadow = shadowOf(g);
        for (BluetoothGattService service : services()) {
            shadow.addDiscoverableService(service);
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                if ((c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
                        | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                    shadow.allowCharacteristicNotification(c);
                }
            }
        }
        app = shadow.getGattCallback();
        shadow.setGattCallback(new Link());
        gatt = g;
        new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(address));
        return g;
    }

    /** Sends a notification to the app on a characteristic, at the link's next connection event. */
    protected void notifyApp(BluetoothGattCharacteristic characteristic, byte[] value) {
        later(() -> {
            try {
                Thread.sleep(CONNECTION_INTERVAL_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (gatt != null && !shadowOf(gatt).isClosed()) {
                characteristic.setValue(value);
                app.onCharacteristicChanged(gatt, characteristic, value);
            }
        });
    }

    /** Runs a step on the device's Bluetooth thread, after what is already queued there. */
    protected void later(Runnable step) {
        pending.incrementAndGet();
        bluetoothThread.execute(() -> {
            try {
                step.run();
            } finally {
                pending.decrementAndGet();
            }
        });
    }

    /** A new characteristic with a client configuration descriptor where it notifies. */
    protected static BluetoothGattCharacteristic characteristic(String uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(uuid), properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        return c;
    }

    /** The shadow calls these on the app's thread; the device answers on its own, in order. */
    private final class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // reported a moment later, as a phone does: a client the app closes meanwhile hears nothing more
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!shadowOf(g).isClosed()) {
                    later(() -> app.onConnectionStateChange(g, status, newState));
                }
            });
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt = null;
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            later(() -> app.onMtuChanged(g, mtu, status));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            later(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            later(() -> {
                app.onDescriptorWrite(g, d, status);
                descriptorWritten(d);
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            if (g != gatt || shadowOf(g).isClosed()) {
                return; // the link is down: the write reaches no device
            }
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            later(() -> {
                app.onCharacteristicWrite(g, c, status);
                received(c, value);
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            later(() -> app.onCharacteristicRead(g, c, value, status));
        }
    }
}
