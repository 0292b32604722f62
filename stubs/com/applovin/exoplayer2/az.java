// Stand-in for the player bundled in AppLovin's SDK, which no registry here serves: a star rating
// restored from a Bundle; nothing here reads its values back.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class az implements g_2 {
    public static g_2 c(Bundle bundle) {
        return new az();
    }
}
