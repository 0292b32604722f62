// Stand-in for the player bundled in AppLovin's SDK, which no registry here serves: an ad group
// (its position and ad count) restored from a Bundle.
package com.applovin.exoplayer2.h.a.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class a_2 implements g_2 {
    public static final String KEY_TIME_US = "time_us";
    public static final String KEY_COUNT = "count";

    public final long timeUs;
    // -1 when not yet known.
    public final int count;

    public a_2(long timeUs, int count) {
        this.timeUs = timeUs;
        this.count = count;
    }

    public static g_2 b(Bundle bundle) {
        return new a_2(bundle.getLong(KEY_TIME_US, 0L), bundle.getInt(KEY_COUNT, -1));
    }
}
