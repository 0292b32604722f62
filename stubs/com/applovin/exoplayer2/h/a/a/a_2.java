// Stand-in for the player bundled in AppLovin's SDK, which no registry here serves: an ad group
// restored from a Bundle; nothing here reads its values back.
package com.applovin.exoplayer2.h.a.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class a_2 implements g_2 {
    public static g_2 b(Bundle bundle) {
        return new a_2();
    }
}
