// Stand-in for the player bundled in AppLovin's SDK, which no registry here serves: a star rating
// restored from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class az implements g_2 {
    public static final String KEY_MAX_STARS = "max_stars";
    public static final String KEY_STARS = "stars";

    public final int maxStars;
    // -1 when not rated.
    public final float stars;

    public az(int maxStars, float stars) {
        this.maxStars = maxStars;
        this.stars = stars;
    }

    // Missing keys give an unrated five-star scale.
    public static g_2 c(Bundle bundle) {
        return new az(bundle.getInt(KEY_MAX_STARS, 5), bundle.getFloat(KEY_STARS, -1f));
    }
}
