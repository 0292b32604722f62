// Stand-in for the player bundled in AppLovin's SDK, which no registry here serves: a media
// format (id, MIME type and bitrate) restored from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class p implements g_2 {
    public static final String KEY_ID = "id";
    public static final String KEY_MIME_TYPE = "mime_type";
    public static final String KEY_BITRATE = "bitrate";

    public final String id;
    public final String mimeType;
    // -1 when unknown.
    public final int bitrate;

    public p(String id, String mimeType, int bitrate) {
        this.id = id;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
    }

    public static g_2 b(Bundle bundle) {
        return new p(bundle.getString(KEY_ID, null), bundle.getString(KEY_MIME_TYPE, null), bundle.getInt(KEY_BITRATE, -1));
    }
}
