/*
 * Stand-in for the Bluetooth LE body-composition scale (name with "Chipsea"; service 0x181B, characteristic
 * 0x2A9C, indications). A person steps on it barefoot (weight and foot-to-foot impedance) or in shoes (no
 * impedance): it indicates the weight at once, then, half a second later, the stable frame with the impedance
 * measured in that time. Its frame, as the app reads it, 15 bytes: byte 0 flags (bit 0 stable,
 * bit 1 impedance measured), bytes 9-10 impedance in ohm and bytes 13-14 weight in 0.01 kg, both low byte first;
 * the other bytes are 0.
 */
package devices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class ScaleDevice extends BleDevice {
    static final String SERVICE = "0000181b-0000-1000-8000-00805f9b34fb";
    static final String MEASUREMENT = "00002a9c-0000-1000-8000-00805f9b34fb";

    private final BluetoothGattCharacteristic measurement = characteristic(MEASUREMENT,
            BluetoothGattCharacteristic.PROPERTY_INDICATE);
    private boolean subscribed;
    /** Who stands on it now: weight in kg, impedance in ohm (0: in shoes). */
    public double weight;
    public int impedance;

    public ScaleDevice() {
        super("Chipsea-BLE", "C8:B2:1E:5A:20:01");
    }

    @Override
    protected List<BluetoothGattService> services() {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(SERVICE),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(measurement);
        return Collections.singletonList(service);
    }

    @Override
    protected void received(BluetoothGattCharacteristic characteristic, byte[] value) {
    }

    @Override
    protected void descriptorWritten(BluetoothGattDescriptor descriptor) {
        subscribed = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
    }

    /** A person steps on: "weigh KG [OHM]" (no OHM: in shoes). */
    @Override
    public void act(String... words) {
        if (!words[0].equals("weigh")) {
            super.act(words);
            return;
        }
        weight = Double.parseDouble(words[1]);
        impedance = words.length > 2 ? Integer.parseInt(words[2]) : 0;
        indicate(0, 0);
        later(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        indicate(impedance > 0 ? 3 : 1, impedance);
    }

    private void indicate(int flags, int ohm) {
        if (!subscribed) {
            return;
        }
        int w = (int) Math.round(weight * 100);
        byte[] frame = new byte[15];
        frame[0] = (byte) flags;
        frame[9] = (byte) ohm;
        frame[10] = (byte) (ohm >> 8);
        frame[13] = (byte) w;
        frame[14] = (byte) (w >> 8);
        notifyApp(measurement, frame);
    }
}
