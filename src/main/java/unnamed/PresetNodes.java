package unnamed;

/**
 * Marks a node picker opened from the app's own list of servers.
 */
public final class PresetNodes {
}
