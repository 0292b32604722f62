/*
 * Singleton holding the parsed app settings: ad units, remote switches, the server list and the
 * video list. initLocalAppSetting feeds the bundled asset through apply. apply parses everything
 * into new objects, saves the servers through ProfileDao, and only then swaps all four fields and
 * resets ServerListStore. Readers use get, getUnits and getConfig. Until the first successful
 * apply they see Units and Config built from an empty JSON object, so every field holds its
 * default.
 */
package net.ixvera.proxy.baby.pojo;

import com.ssr.browser.github.database.PrivateDatabase;
import com.ssr.browser.github.database.Profile;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import net.ixvera.proxy.baby.app.AppCfg;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.NetQueue;
import unnamed.ServerListStore;

/**
 * The settings the app runs on: ad units, switches, servers and videos. The bundled
 * assets/settings.json is applied at start; a remote answer is applied the same way.
 */
public final class APPSetting {
    private static final APPSetting INSTANCE = new APPSetting();

    /**
     * Built from an empty object so getUnits never returns null before the first apply; both unit
     * strings start empty.
     */
    public Units units = new Units(new JSONObject());
    public Config config = new Config(new JSONObject());
    public ArrayList<Profile> servers = new ArrayList<>();
    public ArrayList<Video> videos = new ArrayList<>();

    public static APPSetting get() {
        return INSTANCE;
    }

    public static Units getUnits() {
        return INSTANCE.units;
    }

    public static Config getConfig() {
        return INSTANCE.config;
    }

    public void initLocalAppSetting() {
        // Needs AppCfg.context, so it must follow setHoldActivity. Any failure, whether a missing
        // asset, bad JSON or a database error, is logged and leaves the previous settings in
        // place.
        try (InputStream in = AppCfg.get().context.getAssets().open("settings.json")) {
            apply(new String(NetQueue.readAll(in), StandardCharsets.UTF_8));
        } catch (Exception e) {
            AppLogger.instance.log(e);
        }
    }

    /**
     * Parses the whole answer before anything changes, so a malformed one (JSONException) changes
     * nothing. The servers are saved and get their ids from the database.
     */
    public void apply(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        Units newUnits = new Units(root.getJSONObject("units"));
        Config newConfig = new Config(root.getJSONObject("config"));
        ArrayList<Profile> newServers = new ArrayList<>();
        JSONArray serverArray = root.getJSONArray("servers");
        for (int i = 0; i < serverArray.length(); i++) {
            JSONObject item = serverArray.getJSONObject(i);
            Profile profile = new Profile();
            // optString returns an empty name when the key is absent, which makes getDisplayName
            // fall back to host:port.
            profile.name = item.optString("name");
            // host and port are required: a server missing either throws JSONException, and the
            // whole answer is dropped before anything is saved.
            profile.host = item.getString("host");
            profile.port = item.getInt("port");
            newServers.add(profile);
        }
        ArrayList<Video> newVideos = new ArrayList<>();
        JSONArray videoArray = root.getJSONArray("videos");
        for (int i = 0; i < videoArray.length(); i++) {
            JSONObject item = videoArray.getJSONObject(i);
            newVideos.add(new Video(item.getString("title"), item.getString("url")));
        }
        // The database write comes before the field swap, so if it throws, the in-memory settings
        // stay as they were; it also fills each new Profile's id.
        PrivateDatabase.Companion.getProfileDao().replaceAll(newServers);
        units = newUnits;
        config = newConfig;
        servers = newServers;
        videos = newVideos;
        // Replaced only after all four fields hold the new values.
        ServerListStore.instance = new ServerListStore();
    }

    public static final class Units {
        public final String adNativeId;
        public final String moreUrl;

        /**
         * Missing keys become empty strings, so an empty unit id or URL here means the key was
         * absent or empty.
         */
        public Units(JSONObject json) {
            adNativeId = json.optString("ad_native_id");
            moreUrl = json.optString("more_url");
        }

        public String getAdNativeId() {
            return adNativeId;
        }

        public String getMoreUrl() {
            return moreUrl;
        }
    }

    /**
     * The remote switches. A missing one keeps the service available with ads and loading off.
     */
    public static final class Config {
        public final boolean adOptimizeBackOpen;
        public final boolean canLoading;
        public final long tsLoading;
        public final boolean adDisconnectOpen;
        public final int extraTime2;
        public final boolean nativeOpen;
        public final boolean available;

        public Config(JSONObject json) {
            adOptimizeBackOpen = json.optBoolean("ad_optimize_back_open");
            canLoading = json.optBoolean("can_loading");
            // Defaults apply when the key is absent or not a number: 2000 ms of loading and 3600 s
            // of extra time. available defaults to true, so a missing switch never brings up
            // NotAvailableDialog in MainActivity.
            tsLoading = json.optLong("ts_loading", 2000);
            adDisconnectOpen = json.optBoolean("ad_disconnect_open");
            extraTime2 = json.optInt("extra_time2", 3600);
            nativeOpen = json.optBoolean("native_open");
            available = json.optBoolean("available", true);
        }

        public boolean adOptimizeBackOpen() {
            return adOptimizeBackOpen;
        }

        public boolean canLoading() {
            return canLoading;
        }

        /**
         * Milliseconds the loading dialog stays before an ad.
         */
        public long getTsLoading() {
            return tsLoading;
        }

        public boolean adDisconnectOpen() {
            return adDisconnectOpen;
        }

        /**
         * Seconds of connection time one grant or one rewarded video gives.
         */
        public int getExtraTime2() {
            return extraTime2;
        }

        public boolean isNativeOpen() {
            return nativeOpen;
        }

        public boolean isAvailable() {
            return available;
        }
    }

    /**
     * Entry of the video list, taken from a required title and url in each videos element.
     */
    public static final class Video {
        public final String title;
        public final String url;

        public Video(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }
}
