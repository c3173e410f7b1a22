/*
 * Holds danmaku display settings around a required Config: 4 maximum lines, text size 18 and
 * padding 8 by default, while scale starts at zero.
 */
package danmaku;

import settings.Config;

import kotlin.jvm.internal.Intrinsics;

public final class DanmakuContext {
    public final Config config;
    public int maxLines;
    public float scale;
    public float textSize;
    public int padding = 8;

    public DanmakuContext(Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        this.maxLines = 4;
        this.textSize = 18.0f;
    }
}
