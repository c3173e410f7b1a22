/*
 * A singleton MusicCommand with no parameters. Use the shared INSTANCE.
 */
package famous.coroutine;

public final class StopMusicService extends MusicCommand {
    public static final StopMusicService INSTANCE = new StopMusicService();
}
