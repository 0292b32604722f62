// Stand-in for the player bundled in AppLovin's SDK, which no registry here serves: a media
// format restored from a Bundle; nothing here reads its values back.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class p implements g_2 {
    public static g_2 b(Bundle bundle) {
        return new p();
    }
}
