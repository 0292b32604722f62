/*
 * Gathers several small single-method callbacks into one class; its int type picks the behaviour
 * wherever an interface method has more than one choice. It restores player objects from Bundles
 * and supplies extractor arrays. It forwards a five-int check to a library helper and reads the
 * app's minSdkVersion from a Context. As an RxJava ObservableOnSubscribe, it also loads local
 * settings and queues a remote settings request before completing. Each instance serves one role,
 * so the constructor's type must match the interface the object is used through.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Map;

import net.ixvera.proxy.baby.pojo.APPSetting;

/**
 * 多类型工厂
 */
public final class MultiTypeFactory implements g_2.a, com.applovin.exoplayer2.g.e.g.a, Bundleable.Creator, ListenerSet.IterationFinishedEvent, ExtractorsFactory, io.reactivex.ObservableOnSubscribe, ContextInfoExtractor {
    /**
     * fromBundle_2 uses 0 to 4, with 2 and any unknown value sharing a branch. fromBundle uses 6
     * and 7, with every other value giving AudioAttributes. createExtractors uses 10 for AMR and
     * any other value for AC-4.
     */
    public final int type;

    public MultiTypeFactory(int type) {
        this.type = type;
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        // Example: type 1 restores through az.c, while type 5 falls to the default and restores
        // like type 2.
        switch (this.type) {
            case 0:
                return com.applovin.exoplayer2.ac.b(bundle);
            case 1:
                return com.applovin.exoplayer2.az.c(bundle);
            case 2:
            default:
                return com.applovin.exoplayer2.p.b(bundle);
            case 3:
                return com.applovin.exoplayer2.h.a.a.a_2.b(bundle);
            case 4:
                return com.applovin.exoplayer2.j.c.e.b(bundle);
        }
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Pure delegation; type plays no part here.
        return com.applovin.exoplayer2.e.f.d.f(majorVersion, id0, id1, id2, id3);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 6:
                return HeartRating.CREATOR.fromBundle(bundle);
            case 7:
                return Rating.CREATOR.fromBundle(bundle);
            default:
                return AudioAttributes.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    @Override
    public Extractor[] createExtractors() {
        switch (this.type) {
            case 9:
            default:
                return Ac4Extractor.FACTORY.createExtractors();
            case 10:
                return AmrExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.type) {
            case 10:
                return ExtractorsFactory.super.createExtractors(uri, map);
            default:
                return ExtractorsFactory.super.createExtractors(uri, map);
        }
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        // Local settings are initialised first, so values exist before the network reply reaches
        // SettingsResponseListener asynchronously.
        APPSetting.get().initLocalAppSetting();
        // The current-time query parameter makes each URL unique; together with noCache below, a
        // cached copy cannot answer.
        NetRequest.Builder requestBuilder = new NetRequest.Builder<>("https://config.example/pro/56/settings.json" + "?ts=" + System.currentTimeMillis());
        requestBuilder.retryCount = 3;
        NetOptions.Builder netBuilder = new NetOptions.Builder();
        netBuilder.noCache = true;
        requestBuilder.options = new NetOptions(netBuilder);
        NetRequest request = new NetRequest<>(requestBuilder);
        SettingsResponseListener listener = new SettingsResponseListener();
        request.responseType = 1;
        request.listener = listener;
        NetQueue.getInstance().add(request);
        // The emitter completes right after queuing, without waiting for the response, so
        // subscribers learn only that the request was sent.
        emitter.onComplete();
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices and a null
        // info both yield an empty string.
        return applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }
}
