package app.geo.item;

import app.div.binding.DivBaseBinder;

import androidx.collection.LruCache;

import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;

import task.BackgroundTask;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Wraps another algorithm and caches its results per zoom level.
 *
 * Several threads may call getRangesForFraction() at the same time.
 */

public final class CachingClusterAlgorithm extends DivBaseBinder {
    public final DivBaseBinder delegate;
    public final LruCache cache;
    public final ReentrantReadWriteLock lock;
    public final ExecutorService executor;

    public CachingClusterAlgorithm(GridClusterAlgorithm algorithm) {
        super(12);
        this.cache = new LruCache(5);
        this.lock = new ReentrantReadWriteLock();
        this.delegate = algorithm;
        this.executor = Executors.newCachedThreadPool();
    }

    @Override
    public boolean handleCamData(WorldCamDataBean item) {
        boolean modified = this.delegate.handleCamData(item);
        // on data set change, clear cache.
        if (modified) {
            this.cache.evictAll();
        }
        return modified;
    }

    @Override
    public Set getRangesForFraction(float zoomFraction) {
        int zoom = (int) zoomFraction;
        Set currentClusters = this.getOrComputeClusters(zoom);

        // Compute the neighbouring zoom levels in the background.
        int upperLevel = zoom + 1;
        if (this.cache.get(upperLevel) == null) {
            this.executor.execute(new BackgroundTask(upperLevel, 1, this));
        }
        int lowerLevel = zoom - 1;
        if (this.cache.get(lowerLevel) == null) {
            this.executor.execute(new BackgroundTask(lowerLevel, 1, this));
        }

        return currentClusters;
    }

    @Override
    public int getLayoutIndex() {
        return this.delegate.getLayoutIndex();
    }

    public Set getOrComputeClusters(int zoom) {
        Set lastResults;
        // get cluster list from cache or calculate it and cache.
        this.lock.readLock().lock();
        lastResults = (Set) this.cache.get(zoom);
        this.lock.readLock().unlock();
        if (lastResults == null) {
            this.lock.writeLock().lock();
            // check again while holding the write lock
            lastResults = (Set) this.cache.get(zoom);
            if (lastResults == null) {
                lastResults = this.delegate.getRangesForFraction(zoom);

                this.cache.put(zoom, lastResults);
            }
            this.lock.writeLock().unlock();
        }
        return lastResults;
    }
}
