/*
 * A two-argument block for VideoRepository.deleteCard that deletes the row with the given id
 * through the repository's brandPath DAO and finishes in one call.
 */
package app.player.task;

import app.database.migration.VideoItemDao;
import app.video.VideoRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** VideoRepository.deleteCard's block: takes the video out of the favourites table. */
public final class RemoveVideoLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final VideoRepository repository;
    public final String id;

    /**
     * The continuation is accepted but not kept; nothing here suspends.
     */
    public RemoveVideoLambda(VideoRepository repository, String id, Continuation<? super Unit> continuation) {
        this.repository = repository;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        ((VideoItemDao) repository.brandPath).deleteById(id);
        return Unit.INSTANCE;
    }
}
