/*
 * Robolectric tests of the rules the app's features depend on: settings fetched with a retry, the
 * server list, the ads switch, interstitials before result dialogs, the speed test, result
 * dialogs, rewarded video failures and the timer running out. Each test calls start() from
 * AppTest, clicks views found by id, advances time with idle, then checks the latest dialog, toast
 * or the app's singletons.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.speedylink.vpn.free.taballa.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import net.ixvera.proxy.baby.pojo.APPSetting;
import net.ixvera.proxy.baby.pojo.HandleState;
import net.ixvera.proxy.baby.ui.dialog.OptimizeResultDialog;
import net.ixvera.proxy.baby.ui.dialog.ProxyNodeDialog;
import net.ixvera.proxy.baby.ui.dialog.ResultDialog;
import net.ixvera.proxy.baby.ui.dialog.SpeedTestDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules and error paths that the app's features rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends AppTest {
    public static final String UNIT = "ca-app-pub-0000000000000000/0000000001";

    /**
     * A dialog's buttons live in its own window, not in the activity content, so click is given
     * this decor view to find them.
     */
    public static View window(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /**
     * The local server answers 500 first and 200 afterwards, so with retryCount 1 the second and
     * last try succeeds, giving two calls. A later answer whose server lacks a host must be
     * reported as false and leave the one applied server in place.
     */
    @Test
    public void remoteSettingsAreRetriedAppliedAndAMalformedAnswerChangesNothing() throws Exception {
        start();
        // An array, so the handler lambda can count calls.
        int[] calls = {0};
        // Keys are unquoted and strings single-quoted, and the test still expects this body
        // applied.
        byte[] body = "{units:{}, config:{}, servers:[{host:'one.example', port:8388}], videos:[]}".getBytes("UTF-8");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Both answers carry the same body, so only the status sets the first apart.
            exchange.sendResponseHeaders(++calls[0] == 1 ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        NetRequest.Builder<String> builder = new NetRequest.Builder<>("http://localhost:" + server.getAddress().getPort() + "/");
        builder.retryCount = 1;
        NetRequest<String> request = new NetRequest<>(builder);
        request.responseType = 1;
        request.listener = new SettingsResponseListener();
        NetQueue.getInstance().add(request);
        awaitSettingsAnswer(true);
        server.stop(0);
        assertEquals(2, calls[0]);
        // Host and port are joined: one.example with 8388 gives one.example:8388.
        assertEquals("one.example:8388", ServerListStore.instance.servers.get(0).getDisplayName());
        // Cleared so that index 0 below is the answer to the malformed settings.
        settingsAnswers.clear();
        new SettingsResponseListener().onResponse("{units:{}, config:{}, servers:[{port:1}], videos:[]}");
        assertEquals(false, settingsAnswers.get(0));
        assertEquals(1, APPSetting.get().servers.size());
    }

    /**
     * With an empty store, clicking the server button must replace ServerListStore.instance while
     * the dialog opens with no rows.
     */
    @Test
    public void emptyServerListStartsAFetch() {
        start();
        ServerListStore empty = new ServerListStore();
        empty.servers.clear();
        ServerListStore.instance = empty;
        click(content(), R.id.server);
        assertNotSame(empty, ServerListStore.instance);
        assertEquals(0, ((ProxyNodeDialog) dialog()).adapter.getItemCount());
    }

    /**
     * With the flag under "ddddd" set and AdPolicy refreshed, the loaded interstitial goes unused:
     * the optimize result still opens and closes, the server dialog hides its native slot,
     * InterstitialGate runs its callback at once and the interstitial is still ready.
     */
    @Test
    public void adsOffSkipsEveryAd() {
        start();
        Prefs.putBoolean("ddddd", true);
        AdPolicy.refresh();
        AdHelper.loadInterstitial(UNIT);
        click(content(), R.id.optimize);
        idle(5000);
        Dialog result = dialog();
        click(window(result), R.id.back);
        assertFalse(result.isShowing());
        click(content(), R.id.server);
        assertEquals(View.GONE, dialog().findViewById(R.id.ad_native).getVisibility());
        boolean[] resumed = {false};
        new InterstitialGate().open(() -> resumed[0] = true);
        assertTrue(resumed[0]);
        assertTrue(AdHelper.isInterstitialReady());
    }

    /**
     * A fresh load precedes each step because every result shown uses the ready interstitial up:
     * after optimizing, after the speed-test click, and after a disconnect, whose result carries
     * DISCONNECT.
     */
    @Test
    public void readyInterstitialComesBeforeEachResult() {
        start();
        AdHelper.loadInterstitial(UNIT);
        click(content(), R.id.optimize);
        idle(5000);
        assertFalse(AdHelper.isInterstitialReady());
        assertTrue(dialog() instanceof OptimizeResultDialog);
        AdHelper.loadInterstitial(UNIT);
        click(content(), R.id.speed_test);
        assertFalse(AdHelper.isInterstitialReady());
        assertTrue(dialog() instanceof OptimizeResultDialog);
        assertTrue(AdHelper.isLoaded());
        AdHelper.loadInterstitial(UNIT);
        idle(0);
        activity.connectFragment.finishDisconnect(true);
        assertFalse(AdHelper.isInterstitialReady());
        assertEquals(HandleState.DISCONNECT, ((ResultDialog) dialog()).state);
    }

    /**
     * The count covers every dialog shown, so a second optimize result during the next 10000 ms
     * would fail the test.
     */
    @Test
    public void speedTestBackEndsAtOnce() {
        start();
        content().findViewById(R.id.speed_test).performClick();
        SpeedTestDialog test = (SpeedTestDialog) dialog();
        test.onBackPressed();
        idle(10000);
        long results = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof OptimizeResultDialog).count();
        assertEquals(1, results);
    }

    @Test
    public void resultScreensClose() {
        start();
        offline();
        ProfileStore.setProfileId(1);
        click(content(), R.id.connect);
        ResultDialog fail = (ResultDialog) dialog();
        assertEquals(HandleState.CONNECT_FAIL, fail.state);
        click(window(fail), R.id.back_home);
        assertFalse(fail.isShowing());
        activity.connectFragment.finishDisconnect(false);
        ResultDialog disconnected = (ResultDialog) dialog();
        assertEquals(View.GONE, disconnected.findViewById(R.id.timer).getVisibility());
        click(window(disconnected), R.id.back);
        assertFalse(disconnected.isShowing());
    }

    /**
     * Offline, the video never loads: a second confirm does not restart the countdown at 9, the
     * failure toast leaves the dialog open, and cancel adds no time. A standalone
     * UnlockVideoDialog instead closes and reports -1, as cancelling one never shown also does.
     */
    @Test
    public void rewardedVideoFailures() {
        start();
        offline();
        click(content(), R.id.add_time);
        Dialog unlock = dialog();
        click(window(unlock), R.id.confirm);
        idle(1000);
        assertEquals("Loading video… 9", ((TextView) unlock.findViewById(R.id.confirm)).getText().toString());
        click(window(unlock), R.id.confirm);
        idle(1000);
        assertEquals("Loading video… 7", ((TextView) unlock.findViewById(R.id.confirm)).getText().toString());
        idle(10000);
        assertEquals("The video could not be loaded, try again later", ShadowToast.getTextOfLatestToast());
        assertTrue(unlock.isShowing());
        click(window(unlock), R.id.cancel);
        assertFalse(unlock.isShowing());
        assertEquals(0, ConnectionTimer.getInstance().remaining);
        int[] codes = {0, 0};
        UnlockVideoDialog video = new UnlockVideoDialog();
        video.callback = (AdCallback) code -> codes[0] = code;
        video.show();
        click(video.contentView, R.id.confirm);
        idle(1000);
        click(video.contentView, R.id.confirm);
        idle(1000);
        assertEquals("Loading video… 7", video.messageView.getText().toString());
        idle(11000);
        assertEquals(-1, codes[0]);
        assertFalse(video.dialogBuilder.isShowing());
        assertEquals("The video could not be loaded, try again later", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        UnlockVideoDialog cancelled = new UnlockVideoDialog();
        cancelled.callback = (AdCallback) code -> codes[1] = code;
        click(cancelled.contentView, R.id.cancel);
        assertEquals(-1, codes[1]);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Showing the rewarded ad once uses it up, so asking for time afterwards gives the
     * could-not-load message.
     */
    @Test
    public void reusedRewardedAdShowsVideoNotice() {
        start();
        AdHelper.loadRewarded(0, activity, "ca-app-pub-0000000000000000/0000000002");
        idle(0);
        AdHelper.rewardedAd.show(activity, null);
        click(content(), R.id.add_time);
        click(window(dialog()), R.id.confirm);
        assertEquals("The video could not be loaded, try again later", ((TextView) dialog().findViewById(R.id.msg)).getText().toString());
    }

    /**
     * With notifications off, the timer stops after its one unit and one second without showing
     * any dialog.
     */
    @Test
    public void timeOutWithNotificationsOffShowsNoPauseAndCloseEndsPause() {
        start();
        Prefs.putBoolean("notification", false);
        ConnectionTimer.getInstance().addTime(1);
        ConnectionTimer.getInstance().start();
        idle(1000);
        assertFalse(ConnectionTimer.getInstance().running);
        assertNull(dialog());
        PauseServiceDialog pause = new PauseServiceDialog(activity);
        pause.show();
        click(pause.contentView, R.id.close);
        assertFalse(pause.dialogBuilder.isShowing());
    }
}
