// Stand-in for the danmaku engine's layer type (cache.ItemBucket, not served): a layer of items that the controller's reset clears.
package cache;

public interface ItemBucket {
    void clear();
}
