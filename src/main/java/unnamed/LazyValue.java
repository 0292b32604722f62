/*
 * get is synchronized, so create runs once per holder. A null result is not cached, so create runs
 * again on the next call.
 */
package unnamed;

/**
 * A value made on first use and kept.
 */
public abstract class LazyValue<T> {
    private T value;

    protected abstract T create();

    public final synchronized T get() {
        if (value == null) {
            value = create();
        }
        return value;
    }
}
