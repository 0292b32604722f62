package com.ssr.browser.github.database;

/**
 * One server of the list, as stored in the profile table.
 */
public final class Profile {
    public long id;
    public String name;
    public String host;
    public int port;

    public String getDisplayName() {
        return name == null || name.isEmpty() ? host + ":" + port : name;
    }
}
