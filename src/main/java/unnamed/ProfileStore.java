/*
 * Keeps the chosen server's id in Prefs; ProxyNodeAdapter writes it when a row is checked.
 */
package unnamed;

/**
 * The id of the server the user chose; -1 before any choice.
 */
public final class ProfileStore {

    public static long getProfileId() {
        return Prefs.getLong("profile_id", -1);
    }

    public static void setProfileId(long id) {
        Prefs.putLong("profile_id", id);
    }
}
