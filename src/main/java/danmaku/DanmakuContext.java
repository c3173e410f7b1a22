package danmaku;

import settings.Config;

import util2.Checks;

public final class DanmakuContext {
    public final Config config;
    public int maxLines;
    public float scale;
    public float textSize;
    public int padding = 8;

    public DanmakuContext(Config config) {
        Checks.requireParam(config, "config");
        this.config = config;
        this.maxLines = 4;
        this.textSize = 18.0f;
    }
}
