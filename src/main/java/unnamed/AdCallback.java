/*
 * Single-method result listener; VideoAdLoading, for example, passes 1 once its ad has closed.
 */
package unnamed;

/**
 * Told how a dialog or an ad ended: 1 done, -1 cancelled or failed.
 */
public interface AdCallback {
    void onResult(int code);
}
