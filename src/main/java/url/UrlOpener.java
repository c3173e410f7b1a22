package url;

import java.util.ArrayList;
import java.util.List;

/** Opens URLs; the interceptors registered here see them first. */
public final class UrlOpener {
    public static final UrlOpener instance = new UrlOpener();
    public final List<UrlInterceptor> interceptors = new ArrayList<>();
}
