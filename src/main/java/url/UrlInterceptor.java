package url;

/** The app's own interceptor, registered in {@link UrlOpener#interceptors} at start. */
public class UrlInterceptor {
}
