package network;

/**
 * Where the backend is. Its address is a hidden string that decodes to nothing here, so the setting
 * "live.earth.api.baseUrl" (a system property) gives it, pointing at this machine by default.
 */
public final class HandlerHolder {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private HandlerHolder() {
    }

    /** The hidden base URL when it decoded to something, else the setting. */
    public static String baseUrl(String hidden) {
        if (hidden != null && !hidden.isEmpty()) {
            return hidden;
        }
        return System.getProperty("live.earth.api.baseUrl", DEFAULT_BASE_URL);
    }

    /**
     * Where the place search is (its host is not in the code): the setting "live.earth.search.baseUrl", by default the
     * backend's address, whose replacement server also answers the place search.
     */
    public static String placeSearchUrl() {
        return System.getProperty("live.earth.search.baseUrl", baseUrl(null));
    }
}
