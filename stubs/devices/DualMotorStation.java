/*
 * Stand-in for the dual-motor power station (bound-device code "pp2", advertised as "PG-P2"), the Bluetooth LE
 * peripheral of PowerStageActivity and PowerSettingActivity. Service fee7: fed1 takes commands and notifies every
 * answer, fed2 takes firmware packets. A frame is [group][01 app to station | 02 station to app][length of what
 * follows, token left out][command][data], and the app's frames end in the session token the station hands out
 * (frames with another token are ignored). The station keeps its training mode, a target per target register
 * (0x20 is the kg target of modes 1 and 3; each target written is answered with its register and value), its
 * running state, settings (language, volume, unit) and the version of each firmware part; while it runs, each poll
 * plays one sample of the stroke (Workout).
 * Firmware arrives in 128-byte packets: each is checked (part, name, size, packet CRC-16/MODBUS) and acknowledged
 * with the count received; the last one completes the file, whose CRC and "PG" header (part, version) are
 * checked; parts 01 (main) and 02 (driver) are installed by the finish command, the motors' parts 03 and 04 on
 * arrival.
 */
package devices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DualMotorStation extends BleDevice {
    static final String FED1 = "0000fed1-0000-1000-8000-00805f9b34fb";
    static final String FED2 = "0000fed2-0000-1000-8000-00805f9b34fb";
    /** Target register of each mode 0..6 (0: none chosen yet). */
    static final int[] REGISTER = {0x20, 0x20, 0x21, 0x20, 0x22, 0x23, 0x24};
    /** Upload status codes (decimal as the app shows them). */
    static final int FAILED = 1, NO_SPACE = 11, NO_TYPE = 21, FILE_CRC = 22, PGID = 23, PACKET_CRC = 24, NO_NAME = 25;

    public int mode;
    public final Map<Integer, Integer> targets = new HashMap<>();
    public int language = 1, volume = 60, unit = 1;
    /** Version of each firmware part (01 main, 02 driver, 03/04 the motors), as 0xMm. */
    public final Map<Integer, Integer> versions = new HashMap<>(Map.of(1, 0x11, 2, 0x10, 3, 0x09, 4, 0x09));
    public final Workout workout = new Workout();
    /** Room for a firmware file, in KB. */
    public int freeKb = 64;
    /** Complete, checked firmware files by part, waiting to be installed or installed. */
    public final Map<Integer, byte[]> images = new HashMap<>();
    public final Map<Integer, String> imageNames = new HashMap<>();
    private final ByteArrayOutputStream upload = new ByteArrayOutputStream();

    private BluetoothGattCharacteristic fed1;
    private byte[] token;

    public DualMotorStation() {
        super("PG-P2", "C4:2D:7A:10:5E:02");
    }

    @Override
    protected List<BluetoothGattService> services() {
        token = null;
        BluetoothGattService service = new BluetoothGattService(java.util.UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        int props = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_READ
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY;
        fed1 = characteristic(FED1, props);
        service.addCharacteristic(fed1);
        service.addCharacteristic(characteristic(FED2, props));
        return Collections.singletonList(service);
    }

    @Override
    protected void received(BluetoothGattCharacteristic c, byte[] v) {
        if (v.length < 4) {
            return;
        }
        int group = v[0], length = v[2] & 0xFF, command = v[3] & 0xFF;
        if (group == 1 && command == 0) {
            if (token == null) {
                token = new byte[4];
                new SecureRandom().nextBytes(token);
            }
            answer(0x01, 0x02, 0x04, token[0], token[1], token[2], token[3]);
            return;
        }
        if (token == null || v.length != 3 + length + 4
                || !Arrays.equals(token, Arrays.copyOfRange(v, 3 + length, v.length))) {
            return;
        }
        int arg = v.length > 8 ? v[4] & 0xFF : -1;
        switch (group << 8 | command) {
            case 0x0401:
                answer(0x04, 0x02, 0x05, 0x01, versions.get(1), language, volume, unit);
                break;
            case 0x0410:
                answer(0x04, 0x02, 0x03, 0x10, versions.get(2), 0x00);
                break;
            case 0x0411:
                answer(0x04, 0x02, 0x02, 0x11, mode);
                break;
            case 0x0412:
                answerTarget(REGISTER[mode]);
                break;
            case 0x0311:
                boolean known = arg >= 1 && arg <= 6;
                if (known) {
                    mode = arg;
                }
                answer(0x03, 0x02, 0x03, 0x11, arg, known ? 0x01 : 0x02);
                break;
            case 0x0320:
            case 0x0321:
            case 0x0322:
            case 0x0323:
            case 0x0324:
                targets.put(command, (v[4] & 0xFF) | (v[5] & 0xFF) << 8);
                answerTarget(command);
                break;
            case 0x0301:
            case 0x0302:
            case 0x0303:
                setting(command, arg);
                break;
            case 0x0201:
                if (arg == 3) {
                    workout.retract();
                } else if (mode != 0) {
                    workout.running = arg == 1;
                }
                answer(0x02, 0x02, 0x03, 0x01, arg, arg == 3 || mode != 0 ? 0x01 : 0x02);
                break;
            case 0x041A:
                live();
                break;
            case 0x0501:
                packet(v);
                break;
            case 0x0502:
                install(v[4], new String(Arrays.copyOfRange(v, 5, 17)).trim());
                break;
        }
    }

    private void answerTarget(int register) {
        int value = targets.getOrDefault(register, 0);
        answer(0x04, 0x02, 0x06, 0x12, register, value & 0xFF, value >> 8, 0x00, 0x00);
    }

    private void setting(int which, int value) {
        boolean ok = which == 1 ? value >= 1 && value <= 3 : which == 2 ? value >= 0 && value <= 100 : value == 1 || value == 2;
        if (ok) {
            if (which == 1) {
                language = value;
            } else if (which == 2) {
                volume = value;
            } else {
                unit = value;
            }
        }
        answer(0x03, 0x02, 0x03, which, value, ok ? 0x01 : 0x02);
    }

    /** Resistance in kg: modes 1-3 are set in kg, 4 in cm/s, 5 in g/cm, 6 in steps. */
    private double resistance() {
        int target = targets.getOrDefault(REGISTER[mode], 0);
        return mode == 4 ? target / 10.0 : mode == 5 ? target / 100.0 : mode == 6 ? target * 2.0 : target;
    }

    private void live() {
        workout.step(resistance());
        int power = workout.peak / 10;
        byte[] force = le(workout.force, 4), position = le(workout.position, 4), p = le(power, 2);
        answer(0x04, 0x02, 0x05, 0x16, force[0], force[1], force[2], force[3]);
        byte[] cal = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(workout.calories).array();
        answer(0x04, 0x02, 0x05, 0x17, cal[0], cal[1], cal[2], cal[3]);
        answer(0x04, 0x02, 0x07, 0x1B, 0x01, p[0], p[1], 0x01, p[0], p[1]);
        answer(0x04, 0x02, 0x0B, 0x1A, 0x01, position[0], position[1], position[2], position[3],
                0x02, position[0], position[1], position[2], position[3]);
    }

    /** fed2: 05 01 LEN 01 PART NAME[12] SIZE_KB[2 LE] FILE_CRC[2 BE] COUNT[2 LE] INDEX[2 LE] CRC[2 LE] LEN[2 LE] DATA. */
    private void packet(byte[] v) {
        int part = v[4];
        byte[] name = Arrays.copyOfRange(v, 5, 17);
        int sizeKb = u16(v, 17), fileCrc = (v[19] & 0xFF) << 8 | v[20] & 0xFF, count = u16(v, 21), index = u16(v, 23);
        int crc = u16(v, 25), length = u16(v, 27);
        byte[] data = Arrays.copyOfRange(v, 29, Math.min(29 + length, v.length));
        int status = 0;
        if (part < 1 || part > 4) {
            status = NO_TYPE;
        } else if (name[0] == 0) {
            status = NO_NAME;
        } else if (sizeKb > freeKb) {
            status = NO_SPACE;
        } else if (data.length != length || crc16(data) != crc) {
            status = PACKET_CRC;
        } else {
            if (index == 0) {
                upload.reset();
            }
            if (index * 128 != upload.size()) {
                status = FAILED;
            } else {
                upload.write(data, 0, data.length);
                if (index == count - 1) {
                    status = complete(part, new String(name).trim(), upload.toByteArray(), fileCrc);
                }
            }
        }
        byte[] ack = new byte[22];
        ack[0] = 0x05;
        ack[1] = 0x02;
        ack[2] = 0x13;
        ack[3] = 0x01;
        ack[4] = (byte) part;
        System.arraycopy(name, 0, ack, 5, 12);
        ack[17] = (byte) sizeKb;
        ack[18] = (byte) (sizeKb >> 8);
        ack[19] = (byte) (index + 1);
        ack[20] = (byte) ((index + 1) >> 8);
        ack[21] = (byte) status;
        notifyApp(fed1, ack);
    }

    private int complete(int part, String name, byte[] file, int fileCrc) {
        if (crc16(file) != fileCrc) {
            return FILE_CRC;
        }
        if (file.length < 4 || file[0] != 'P' || file[1] != 'G' || file[2] != part) {
            return PGID;
        }
        images.put(part, file);
        imageNames.put(part, name);
        if (part > 2) {
            versions.put(part, file[3] & 0xFF);
        }
        return 0;
    }

    private void install(int part, String name) {
        byte[] image = images.get(part);
        boolean ok = image != null && name.equals(imageNames.get(part));
        if (ok) {
            versions.put(part, image[3] & 0xFF);
        }
        answer(0x05, 0x02, 0x02, 0x02, ok ? 0 : FAILED);
    }

    private void answer(int... bytes) {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) bytes[i];
        }
        notifyApp(fed1, b);
    }

    private static byte[] le(int value, int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (value >> (8 * i));
        }
        return b;
    }

    private static int u16(byte[] v, int at) {
        return (v[at] & 0xFF) | (v[at + 1] & 0xFF) << 8;
    }

    /** CRC-16/MODBUS. */
    static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }
}
