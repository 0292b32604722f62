/*
 * Deferred work that InterstitialGate runs through resume, which may never be called.
 */
package unnamed;

/**
 * Work that waits behind an ad.
 */
public interface PendingTask {
    void resume();
}
