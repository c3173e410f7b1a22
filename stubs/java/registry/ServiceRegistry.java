// Stand-in for the remote-config service registry (registry.ServiceRegistry, unpublished): holds the installed client.
package registry;

import service.ServiceClient;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public ServiceClient service;
}
