/*
 * Process-wide countdown of connection seconds, driven by a main-looper Handler that reposts this
 * Runnable each second. addTime only changes the count; start begins ticking and stop removes
 * pending posts. When run reaches zero, it stops, calls onFinish on each listener, and then calls
 * ConnectionManager.disconnect, which calls stop once more.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The connection time left, in seconds. While started it ticks once a second; at zero it stops,
 * tells the listeners and disconnects.
 */
public final class ConnectionTimer implements Runnable {
    public static ConnectionTimer instance;

    /**
     * Copy-on-write, so a listener may add or remove listeners while being notified.
     */
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long remaining;
    public boolean running;

    public interface Listener {
        /**
         * timer is the time left as HH:MM:SS.
         */
        void onTick(String timer);

        void onFinish();
    }

    public static synchronized ConnectionTimer getInstance() {
        if (instance == null) {
            instance = new ConnectionTimer();
        }
        return instance;
    }

    public void addTime(long seconds) {
        remaining += seconds;
    }

    /**
     * The listeners hear the time left at once, then every second.
     */
    public void start() {
        // A second start would post a second runnable and make the count drop twice a second.
        if (running) {
            return;
        }
        running = true;
        tick();
        handler.postDelayed(this, 1000);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Clamped at 0 so the count never goes negative. With 1 s left it becomes 0, and the timer
        // ends on this run without another onTick.
        remaining = Math.max(0, remaining - 1);
        if (remaining > 0) {
            tick();
            handler.postDelayed(this, 1000);
            return;
        }
        stop();
        for (Listener listener : listeners) {
            listener.onFinish();
        }
        ConnectionManager.Companion.getInstance().disconnect();
    }

    public void tick() {
        // For example, 3725 s formats as 01:02:05.
        String text = String.format(Locale.US, "%02d:%02d:%02d", remaining / 3600, remaining / 60 % 60, remaining % 60);
        for (Listener listener : listeners) {
            listener.onTick(text);
        }
    }
}
