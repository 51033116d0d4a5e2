package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a phone, under Robolectric: boots the app from its manifest, follows the activities it starts,
 * their results and finishes, applies steps and shows each screen as text and as a PNG.
 */
public final class Host {
    /** One activity on the back stack, with who started it for which request. */
    static final class Entry {
        ActivityController<? extends Activity> controller;
        Intent intent;
        Activity caller;
        int request;
        boolean stopped;
        Activity activity() { return controller.get(); }
    }

    public final Application app = RuntimeEnvironment.getApplication();
    public final List<Entry> stack = new ArrayList<>();
    final File shots;
    int shotNo;
    int toastsSeen;
    public final StringBuilder log = new StringBuilder();

    public Host(File shots) {
        this.shots = shots;
        if (shots != null) shots.mkdirs();
    }

    /** The device as a phone has it, then the manifest's content providers, as the system creates them at start. */
    public Host boot() throws Exception {
        ShadowPageWebView.reset();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3f6c2a91d05be784");
        // Frames run as the clock goes on, and the clock goes on no faster than real time (tick, waitFor): left to
        // itself, Robolectric's choreographer moves the clock a frame at a time for as long as an animation runs
        // (a loading spinner while a request is out), so work the app delayed would run before threads such as
        // ARouter's pool had the time they have on a phone.
        ShadowChoreographer.setPaused(true);
        lastTick = System.nanoTime();
        // A fingerprint reader with one enrolled finger; the step "finger" touches it (see step).
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // The battery (76 %, on no charger), the screen's brightness (automatic, 102 of 255), the Wi-Fi network it is
        // on, and where it is (GPS and network on, a fix in Addis Ababa; fix() sends the next ones).
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, 76).putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("\"Bole Home\"");
        shadowOf(wifi).setRssi(-58);
        shadowOf(wifi).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setInetAddress(java.net.InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 1, 23}));
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 23 << 24 | 1 << 16 | 168 << 8 | 192;
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        shadowOf(app.getSystemService(WifiManager.class)).setDhcpInfo(dhcp);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        fix();
        testsupport.MemoryKeyStoreProvider.install();
        PhoneMedia.install(app);
        PhoneCamera.install();
        PhoneContacts.install(app);
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        if (providers != null) {
            for (ProviderInfo p : providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
                say("provider " + p.name + " created");
            }
        }
        return this;
    }

    /** Starts the MAIN/LAUNCHER activity of the manifest. */
    public Host launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        main.setComponent(new ComponentName(app, app.getPackageManager().resolveActivity(main, 0).activityInfo.name));
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(main, null, -1);
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    void start(Intent intent, Activity caller, int request) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            // The system's permission dialog: the user allows what the app asks for.
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(app).grantPermissions(names);
            say("-> permissions granted: " + String.join(", ", names));
            // The dialog's answer comes back as its result, which the activity dispatches (ending its one request).
            shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
            return;
        }
        if (intent.getComponent() == null) {
            android.content.pm.ResolveInfo own = app.getPackageManager().resolveActivity(intent, 0);
            if (own != null && !app.getPackageName().equals(own.activityInfo.packageName)) own = null;
            if (own == null && Intent.ACTION_PICK.equals(intent.getAction())
                    && (android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI.equals(intent.getData())
                    || android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE.equals(intent.getType()))) {
                // The phone's contact picker: the user picks the first contact.
                say("-> the phone's contact picker: picked " + PhoneContacts.BOOK[0][0]);
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(caller, request, Activity.RESULT_OK, new Intent().setData(PhoneContacts.picked()));
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException(ex);
                }
                return;
            }
            if (own == null) {
                // Another app's screen: the phone's camera or gallery gives a picture back (PhoneCamera); any other
                // (the system's share chooser, a browser): a phone hands it over; the host shows it.
                Intent picture = PhoneCamera.answer(app, intent);
                if (picture == null) {
                    say("-> to another app: " + intent + " " + intent.getExtras());
                    return;
                }
                say("-> camera or gallery: " + intent.getAction() + " gives " + picture.getData());
                // The user takes (or picks) the picture: a moment passes before the app has it back.
                try { Thread.sleep(800); } catch (InterruptedException ignored) { }
                tick();
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(caller, request, Activity.RESULT_OK, picture);
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException(ex);
                }
                return;
            }
            intent.setComponent(new ComponentName(app, own.activityInfo.name));
        }
        String name = intent.getComponent().getClassName();
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) remove(stack.size() - 1, false);
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().getClass().getName().equals(name)) {
                    while (stack.size() > i + 1) remove(stack.size() - 1, false);
                    if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        Entry e = stack.get(i);
                        if (e.stopped) { e.controller.restart(); e.stopped = false; }
                        e.controller.newIntent(intent).resume();
                        return;
                    }
                    remove(i, false);
                    break;
                }
            }
        }
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !below.stopped) below.controller.pause();
        Entry e = new Entry();
        e.intent = intent;
        e.caller = caller;
        e.request = request;
        try {
            e.controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException ex) {
            throw new IllegalStateException("No activity " + name, ex);
        }
        stack.add(e);
        e.controller.setup();
        if (below != null && !below.stopped) { below.controller.stop(); below.stopped = true; }
        say("-> started " + name);
        tick();
        show("start of " + e.activity().getClass().getSimpleName());
    }

    /** Takes an activity off the stack; its result goes to whoever asked for it, the one beneath comes back. */
    void remove(int index, boolean resumeBelow) {
        Entry e = stack.remove(index);
        Activity a = e.activity();
        if (!e.stopped) e.controller.pause().stop();
        e.controller.destroy();
        say("<- finished " + a.getClass().getName());
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below == null || !resumeBelow || index != stack.size()) return;
        if (below.stopped) { below.controller.restart(); below.stopped = false; }
        if (e.request >= 0 && e.caller == below.activity()) {
            ShadowActivity sa = shadowOf(a);
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(e.caller, e.request, sa.getResultCode(), sa.getResultIntent());
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
        below.controller.resume();
    }

    /** Runs what is due on the main thread and follows started and finished activities until nothing changes. */
    public void settle() {
        int quiet = 0;
        for (int round = 0; round < 200 && quiet < 4; round++) {
            tick();
            boolean changed = false;
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
                start(next.intent, asker(), next.requestCode);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().isFinishing() || stack.get(i).activity().isDestroyed()) {
                    remove(i, true);
                    changed = true;
                }
            }
            if (changed) { quiet = 0; continue; }
            // ARouter runs a route's interceptors and loads its table on its own pool, then posts the start here.
            quiet = routerWorking() ? 0 : quiet + 1;
            try { Thread.sleep(25); } catch (InterruptedException ignored) { }
        }
    }

    /**
     * Who started the next screen: the top one, or, when it is finishing, the one beneath that is not (a screen that
     * closes itself as it hands on, such as utilcode's permission screen, leaves the start to the screen it serves).
     */
    Activity asker() {
        for (int i = stack.size() - 1; i >= 0; i--) if (!stack.get(i).activity().isFinishing()) return stack.get(i).activity();
        return top();
    }

    /** A thread of ARouter's pool is at work (not idle, and not a route held at an interceptor). */
    static boolean routerWorking() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            Thread.State state = t.getState();
            if (t.getName().startsWith("ARouter task pool") && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) return true;
        }
        return false;
    }

    /** Lets ms of clock time pass on the main thread, no faster than real time, showing each new screen on the way. */
    public void waitFor(long ms) {
        settle();
        for (long done = 0; done < ms; done += 25) {
            Activity before = top();
            long start = System.nanoTime();
            fix();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(25, ms - done)));
            long left = 25 - (System.nanoTime() - start) / 1_000_000;
            if (left > 0) {
                try { Thread.sleep(left); } catch (InterruptedException ignored) { }
            }
            lastTick = System.nanoTime();
            if (busy()) settle();
            if (top() != before && done + 25 < ms) show("wait");
        }
        settle();
    }

    long lastTick;
    long lastFix = -1000;

    /** The phone's location providers: a fix in Addis Ababa from GPS and from the network each second, to whoever listens. */
    void fix() {
        if (SystemClock.elapsedRealtime() - lastFix < 1000) return;
        lastFix = SystemClock.elapsedRealtime();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location at = new Location(provider);
            at.setLatitude(9.0108);
            at.setLongitude(38.7613);
            at.setAccuracy(LocationManager.GPS_PROVIDER.equals(provider) ? 5 : 30);
            at.setTime(System.currentTimeMillis());
            at.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(at);
        }
    }

    /** Runs what is due, after moving the clock on by the real time since the last move (at most a frame). */
    void tick() {
        long now = System.nanoTime();
        long ms = Math.max(1, Math.min(16, (now - lastTick) / 1_000_000));
        lastTick = now;
        fix();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    boolean busy() {
        if (routerWorking() || shadowOf(app).peekNextStartedActivityForResult() != null) return true;
        for (Entry e : stack) if (e.activity().isFinishing() || e.activity().isDestroyed()) return true;
        return false;
    }

    /**
     * The page's part, which a phone's WebView would run: js:NAME.METHOD(ARGS) calls the object the app registered for
     * pages' scripts under NAME (the newest), as the page's script would; ARGS are JSON values, an object or array
     * passed as its JSON text.
     */
    void page(String call) throws Exception {
        int dot = call.indexOf('.'), open = call.indexOf('(');
        String name = call.substring(0, dot), method = call.substring(dot + 1, open);
        Object target = ShadowPageWebView.bridge(name);
        if (target == null) throw new IllegalArgumentException("No page bridge named " + name);
        JSONArray args = new JSONArray("[" + call.substring(open + 1, call.lastIndexOf(')')) + "]");
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(method) || m.getParameterCount() != args.length()
                    || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
            Object[] values = new Object[args.length()];
            for (int i = 0; i < values.length; i++) {
                Class<?> type = m.getParameterTypes()[i];
                values[i] = type == int.class ? args.getInt(i) : type == boolean.class ? args.getBoolean(i)
                        : args.isNull(i) ? null : args.get(i).toString();
            }
            say("[page] -> " + call);
            m.invoke(target, values);
            return;
        }
        throw new IllegalArgumentException("No page method " + name + "." + method + " with " + args.length() + " arguments");
    }

    /**
     * Applies one step: open:PATH, tap:ID (or ID#N, the N-th view of that id), tap:TEXT, type:ID=TEXT (or ID#N=TEXT),
     * hold:ID=MS, swipe:ID (or ID=left, ID=right), back, finger, qr:TEXT (the gallery's picture), wait:MS, js:NAME.METHOD(ARGS) (the page's part),
     * peer:... (the other phone).
     */
    public void step(String step) throws Exception {
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        switch (verb) {
            case "open":
                Class<?> routes = Class.forName("app.route.RouteUtils");
                routes.getMethod("route", Activity.class, String.class, android.os.Bundle.class, java.util.Map.class)
                        .invoke(null, top(), arg, null, null);
                break;
            case "tap": {
                View v = find(arg, false), at = v;
                if (v == null) throw new IllegalArgumentException("Nothing to tap: " + arg);
                // An input widget (a layout around its text field) is touched on its field, the box one types in.
                EditText field = field(v);
                if (!v.isClickable() && field != null) at = v = field;
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                // A touch presses only a view that is shown and enabled, and that has a size on the screen.
                if (!v.isEnabled() || !v.isShown()) {
                    say("not pressed, " + (v.isShown() ? "not enabled" : "not shown") + ": " + arg);
                    break;
                }
                if (v.getWidth() == 0 || v.getHeight() == 0) {
                    say("not pressed, no size: " + arg);
                    break;
                }
                // A finger on the middle of what was named, down and up: the views under it hear the touch, and
                // the one pressed clicks.
                touch(at, 0);
                break;
            }
            case "type": {
                String id = arg.substring(0, arg.indexOf('='));
                View v = find(id, true);
                // An input widget (a layout around its text field) takes the text in its field.
                if (!(v instanceof EditText)) v = field(v);
                if (!(v instanceof EditText)) throw new IllegalArgumentException("No text field: " + id);
                // into the field's text as a keyboard types it: the cursor stands after the text
                // when the field's watchers hear of it (setText would leave it at the start)
                EditText field = (EditText) v;
                field.setSelection(field.length());
                field.getText().replace(0, field.length(), arg.substring(id.length() + 1));
                break;
            }
            case "hold": {
                // Presses the view for MS of clock time and lets go where it was pressed (a long press).
                String id = arg.substring(0, arg.indexOf('='));
                View v = find(id, false);
                if (v == null) throw new IllegalArgumentException("Nothing to hold: " + id);
                touch(v, Long.parseLong(arg.substring(id.length() + 1)));
                break;
            }
            case "swipe": {
                // A finger drawn up the middle of the view, from near its bottom to near its top: a list or page scrolls
                // on to what lies below; swipe:ID=left (or =right) draws it across the middle, from near its right edge
                // to near its left (or back): a sideways pager turns to its next (or previous) page.
                String side = arg.contains("=") ? arg.substring(arg.indexOf('=') + 1) : "up";
                if (arg.contains("=")) arg = arg.substring(0, arg.indexOf('='));
                View v = find(arg, false);
                if (v == null) throw new IllegalArgumentException("Nothing to swipe: " + arg);
                float w = v.getWidth(), h = v.getHeight();
                float[] from = {w / 2f, h * 0.9f}, to = {w / 2f, h * 0.1f};
                if (side.equals("left")) { from = new float[] {w * 0.9f, h / 2f}; to = new float[] {w * 0.1f, h / 2f}; }
                else if (side.equals("right")) { from = new float[] {w * 0.1f, h / 2f}; to = new float[] {w * 0.9f, h / 2f}; }
                else if (!side.equals("up")) throw new IllegalArgumentException("Unknown step: " + step);
                long down = SystemClock.uptimeMillis();
                v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
                for (int i = 1; i <= 10; i++) {
                    v.dispatchTouchEvent(MotionEvent.obtain(down, down + 30L * i, MotionEvent.ACTION_MOVE,
                            from[0] + (to[0] - from[0]) * i / 10, from[1] + (to[1] - from[1]) * i / 10, 0));
                }
                v.dispatchTouchEvent(MotionEvent.obtain(down, down + 330, MotionEvent.ACTION_UP, to[0], to[1], 0));
                break;
            }
            case "back": {
                // The back key goes to the window in front that takes keys: an open dialog or pop-up first, else the screen.
                View front = front();
                if (front == null || front == top().getWindow().getDecorView()) {
                    top().onBackPressed();
                    break;
                }
                front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            }
            case "qr":
                // A picture of the QR code of the text in the phone's gallery, which it hands the app's next picks.
                PhoneCamera.qr = arg;
                say("-> gallery: a picture of the QR code of " + arg);
                break;
            case "finger":
                // The enrolled finger on the reader: the biometric prompt showing succeeds.
                if (!ShadowFingerprintReader.touch()) throw new IllegalArgumentException("No fingerprint prompt showing");
                break;
            case "wait":
                waitFor(Long.parseLong(arg));
                break;
            case "js":
                page(arg);
                break;
            case "peer": {
                // The other customer's phone (host.Peer, outside the app): on, send=UID:TEXT, group=GROUP_ID:TEXT, read=UID, image=UID, request=UID:MSISDN:AMOUNT, message=UID:TYPE:TITLE:EXTRA.
                String[] kv = arg.split("=", 2);
                String[] v = kv.length > 1 ? kv[1].split(":", 2) : new String[0];
                Class<?> peer = Peer.load();
                switch (kv[0]) {
                    case "on": peer.getMethod("signIn").invoke(null); break;
                    case "send": peer.getMethod("send", String.class, String.class).invoke(null, v[0], v[1]); break;
                    case "group": peer.getMethod("sendGroup", long.class, String.class).invoke(null, Long.parseLong(v[0]), v[1]); break;
                    case "read": peer.getMethod("read", String.class).invoke(null, v[0]); break;
                    case "image": peer.getMethod("sendImage", String.class).invoke(null, v[0]); break;
                    case "message": {
                        String[] w = v[1].split(":", 3);
                        peer.getMethod("sendMessage", String.class, int.class, String.class, String.class).invoke(null, v[0], Integer.parseInt(w[0]), w[1], w[2]);
                        break;
                    }
                    case "request": {
                        String[] w = v[1].split(":");
                        peer.getMethod("sendRequest", String.class, String.class, String.class).invoke(null, v[0], w[0], w[1]);
                        break;
                    }
                    default: throw new IllegalArgumentException("Unknown step: " + step);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown step: " + step);
        }
        settle();
    }

    /**
     * A finger down on the middle of the view, held for ms of clock time, and up there: through the view's window, as a
     * phone's screen hands a touch on, so that the view under the finger (or the row holding it) takes it.
     */
    void touch(View v, long ms) {
        View window = v.getRootView();
        int[] p = new int[2];
        v.getLocationInWindow(p);
        if (p[1] + v.getHeight() / 2 >= window.getHeight() || p[0] + v.getWidth() / 2 >= window.getWidth()) {
            // below the fold: the user scrolls it into sight first
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            v.getLocationInWindow(p);
            if (p[1] + v.getHeight() / 2 >= window.getHeight() || p[0] + v.getWidth() / 2 >= window.getWidth()) {
                say("not pressed, off the screen: " + (idName(v) == null ? v : idName(v)));
                return;
            }
        }
        float x = p[0] + v.getWidth() / 2f, y = p[1] + v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (ms > 0) waitFor(ms);
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The front window that takes keys (a dialog, a pop-up that takes the focus, or the top screen's); null if none. */
    View front() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = all.get(i);
            if (v == top().getWindow().getDecorView()) return v;
            // a pop-up's context is its screen: one of a screen beneath (stopped) takes no keys
            if (!v.isShown() || v.getContext() instanceof Activity && v.getContext() != top()) continue;
            if (v.getLayoutParams() instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) v.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) continue;
            return v;
        }
        return null;
    }

    /** Root views of every window showing, the top activity's first. */
    List<View> windows() {
        List<View> roots = new ArrayList<>();
        if (top() != null) roots.add(top().getWindow().getDecorView());
        // Activities beneath the top one are stopped: their windows (whose context may be a DecorContext) are not shown.
        List<View> beneath = new ArrayList<>();
        for (Entry e : stack) if (e.activity() != top()) beneath.add(e.activity().getWindow().getDecorView());
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (!roots.contains(v) && !beneath.contains(v) && v.isShown() && !(v.getContext() instanceof Activity && v.getContext() != top())) roots.add(v);
        }
        return roots;
    }

    /** The view of that id (or, unless idOnly, text) shown; KEY#N: the N-th of several such views. */
    View find(String key, boolean idOnly) {
        int nth = key.matches(".*#\\d+") ? Integer.parseInt(key.substring(key.lastIndexOf('#') + 1)) : 0;
        if (nth > 0) key = key.substring(0, key.lastIndexOf('#'));
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (nth > 0) {
                List<View> all = new ArrayList<>();
                withId(roots.get(i), id, all);
                if (all.size() >= nth) return all.get(nth - 1);
                continue;
            }
            View v = id != 0 ? roots.get(i).findViewById(id) : null;
            if (v == null && !idOnly) v = byText(roots.get(i), key);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    static void withId(View v, int id, List<View> out) {
        if (id != 0 && v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withId(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The text field an input widget (a layout around it) holds; else null. */
    static EditText field(View v) {
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            EditText found = c instanceof EditText ? (EditText) c : field(c);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown view with that text, a text field aside (a tap by text is on what a customer can press). */
    static View byText(View v, String text) {
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Prints the visible texts of the screen (activity, dialogs, pop-ups, new toasts) and writes its PNG. */
    public String show(String label) {
        StringBuilder out = new StringBuilder("== screen after " + label + ": "
                + (top() == null ? "(no activity)" : top().getClass().getName()) + "\n");
        for (View root : windows()) texts(root, out, root == windows().get(0) ? "  " : "  [window] ");
        int toasts = ShadowToast.shownToastCount();
        if (toasts > toastsSeen) {
            Toast t = ShadowToast.getLatestToast();
            String text = ShadowToast.getTextOfLatestToast();
            if (text == null && t != null && t.getView() != null) {
                StringBuilder sb = new StringBuilder();
                texts(t.getView(), sb, "");
                text = sb.toString().trim();
            }
            out.append("  [toast] ").append(text).append('\n');
            toastsSeen = toasts;
        }
        for (String script : ShadowPageWebView.takeHanded()) {
            String line = script.replaceAll("\\s+", " ");
            out.append("  [page] <- ").append(line.length() > 400 ? line.substring(0, 400) + "..." : line).append('\n');
        }
        say(out.toString().trim());
        if (shots != null && top() != null) png(label);
        return out.toString();
    }

    void texts(View v, StringBuilder out, String indent) {
        if (!v.isShown()) return;
        String id = idName(v);
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) text = "(hint) " + ((EditText) v).getHint();
            if (text.length() > 0 || id != null) out.append(indent).append(id == null ? "" : "[" + id + "] ").append(text).append('\n');
        } else if (id != null && v.isClickable()) {
            out.append(indent).append('[').append(id).append("] (").append(v.getClass().getSimpleName()).append(")\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out, indent);
        }
    }

    String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return app.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    void png(String label) {
        View decor = top().getWindow().getDecorView();
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (View other : windows()) {
            if (other == decor) continue;
            canvas.drawColor(0x66000000);
            canvas.save();
            // centred, but kept within the screen as the window manager keeps a window taller than it
            canvas.translate((w - other.getWidth()) / 2f, Math.max(0, (h - other.getHeight()) / 2f));
            other.draw(canvas);
            canvas.restore();
        }
        String name = String.format("%02d-%s-%s", ++shotNo, top().getClass().getSimpleName(), label.replaceAll("[^A-Za-z0-9_.-]", "_"));
        // a file name holds at most 255 bytes
        name = name.substring(0, Math.min(name.length(), 200)) + ".png";
        try (FileOutputStream os = new FileOutputStream(new File(shots, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        say("   png: " + new File(shots, name).getPath());
    }

    void say(String line) {
        System.out.println(line);
        log.append(line).append('\n');
    }
}
