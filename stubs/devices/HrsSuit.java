/*
 * Stand-in for the home-fitness suit (name "HRS…"), the wearable that the app's FamilyFitnessActivity connects to:
 * heart rate (service 0x180D, notify 0x2A37, flags byte + 8-bit rate) and the sport service 0x1826 (write 0x2B3E
 * takes ASCII commands "sport mode:N", "sport num:X", "sport time:HHMMSS", "sport state:1"; notify 0x2B3B reports
 * "times,progress%" of the running set). Nobody wears it here, so it plays its wearer: once a set is started the
 * wearer does reps at the pace of the mode (ab wheel, jump rope, pull rope) until the target count or time is
 * reached, and the heart rate climbs towards that mode's effort and falls back at rest. One tick a second.
 */
package devices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class HrsSuit extends BleDevice {
    static final String RATE = "00002a37-0000-1000-8000-00805f9b34fb";
    static final String DATA = "00002b3b-0000-1000-8000-00805f9b34fb";
    /** Reps a minute and the heart rate the wearer works at, by mode (1 ab wheel, 2 jump rope, 3 pull rope). */
    static final int[] PACE = {0, 20, 120, 30};
    static final int[] EFFORT = {0, 125, 150, 135};
    static final int REST_RATE = 72;

    private final BluetoothGattCharacteristic rate = characteristic(RATE, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
    private final BluetoothGattCharacteristic data = characteristic(DATA, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
    private Timer clock;
    private boolean rateOn, dataOn;
    // the set the app asked for, and how far the wearer is
    public volatile int mode = 1, target, seconds;
    public volatile boolean running;
    private int elapsed, times, heartRate = REST_RATE;

    public HrsSuit() {
        super("HRS-Suit", "C8:47:8C:20:00:04");
    }

    @Override
    protected List<BluetoothGattService> services() {
        BluetoothGattService heart = new BluetoothGattService(uuid("180d"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        heart.addCharacteristic(rate);
        BluetoothGattService sport = new BluetoothGattService(uuid("1826"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        sport.addCharacteristic(data);
        sport.addCharacteristic(characteristic("00002b3e-0000-1000-8000-00805f9b34fb", BluetoothGattCharacteristic.PROPERTY_WRITE));
        return Arrays.asList(heart, sport);
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    @Override
    protected void descriptorWritten(BluetoothGattDescriptor descriptor) {
        boolean on = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (descriptor.getCharacteristic().getUuid().toString().equals(RATE)) {
            rateOn = on;
        } else {
            dataOn = on;
        }
    }

    @Override
    protected void received(BluetoothGattCharacteristic characteristic, byte[] value) {
        String command = new String(value, StandardCharsets.US_ASCII);
        String argument = command.substring(command.indexOf(':') + 1).trim();
        if (command.startsWith("sport mode:")) {
            mode = Integer.parseInt(argument);
        } else if (command.startsWith("sport num:")) {
            target = Integer.parseInt(argument);
        } else if (command.startsWith("sport time:")) {
            int t = Integer.parseInt(argument);
            seconds = t / 10000 * 3600 + t / 100 % 100 * 60 + t % 100;
        } else if (command.startsWith("sport state:")) {
            running = argument.equals("1");
            elapsed = 0;
            times = 0;
        }
    }

    @Override
    public void switchOn() {
        super.switchOn();
        if (clock == null) {
            clock = new Timer("suit", true);
            clock.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    later(HrsSuit.this::tick);
                }
            }, 1000, 1000);
        }
    }

    @Override
    public void switchOff() {
        if (clock != null) {
            clock.cancel();
            clock = null;
        }
        super.switchOff();
    }

    /** One second of the wearer: reps while a set runs, the heart rate following the effort; then the reports. */
    private void tick() {
        if (running) {
            elapsed++;
            times = Math.min(target, elapsed * PACE[mode] / 60);
            running = times < target && (seconds == 0 || elapsed < seconds);
        }
        int goal = running ? EFFORT[mode] : REST_RATE;
        heartRate += Math.max(-3, Math.min(3, goal - heartRate));
        if (dataOn) {
            notifyApp(data, (times + "," + (target == 0 ? 0 : times * 100 / target) + "%").getBytes(StandardCharsets.US_ASCII));
        }
        if (rateOn) {
            notifyApp(rate, new byte[]{0, (byte) heartRate});
        }
    }
}
