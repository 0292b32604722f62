// Stand-in for the Hermes IPC library's service registry, which no registry here serves: holds
// the services registered by class.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ServiceProvider {
    public static volatile ServiceProvider instance;

    // Registered services by class
    public final Map<Class<?>, Object> services = new HashMap<>();

    public ServiceProvider() {
    }
}
