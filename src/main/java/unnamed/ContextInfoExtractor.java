/*
 * Single-method strategy that turns a Context into one string value.
 */
package unnamed;

import android.content.Context;

/**
 * Reads one piece of information about the app from its context.
 */
public interface ContextInfoExtractor {
    String extract(Context context);
}
