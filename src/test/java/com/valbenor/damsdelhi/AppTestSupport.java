package com.valbenor.damsdelhi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valbenor.damsdelhi.activities.SplashActivity;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Api;
import stubserver.StubServer;
import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in tests against the stub API server.
 *
 * One server per JVM (per Robolectric sandbox), started on first use: the app caches its Retrofit
 * proxies for the life of the class loader, so the server's base URL must never change. Call
 * {@link #reset()} first in every test. Read the app's preferences through {@link #pref(String)}
 * (AppPreferenceManager keeps the first test's preferences object for the whole JVM).
 */
public final class AppTestSupport {

    private static StubServer server;

    private AppTestSupport() {
    }

    /** The stub server, started on first use. */
    public static synchronized StubServer server() {
        // synchronized keeps two threads from starting two servers.
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port, so always read the address from the
                // server rather than assuming one.
                server = new StubServer(0);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot start the stub server", e);
            }
        }
        return server;
    }

    /**
     * Seed data back, no stored preferences, SplashActivity pointed at the server's config, and
     * ButterKnife clicks enabled again (a click disables them all until the main looper runs the
     * re-enable it posts, which a test that ends right after a click never does). Google's
     * advertising-id service, which the sign-in screen's Facebook button looks up, is absent, as on
     * a device without Google's services.
     */
    public static void reset() {
        server().store().reset();
        // SplashActivity reads its config address from this property, so it must be set before any
        // launch.
        System.setProperty(SplashActivity.CONFIG_URL_PROPERTY, server().configUrl());
        // Clears what an earlier test saved, on the same preferences object the app keeps.
        AppPreferenceManager.getInstance(RuntimeEnvironment.getApplication()).clearAll();
        // Binding to this action now fails, so the lookup sees the service as missing.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        try {
            // The flag is a private static field of ButterKnife's listener. If the library names
            // it otherwise, reset() throws IllegalStateException.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // It is a static field, so the target object is null.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A stored preference of the app, "" if absent. */
    public static String pref(String key) {
        // "" also comes back for a key stored with an empty value, so the two cases cannot be told
        // apart.
        return AppPreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getString(key, "");
    }

    /**
     * Stores what a finished start and login leave behind for a seeded student (session token
     * "tok_seed_&lt;studentId&gt;"), for tests that begin deeper in the app.
     */
    public static void signIn(String studentId) {
        Store store = server().store();
        JsonObject student = store.student(studentId);
        JsonObject institute = store.institute(Api.str(student, "clientId"));
        JsonObject config = StubServer.config(store, server().baseUrl());
        AppPreferenceManager p = AppPreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        // Several keys differ from the config's: JSON_URL is stored as TEST_JSON_URL,
        // YouTubevideoCode as youtubeVideoCode, and YouTubeImg as youtubeThumbImg.
        p.saveString("API_URL", Api.str(config, "API_URL"));
        p.saveString("TEST_JSON_URL", Api.str(config, "JSON_URL"));
        p.saveString("youtubeVideoCode", Api.str(config, "YouTubevideoCode"));
        p.saveString("youtubeThumbImg", Api.str(config, "YouTubeImg"));
        p.saveString("requestUrl", Api.str(institute, "domain"));
        p.saveString("PUBLIC_KEY", Api.str(institute, "publicKey"));
        p.saveString("clientId", Api.str(institute, "clientId"));
        p.saveString("studentReg", Api.str(institute, "studentReg"));
        // For student "42" this stores "tok_seed_42".
        p.saveString("ACCESS_TOKEN", "tok_seed_" + studentId);
        p.saveString("STUDENT_ID", studentId);
        p.saveString("STUDENT_NAME", Api.str(student, "name"));
        p.saveString("ENROLLMENT_NO", Api.str(student, "enrollmentNo"));
        p.saveString("EMAIL", Api.str(student, "email"));
        p.saveString("MOBILE", Api.str(student, "mobile"));
        p.saveString("COURSE_ID", Api.str(student, "courseId"));
        // The course and batch names come from their own records, not from the student.
        p.saveString("COURSE_NAME", Api.str(store.course(Api.str(student, "courseId")), "courseName"));
        p.saveString("BATCH_ID", Api.str(student, "batchId"));
        p.saveString("BATCH_NAME", Api.str(store.batch(Api.str(student, "batchId")), "name"));
        p.saveString("STATUS", Api.str(student, "status"));
        p.saveString("PHOTO", Api.str(student, "photoUrl"));
    }

    /** A bought package: an order of the student that the payment service has marked paid. */
    public static void buyPackage(String studentId, String packageId) {
        Store store = server().store();
        // The order is created and marked paid directly, skipping the payment screens.
        store.markOrderPaid(store.createOrder("1001", studentId, packageId, 1).orderId);
    }

    /**
     * Starts the manifest's launcher screen from the launch intent, as Android does, and waits
     * until it has opened another screen or shows its message.
     */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // final so the anonymous condition can use it.
        final Activity launcher = build(intent);
        await("the launcher screen to open another screen or show a message", new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                View message = launcher.findViewById(R.id.tv_splash_message);
                // peekNextStartedActivity leaves the intent queued, so follow() still finds it
                // afterwards.
                return shadowOf(launcher).peekNextStartedActivity() != null || (message != null && message.isShown());
            }
        });
        return launcher;
    }

    /** {@link #launch()}, then {@link #follow(Activity)}: the screen the start ends on. */
    public static Activity startApp() {
        return follow(launch());
    }

    /** Builds each screen the last one opened, until one opens none; returns that one. */
    public static Activity follow(Activity from) {
        Activity current = from;
        // Runs posted work first, so a startActivity made from a callback is queued before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each screen is built once.
        Intent next = shadowOf(current).getNextStartedActivity();
        // The loop ends only when a screen starts none. Screens that keep opening others never
        // return.
        while (next != null) {
            current = build(next);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(current).getNextStartedActivity();
        }
        return current;
    }

    /** Creates, starts and resumes the screen an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity build(Intent intent) {
        try {
            // getComponent() is null for an intent without an explicit target, which throws
            // NullPointerException here.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(
                    intent.getComponent().getClassName(), true, AppTestSupport.class.getClassLoader());
            // setup() takes the screen through create, start, post-create and resume, then makes
            // it visible.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the main looper run the server answers (Retrofit posts them there) until the condition
     * holds; fails after 10 s.
     */
    public static void await(String what, BooleanSupplier condition) {
        // The deadline is 10 000 ms from now.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idles before each check so answers already posted are handled. The condition is
            // checked once more after the deadline passes, before failing.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                // Waits 20 ms so answers still on their way can arrive between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The dialog shown last, if it is still showing; else null. */
    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, which counts as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The message of the dialog showing last (e.g. Utils.showAlertDialog), or null; a progress dialog has none. */
    public static String dialogMessage() {
        Dialog dialog = showingDialog();
        // A progress dialog is left out, since its text is not a message to check.
        TextView message = dialog == null || dialog instanceof android.app.ProgressDialog ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The page a pager shows, once laid out. */
    public static View pageInView(ViewPager pager) {
        // Idles first so the pager has laid out its pages.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page in view is the child whose left edge equals the scroll offset. For example,
            // with 1080 px pages and scrollX 1080, it is the second page.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("No page in view");
    }

    /** The texts shown in a window, top to bottom: each shown TextView's text, or an empty field's hint. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<String>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown also checks ancestors, so a hidden subtree is skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            // Hints count only for an empty EditText; a plain TextView's hint is ignored.
            if ((text == null || text.length() == 0) && tv instanceof EditText && tv.getHint() != null) {
                text = tv.getHint();
            }
            // Blank or whitespace-only text is left out, and what is kept is trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in child order, depth first.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
