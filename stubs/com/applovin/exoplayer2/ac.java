// Stand-in for the player bundled in AppLovin's SDK, which no registry here serves: playback
// parameters restored from a Bundle, of which the speed is kept.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ac implements g_2 {
    public final float speed;

    public ac(float speed) {
        this.speed = speed;
    }

    // A missing speed gives normal playback.
    public static g_2 b(Bundle bundle) {
        return new ac(bundle.getFloat("speed", 1f));
    }
}
