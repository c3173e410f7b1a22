// Stand-in for the remote-config service client's request policy (request.RequestPolicy, unpublished): a plain holder.
package request;

public final class RequestPolicy {
    public final int mode;

    public RequestPolicy(int mode) {
        this.mode = mode;
    }
}
