/*
 * Robolectric tests that drive bundled ad-mediation adapters, a factory with many roles, the
 * Hermes service binder and a hutool text finder through the calls their callers make, then check
 * the recorded callbacks or returned values. The mediation tests share one Recorder, which
 * implements every SDK callback interface involved and logs each call as a short string, so a
 * whole exchange is checked as one ordered list. idle, inherited from AppTest, sits between a
 * request and the calls that need its result.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.ads.mediation.custom.adapter.CustomMaioAdapter;
import com.google.ads.mediation.custom.adapter.CustomPangleAdapter;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Library and hosted code, called the way its caller calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallersTest extends AppTest {

    /**
     * Records what the ads SDK is told, in order.
     */
    public static final class Recorder implements InitializationCompleteCallback, MediationInterstitialListener, MediationNativeListener, MediationAdLoadCallback {
        /**
         * One list for all callback kinds keeps interstitial, native and load-callback events in
         * the order they came; the prefixes "failed", "native failed" and "failure" tell which
         * interface reported an error.
         */
        public final List<String> events = new ArrayList<>();

        public void onInitializationSucceeded() { events.add("initialized"); }
        public void onAdLoaded(MediationInterstitialAdapter adapter) { events.add("loaded"); }
        public void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError error) { events.add("failed " + error.getCode()); }
        public void onAdOpened(MediationInterstitialAdapter adapter) { events.add("opened"); }
        public void onAdClosed(MediationInterstitialAdapter adapter) { events.add("closed"); }
        public void onAdClicked(MediationInterstitialAdapter adapter) { events.add("clicked"); }
        public void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper ad) { events.add("native " + ad.getHeadline()); }
        public void onAdFailedToLoad(MediationNativeAdapter adapter, AdError error) { events.add("native failed " + error.getCode()); }
        /**
         * Assumes every success is a native ad: a rewarded success would fail this cast with
         * ClassCastException. Returning null hands the adapter no callback object back.
         */
        public Object onSuccess(Object ad) { events.add("success " + ((UnifiedNativeAdMapper) ad).getHeadline()); return null; }
        public void onFailure(AdError error) { events.add("failure " + error.getCode()); }
    }

    /**
     * The interstitial is requested, settled by idle(0) and shown. The rewarded load's failure 7,
     * the code the Adapter base gives a format that is not overridden, is listed before both
     * native results although the native requests came first, so those arrive only with the second
     * idle(0). Both native results carry the unit string as headline.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void mediationAdaptersServeInterstitialsAndNativeAds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        CustomPangleAdapter adapter = new CustomPangleAdapter();
        adapter.initialize(activity, recorder, new ArrayList<>());
        adapter.requestInterstitialAd(activity, recorder, new Bundle(), null, null);
        idle(0);
        adapter.showInterstitial();
        adapter.requestNativeAd(activity, recorder, new Bundle(), null, null);
        adapter.loadNativeAd(new MediationNativeAdConfiguration(activity), recorder);
        adapter.loadRewardedAd(new MediationRewardedAdConfiguration(), recorder);
        idle(0);
        String unit = "ca-app-pub-0000000000000000/0000000003";
        assertEquals(Arrays.asList("initialized", "loaded", "opened", "closed", "failure 7",
                "native " + unit, "success " + unit), recorder.events);
        assertEquals(5, adapter.getVersionInfo().getMicroVersion());
    }

    /**
     * With the application context instead of an Activity, the request still reports loaded, but
     * showing fails with code -1 through onAdFailedToLoad, and no opened or closed follows.
     */
    @Test
    public void interstitialShowWithoutActivityFailsWithMinusOne() {
        Recorder recorder = new Recorder();
        CustomMaioAdapter adapter = new CustomMaioAdapter();
        adapter.requestInterstitialAd(RuntimeEnvironment.getApplication(), recorder, new Bundle(), null, null);
        idle(0);
        adapter.showInterstitial();
        assertEquals(Arrays.asList("loaded", "failed -1"), recorder.events);
    }

    /**
     * The int given to MultiTypeFactory chooses what it builds or does, and one number can serve
     * several interfaces, as 0 does here for the speed, the ID3 frame test, invoke and extract.
     */
    @Test
    public void multiTypeFactoryServesEachRole() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putFloat("speed", 2f);
        // Reading 2 rather than 1, the speed ac.b falls back to, shows the value came from this
        // bundle.
        assertEquals(2f, ((com.applovin.exoplayer2.ac) new MultiTypeFactory(0).fromBundle_2(bundle)).speed, 0);
        // Roles 1, 9, 3 and 4 get the same bundle, but their stub types ignore it, so only the
        // returned type is checked.
        assertTrue(new MultiTypeFactory(1).fromBundle_2(bundle) instanceof com.applovin.exoplayer2.az);
        assertTrue(new MultiTypeFactory(9).fromBundle_2(bundle) instanceof com.applovin.exoplayer2.p);
        assertTrue(new MultiTypeFactory(3).fromBundle_2(bundle) instanceof com.applovin.exoplayer2.h.a.a.a_2);
        assertTrue(new MultiTypeFactory(4).fromBundle_2(bundle) instanceof com.applovin.exoplayer2.j.c.e);
        // Each value is rebuilt from its own toBundle, so equality shows the role restored it
        // unchanged; rated and unrated hearts go through roles 6 and 7.
        assertEquals(new HeartRating(true), new MultiTypeFactory(6).fromBundle(new HeartRating(true).toBundle()));
        assertEquals(new HeartRating(false), new MultiTypeFactory(7).fromBundle(new HeartRating(false).toBundle()));
        assertEquals(AudioAttributes.DEFAULT, new MultiTypeFactory(5).fromBundle(AudioAttributes.DEFAULT.toBundle()));
        // Tag version 3 with frame id COMM is a frame that d.f keeps.
        assertTrue(new MultiTypeFactory(0).evaluate(3, 'C', 'O', 'M', 'M'));
        assertTrue(new MultiTypeFactory(9).createExtractors()[0] instanceof Ac4Extractor);
        assertTrue(new MultiTypeFactory(10).createExtractors(Uri.EMPTY, new HashMap<>())[0] instanceof AmrExtractor);
        assertThrows(ClassCastException.class, () -> new MultiTypeFactory(0).invoke(new Object(), null));
        assertEquals("21", new MultiTypeFactory(0).extract(RuntimeEnvironment.getApplication()));
    }

    /**
     * The instance from a.a() is shared across tests, so b, c and d are cleared first and the
     * checks see only this test's two calls; the second call must not bind again, leaving one
     * connection.
     */
    @Test
    public void hermesBindsItsServiceOnce() {
        xiaofei.library.hermes.internal.a manager = xiaofei.library.hermes.internal.a.a();
        manager.b.clear();
        manager.c.clear();
        manager.d.clear();
        Context context = RuntimeEnvironment.getApplication();
        xiaofei.library.hermes.a.a(context);
        assertEquals(Boolean.TRUE, manager.c.get(xiaofei.library.hermes.HermesService.HermesService0.class));
        xiaofei.library.hermes.a.a(context);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
    }

    @Test
    public void textFinderEndIndexRules() {
        class Finder extends cn.hutool.core.text.finder.a {
            Finder(int end, boolean negative) {
                endIndex = end;
                this.negative = negative;
                d("0123456789");
            }

            public int a(int i) { return i; }

            public int e(int i) { return i; }
        }
        // For the ten-character text: end -1 or 20 both give 10, -1 with negative set gives -1,
        // and end 4 gives 10 once c() has run.
        assertEquals(10, new Finder(-1, false).b());
        assertEquals(10, new Finder(20, false).b());
        assertEquals(-1, new Finder(-1, true).b());
        Finder finder = new Finder(4, false);
        finder.c();
        assertEquals(10, finder.b());
        NullPointerException error = assertThrows(NullPointerException.class, () -> finder.d(null));
        assertEquals("Text must be not null!", error.getMessage());
    }
}
