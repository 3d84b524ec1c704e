package com.dalvevan.sportscontest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvevan.sportscontest.http.ApiServices;
import com.dalvevan.sportscontest.stub.StubServer;
import com.dalvevan.sportscontest.ui.LoginActivity;
import com.dalvevan.sportscontest.ui.MainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Base of the app's tests: the stub server runs once per JVM; the app's callbacks arrive on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    @BeforeClass
    public static void startServer() {
        // Runs before every test class. Test classes call StubServer.start() again just to reach
        // the server, so the call must return the running one rather than start another.
        StubServer.start();
    }

    /** External storage stays in one place for the whole run, as on a device: the app keeps paths into it in static fields. */
    @Before
    public void oneExternalStorage() throws java.io.IOException {
        // createDirectories succeeds when the folder already exists, so every test gets the same
        // path.
        ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Files.createDirectories(
                java.nio.file.Paths.get(System.getProperty("java.io.tmpdir"), "external-storage")));
    }

    /** Runs what the main looper still holds, e.g. ButterKnife's re-enabling of clicks after a tap, before the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers come back on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // 10_000_000_000 ns is 10 s. nanoTime is used because it cannot jump like the wall clock.
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            // Idles before checking, so answers already posted to the main looper count. Checks
            // before the deadline, so a condition met at the last moment still passes.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("timed out waiting on the app");
            try {
                // The pause lets the network threads move on; that is about 500 polls in 10 s.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no request of the app's is under way and its answers have reached the app. */
    public static void waitForRequests() {
        // A count of 0 also holds before a request has been enqueued, so the request must already
        // be under way when this is called.
        waitFor(() -> OkHttpUtils.client().dispatcher().runningCallsCount() == 0);
        // A call leaves the dispatcher before its callback posted to the main looper has run; this
        // idle delivers that callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a toast with this text. */
    public static void waitForToast(String text) {
        // Only the latest toast is compared, so an expected toast followed by another one is
        // missed.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity starts another one and returns that intent. */
    public static Intent waitForStarted(Activity from) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the array keeps it for the
        // caller.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            // The intent needs an explicit component; an implicit one has no class name and fails
            // here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs the activity through create, start, resume and visible, as a launch on
            // a device does.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in as the seeded user (13800000000) through the login screen and opens the main screen it starts. */
    public static MainActivity logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phone_edit)).setText("13800000000");
        ((TextView) login.findViewById(R.id.pass_edit)).setText("123456");
        ((CheckBox) login.findViewById(R.id.agent_checkbox)).setChecked(true);
        // All three fields are filled before the tap. The login screen must then start a
        // MainActivity, or the cast in launch fails.
        login.findViewById(R.id.login_tv).performClick();
        return launch(waitForStarted(login));
    }

    /** Logs in through the app's own call and tells whether the server accepted it. */
    public static boolean logsIn(String phone, String password) {
        // A null entry means no answer yet; whichever callback runs first ends the wait.
        Boolean[] result = new Boolean[1];
        ApiServices.doLogin(phone, password, new ApiServices.onNetListener() {
            @Override
            public void onSuccess(Object o) {
                result[0] = true;
            }

            @Override
            public void onFailed(String msg) {
                result[0] = false;
            }
        });
        waitFor(() -> result[0] != null);
        // Unboxed here, which is safe only because waitFor returned after an answer was stored.
        return result[0];
    }
}
