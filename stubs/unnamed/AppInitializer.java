// Stand-in for the Hermes IPC library's start-up registry, which no registry here serves:
// remembers that start-up ran.
package unnamed;

public final class AppInitializer {
    public static boolean initialized;

    private AppInitializer() {
    }

    // Marks start-up done; later calls change nothing.
    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
    }
}
