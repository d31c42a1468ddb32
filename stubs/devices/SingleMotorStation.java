/*
 * Stand-in for the single-motor power station (bound-device code "pp1", advertised as "PG-P1"), the Bluetooth LE
 * peripheral of PowerOneStageActivity: a serial link (service 55535343-..., the app writes on 49535343-8841-...,
 * the station notifies on 49535343-1e4d-...). A frame is 01 FUNCTION REGISTER[2] 00 VALUE[4, big-endian] and a
 * checksum (the low byte of the sum of the nine bytes); frames with a wrong checksum are ignored. Function 51 sets
 * a control register (7108 mode, 7116 00 start, 04 pause, 01 retract) and is echoed as 61, 52 sets a target
 * register, A0 reads a register (answered as A4, or A2 for power and calories). While it runs, each position read
 * plays one sample of the stroke (Workout). Typing "789" and Enter on the link starts its boot loader, which
 * receives a file by YModem (CRC-16 blocks of 128 or 1024 bytes), asking with 'C' once a second until the
 * sender begins; the file received is kept as the station's new image.
 */
package devices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class SingleMotorStation extends BleDevice {
    static final int SOH = 0x01, STX = 0x02, EOT = 0x04, ACK = 0x06, NAK = 0x15, C = 'C';
    /** Target register of each mode 1..6 (modes 1 and 3 pull against the same weight). */
    static final int[] REGISTER = {0x70F7, 0x70F7, 0x70F8, 0x70F7, 0x7107, 0x7109, 0x7106};

    public int mode;
    public final Map<Integer, Integer> targets = new HashMap<>();
    public final Workout workout = new Workout();
    /** The image the boot loader received last (null: none yet). */
    public byte[] image;
    public String imageName;

    private BluetoothGattCharacteristic notify;
    private final StringBuilder typed = new StringBuilder();
    /** Boot loader: null when not running, else the file being received. */
    private ByteArrayOutputStream loading;
    private int expectedBlock, size;

    public SingleMotorStation() {
        super("PG-P1", "C4:2D:7A:10:5E:01");
    }

    @Override
    protected List<BluetoothGattService> services() {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("55535343-fe7d-4ae5-8fa9-9fafd205e455"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic("49535343-8841-43f4-a8d4-ecbe34729bb3",
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_READ));
        notify = characteristic("49535343-1e4d-4bd9-ba61-23c647249616", BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        service.addCharacteristic(notify);
        return Collections.singletonList(service);
    }

    @Override
    protected synchronized void received(BluetoothGattCharacteristic c, byte[] v) {
        if (loading != null) {
            bootLoader(v);
        } else if (v.length == 1) {
            console((char) v[0]);
        } else if (v.length == 10 && v[0] == 1 && (sum(v, 9) & 0xFF) == (v[9] & 0xFF)) {
            frame(v[1] & 0xFF, (v[2] & 0xFF) << 8 | v[3] & 0xFF, (v[5] & 0xFF) << 24 | (v[6] & 0xFF) << 16 | (v[7] & 0xFF) << 8 | v[8] & 0xFF);
        }
    }

    private void frame(int function, int register, int value) {
        if (function == 0x51) {
            if (register == 0x7108 && value >= 1 && value <= 6) {
                mode = value;
            } else if (register == 0x7116) {
                if (value == 1) {
                    workout.retract();
                } else {
                    workout.running = value == 0 && mode != 0;
                }
            } else {
                return;
            }
            answer(0x61, register, value);
        } else if (function == 0x52) {
            targets.put(register, value);
        } else if (function == 0xA0) {
            int t = targets.getOrDefault(REGISTER[mode], 0);
            switch (register) {
                case 0x7120:
                    answer(0xA4, register, mode);
                    break;
                case 0x7111:
                    // modes 1-3 are set in 0.1 kg, 4 in cm/s, 5 in g/cm, 6 in 1/200 steps
                    workout.step(mode == 4 ? t / 10.0 : mode == 5 ? t / 100.0 : mode == 6 ? t / 100.0 : t / 10.0);
                    answer(0xA4, register, workout.position);
                    break;
                case 0x710D:
                    answer(0xA4, register, workout.force);
                    break;
                case 0x7101:
                    answer(0xA2, register, workout.peak / 10);
                    break;
                case 0x710F:
                    answer(0xA2, register, Math.round(workout.calories * 100));
                    break;
            }
        }
    }

    private void answer(int function, int register, int value) {
        byte[] b = {1, (byte) function, (byte) (register >> 8), (byte) register, 0,
                (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value, 0};
        b[9] = (byte) sum(b, 9);
        notifyApp(notify, b);
    }

    private static int sum(byte[] b, int n) {
        int s = 0;
        for (int i = 0; i < n; i++) {
            s += b[i] & 0xFF;
        }
        return s;
    }

    /** Keys typed on the link; "789" and Enter start the boot loader. */
    private void console(char key) {
        if (key != '\r') {
            typed.append(key);
            return;
        }
        if (typed.toString().endsWith("789")) {
            loading = new ByteArrayOutputStream();
            expectedBlock = 0;
            new Timer(true).schedule(new TimerTask() {
                int times;

                @Override
                public void run() {
                    synchronized (SingleMotorStation.this) {
                        if (loading == null || expectedBlock > 0 || ++times > 60) {
                            cancel();
                        } else {
                            send(C);
                        }
                    }
                }
            }, 0, 1000);
        }
        typed.setLength(0);
    }

    private void bootLoader(byte[] v) {
        if (v.length == 1 && v[0] == EOT) {
            send(ACK, C);
            expectedBlock = 0;
            return;
        }
        int length = v.length > 0 && v[0] == STX ? 1024 : 128;
        if (v.length != length + 5 || (v[0] != SOH && v[0] != STX) || (v[1] & 0xFF) != (~v[2] & 0xFF)
                || crc16(v, 3, length) != ((v[length + 3] & 0xFF) << 8 | v[length + 4] & 0xFF)) {
            send(NAK);
            return;
        }
        int block = v[1] & 0xFF;
        byte[] data = Arrays.copyOfRange(v, 3, 3 + length);
        if (expectedBlock == 0 && block == 0) {
            int end = 0;
            while (data[end] != 0) {
                end++;
            }
            if (end == 0) {
                // the empty header: the batch is over
                byte[] file = loading.toByteArray();
                image = Arrays.copyOf(file, Math.min(size, file.length));
                loading = null;
                send(ACK);
                return;
            }
            imageName = new String(data, 0, end);
            int sizeEnd = end + 1;
            while (data[sizeEnd] != 0 && data[sizeEnd] != ' ') {
                sizeEnd++;
            }
            size = Integer.parseInt(new String(data, end + 1, sizeEnd - end - 1));
            loading.reset();
            expectedBlock = 1;
            send(ACK, C);
        } else if (block == (expectedBlock & 0xFF)) {
            loading.write(data, 0, data.length);
            expectedBlock++;
            send(ACK);
        } else if (block == ((expectedBlock - 1) & 0xFF)) {
            send(ACK);
        } else {
            send(NAK);
        }
    }

    private void send(int... bytes) {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) bytes[i];
        }
        notifyApp(notify, b);
    }

    /** CRC-16/XMODEM. */
    static int crc16(byte[] b, int offset, int length) {
        int crc = 0;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (b[i] & 0xFF) << 8;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
