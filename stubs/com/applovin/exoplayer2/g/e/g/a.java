// Stand-in for the player bundled in AppLovin's SDK, which no registry here serves: decides which
// ID3 frames to decode, by the tag's major version and the frame id's characters.
package com.applovin.exoplayer2.g.e.g;

public interface a {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
