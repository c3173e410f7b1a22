// Stand-in for the in-house ad library's scene ad handler (handler.SceneHandler, unpublished; R8-merged, picked by type): shows nothing.
package handler;

public final class SceneHandler {
    public final int type;

    public SceneHandler(int type) {
        this.type = type;
    }
}
