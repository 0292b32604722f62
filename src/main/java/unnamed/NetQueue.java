/*
 * Sends plain HTTP GETs for NetRequest on one background thread, so requests run in the order
 * added. run retries failed attempts, converts the body according to responseType, and posts
 * onResponse or onFailure through a main-looper Handler. get opens the connection with 10-second
 * timeouts and treats any status but 200 as an IOException, and readAll drains the stream.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests one at a time off the main thread and reports each result on the main thread.
 */
public final class NetQueue {
    private static NetQueue instance;

    /**
     * Single thread, so one slow request delays every later one.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized NetQueue getInstance() {
        if (instance == null) {
            instance = new NetQueue();
        }
        return instance;
    }

    public void add(NetRequest request) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                NetQueue.this.run(request);
            }
        });
    }

    /**
     * Tries once, then retryCount more times; only the last error is reported.
     */
    @SuppressWarnings("unchecked")
    public void run(NetRequest request) {
        IOException error = null;
        // attempt runs from 0 to retryCount, so retryCount 2 means up to three tries, with no
        // pause between them.
        for (int attempt = 0; attempt <= request.retryCount; attempt++) {
            try {
                byte[] body = get(request);
                // The conversion is chosen at runtime, so the listener's type must match. Use
                // String when responseType is 1 and byte[] otherwise, or onResponse fails with a
                // ClassCastException.
                Object result = request.responseType == 1 ? new String(body, StandardCharsets.UTF_8) : body;
                mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        request.listener.onResponse(result);
                    }
                });
                return;
            } catch (IOException e) {
                error = e;
            }
        }
        IOException failure = error;
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                request.listener.onFailure(failure);
            }
        });
    }

    public static byte[] get(NetRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // noCache both turns off the connection cache and sends Cache-Control: no-cache.
            connection.setUseCaches(!request.options.noCache);
            if (request.options.noCache) {
                connection.setRequestProperty("Cache-Control", "no-cache");
            }
            int code = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes and unfollowed redirects,
            // counts as a failed attempt and is retried.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + request.url);
            }
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            }
        } finally {
            // Runs in finally, so the connection is released on success and on every failure path.
            connection.disconnect();
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads in 8 KB chunks until read returns -1 at the end of the stream.
        for (int count; (count = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
