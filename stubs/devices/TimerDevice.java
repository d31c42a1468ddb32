/*
 * Stand-in for the Bluetooth LE interval timer (a wall display the app drives with plain-text commands on
 * characteristic ffe9 of service ffe5; it answers nothing). It keeps the state that the commands set: mode,
 * rounds, time limit, countdown, running, clock, brightness, sound, lead-in, 12/24 h and the loaded program
 * (WRC circuit, or the course lines of FS), and prints that state after each command, as its display.
 */
package devices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TimerDevice extends BleDevice {
    public static final String SERVICE = "0000ffe5-0000-1000-8000-00805f9b34fb";
    public static final String WRITE = "0000ffe9-0000-1000-8000-00805f9b34fb";

    public int mode = -1;
    public int rounds;
    public int timeLimit;
    public int countdown;
    public boolean running;
    public LocalTime clock;
    public int brightness = 1;
    public int sound = 3;
    public boolean leadIn;
    public boolean h24 = true;
    /** Loops of the loaded program, and its steps in order (F1 train, C1 rest, ...: seconds). */
    public int loops;
    public final Map<String, Integer> program = new LinkedHashMap<>();

    public TimerDevice() {
        super("PG-TIMER-Tv511u", "C4:7F:51:0A:11:01");
    }

    @Override
    protected List<BluetoothGattService> services() {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(SERVICE),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE));
        return Collections.singletonList(service);
    }

    @Override
    protected void received(BluetoothGattCharacteristic characteristic, byte[] value) {
        String command = new String(value, StandardCharsets.UTF_8);
        // "Mode:2;CT:8": several settings in one command
        for (String part : command.split(";")) {
            apply(part.trim());
        }
        System.out.println("[timer] " + command + " -> " + this);
    }

    private void apply(String part) {
        int colon = part.indexOf(':');
        String key = colon < 0 ? part : part.substring(0, colon);
        String arg = colon < 0 ? "" : part.substring(colon + 1);
        switch (key) {
            case "Start":
                running = true;
                break;
            case "Stop":
            case "Reset":
                running = false;
                break;
            case "Mode":
                mode = Integer.parseInt(arg);
                break;
            case "CT":
                rounds = Integer.parseInt(arg);
                break;
            case "RT":
                timeLimit = Integer.parseInt(arg);
                break;
            case "Down":
                countdown = Integer.parseInt(arg);
                break;
            case "Time":
                String[] hms = arg.split(":");
                clock = LocalTime.of(Integer.parseInt(hms[0]), Integer.parseInt(hms[1]), Integer.parseInt(hms[2]));
                break;
            case "Bright":
                brightness = Integer.parseInt(arg);
                break;
            case "Mute":
                sound = Integer.parseInt(arg);
                break;
            case "Delay":
                leadIn = arg.equals("1");
                break;
            case "H24":
                h24 = arg.equals("1");
                break;
            case "WRC":
                // a new circuit replaces the program
                program.clear();
                load(arg);
                break;
            case "FS":
                // a course comes in several lines, each with its part of the steps
                load(arg);
                break;
            default:
                // commands this timer doesn't know are ignored
        }
    }

    /** "LS:3,F1:150,C1:30": the loops, then each step's seconds. */
    private void load(String steps) {
        for (String step : steps.split(",")) {
            String[] kv = step.split(":");
            if (kv[0].equals("LS")) {
                loops = Integer.parseInt(kv[1]);
            } else {
                program.put(kv[0], Integer.parseInt(kv[1]));
            }
        }
    }

    @Override
    public String toString() {
        return "mode " + mode + (running ? " running" : " stopped") + ", rounds " + rounds + ", limit " + timeLimit
                + " s, countdown " + countdown + " s, clock " + clock + (h24 ? " (24 h)" : " (12 h)")
                + ", brightness " + brightness + ", sound " + sound + ", lead-in " + (leadIn ? "on" : "off")
                + ", program " + loops + " x " + program;
    }
}
