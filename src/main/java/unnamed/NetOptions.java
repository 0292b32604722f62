/*
 * Options copied from a Builder into a final field. noCache defaults to false, in which case
 * NetQueue allows cached responses.
 */
package unnamed;

/**
 * How a request is sent.
 */
public final class NetOptions {
    public final boolean noCache;

    public NetOptions(Builder builder) {
        this.noCache = builder.noCache;
    }

    public static final class Builder {
        public boolean noCache;
    }
}
