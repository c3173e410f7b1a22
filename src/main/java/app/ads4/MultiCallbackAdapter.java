/*
 * Serves several unrelated callback roles. The method called, and in accept the kind, decide which
 * one runs. accept merges a backup list, resumes a coroutine, or syncs a player's toggle buttons.
 * The loader methods treat an array of child sources as one source, using Long.MIN_VALUE to mean
 * "nothing left". onUserEarnedReward notifies a rewarded ad's handler, and subscribe flags list
 * entries whose URL is already saved.
 */
package app.ads4;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity;
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;
import com.live.earth.map.cam.street.view.databinding.WidgetPlayerControlBinding;
import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

import app.callback3.CallbackAdapter2;

import util2.Intrinsics;

import media.loader.LoadableSource;

import app.database.migration.VideoItem;

import stream.core.Emitter;
import stream.core.EmitterSource;
import stream.emitter.SimpleEmitter;
import stream.function.ValueConsumer;

/**
 * kind decides what target holds. 0 is a RewardedAdWrapper, 2 is a CallbackAdapter2, 4 is a
 * CancellableContinuation and 7 is a Reward. Loader methods need a LoadableSource array and
 * subscribe needs an DordeVikBackupActivity. A mismatch throws ClassCastException.
 */
public final class MultiCallbackAdapter implements OnUserEarnedRewardListener, ValueConsumer, EmitterSource, LoadableSource, RewardItem {
    /**
     * Only accept branches on this value; every other method relies just on the runtime type of
     * target.
     */
    public final int kind;
    public final Object target;

    public MultiCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 2:
                // Appends each incoming bean not already in spaceItems, compared with
                // List.contains and so equals, keeping the existing order. It then redraws, hides
                // the loading view and calls load again for the same type. All of this is skipped
                // while isInvalidState reports true.
                List<SpaceAndWildDataBean> list = (List) obj;
                DordeVikBackupActivity dordeVikBackupActivity = (DordeVikBackupActivity) ((CallbackAdapter2) obj2).owner;
                if (!dordeVikBackupActivity.isInvalidState()) {
                    for (SpaceAndWildDataBean spaceAndWildDataBean : list) {
                        if (!dordeVikBackupActivity.spaceItems.contains(spaceAndWildDataBean)) {
                            dordeVikBackupActivity.spaceItems.add(spaceAndWildDataBean);
                        }
                    }
                    dordeVikBackupActivity.refreshList();
                    // 8 is View.GONE.
                    dordeVikBackupActivity.binding.loadingView.setVisibility(8);
                    dordeVikBackupActivity.viewModel.load(dordeVikBackupActivity.type);
                    return;
                }
                return;
            case 4:
                // Only an active continuation is resumed, so a value arriving after cancellation
                // or completion is dropped instead of resuming it twice.
                if (((CancellableContinuation) obj2).isActive()) {
                    ((CancellableContinuation) obj2).resumeWith(obj);
                    return;
                }
                return;
            default:
                // Every kind other than 2 and 4 lands here, so target must be a
                // YouTubePlayerActivity and obj a Boolean. The main toggle is always set; the
                // control-bar toggle is set only when its binding exists.
                Boolean bool = (Boolean) obj;
                YouTubePlayerActivity youTubePlayerActivity = (YouTubePlayerActivity) obj2;
                if (!youTubePlayerActivity.isInvalidState()) {
                    youTubePlayerActivity.binding.toggleButton.setSelected(bool);
                    WidgetPlayerControlBinding widgetPlayerControlBinding = youTubePlayerActivity.controlBinding;
                    if (widgetPlayerControlBinding != null) {
                        widgetPlayerControlBinding.toggleButton.setSelected(bool);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Runs rounds until no child makes progress or none has anything left. In a round, a child
     * continues if its next position is at or before positionUs, or equals the overall minimum, so
     * the furthest-behind child always advances. Example: children at 100 and 500 with positionUs
     * 200 means only the first continues. Returns true if any round progressed.
     */
    @Override
    public final boolean continueLoading(long positionUs) {
        long nextLoadPositionUs;
        boolean continued = false;
        do {
            nextLoadPositionUs = getNextLoadPositionUs();
            // Long.MIN_VALUE from getNextLoadPositionUs means every child has nothing left to
            // load.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break;
            }
            LoadableSource[] loaders = (LoadableSource[]) this.target;
            boolean madeProgress = false;
            for (LoadableSource loader : loaders) {
                long nextLoadPositionUs2 = loader.getNextLoadPositionUs();
                if ((nextLoadPositionUs2 != Long.MIN_VALUE && nextLoadPositionUs2 <= positionUs) || nextLoadPositionUs2 == nextLoadPositionUs) {
                    madeProgress |= loader.continueLoading(positionUs);
                }
            }
            continued |= madeProgress;
            if (!madeProgress) {
                break;
            }
        } while (true);
        return continued;
    }

    @Override
    public final int getAmount() {
        return ((Reward) this.target).getAmount();
    }

    @Override
    public final long getBufferedPositionUs() {
        // Takes the minimum over children, skipping those reporting Long.MIN_VALUE. For example,
        // 3000, MIN_VALUE and 1200 give 1200. If every child is skipped or the array is empty, the
        // value stays Long.MAX_VALUE and MIN_VALUE is returned.
        long minPositionUs = Long.MAX_VALUE;
        for (LoadableSource loader : (LoadableSource[]) this.target) {
            long bufferedPositionUs = loader.getBufferedPositionUs();
            if (bufferedPositionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, bufferedPositionUs);
            }
        }
        if (minPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minPositionUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Uses the same minimum rule as getBufferedPositionUs. continueLoading relies on this
        // result to find the child that is furthest behind.
        long minPositionUs = Long.MAX_VALUE;
        for (LoadableSource loader : (LoadableSource[]) this.target) {
            long nextLoadPositionUs = loader.getNextLoadPositionUs();
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, nextLoadPositionUs);
            }
        }
        if (minPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minPositionUs;
    }

