// Stand-in for the in-house ad library's scene ad settings (scene.SceneConfig, unpublished): a plain holder.
package scene;

import app.dispatch2.AdProvider;

import handler.SceneHandler;

import units.AdUnit;

import java.util.ArrayList;

public final class SceneConfig {
    public AdUnit sceneUnit;
    public String sceneKey;
    public SceneHandler handler;
    public AdProvider provider;
    public final ArrayList<Class<?>> excludedActivities = new ArrayList<>();
    public boolean enabled;
}
