// Stand-in for the player bundled in AppLovin's SDK, which no registry here serves: a track
// selection (group and track index) restored from a Bundle.
package com.applovin.exoplayer2.j.c;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class e implements g_2 {
    public static final String KEY_GROUP_INDEX = "group_index";
    public static final String KEY_TRACK_INDEX = "track_index";

    public final int groupIndex;
    public final int trackIndex;

    public e(int groupIndex, int trackIndex) {
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    // Missing keys select nothing.
    public static g_2 b(Bundle bundle) {
        return new e(bundle.getInt(KEY_GROUP_INDEX, -1), bundle.getInt(KEY_TRACK_INDEX, -1));
    }
}
