/*
 * Copies APPSetting's servers when built; later settings reach it only when instance is replaced.
 */
package unnamed;

import com.ssr.browser.github.database.Profile;

import java.util.ArrayList;

import net.ixvera.proxy.baby.pojo.APPSetting;

/**
 * The servers the node picker lists, taken from the settings last applied.
 */
public final class ServerListStore {
    public static ServerListStore instance;

    public ArrayList<Profile> servers;

    public ServerListStore() {
        // The list is copied, so changes made here leave APPSetting's list untouched.
        this.servers = new ArrayList<>(APPSetting.get().servers);
    }
}
