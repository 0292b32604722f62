/*
 * Robolectric base class for the app tests. Before each test it installs a new default EventBus,
 * subscribes itself to type-4 settings answers and resets the static connection, ad, policy,
 * server-list and database state. The helpers start MainActivity, move the paused main-looper
 * clock forward, click views, fetch the latest dialog and fake an offline network.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.ssr.browser.github.database.PrivateDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.ixvera.proxy.baby.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app from MainActivity. The app keeps its state in statics, which outlive a test, so
 * each test starts from a fresh app.
 */
public abstract class AppTest {
    public MainActivity activity;
    /**
     * Holds the Boolean from each type-4 answer, in the order they arrive.
     */
    public final List<Object> settingsAnswers = new ArrayList<>();

    @Subscribe
    public void onEvent(UINotifyEvent event) {
        if (event.type == 4) {
            settingsAnswers.add(event.data);
        }
    }

    /**
     * Waits for the settings request on its own thread to answer with this result.
     */
    public void awaitSettingsAnswer(boolean success) throws InterruptedException {
        // Polls up to 200 times at 50 ms, about ten seconds, idling the looper on each pass so
        // that work posted to the main thread also runs.
        for (int i = 0; i < 200 && !settingsAnswers.contains(success); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertTrue(settingsAnswers.contains(success));
    }

    @Before
    public void freshApp() throws Exception {
        // Clearing EventBus's private defaultInstance makes getDefault build a new bus, which
        // drops subscribers left behind by earlier tests.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        EventBus.getDefault().register(this);
        ConnectionTimer.instance = null;
        ConnectionManager.instance.get().connected = false;
        AdHelper.fullScreen.ad = AdHelper.interstitial.ad = null;
        AdHelper.fullScreen.loading = AdHelper.interstitial.loading = AdHelper.rewardedLoading = false;
        AdHelper.rewardedAd = null;
        AdPolicy.enabled = null;
        ServerListStore.instance = null;
        // The old database is closed before a new holder is installed, so the next app start opens
        // its own database.
        PrivateDatabase.holder.get().close();
        PrivateDatabase.holder = new DatabaseHolder();
    }

    public MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return activity;
    }

    /**
     * Runs what is due, then lets ms of time pass.
     */
    public static void idle(long ms) {
        // The main looper is paused under Robolectric, so nothing posted to it runs until this is
        // called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle(0);
    }

    public View content() {
        return activity.findViewById(android.R.id.content);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes NetworkUtils.getActiveNetwork report offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
}
