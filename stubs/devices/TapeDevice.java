/*
 * Stand-in for the Bluetooth LE tape measure (name with "Health"; service 0783b03e-…cb7, notifying characteristic
 * …cb8). It keeps the length pulled out and its unit (the unit button switches cm and inch). While the tape moves
 * it notifies each new reading; its hold button notifies the reading as stable. Its frame is 7 ASCII bytes: the
 * reading as 3 digits and 1 decimal digit in the unit shown ("0854" = 85.4), ',', 'P' (reading) or 'S' (stable),
 * then 'M' (cm) or 'I' (inch).
 */
package devices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class TapeDevice extends BleDevice {
    static final String SERVICE = "0783b03e-8535-b5a0-7140-a304d2495cb7";
    static final String READING = "0783b03e-8535-b5a0-7140-a304d2495cb8";

    private final BluetoothGattCharacteristic reading = characteristic(READING, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
    private boolean subscribed;
    /** The length pulled out, in cm, and whether it shows inches. */
    public double length;
    public boolean inch;

    public TapeDevice() {
        super("Health Tape", "C8:B2:1E:5A:30:01");
    }

    @Override
    protected List<BluetoothGattService> services() {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(SERVICE),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(reading);
        return Collections.singletonList(service);
    }

    @Override
    protected void received(BluetoothGattCharacteristic characteristic, byte[] value) {
    }

    @Override
    protected void descriptorWritten(BluetoothGattDescriptor descriptor) {
        subscribed = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    }

    /** "pull CM" (the tape moves to that length), "hold" (the reading is kept as stable), "unit" (cm / inch). */
    @Override
    public void act(String... words) {
        switch (words[0]) {
            case "pull":
                length = Double.parseDouble(words[1]);
                send('P');
                break;
            case "hold":
                send('S');
                break;
            case "unit":
                inch = !inch;
                send('P');
                break;
            default:
                super.act(words);
        }
    }

    private void send(char kind) {
        if (!subscribed) {
            return;
        }
        long tenths = Math.round((inch ? length / 2.54 : length) * 10);
        String frame = String.format(Locale.ROOT, "%04d,%c%c", tenths, kind, inch ? 'I' : 'M');
        notifyApp(reading, frame.getBytes(StandardCharsets.US_ASCII));
    }
}
