// Stand-in for the Hermes IPC library's service registry, which no registry here serves: the one
// provider that start-up creates.
package unnamed;

public class ServiceProvider {
    public static volatile ServiceProvider instance;

    public ServiceProvider() {
    }
}