    @Override
    public final String getType() {
        return ((Reward) this.target).getType();
    }

    @Override
    public final boolean isLoading() {
        // Returns true as soon as one child is loading, and false for an empty array.
        for (LoadableSource loader : (LoadableSource[]) this.target) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the reward item and only signals the handler of the RewardedAdWrapper in target.
     * RewardedAdWrapper creates its rewardCallback with kind 0 for this call.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdWrapper) this.target).handler.onUserEarnedReward();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        // Passes the same position to every child in array order.
        for (LoadableSource loader : (LoadableSource[]) this.target) {
            loader.reevaluateBuffer(positionUs);
        }
    }

    /**
     * Reloads all saved items from liveDao, collects their URLs, then sets each spaceItems entry's
     * collected flag. hashSet.add returns false for a URL already present. So an entry is flagged
     * when its URL is saved, and also when an earlier entry had the same URL. With saved {a} and
     * list [a, b, b], the flags are true, false, true.
     */
    @Override
    public final void subscribe(Emitter emitter) {
        DordeVikBackupActivity dordeVikBackupActivity = (DordeVikBackupActivity) this.target;
        dordeVikBackupActivity.items = dordeVikBackupActivity.liveDao.getAll();
        HashSet hashSet = new HashSet();
        Iterable<VideoItem> iterable = (List<VideoItem>) dordeVikBackupActivity.items;
        for (VideoItem videoItem : iterable) {
            hashSet.add(videoItem.videoUrl);
        }
        for (YoutubeVideoBean youtubeVideoBean : (ArrayList<YoutubeVideoBean>) dordeVikBackupActivity.spaceItems) {
            youtubeVideoBean.setCollected(!hashSet.add(youtubeVideoBean.getVideoUrl()));
        }
        // The single value 1 is emitted only after every flag is set; this method does not
        // complete the emitter.
        Integer num = 1;
        ((SimpleEmitter) emitter).onNext(num);
    }

    /**
     * Fixes kind at 7 and passes reward through checkNotNullParameter before storing it.
     */
    public MultiCallbackAdapter(Reward reward) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(reward, "reward");
        this.target = reward;
    }
}
