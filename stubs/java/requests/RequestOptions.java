// Stand-in for the in-house ad library's request options (requests.RequestOptions, unpublished): a plain holder; no request is ever sent.
package requests;

public final class RequestOptions {
    public String userAgent;
    public long timeoutMillis;
    public String cacheKey;
    public String header;
    public String token;
    public boolean useCache;
    public int maxRetries;
    public int maxCache;
}
