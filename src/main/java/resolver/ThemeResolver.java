package resolver;

import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;

/**
 * The default bodies of YoutubeVideoBean's members (the interface's default implementations, as the minifier named
 * them) for the beans that have no value of their own: they have none, the empty text.
 */
public final class ThemeResolver {

    private ThemeResolver() {
    }

    public static String resolveLikeCount(YoutubeVideoBean bean) {
        return "";
    }

    public static String resolveTheme(YoutubeVideoBean bean) {
        return "";
    }
}
