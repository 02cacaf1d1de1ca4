package com.telteren.schoolmasterSide;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.telteren.schoolmasterSide.app.Principal;
import com.telteren.schoolmasterSide.ui.activity.LoginActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import schoolapi.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens against the API stand-in of this JVM: log-in as the app stores it, waiting for the
 * answers on the main looper, and the records of the stand-in's data files.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    public static final String NAME = "13800000001";
    public static final String PASSWORD = "principal2016";

    protected String url;

    @Before
    public void startServer() throws Exception {
        url = ApiServer.start();
        // ButterKnife drops a click until the main looper has run; the looper's queue does not
        // outlive a test, so its static flag is set back here.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Whether a test took the server off the network. */
    private static boolean down;

    /** The server of this JVM, as ApiServer.start() keeps it. */
    private static ApiServer server() {
        return ReflectionHelpers.getStaticField(ApiServer.class, "running");
    }

    /**
     * Takes the server off the network, as a lost connection: new requests fail. A request that
     * the server is answering gets its answer first, within DELAY seconds.
     */
    protected static void networkDown(int delay) {
        down = true;
        ((HttpServer) ReflectionHelpers.getField(server(), "http")).stop(delay);
    }

    /** Puts the server back on its port. */
    @After
    public void networkBack() throws Exception {
        if (down) {
            down = false;
            server().listen(new URL(url).getPort());
        }
    }

    /**
     * Runs STEPS while the server holds back the requests that they make, until one waits for its
     * lock in the server's one dispatcher thread. With DROP the network goes down before the lock
     * is let go, so that they fail; else they are answered. The app sees neither until the main
     * looper runs.
     */
    protected static void holdRequests(boolean drop, Callable<?> steps) throws Exception {
        Thread stop = new Thread(() -> networkDown(0));
        synchronized (server()) {
            steps.call();
            waitUntil(() -> {
                for (Thread t : Thread.getAllStackTraces().keySet()) {
                    if (t.getName().startsWith("HTTP-Dispatcher") && t.getState() == Thread.State.BLOCKED) {
                        return true;
                    }
                }
                return false;
            });
            if (drop) {
                stop.start();
                // stop() has closed every connection once it waits for the dispatcher thread
                waitUntil(() -> stop.getState() == Thread.State.WAITING);
            }
        }
        if (drop) {
            stop.join();
        }
    }

    /** Logs in on the server and stores the session the way LoginActivity does. */
    protected String login() throws Exception {
        JsonObject data = call("api/app/login", "name=" + NAME + "&password=" + PASSWORD).getAsJsonObject("data");
        Principal.instance.sp.edit()
                .putString("token", data.get("token").getAsString())
                .putString("name", NAME)
                .putString("user_name", data.get("user_name").getAsString())
                .putString("org_name", data.get("org_name").getAsString())
                .commit();
        return data.get("token").getAsString();
    }

    /** Stores a token that is no longer current: the user has logged in again since. */
    protected String staleLogin() throws Exception {
        String old = login();
        login();
        Principal.instance.sp.edit().putString("token", old).commit();
        return old;
    }

    /** Each screen, opened with a token no longer current, goes back to log-in; TOAST (unless null) is shown. */
    @SafeVarargs
    protected final void staleTokenGoesBackToLogIn(String toast, Class<? extends Activity>... screens) throws Exception {
        staleTokenGoesBackToLogIn(toast, null, screens);
    }

    /** The same, each screen started with a copy of EXTRAS (null: the default intent). */
    @SafeVarargs
    protected final void staleTokenGoesBackToLogIn(String toast, Intent extras, Class<? extends Activity>... screens) throws Exception {
        for (Class<? extends Activity> type : screens) {
            staleLogin();
            Activity screen = start(type, extras == null ? null : new Intent(extras));
            waitUntil(screen::isFinishing);
            if (toast != null) {
                assertEquals(toast, ShadowToast.getTextOfLatestToast());
            }
            assertEquals(LoginActivity.class.getName(), nextStarted());
            assertEquals("", Principal.instance.sp.getString("token", ""));
        }
    }

    /** A request to the server as the app makes it: GET, or POST when a form is given. */
    protected JsonObject call(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = c.getOutputStream();
            out.write(form.getBytes(StandardCharsets.UTF_8));
            out.close();
        }
        InputStream in = c.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
    }

    /** The data files read so far, by name, parsed once: nothing writes them while the tests run. */
    private static final Map<String, JsonArray> files = new HashMap<String, JsonArray>();

    /** The records of stubs/server/data/NAME.json whose "day" lies in [from, to], in a new list. */
    protected static List<JsonObject> records(String name, int from, int to) throws Exception {
        JsonArray all = files.get(name);
        if (all == null) {
            all = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data", name + ".json")),
                    StandardCharsets.UTF_8)).getAsJsonArray();
            files.put(name, all);
        }
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement e : all) {
            JsonObject r = e.getAsJsonObject();
            if (!r.has("day") || r.get("day").getAsInt() >= from && r.get("day").getAsInt() <= to) {
                found.add(r);
            }
        }
        return found;
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for a while, for answers that change nothing visible. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The class of the next activity started by anything in the app, or null. */
    protected static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the period popup from its button, taps one of its items and sees the popup close. */
    protected static void pick(View button, int item) throws Exception {
        settle();
        button.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(item).performClick();
        assertFalse(popup.isShowing());
        settle();
    }

    /** The period popup's item for the DAYS days up to yesterday: 1, 7, 15 or 30. */
    protected static int period(int days) {
        switch (days) {
            case 1:
                return R.id.te_yesterday;
            case 7:
                return R.id.te_sevendays;
            case 15:
                return R.id.te_fifteendays;
            case 30:
                return R.id.te_month;
            default:
                throw new IllegalArgumentException("no period of " + days + " days");
        }
    }

    /** The shown fragment's view in a fragment host. */
    protected static View shown(View host) {
        ViewGroup group = (ViewGroup) host;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    /** The first fragment of the type among those of the manager, or null. */
    protected static <T extends Fragment> T fragment(FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The ring's total and its two parts, as values and as shares in per cent. */
    protected static void ring(View ring, int total, int first, int second) {
        assertEquals(total, (int) ReflectionHelpers.getField(ring, "total"));
        String[] dan = ReflectionHelpers.getField(ring, "dan");
        assertEquals("" + first, dan[0]);
        assertEquals("" + second, dan[1]);
        float[] items = ReflectionHelpers.getField(ring, "items");
        assertEquals(100f * first / total, items[0], 0.01);
        assertEquals(100f * second / total, items[1], 0.01);
    }

    /** The chart view added to the chart host CONTAINER. */
    protected static View chart(Activity activity, int container) {
        return chart(activity.getWindow().getDecorView(), container);
    }

    /** The same, in the view ROOT. */
    protected static View chart(View root, int container) {
        return ((ViewGroup) root.findViewById(container)).getChildAt(0);
    }
}
