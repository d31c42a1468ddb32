/*
 * The start: runs the app the way its host does (Robolectric as the device), against the local stub server,
 * and lets a person drive it with one command a line (from standard input, or from the file named by the
 * system property host.script). `help` lists the commands. README names the command that runs it.
 */
package host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import devices.BleDevice;

import server.StubServer;

/**
 * Runs the app under Robolectric as a JUnit test on a 360×640 dp xhdpi screen; main picks the
 * Chinese or English test method and exits with 0 or 1 by its result. The run starts the stub
 * server, points the app at it, launches through an AppHost, then reads one command per line,
 * skipping blank and # lines, until quit or end of input. A failing command prints "! " and its
 * error, and the loop goes on. After each command, report prints a changed screen, a new toast and
 * every pending request to another app, then the host and server are closed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /** The Bluetooth device stand-ins (stubs/devices) the start can switch on, by kind. */
    static final Map<String, Supplier<BleDevice>> DEVICES = new LinkedHashMap<>();

    static {
        DEVICES.put("timer", devices.TimerDevice::new);
        DEVICES.put("suit", devices.HrsSuit::new);
        DEVICES.put("pp2", devices.DualMotorStation::new);
        DEVICES.put("pp1", devices.SingleMotorStation::new);
        DEVICES.put("scale", devices.ScaleDevice::new);
        DEVICES.put("tape", devices.TapeDevice::new);
    }

    static final String HELP = String.join("\n",
            "show                          the screen: windows, views with ids and texts",
            "click ID[#n] | clicktext TEXT  click a view (n-th of that id, from 0) or the view with that text as show prints it",
            "longclick ID[#n]              long-click a view",
            "drag ID[#n] DX                drag a finger DX pixels sideways across a view (a ruler, a slider)",
            "scroll ID[#n] DY              drag a finger DY pixels up a list: it scrolls on, at its end it is pulled up (load more)",
            "type ID[#n] TEXT              type into a field (or turn a number wheel to that number)",
            "enter ID[#n]                  the keyboard's action key on a field",
            "back                          the back key",
            "wait MS                       let time pass on the app's clock",
            "shot FILE.png                 save a screenshot",
            "start CLASS [k=v | k:int=n | k:long=n | k:double=x | k:bool=b ...]   start an activity (a class of the app)",
            "answer ok|cancel [URI]        answer the oldest request made to another app (gallery, store, ...)",
            "device KIND [off | WORDS]     switch a Bluetooth device stand-in on (or off) near the phone, or use it (README: each kind's words); kinds: " + DEVICES.keySet(),
            "wechat OPENID NICKNAME        install WeChat on the phone, signed in to that account (the sign-in stand-in)",
            "launch                        close the app and start it again from the launcher (its stored data stays)",
            "pref FILE KEY [VALUE]         set (or, without VALUE, remove) a string the app stores in SharedPreferences FILE",
            "quit");

    /** The phone's language: -Dhost.language=zh runs it in Chinese (zh-rCN), else in English (en-rUS). */
    public static void main(String[] args) {
        String method = "zh".equals(System.getProperty("host.language")) ? "runChinese" : "run";
        System.exit(new JUnitCore().run(Request.method(Start.class, method)).wasSuccessful() ? 0 : 1);
    }

    @Test
    @Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
    public void runChinese() throws Exception {
        run();
    }

    @Test
    public void run() throws Exception {
        PrintStream out = System.out;
        StubServer server = StubServer.start();
        server.pointApp();
        AppHost host = new AppHost();
        out.println("stub server at " + server.baseUrl());
        host.launch();
        report(host, out, null);
        String script = System.getProperty("host.script", "");
        BufferedReader in = new BufferedReader(!script.isEmpty() ? new FileReader(script) : new InputStreamReader(System.in));
        out.print("> ");
        out.flush();
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.equals("quit")) {
                break;
            }
            if (!line.isEmpty() && !line.startsWith("#")) {
                Activity before = host.current();
                try {
                    command(host, line, out);
                } catch (Exception | AssertionError e) {
                    out.println("! " + e);
                }
                report(host, out, before);
            }
            out.print("> ");
            out.flush();
        }
        host.close();
        server.stop();
    }

    private static void report(AppHost host, PrintStream out, Activity before) {
        if (host.current() != before) {
            out.println("screen " + (host.current() == null ? "(none: the app closed)" : host.current().getClass().getName()));
        }
        String toast = host.newToast();
        if (toast != null) {
            out.println("toast: " + toast);
        }
        for (Intent request : host.external) {
            out.println("request to another app: " + request);
        }
    }

    private static void command(AppHost host, String line, PrintStream out) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "help":
                out.println(HELP);
                break;
            case "show":
                out.print(host.describe());
                break;
            case "click":
            case "clicktext":
                String ref = line.substring(line.indexOf(' ') + 1);
                if (!host.click(w[0].equals("click") ? view(host, w[1]) : host.findText(ref))) {
                    out.println(ref + " is disabled: the click does nothing");
                }
                break;
            case "drag":
                host.drag(view(host, w[1]), Float.parseFloat(w[2]));
                break;
            case "scroll":
                host.scroll(view(host, w[1]), Float.parseFloat(w[2]));
                break;
            case "longclick":
                host.longClick(view(host, w[1]));
                break;
            case "type":
                host.type(view(host, w[1]), w.length > 2 ? w[2] : "");
                break;
            case "enter":
                host.enter(view(host, w[1]));
                break;
            case "back":
                host.back();
                break;
            case "wait":
                host.idle(Long.parseLong(w[1]));
                break;
            case "shot":
                host.screenshot(w[1]);
                out.println("saved " + w[1]);
                break;
            case "start":
                host.start(intent(host, line.split("\\s+")));
                break;
            case "answer":
                Intent data = w.length > 2 ? new Intent().setData(Uri.parse(w[2])) : null;
                host.answer(w[1].equals("ok") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
                break;
            case "device":
                BleDevice device = host.devices.stream().filter(d -> DEVICES.get(w[1]).get().getClass().isInstance(d))
                        .findFirst().orElse(null);
                if (w.length > 2 && w[2].equals("off")) {
                    device.switchOff();
                } else {
                    if (device == null) {
                        device = DEVICES.get(w[1]).get();
                        host.devices.add(device);
                    }
                    device.switchOn();
                    if (w.length > 2) {
                        device.act(w[2].split("\\s+"));
                    }
                    host.settle();
                }
                break;
            case "launch":
                host.close();
                host.launch();
                break;
            case "pref":
                String[] p = line.split("\\s+", 4);
                android.content.SharedPreferences.Editor editor = host.app.getSharedPreferences(p[1], 0).edit();
                (p.length > 3 ? editor.putString(p[2], p[3]) : editor.remove(p[2])).commit();
                break;
            case "wechat":
                String[] a = line.split("\\s+", 3);
                host.installWechat(a[1], a.length > 2 ? a[2] : a[1]);
                break;
            default:
                out.println("? " + w[0] + " (help lists the commands)");
        }
    }

    private static View view(AppHost host, String ref) {
        int hash = ref.indexOf('#');
        return hash < 0 ? host.find(ref, 0) : host.find(ref.substring(0, hash), Integer.parseInt(ref.substring(hash + 1)));
    }

    private static Intent intent(AppHost host, String[] w) {
        Intent intent = new Intent().setComponent(new ComponentName(host.app, w[1]));
        for (int i = 2; i < w.length; i++) {
            int eq = w[i].indexOf('=');
            String key = w[i].substring(0, eq);
            String value = w[i].substring(eq + 1);
            int colon = key.indexOf(':');
            String type = colon < 0 ? "" : key.substring(colon + 1);
            key = colon < 0 ? key : key.substring(0, colon);
            switch (type) {
                case "int":
                    intent.putExtra(key, Integer.parseInt(value));
                    break;
                case "long":
                    intent.putExtra(key, Long.parseLong(value));
                    break;
                case "double":
                    intent.putExtra(key, Double.parseDouble(value));
                    break;
                case "bool":
                    intent.putExtra(key, Boolean.parseBoolean(value));
                    break;
                default:
                    intent.putExtra(key, value);
            }
        }
        return intent;
    }
}
