// Stand-in for the remote-config service client (service.ServiceClient, unpublished): keeps its options and fetches nothing.
package service;

import options.ServiceOptions;

public final class ServiceClient {
    public final ServiceOptions options;

    public ServiceClient(ServiceOptions options) {
        this.options = options;
    }
}
