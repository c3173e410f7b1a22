/*
 * A two-argument block for VideoRepository.saveCards that inserts the given VideoItem through the
 * repository's brandPath DAO and returns Unit without suspending.
 */
package app.player.task;

import app.database.migration.VideoItem;
import app.database.migration.VideoItemDao;
import app.video.VideoRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** VideoRepository.saveCards' block: keeps the video in the favourites table. */
public final class SaveVideoInfoLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final VideoRepository repository;
    public final VideoItem item;

    /**
     * The continuation is accepted but not kept, since the block does not suspend.
     */
    public SaveVideoInfoLambda(VideoRepository repository, VideoItem item, Continuation<? super Unit> continuation) {
        this.repository = repository;
        this.item = item;
    }

    /**
     * The insert runs on whichever thread invokes the block.
     */
    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        ((VideoItemDao) repository.brandPath).insert(item);
        return Unit.INSTANCE;
    }
}
