// Stand-in for the player bundled in AppLovin's SDK, which no registry here serves: playback
// parameters (speed and pitch) restored from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ac implements g_2 {
    public static final String KEY_SPEED = "speed";
    public static final String KEY_PITCH = "pitch";

    public final float speed;
    public final float pitch;

    public ac(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    // Missing keys give normal playback.
    public static g_2 b(Bundle bundle) {
        return new ac(bundle.getFloat(KEY_SPEED, 1f), bundle.getFloat(KEY_PITCH, 1f));
    }
}
