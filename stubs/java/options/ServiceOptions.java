// Stand-in for the remote-config service client's options (options.ServiceOptions, unpublished): a plain holder.
package options;

import ads.AppContextProvider;

import app.ads2.AppConfigHelper;
import app.ads5.AdapterHelper;

import request.RequestPolicy;

public final class ServiceOptions {
    public String name;
    public AppConfigHelper configHelper;
    public AppContextProvider contextProvider;
    public AdapterHelper adapterHelper;
    public RequestPolicy requestPolicy;
}
