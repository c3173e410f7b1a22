// Stand-in for the danmaku engine's item (items.DanmakuItem, not served): what the controller (danmaku.DanmakuView2) takes; the app's comments.Comment is one.
package items;

public class DanmakuItem {
}
