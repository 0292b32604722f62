// Stand-in for the Hermes IPC library's start-up registry, which no registry here serves: start-up
// has nothing to set up here.
package unnamed;

public final class AppInitializer {
    private AppInitializer() {
    }

    public static synchronized void initialize() {
    }
}
