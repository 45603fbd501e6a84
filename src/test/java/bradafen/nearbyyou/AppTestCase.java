package bradafen.nearbyyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import backend.BackendServer;
import bradafen.nearbyyou.ModelClass.Varify_model;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;

/** Runs the app against the backend stand-in, started once on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static BackendServer server;

    @Before
    public void startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0, Paths.get("stubs/backend/data.json"));
            System.setProperty("nearbyyou.baseurl", server.baseUrl());
        }
        new SavePref(RuntimeEnvironment.getApplication());
    }

    /** Lets the requests still under way answer in this test, not in the next one. */
    @After
    public void settle() throws InterruptedException {
        answered();
        server.failActions(0);
    }

    /** Runs the main looper until every request of the app has answered. */
    protected static void answered() throws InterruptedException {
        Dispatcher calls = ((OkHttpClient) ApiBaseUrl.getClient().callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper, where the server's replies land, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** Lets the app's own timers run for that long. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity that {@code from} started next, which must be of that type, created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends AppCompatActivity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs the phone in on the server and stores the user as the app does after the OTP. */
    protected static String signIn(String phone) throws Exception {
        RetrofitService api = ApiBaseUrl.getClient().create(RetrofitService.class);
        api.userMobileRegister(phone, "1234").execute();
        Varify_model.Varify_model_Inner user = api.userVerifyOtp(phone, server.otpFor(phone))
                .execute().body().getJSON_DATA().get(0);
        SavePref.setFirstTime(true);
        SavePref.setLoggedIn(true);
        SavePref.setUserId(user.getUser_id());
        SavePref.setUserPhone(phone);
        return user.getUser_id();
    }
}
