/*
 * Shares one YouTube player view, held in static fields, across screens. It moves the view between
 * containers and rebinds control-panel callbacks for each kind of stream. getInstance records the
 * stream type and data. The first call builds the player view and registers a PlayerInitListener;
 * later calls go to bindControls. bindControls updates the panel, installs click callbacks that
 * log events or start activities, reattaches the view into the host activity's container and loads
 * the video. registerActivity hooks the instance to one activity's lifecycle through a weak
 * reference, so resume, stop and destroy reattach, pause or detach the player.
 */
package com.live.earth.map.cam.street.view.utils.forYoutube;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.MyLocationActivity;
import com.live.earth.map.cam.street.view.activity.StreetViewActivity;
import com.live.earth.map.cam.street.view.activity.YouTubePlayerActivity;
import com.live.earth.map.cam.street.view.bean.SceneryBean;
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.map.youtubeplayerlibrary.base.view.YouTubePlayerView;

import java.lang.ref.WeakReference;

import vendor.player.ui.control.api.ClickCallback;
import vendor.player.ui.control.api.PlayerController;
import vendor.player.ui.panel.ControlPanel;
import vendor.tools.common.util.event.EventLogger;
import vendor.tools.common.util.screen.ScreenUtils;
import vendor.youtube.core.player.base.impl.main.helper.VideoUrlUtils;
import vendor.youtube.core.player.base.impl.main.helper.listener.PlayerInitListener;

public class YouTubePayerInstance implements LifecycleObserver {
    public static YouTubePlayerView playerView;
    public static FrameLayout.LayoutParams layoutParams;
    public static PlayerController controller;
    public static ControlPanel controlPanel;
    public static WeakReference<AppCompatActivity> activityRef;
    public int savedSystemUiVisibility;
    /**
     * Read by attachToActivityLayout, which casts it to YouTubePlayerActivity.PlayerHostAdapter to
     * find the container.
     */
    public static PlayerHost host;
    /**
     * Stream kind: 1 shows the earth-cam label and icon, 2 and 3 carry SpaceAndWildDataBean data,
     * and any other value carries WorldCamDataBean data.
     */
    public static int liveType;
    public static WorldCamDataBean worldCamData;
    public static SpaceAndWildDataBean spaceAndWildData;
    public static Object extra;
    public static YouTubePayerInstance instance;

    public abstract static class PlayerHost {

    }


