/*
 * Request data built from a Builder. The caller sets responseType and listener afterwards.
 */
package unnamed;

/**
 * One GET request for NetQueue. responseType 1 hands the body to the listener as text, any other
 * value as bytes.
 */
public final class NetRequest<T> {
    public final String url;
    public final int retryCount;
    public final NetOptions options;
    public int responseType;
    public Listener<T> listener;

    public NetRequest(Builder<T> builder) {
        this.url = builder.url;
        this.retryCount = builder.retryCount;
        // A missing options object becomes the defaults, so NetQueue can read options.noCache
        // without a null check.
        this.options = builder.options != null ? builder.options : new NetOptions(new NetOptions.Builder());
    }

    public interface Listener<T> {
        void onResponse(T body);

        void onFailure(Exception error);
    }

    public static final class Builder<T> {
        public final String url;
        /**
         * Extra tries after the first; the default of 0 means a single attempt.
         */
        public int retryCount;
        public NetOptions options;

        public Builder(String url) {
            this.url = url;
        }
    }
}
