// Stand-in for the player bundled in AppLovin's SDK, which no registry here serves: an object that
// can be restored from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    // Rebuilds an object from the Bundle it was saved to.
    interface a {
        g_2 fromBundle_2(Bundle bundle);
    }
}
