// Stand-in for the player bundled in AppLovin's SDK, which no registry here serves: the MP3
// extractor's ID3 frame predicate. ExoPlayer's own (Mp3Extractor.REQUIRED_ID3_FRAME_PREDICATE)
// is private, so it is written out here.
package com.applovin.exoplayer2.e.f;

public final class d {
    private d() {
    }

    // Keeps COMM (comments) and MLLT (seek table) frames; ID3v2.2 ids have only three characters.
    public static boolean f(int majorVersion, int id0, int id1, int id2, int id3) {
        boolean comm = id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2);
        boolean mllt = id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2);
        return comm || mllt;
    }
}
