/*
 * End-to-end Robolectric tests that drive the app from MainActivity. They cover startup, the node
 * picker, connecting and disconnecting, the speed test, network fix, reward unlocks, settings and
 * failed ads. Each test starts from AppTest's fresh static state. It moves the paused looper
 * forward with idle so that timed steps finish, then checks the text, dialogs and stored flags.
 */
package unnamed;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.speedylink.vpn.free.taballa.R;
import com.suke.widget.SwitchButton;

import net.ixvera.proxy.baby.pojo.APPSetting;
import net.ixvera.proxy.baby.pojo.HandleState;
import net.ixvera.proxy.baby.ui.VideoAdLoading;
import net.ixvera.proxy.baby.ui.dialog.LoadingDialog;
import net.ixvera.proxy.baby.ui.dialog.NetworkFixDialog;
import net.ixvera.proxy.baby.ui.dialog.OptimizeResultDialog;
import net.ixvera.proxy.baby.ui.dialog.ProxyNodeDialog;
import net.ixvera.proxy.baby.ui.dialog.ResultDialog;
import net.ixvera.proxy.baby.ui.dialog.SpeedTestDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest extends AppTest {
    @Test
    public void startOpensMainScreenWithBundledServersAndQueuesRemoteSettings() throws Exception {
        start();
        assertEquals("Not connected", ((TextView) activity.findViewById(R.id.state)).getText().toString());
        // The two servers come from the bundled settings applied at startup, before any remote
        // answer has arrived.
        assertEquals(2, APPSetting.get().servers.size());
        assertEquals("us-tx.vpn.example", com.ssr.browser.github.database.PrivateDatabase.Companion.getProfileDao().getById(2).host);
        // The remote request is expected to fail here, so the test waits for the false answer from
        // SettingsResponseListener.
        awaitSettingsAnswer(false);
    }

    @Test
    public void nodePickerChoosesServers() {
        start();
        click(content(), R.id.server);
        ProxyNodeDialog picker = (ProxyNodeDialog) dialog();
        RecyclerView list = picker.findViewById(R.id.profile_list);
        // Measuring and laying out the RecyclerView by hand makes it create row views, so
        // getChildAt can return them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Opening the picker has already chosen server 1; clicking the second row's container
        // stores id 2 through setChecked.
        assertEquals(1, ProfileStore.getProfileId());
        list.getChildAt(1).findViewById(R.id.parent_container).performClick();
        assertEquals(2, ProfileStore.getProfileId());
        // R.id.checker is a view of the dialog itself, separate from the rows' checker_child.
        click(picker.getWindow().getDecorView(), R.id.checker);
        assertTrue(Prefs.getBoolean("smart:clicked", false));
        assertTrue(picker.adNativeView.getChildCount() > 0);
        click(picker.getWindow().getDecorView(), R.id.back);
        assertFalse(picker.isShowing());
    }

    @Test
    public void connectShowsSuccessResult() {
        ResultDialog result = connected();
        assertEquals(HandleState.CONNECT_SUCCESS, result.state);
        assertEquals("Connected", ((TextView) result.findViewById(R.id.msg)).getText().toString());
        assertEquals("United States - New York", ((TextView) result.findViewById(R.id.country)).getText().toString());
        // One second after connecting, the countdown shows 7200 minus 1 seconds: 01:59:59.
        idle(1000);
        assertEquals("01:59:59", result.timerText.getText().toString());
        // Two rows means the applied settings hold two videos, since VideoListHelper adds one row
        // for each.
        assertEquals(2, ((ViewGroup) result.findViewById(R.id.video_list)).getChildCount());
        click(result.rootView, R.id.review);
        assertTrue(Prefs.getBoolean("rate_us", false));
        assertEquals(View.GONE, result.findViewById(R.id.review).getVisibility());
        // Type 6 reports a disconnect, and the result dialog closes on it.
        EventBus.getDefault().post(new UINotifyEvent(6, null));
        assertFalse(result.isShowing());
    }

    /**
     * Chooses the first server, connects and waits out the loading screen.
     */
    public ResultDialog connected() {
        start();
        // Storing id 1 first gives connect a chosen server; without one, the flow fails as in
        // connectWithoutChosenServerFails.
        ProfileStore.setProfileId(1);
        click(content(), R.id.connect);
        idle(3000);
        return (ResultDialog) dialog();
    }

    @Test
    public void connectWithoutChosenServerFails() {
        start();
        // Nothing has chosen a server since the fresh start, so the result dialog comes up in the
        // failed state with no loading wait.
        click(content(), R.id.connect);
        ResultDialog result = (ResultDialog) dialog();
        assertEquals(HandleState.CONNECT_FAIL, result.state);
        click(result.getWindow().getDecorView(), R.id.change_server);
        assertFalse(result.isShowing());
        assertTrue(dialog() instanceof ProxyNodeDialog);
    }

    @Test
    public void disconnectEndsInDisconnectResult() {
        start();
        ProfileStore.setProfileId(1);
        // Connecting directly through ConnectionManager makes the connect button act as
        // disconnect.
        assertTrue(ConnectionManager.Companion.getInstance().connect());
        click(content(), R.id.connect);
        // One second in, the loading dialog is still showing; after three seconds in all, the
        // result dialog has replaced it.
        idle(1000);
        assertTrue(dialog() instanceof LoadingDialog);
        idle(2000);
        ResultDialog result = (ResultDialog) dialog();
        assertEquals(HandleState.DISCONNECT, result.state);
        assertEquals("Disconnected", ((TextView) result.findViewById(R.id.msg)).getText().toString());
        assertFalse(ConnectionManager.Companion.getInstance().isConnected());
    }

    @Test
    public void speedTestRunsNeedleThenShowsResult() {
        start();
        // The needle animation runs the clock on as it plays, so it plays out in one idle().
        content().findViewById(R.id.speed_test).performClick();
        SpeedTestDialog test = (SpeedTestDialog) dialog();
        // The speed is stored when the dialog opens, between 3 and 20, and the needle must stop on
        // that same value.
        int speed = Prefs.preferences().getInt("speed", -1);
        assertTrue(speed >= 3 && speed <= 20);
        idle(0);
        assertTrue(test.messageView.getText().toString().startsWith("Network test ."));
        // speedometer.n is sweep / b(1), set in SpeedUpdateListener, so it matches the stored
        // speed to within 0.01.
        assertEquals(speed, test.speedometer.n, 0.01);
        assertTrue(dialog() instanceof OptimizeResultDialog);
    }

    @Test
    public void networkFixShowsResultAndBackClosesIt() {
        start();
        click(content(), R.id.network_fix);
        NetworkFixDialog fix = (NetworkFixDialog) dialog();
        // The fix text gains dots as time passes: one second in it reads two dots, and five
        // seconds in the result dialog replaces it.
        idle(1000);
        assertEquals("..", fix.messageView.getText().toString());
        idle(4000);
        OptimizeResultDialog result = (OptimizeResultDialog) dialog();
        assertEquals("Network fix", ((TextView) result.findViewById(R.id.title)).getText().toString());
        // This idle lets the result dialog's interstitial finish loading before back is pressed.
        idle(0);
        assertTrue(AdHelper.isInterstitialReady());
        // Back shows LoadingDialog first; two seconds later the interstitial has been used and the
        // result dialog is gone.
        click(result.getWindow().getDecorView(), R.id.back);
        assertTrue(dialog() instanceof LoadingDialog);
        idle(2000);
        assertFalse(result.isShowing());
        assertFalse(AdHelper.isInterstitialReady());
    }

    @Test
    public void addTimeRewardAddsHours() {
        start();
        click(content(), R.id.add_time);
        Dialog unlock = dialog();
        assertTrue(((TextView) unlock.findViewById(R.id.msg)).getText().toString().contains("+2 hours"));
        // Confirming and then waiting two seconds grants the extra time, so the timer holds 7200
        // seconds.
        click(unlock.getWindow().getDecorView(), R.id.confirm);
        idle(2000);
        assertEquals(7200, ConnectionTimer.getInstance().remaining);
        assertFalse(unlock.isShowing());
    }

    @Test
    public void videoRowOpensVideoAfterReward() {
        ResultDialog result = connected();
        click(result.rootView, R.id.more);
        // More opens the settings' link to more videos at once, with no reward step.
        assertEquals("https://videos.example/more", shadowOf(activity).getNextStartedActivity().getDataString());
        ((ViewGroup) result.findViewById(R.id.video_list)).getChildAt(0).performClick();
        // The first video row opened UnlockVideoDialog; confirming ends it with 1, so
        // VideoItemClickListener starts that row's URL.
        click(dialog().getWindow().getDecorView(), R.id.confirm);
        idle(2000);
        assertEquals("https://videos.example/vpn-privacy", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void timeOutOffersReconnectBehindInterstitial() {
        ResultDialog result = connected();
        // The host's frames stretch each second a little, so the two hours take a while longer.
        for (int s = 0; s < 7500 && ConnectionManager.Companion.getInstance().isConnected(); s++) {
            idle(1000);
        }
        assertFalse(result.isShowing());
        assertFalse(ConnectionManager.Companion.getInstance().isConnected());
        Dialog pause = dialog();
        assertTrue(pause.isShowing());
        // Reconnect dismisses the pause dialog and, through InterstitialGate, connects again, so
        // the timer restarts at 7200 seconds.
        click(pause.getWindow().getDecorView(), R.id.reconnect);
        assertFalse(pause.isShowing());
        assertTrue(ConnectionManager.Companion.getInstance().isConnected());
        assertEquals(7200, ConnectionTimer.getInstance().remaining);
    }

    @Test
    public void settingsStoreSwitchTurnAdsOffAndOpenPolicy() {
        start();
        click(content(), R.id.settings);
        View settings = content();
        ((SwitchButton) settings.findViewById(R.id.pause_dialog_switch)).toggle();
        // This idle lets the switch change be saved under "notification".
        idle(1000);
        assertFalse(Prefs.getBoolean("notification", true));
        TextView version = settings.findViewById(R.id.version);
        assertEquals("Version 1.0.0", version.getText().toString());
        // Fifteen taps on the version text turn ads off through AdPolicy.
        for (int i = 0; i < 15; i++) {
            version.performClick();
        }
        assertFalse(AdPolicy.adsEnabled());
        click(settings, R.id.terms1);
        Dialog terms = dialog();
        assertEquals("Terms of service", ((TextView) terms.findViewById(com.facebook.R.id.action_bar_title)).getText().toString());
        assertEquals("file:///android_asset/privacy/index.html", shadowOf((WebView) terms.findViewById(R.id.page)).getLastLoadedUrl());
        click(terms.getWindow().getDecorView(), R.id.btn_setting_back);
        assertFalse(terms.isShowing());
        click(settings, R.id.back);
        assertNotNull(content().findViewById(R.id.state));
    }

    @Test
    public void unavailableServiceOffersExit() throws Exception {
        start();
        String settings = new String(NetQueue.readAll(activity.getAssets().open("settings.json")), "UTF-8");
        // The bundled settings, with available changed to false, go straight to the listener,
        // which applies them and brings up the exit dialog.
        new SettingsResponseListener().onResponse(settings.replace("\"available\": true", "\"available\": false"));
        click(dialog().getWindow().getDecorView(), R.id.exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedAdShowsNoticeWhoseButtonRetries() {
        start();
        AdHelper.loadInterstitial("ca-app-pub-0000000000000000/0000000001");
        idle(0);
        // The loaded interstitial is shown outside the gate first; the gate then shows its failure
        // notice and does not resume the task.
        AdHelper.interstitial.ad.show(activity);
        boolean[] resumed = {false};
        new InterstitialGate().open(() -> resumed[0] = true);
        Dialog notice = dialog();
        assertEquals("The ad could not be shown", ((TextView) notice.findViewById(R.id.msg)).getText().toString());
        // Retry closes the notice without resuming and toasts that the ad is still loading.
        click(notice.getWindow().getDecorView(), R.id.retry);
        assertFalse(notice.isShowing());
        assertFalse(resumed[0]);
        assertEquals("The ad is still loading, try again shortly", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoAdLoadingShowsLoadedAdThenReportsOne() {
        start();
        AdHelper.load("ca-app-pub-0000000000000000/0000000000");
        idle(0);
        int[] result = {0};
        VideoAdLoading loading = new VideoAdLoading(activity, "Connecting", code -> result[0] = code);
        loading.show();
        idle(600);
        assertEquals("Connecting .", loading.textView.getText().toString());
        // By 3.6 seconds the loading screen has shown the loaded ad, reported 1 and closed, which
        // leaves AdHelper with no loaded ad.
        idle(3000);
        assertEquals(1, result[0]);
        assertFalse(loading.isShowing());
        assertFalse(AdHelper.isLoaded());
    }
}
