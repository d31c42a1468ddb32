/*
 * The host's part (a stand-in for the Android device that runs the app), on Robolectric: starts the app from
 * its manifest's application and launcher activity, keeps the stack of running activities (starts what the app
 * starts, finishes what it finishes, hands results back), lets time pass, and gives a person or a test the
 * screen: its views, clicks, typing, back, screenshots. Used by the start (host.Start) and by the tests.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class AppHost {
    /** A running activity and how it was started (for handing its result back). */
    static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final boolean forResult;

        Entry(ActivityController<? extends Activity> controller, Intent intent, boolean forResult) {
            this.controller = controller;
            this.intent = intent;
            this.forResult = forResult;
        }
    }

    public final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    /** Requests for other apps (gallery, store page, camera...): kept for a person or a test to answer. */
    public final List<Intent> external = new ArrayList<>();
    /** Bluetooth devices switched on near the phone (stand-ins of stubs/devices). */
    public final List<devices.BleDevice> devices = new ArrayList<>();
    private final Map<TextToSpeech, Boolean> speakers = new IdentityHashMap<>();
    private final Map<Object, Boolean> answeredPermissions = new IdentityHashMap<>();
    private int bluetoothState = BluetoothAdapter.getDefaultAdapter().getState();
    private android.widget.Toast lastToast;

    /** The phone's user grants what the manifest asks for. */
    public AppHost() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        // the phone's media player plays every video it is given (as 10 s of media)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // view animations play as the screen draws them, as on a phone: Robolectric's own runner never ends a set with
        // endless parts (the scale screen's clouds), each of its frames moving the clock on
        ShadowView.setUseRealViewAnimations(true);
    }

    /** Starts the launcher activity, as the phone's home screen does. */
    public Activity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    /** Starts an activity as the host can (an explicit intent), then lets the app settle. */
    public Activity start(Intent intent) throws Exception {
        open(intent, false);
        settle();
        return current();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, boolean forResult) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(new Entry(controller, intent, forResult));
        controller.setup();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Runs what is due on the main thread and waits briefly for the app's background work (network). */
    public void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        while (System.currentTimeMillis() < end) {
            boolean busy = step();
            long now = System.currentTimeMillis();
            if (busy) {
                quietSince = now;
            } else if (now - quietSince > 250) {
                break;
            }
            Thread.sleep(10);
        }
    }

    /** One round: main looper, started and finished activities, speech engines. Says whether anything ran. */
    private boolean step() throws Exception {
        boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || networkBusy();
        shadowOf(Looper.getMainLooper()).idle();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null && !speakers.containsKey(tts) && shadowOf(tts).getOnInitListener() != null) {
            speakers.put(tts, true);
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            busy = true;
        }
        int bluetooth = BluetoothAdapter.getDefaultAdapter().getState();
        if (bluetooth != bluetoothState) {
            // the phone reports Bluetooth switched on or off (by a device stand-in, or by the app's enable())
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, bluetoothState).putExtra(BluetoothAdapter.EXTRA_STATE, bluetooth));
            bluetoothState = bluetooth;
            busy = true;
        }
        for (devices.BleDevice device : devices) {
            busy |= device.poll();
        }
        Activity top = current();
        ShadowActivity.PermissionsRequest asked = top == null ? null : shadowOf(top).getLastRequestedPermission();
        if (asked != null && answeredPermissions.put(asked, true) == null) {
            // the phone's permission dialog: the user answers; what the manifest asks for is granted
            int[] results = new int[asked.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = top.checkSelfPermission(asked.requestedPermissions[i]);
            }
            top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            busy = true;
        }
        ShadowActivity.IntentForResult started = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
        Intent plain = shadowOf(app).getNextStartedActivity();
        if (started != null || plain != null) {
            Intent intent = started != null ? started.intent : plain;
            boolean forResult = started != null && started.requestCode >= 0;
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                open(intent, forResult);
            } else if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                external.add(intent); // (permission requests are answered above)
            }
            busy = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (e.controller.get().isFinishing()) {
                close(i);
                busy = true;
            }
        }
        return busy;
    }

    /** A request of the app is on its way (RxJava's io threads are at work, not parked). */
    private static boolean networkBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("RxIoScheduler") && t.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    private void close(int index) {
        Entry e = stack.remove(index);
        Activity done = e.controller.get();
        boolean wasTop = index == stack.size();
        destroy(e.controller);
        if (!stack.isEmpty() && wasTop) {
            Entry below = stack.get(stack.size() - 1);
            if (e.forResult) {
                shadowOf(below.controller.get()).receiveResult(e.intent, shadowOf(done).getResultCode(),
                        shadowOf(done).getResultIntent());
            }
            below.controller.restart().resume();
        }
    }

    /** Answers the oldest request made to another app (e.g. the gallery) with a result. */
    public void answer(int resultCode, Intent data) throws Exception {
        Intent request = external.remove(0);
        Activity top = current();
        shadowOf(top).receiveResult(request, resultCode, data);
        settle();
    }

    /** Lets time pass on the app's clock (handlers, animations), then settles. */
    public void idle(long millis) throws Exception {
        for (View root : roots()) {   // a frame of the screen first: what shows now starts its animations
            Picture frame = new Picture();
            drawNow(root, frame.beginRecording(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1)));
            frame.endRecording();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /**
     * Lets real time pass in rounds of 100 ms (the app's timers and pollers, the devices' threads), moving the
     * app's clock on by clockMillis each round, until done holds or the rounds run out; says whether it holds.
     */
    public boolean waitUntil(BooleanSupplier done, int rounds, long clockMillis) throws Exception {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle(clockMillis);
        }
        return done.getAsBoolean();
    }

    /** The back key, pressed and released, as the phone delivers it to the dialog or activity on top. */
    public void back() throws Exception {
        Dialog dialog = dialog();
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            android.view.KeyEvent key = new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK);
            if (dialog != null) {
                dialog.dispatchKeyEvent(key);
            } else {
                current().dispatchKeyEvent(key);
            }
        }
        settle();
    }

    /** The dialog on top, if one shows (over the top activity: a closed or covered activity's dialog is not seen). */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && owner(shown.get(i).getContext()) == current()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The activity a window's context belongs to (a dialog's window stays behind the activities started over it). */
    private Activity owner(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : current();
    }

    private PopupWindow popup() {
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** The root views a person sees, topmost first: pop-up, dialog, activity. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (popup() != null) {
            roots.add(popup().getContentView());
        }
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    /** The n-th (0-based) shown view with this id name, topmost window first. */
    public View find(String idName, int n) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collect(root, v -> id != 0 && v.getId() == id, found);
        }
        if (found.size() <= n) {
            throw new IllegalArgumentException("no shown view " + idName + (n > 0 ? "#" + n : ""));
        }
        return found.get(n);
    }

    /** The first shown view whose text is exactly this, or reads so as describe() prints it (line breaks as spaces). */
    public View findText(String text) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collect(root, v -> v instanceof TextView && (text.contentEquals(((TextView) v).getText())
                    || text.equals(((TextView) v).getText().toString().replace('\n', ' '))), found);
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        throw new IllegalArgumentException("no shown text " + text);
    }

    interface Test {
        boolean test(View v);
    }

    private static void collect(View v, Test t, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (t.test(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), t, out);
            }
        }
    }

    /**
     * Clicks a view: itself if it takes clicks, else the nearest parent that does (e.g. a list row), or its item of a
     * list or grid. A disabled view takes no click, as on a phone: says whether the click went through.
     */
    public boolean click(View v) throws Exception {
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                settle();
                return true;
            }
            target = (View) target.getParent();
        }
        target = target.hasOnClickListeners() ? target : v;
        if (!target.isEnabled()) {
            return false;
        }
        target.performClick();
        settle();
        return true;
    }

    /** Drags a finger across a view from its middle, dx pixels sideways (e.g. a ruler or a slider). */
    public void drag(View v, float dx) throws Exception {
        swipe(v, v.getWidth() / 2f, v.getHeight() / 2f, dx, 0, 50, 100);
    }

    /**
     * Drags a finger dy pixels up a list from its middle and lifts it at rest (no fling), through the list's window
     * as the phone delivers it (a parent may take the drag over): the list scrolls on, and at its end is pulled up.
     */
    public void scroll(View v, float dy) throws Exception {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        swipe(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0, -dy, 50, 300, 300);
    }

    /**
     * A finger put down on a view at x, y, moved by dx, dy in even steps (one at each time but the last, in ms), lifted
     * at the last. The view that takes the drag over from a row gets the steps after the one it took it with.
     */
    private void swipe(View v, float x, float y, float dx, float dy, long... times) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        for (int i = 0; i < times.length; i++) {
            float part = Math.min(1f, (i + 1f) / (times.length - 1));
            e = android.view.MotionEvent.obtain(t, t + times[i], i < times.length - 1 ? android.view.MotionEvent.ACTION_MOVE
                    : android.view.MotionEvent.ACTION_UP, x + dx * part, y + dy * part, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    public void longClick(View v) throws Exception {
        v.performLongClick();
        settle();
    }

    /** Types into a field, or turns a number wheel to that number as a finger does, step by step. */
    public void type(View v, String text) throws Exception {
        if (v instanceof NumberPicker) {
            NumberPicker wheel = (NumberPicker) v;
            int target = Integer.parseInt(text.trim());
            if (wheel.getHeight() == 0) {
                throw new IllegalStateException("the wheel is not laid out");
            }
            for (int i = 0; wheel.getValue() != target && i < 1000; i++) {
                wheel.scrollBy(0, (wheel.getValue() < target ? -1 : 1) * (wheel.getHeight() / 3));
            }
        } else {
            ((EditText) v).setText(text);
        }
        settle();
    }

    /** The keyboard's action key (send, done, search) on a field. */
    public void enter(View v) throws Exception {
        ((TextView) v).onEditorAction(((TextView) v).getImeOptions() & EditorInfo.IME_MASK_ACTION);
        settle();
    }

    /** Toasts shown since the last call. */
    public String newToast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || t == lastToast) {
            return null;
        }
        lastToast = t;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null || t.getView() == null ? text : textIn(t.getView());
    }

    /** The first text of a toast's own view (an icon and a text, say). */
    private static String textIn(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = textIn(((ViewGroup) v).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** What is shown: the windows, topmost first, with each shown view that has an id or a text. */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("screen ").append(current() == null ? "-" : current().getClass().getName()).append('\n');
        for (View root : roots()) {
            sb.append(root == (current() == null ? null : current().getWindow().getDecorView()) ? "[activity]\n"
                    : popup() != null && root == popup().getContentView() ? "[pop-up]\n" : "[dialog]\n");
            describe(root, 1, sb);
        }
        return sb.toString();
    }

    private void describe(View v, int depth, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? resName(v) : null;
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        boolean show = id != null || (text != null && text.length() > 0);
        if (show) {
            sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (id != null) {
                sb.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                sb.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            }
            if (v instanceof android.webkit.WebView) {
                sb.append(" url=").append(((android.webkit.WebView) v).getUrl());  // the page it shows (not rendered here)
            }
            if (v instanceof android.widget.Checkable && ((android.widget.Checkable) v).isChecked()) {
                sb.append(" [checked]");
            }
            if (!v.isEnabled()) {
                sb.append(" [disabled]");
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                describe(g.getChildAt(i), show ? depth + 1 : depth, sb);
            }
        }
    }

    private static String resName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the activity, then the dialog or pop-up on top of it, into a PNG file. */
    public void screenshot(String path) throws IOException {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawNow(decor, canvas);
        List<View> roots = roots();
        for (int i = roots.size() - 2; i >= 0; i--) {
            View top = roots.get(i).getRootView();
            // where the window manager puts it: its gravity and offset (a dialog pinned to the top, a pop-up below its anchor)
            WindowManager.LayoutParams p = top.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) top.getLayoutParams() : new WindowManager.LayoutParams();
            Rect at = new Rect();
            Gravity.apply(p.gravity == 0 ? Gravity.TOP | Gravity.START : p.gravity, top.getWidth(), top.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), p.x, p.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            drawNow(top, canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Draws a window at the app's time, as the screen does: a view animation (Glide's fade-in) starts when first
     * drawn and goes on with the clock. Robolectric draws no window itself, so their drawing time stayed 0.
     */
    private static void drawNow(View root, Canvas canvas) {
        Object info = ReflectionHelpers.getField(root, "mAttachInfo");
        if (info != null) {
            ReflectionHelpers.setField(info, "mDrawingTime", SystemClock.uptimeMillis());
        }
        root.draw(canvas);
    }

    /** Installs WeChat on the phone, signed in to one account (held by the sign-in stand-in). */
    public void installWechat(String openId, String nickname) {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        Map<String, Object> profile = new java.util.HashMap<>();
        profile.put("openid", openId);
        profile.put("unionid", "union-" + openId);
        profile.put("nickname", nickname);
        profile.put("headimgurl", "");
        profile.put("sex", 1);
        profile.put("city", "");
        cn.sharesdk.wechat.friends.Wechat.setAccount(profile);
    }

    /** Finishes every activity (the app is closed). */
    public void close() {
        while (!stack.isEmpty()) {
            destroy(stack.remove(stack.size() - 1).controller);
        }
    }

    /** Destroys an activity, and its windows (dialogs, pop-up) with it, as the phone does. */
    private void destroy(ActivityController<? extends Activity> controller) {
        Activity done = controller.get();
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (d.isShowing() && owner(d.getContext()) == done) {
                d.dismiss();
            }
        }
        if (popup() != null && owner(popup().getContentView().getContext()) == done) {
            popup().dismiss();
        }
        controller.pause().stop().destroy();
    }
}