    /**
     * 将播放器插入布局中
     *
     * @param parent 新的父容器
     */
    public static void attachTo(ViewGroup parent) {
        // A null parent leaves the player where it is.
        if (parent == null)
            return;
        // The player is detached from its old parent first, because Android throws when a view
        // that already has a parent is added again.
        if (playerView != null) {
            ViewParent oldParent = playerView.getParent();
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(playerView);
            }
        }
        parent.addView(playerView, layoutParams);
    }


    /**
     * type and extra are stored before the null check, so the statics stay current even on the
     * first call, which does not run bindControls.
     */
    public static final YouTubePayerInstance getInstance(Context context, int type, Object extra) {
        YouTubePayerInstance.liveType = type;
        YouTubePayerInstance.extra = extra;
        if (instance == null) {
            synchronized (YouTubePayerInstance.class) {
                if (instance == null) {
                    instance = new YouTubePayerInstance(context, extra);
                }
            }
        } else {
            bindControls(context, type, extra);
        }
        return instance;
    }

    public static boolean isFullscreen() {
        // Reports not fullscreen while no player view exists yet.
        return playerView == null ? false : playerView.fullScreenHelper.isFullScreen;
    }

    public static void attachToActivityLayout() {
        if (playerView != null) {
            ViewParent oldParent = playerView.getParent();
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(playerView);
            }
        }

        // The container is looked up in the activity held by the host adapter; if there is no host
        // or no fl_youtube_player view, the player stays detached after the removal above.
        ViewGroup container = null;
        if (host != null) {
            YouTubePlayerActivity.PlayerHostAdapter hostAdapter = (YouTubePlayerActivity.PlayerHostAdapter) host;
            container = hostAdapter.activity.findViewById(R.id.fl_youtube_player);
        }
        if (container != null) {
            if (playerView != null) {
                ViewParent oldParent = playerView.getParent();
                if (oldParent instanceof ViewGroup) {
                    ((ViewGroup) oldParent).removeView(playerView);
                }
            }
            attachTo(container);
        }
    }

    public YouTubePayerInstance(@NonNull Context context, Object extra) {
        Context appContext = context.getApplicationContext();
        // Width -2 and height -1 are Android's WRAP_CONTENT and MATCH_PARENT values.
        layoutParams = new FrameLayout.LayoutParams(-2, -1);
        // The view is built on the application context, while the listener below gets the caller's
        // context and this instance.
        playerView = new YouTubePlayerView(appContext, null, 0);
        YouTubePlayerView player = playerView;
        // Playback is allowed to continue in the background, and the empty layout replaces the
        // library's own controls.
        player.innerPlayerView.webPlayer.setBackgroundPlaybackEnabled$YouTubePlayerlibrary_release(true);
        player.setBackgroundColor(appContext.getResources().getColor(R.color.black));
        player.innerPlayerView.inflateCustomUi(R.layout.ayp_empty_layout);
        YouTubePlayerView player2 = playerView;
        PlayerInitListener listener = new PlayerInitListener(this, context, extra);
        player2.innerPlayerView.getYouTubePlayer$YouTubePlayerlibrary_release().addListener(listener);
    }

    public static void bindControls(Context context, int type, Object extra) {
        //刷新播放器UI
        if(controlPanel == null)return;
        // Only type 1 shows the earth-cam label and icon; for example, type 2 sets both to GONE.
        controlPanel.liveType = type;
        if (type == 1) {
            TextView tv = controlPanel.earthCamLabel;
            if (tv != null) {
                tv.setVisibility(View.VISIBLE);
            }
            ImageView iv = controlPanel.earthCamIcon;
            if (iv != null) {
                iv.setVisibility(View.VISIBLE);
            }
        } else {
            TextView tv = controlPanel.earthCamLabel;
            if (tv != null) {
                tv.setVisibility(View.GONE);
            }
            ImageView iv = controlPanel.earthCamIcon;
            if (iv != null) {
                iv.setVisibility(View.GONE);
            }
        }

        if (type == 2 || type == 3) {
            //宇宙和动物
            spaceAndWildData = (SpaceAndWildDataBean) extra;
            TextView titleView = controlPanel.titleView;
            if (titleView != null) {
                titleView.setText(spaceAndWildData.getTitle());
            }
        } else {
            //默认地球
            worldCamData = (WorldCamDataBean) extra;
            TextView titleView = controlPanel.titleView;
            if (titleView != null) {
                titleView.setText(worldCamData.getTitle());
            }
        }

        // Logs the fullscreen back event, if the player is in fullscreen, and then calls
        // onBackPressed on the registered activity. Type 2 logs the space event, 3 the animal
        // event and others the earth-map event; this callback uses the captured type.
        controlPanel.backClickListener = new ClickCallback() {
            @Override
            public void onClick(Object it) {
                View view = (View) it;
                if (isFullscreen()) {
                    if (type != 2) {
                        if (type != 3) {
                            EventLogger.logEvent("earth_map_live_fullscreen_page_btn_click", "back");
                        } else {
                            EventLogger.logEvent("animal_live_fullscreen_page_btn_click", "back");
                        }
                    } else {
                        EventLogger.logEvent("space_live_fullscreen_page_btn_click", "back");
                    }
                }
                YouTubePayerInstance.activityRef.get().onBackPressed();
            }
        };

        controlPanel.streetViewClickListener = new ClickCallback() {
            @Override
            public void onClick(Object it) {
                View view = (View) it;
                if (isFullscreen()) {
                    EventLogger.logEvent("earth_map_live_fullscreen_page_btn_click", "street_view");
                } else {
                    EventLogger.logEvent("earth_map_live_normal_page_btn_click", "street_view");
                }
                // The location string joins latitude and longitude with a comma, so latitude 48.8
                // and longitude 2.3 give "48.8,2.3". The SceneryBean is passed to
                // StreetViewActivity as JSON.
                SceneryBean sceneryBean = new SceneryBean("", "", worldCamData.getLat() + "," + worldCamData.getLng(), 0f, 0f);
                //创建跳转Intent对象
                Intent intent = new Intent(context, StreetViewActivity.class);
                intent.putExtra("SCENERY_BEAN_STRING", sceneryBean.toJson());
                context.startActivity(intent);
            }
        };

        controlPanel.locationClickListener = new ClickCallback() {
            @Override
            public void onClick(Object it) {
                View view = (View) it;
                if (isFullscreen()) {
                    EventLogger.logEvent("earth_map_live_fullscreen_page_btn_click", "location_btn");
                } else {
                    EventLogger.logEvent("earth_map_live_normal_page_btn_click", "location_btn");
                }
                Intent intent = new Intent(context, MyLocationActivity.class);
                // MyLocationActivity receives the whole current WorldCamDataBean as a Gson JSON
                // string under "data".
                intent.putExtra("data", new Gson().toJson(worldCamData));
                context.startActivity(intent);
            }
        };

        // Logs play or pause for the normal-size page from controlPanel.isPlaying. If the panel is
        // playing, the click is logged as pause, otherwise as play. Unlike the back callback, this
        // reads the static liveType at click time, so it follows the latest getInstance call.
        controlPanel.playOrPauseClickListener = new ClickCallback() {
            @Override
            public void onClick(Object it) {
                View view = (View) it;
                if (controlPanel.isPlaying) {
                    if (liveType != 2) {
                        if (liveType != 3) {
                            EventLogger.logEvent("earth_map_live_normal_page_btn_click", "pause");
                        } else {
                            EventLogger.logEvent("animal_live_normal_page_btn_click", "pause");
                        }
                    } else {
                        EventLogger.logEvent("space_live_normal_page_btn_click", "pause");
                    }
                } else {
                    if (liveType != 2) {
                        if (liveType != 3) {
                            EventLogger.logEvent("earth_map_live_normal_page_btn_click", "play");
                        } else {
                            EventLogger.logEvent("animal_live_normal_page_btn_click", "play");
                        }
                    } else {
                        EventLogger.logEvent("space_live_normal_page_btn_click", "play");
                    }
                }
            }
        };
        // Same logging as the normal play/pause callback, but with the fullscreen event names.
        controlPanel.fullPlayOrPauseClickListener = new ClickCallback() {
            @Override
            public void onClick(Object it) {
                View view = (View) it;
                if (controlPanel.isPlaying) {
                    if (liveType != 2) {
                        if (liveType != 3) {
                            EventLogger.logEvent("earth_map_live_fullscreen_page_btn_click", "pause");
                        } else {
                            EventLogger.logEvent("animal_live_fullscreen_page_btn_click", "pause");
                        }
                    } else {
                        EventLogger.logEvent("space_live_fullscreen_page_btn_click", "pause");
                    }
                } else {
                    if (liveType != 2) {
                        if (liveType != 3) {
                            EventLogger.logEvent("earth_map_live_fullscreen_page_btn_click", "play");
                        } else {
                            EventLogger.logEvent("animal_live_fullscreen_page_btn_click", "play");
                        }
                    } else {
                        EventLogger.logEvent("space_live_fullscreen_page_btn_click", "play");
                    }
                }
            }
        };

        // The event names the change the click requests: small_screen while in fullscreen,
        // full_screen otherwise.
        controlPanel.fullOrSmallScreenClickListener = new ClickCallback() {
            @Override
            public void onClick(Object it) {
                View view = (View) it;
                if (isFullscreen()) {
                    if (liveType != 2) {
                        if (liveType != 3) {
                            EventLogger.logEvent("earth_map_live_fullscreen_page_btn_click", "small_screen");
                        } else {
                            EventLogger.logEvent("animal_live_fullscreen_page_btn_click", "small_screen");
                        }
                    } else {
                        EventLogger.logEvent("space_live_fullscreen_page_btn_click", "small_screen");
                    }
                } else {
                    if (liveType != 2) {
                        if (liveType != 3) {
                            EventLogger.logEvent("earth_map_live_normal_page_btn_click", "full_screen");
                        } else {
                            EventLogger.logEvent("animal_live_normal_page_btn_click", "full_screen");
                        }
                    } else {
                        EventLogger.logEvent("space_live_normal_page_btn_click", "full_screen");
                    }
                }
            }
        };
        // The player is moved into the current host activity before the new video is loaded, and
        // playback starts at 0 seconds.
        YouTubePayerInstance.attachToActivityLayout();
        if (type == 2 || type == 3) {//宇宙和动物
            controller.loadVideo(spaceAndWildData.getVideoId(), 0f);
        } else {
            // World-cam data holds a URL, so the video id is extracted from it; space and wild
            // data already carry the id.
            controller.loadVideo(VideoUrlUtils.extractVideoId(worldCamData.getVideoUrl()), 0f);//地球
        }
    }

    public void registerActivity(AppCompatActivity activity) {
        // Registering the same activity again returns early, so the observer is never added twice
        // to one lifecycle.
        if (hasActivity()) {
            if (activityRef.get() == activity) {
                return;
            }
            // The previous activity stops sending lifecycle events to this instance before the
            // reference moves to the new one.
            activityRef.get().getLifecycle().removeObserver(this);
            activityRef.clear();
        }

        activityRef = new WeakReference<>(activity);
        Window window = activity.getWindow();
        // Saves the window's system UI flags at registration, before hideSystemUi changes them.
        this.savedSystemUiVisibility = window.getDecorView().getSystemUiVisibility();
        activity.getLifecycle().addObserver(this);
    }

    public final boolean hasActivity() {
        WeakReference<AppCompatActivity> ref = YouTubePayerInstance.activityRef;
        return ref != null && ref.get() != null;
    }

    public final void hideSystemUi() {
        if (!hasActivity())
            return;
        // The flags below are combined with bitwise OR into one value for the decor view.
        Window window = activityRef.get().getWindow();
        // immersive sticky fullscreen with hidden navigation and stable layout
        window.getDecorView().setSystemUiVisibility(0 | 2 | 4096 | 4 | 256 | 512 | 1024);
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        boolean activityAlive = activityRef != null && activityRef.get() != null;
        if (activityAlive) {
            // In fullscreen the player lives on the window's decor view, so it is reattached there
            // when the activity comes back.
            if (YouTubePayerInstance.isFullscreen()) {
                Window window = YouTubePayerInstance.activityRef.get().getWindow();
                View decorView = window.getDecorView();
                if (decorView instanceof ViewGroup) {
                    YouTubePayerInstance.attachTo((ViewGroup) decorView);
                }
            }

            View viewDecor = YouTubePayerInstance.activityRef.get().getWindow().getDecorView();
            // System bars are hidden again unless ScreenUtils reports that the decor view should
            // show them.
            if (!ScreenUtils.shouldShowSystemUi(viewDecor)) {
                this.hideSystemUi();
            }

        }
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onActivityStop() {
        // Playback pauses whenever the observed activity stops, if a controller is set.
        if (controller != null) {
            controller.pause();
        }
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        // The pause and the detaching of the player view happen only when a controller is set.
        if (controller != null) {
            controller.pause();
            if (playerView != null) {
                ViewParent parent = playerView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(playerView);
                }
            }
        }
        // Detaches this observer from the activity and clears the weak reference, so a later
        // registerActivity starts fresh.
        if (activityRef != null) {
            activityRef.get().getLifecycle().removeObserver(this);
            activityRef.clear();
        }
    }
}
