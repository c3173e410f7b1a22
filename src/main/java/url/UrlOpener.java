package url;

import java.util.ArrayList;
import java.util.List;

/** Opens URLs; the interceptors registered here see them first. */
public final class UrlOpener {
    public static final UrlOpener instance = new UrlOpener();
    public final List<UrlInterceptor> interceptors = new ArrayList<>();

    /** Hands text to every registered interceptor (the network client passes each reply it has read). */
    public static void open(String text) {
        for (UrlInterceptor interceptor : instance.interceptors) {
            interceptor.intercept(text);
        }
    }
}
