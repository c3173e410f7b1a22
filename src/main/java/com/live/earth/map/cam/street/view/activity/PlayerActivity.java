/*
 * Plays a fixed one-item media list in a StyledPlayerView, creating the player when the activity
 * becomes visible and releasing it when it leaves. onCreate builds a shared caching data source
 * factory, but only while its static holder field is empty, and does so under a class lock. It
 * then either restores track selection, auto-play flag, item index and position from the saved
 * Bundle or sets defaults. initializePlayer builds a player only when the player field is null,
 * checking the items with createMediaItems first. releasePlayer writes the current state back into
 * the same fields, so the next initializePlayer resumes from that point.
 */
package com.live.earth.map.cam.street.view.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaDrm;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.live.earth.map.cam.street.view.R;

import e.a.b.a.a;

import h.k.b.a.b2;
import h.k.b.a.d0;
import h.k.b.a.d3;
import h.k.b.a.e1;
import h.k.b.a.e_2;
import h.k.b.a.k2;
import h.k.b.a.k3.i0;
import h.k.b.a.k3.t;
import h.k.b.a.l1;
import h.k.b.a.l3.h_2;
import h.k.b.a.m3.v;
import h.k.b.a.n2;
import h.k.b.a.o1;
import h.k.b.a.p1;
import h.k.b.a.p3.c0;
import h.k.b.a.r3.y;
import h.k.b.a.t3.r;
import h.k.b.a.t3.t0.d_2;
import h.k.b.a.t3.x;
import h.k.b.a.u3.l0;
import h.k.b.a.u3.n;
import h.k.b.a.u3.o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public class PlayerActivity extends AppCompatActivity {

  /**
   * Null whenever no player exists; initializePlayer builds one only in that case, and
   * releasePlayer sets it back to null after saving state.
   */
  @Nullable public o1 player;
  public List<b2> mediaItems;
  public d3 currentTracks;
  public y trackSelectionParameters;
  public StyledPlayerView playerView;
  public r.a dataSourceFactory;
  public boolean startAutoPlay;
  public int startItemIndex;
  /**
   * Together with startItemIndex, this holds the playback point carried across a release:
   * releasePlayer writes it and initializePlayer seeks to it.
   */
  public long startPosition;

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Keys go to the player view first; only the ones it does not consume reach the activity's
    // default handling.
    return playerView.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
  }

  /**
   * Returns the single hard-coded item when every check passes, or an empty list that makes
   * initializePlayer return false; one failing item empties the whole list, not just its own
   * entry.
   */
  public final List<b2> createMediaItems() {
    List<b2> mediaItems = new ArrayList<>();
    mediaItems.add(b2.b("https://videos-3.earthcam.com/fecnetwork/hdtimes10.flv/chunklist_w1784201777.m3u8?t=STREAM_TOKEN"));
    for (int i = 0; i < mediaItems.size(); i++) {
      b2 mediaItem = mediaItems.get(i);

      // The item's URI and its subtitle URIs must all pass the traffic check
      boolean urisAllowed = true;
      if (l0.a_4 >= 24) {
        b2.h_2 localConfiguration = mediaItem.e_5;
        if (localConfiguration != null) {
          if (l0.O(localConfiguration.a_4)) {
            urisAllowed = false;
          } else {
            for (int index = 0; index < localConfiguration.f.size(); index++) {
              if (l0.O(localConfiguration.f.get(index).a)) {
                urisAllowed = false;
                break;
              }
            }
          }
        }
      }
      // A rejected URI finishes the activity as well as returning empty, so no retry follows.
      if (!urisAllowed) {
        finish();
        return Collections.emptyList();
      }

      // Stop here while a permission request for one of the URIs is pending
      boolean permissionRequested = false;
      if (l0.a_4 >= 23) {
        b2.h_2 localConfiguration = mediaItem.e_5;
        if (localConfiguration != null) {
          if (l0.Q(this, localConfiguration.a_4)) {
            permissionRequested = true;
          } else {
            for (int index = 0; index < localConfiguration.f.size(); index++) {
              if (l0.Q(this, localConfiguration.f.get(index).a)) {
                permissionRequested = true;
                break;
              }
            }
          }
        }
      }
      // Unlike the other two exits this one does not finish, which leaves the screen open so
      // onRequestPermissionsResult can call initializePlayer again once the user answers.
      if (permissionRequested) {
        return Collections.emptyList();
      }

      b2.f_2 drmConfiguration = mediaItem.e_5.c;
      // MediaDrm.isCryptoSchemeSupported decides whether the device can handle the item's DRM
      // scheme; if it cannot, playback is abandoned and the activity closes.
      if (drmConfiguration != null && !MediaDrm.isCryptoSchemeSupported(i0.g(drmConfiguration.a_4))) {
        finish();
        return Collections.emptyList();
      }
    }
    return mediaItems;
  }

  // Activity lifecycle

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    r.a factory;
    // Shared data source factory, created once
    synchronized (a.b_2.class) {
      if (a.b_2.a_4 == null) {
        Context applicationContext = getApplicationContext();
        x.a upstreamFactory = new x.a(applicationContext, a.b_2.F0());
        h.k.b.a.t3.t0.b_2 cache = a.b_2.C0(applicationContext);
        d_2.c cacheFactory = new d_2.c();
        cacheFactory.a_4 = cache;
        cacheFactory.f = upstreamFactory;
        cacheFactory.c = null;
        cacheFactory.e = true;
        cacheFactory.g = 2;
        a.b_2.a_4 = cacheFactory;
      }
      factory = a.b_2.a_4;
    }
    dataSourceFactory = factory;

    setContentView(R.layout.player_activity);

    playerView = (StyledPlayerView) findViewById(R.id.player_view);
    playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
    playerView.requestFocus();

    // State is restored only when the nested track selection bundle exists; a saved Bundle without
    // it falls back to defaults even if the other keys are present.
    if (savedInstanceState != null
            && savedInstanceState.getBundle("track_selection_parameters") != null) {
      Bundle trackSelectionParametersBundle = savedInstanceState.getBundle("track_selection_parameters");
      trackSelectionParameters = new y(new y.a(trackSelectionParametersBundle));
      startAutoPlay = savedInstanceState.getBoolean("auto_play");
      startItemIndex = savedInstanceState.getInt("item_index");
      startPosition = savedInstanceState.getLong("position");
    } else {
      y.a trackSelectionParametersBuilder =
              new y.a();
      trackSelectionParametersBuilder
              .g(this);

      trackSelectionParametersBuilder.j(this, true);
      trackSelectionParameters = new y(trackSelectionParametersBuilder);
      // -1 and Long.MIN_VALUE + 1 mark an unset start item and position
      startAutoPlay = true;
      startItemIndex = -1;
      startPosition = -9223372036854775807L;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // From API 24 an activity can stay visible while paused in multi-window mode, so there the
    // player lives from onStart to onStop; at API 23 and below it lives from onResume to onPause.
    if (Build.VERSION.SDK_INT > 23) {
      initializePlayer();
      if (playerView != null) {
        View surfaceView = playerView.f;
        // Only a GLSurfaceView has the lifecycle call forwarded, since it drives its own rendering
        // thread.
        if (surfaceView instanceof GLSurfaceView) {
          ((GLSurfaceView) surfaceView).onResume();
        }
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Above API 23 this still retries when onStart left player null, for example after
    // createMediaItems returned an empty list.
    if (Build.VERSION.SDK_INT <= 23 || player == null) {
      initializePlayer();
      if (playerView != null) {
        View surfaceView = playerView.f;
        if (surfaceView instanceof GLSurfaceView) {
          ((GLSurfaceView) surfaceView).onResume();
        }
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (Build.VERSION.SDK_INT <= 23) {
      if (playerView != null) {
        View surfaceView = playerView.f;
        if (surfaceView instanceof GLSurfaceView) {
          ((GLSurfaceView) surfaceView).onPause();
        }
      }
      releasePlayer();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (Build.VERSION.SDK_INT > 23) {
      if (playerView != null) {
        View surfaceView = playerView.f;
        if (surfaceView instanceof GLSurfaceView) {
          ((GLSurfaceView) surfaceView).onPause();
        }
      }
      releasePlayer();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty result array means the request was cancelled; the activity then stays as it is,
    // without a player.
    if (grantResults.length == 0) {
      return;
    }
    // Only the first result is checked: granting it retries initializePlayer, and denying it
    // closes the screen.
    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      initializePlayer();
    } else {
      finish();
    }
  }

  // Internal methods

  public boolean initializePlayer() {
    // The build runs only when there is no live player; with one, the method skips to the seek and
    // item setup below and sets mediaItems again.
    if (player == null) {
      getIntent();

      mediaItems = createMediaItems();
      // Returning with player still null lets a later onResume or permission result try again.
      if (mediaItems.isEmpty()) {
        return false;
      }

      currentTracks = d3.b;
      o1.b_2 playerBuilder =
              new o1.b_2(
                      this);

      t drmSessionManagerProvider = new t();
      drmSessionManagerProvider.d = a.b_2.F0();
      c0 mediaSourceFactory =
              new c0(new x.a(this),
                      new h_2()
              );
      mediaSourceFactory.b = dataSourceFactory;
      c0.a delegateFactoryLoader = mediaSourceFactory.a_4;
      if (dataSourceFactory != delegateFactoryLoader.e) {
        delegateFactoryLoader.e = dataSourceFactory;
        delegateFactoryLoader.b.clear();
        delegateFactoryLoader.d.clear();
      }
      mediaSourceFactory.e(drmSessionManagerProvider);
      a.b_2.X(!playerBuilder.r);
      playerBuilder.d = new h.k.b.a.b_2(mediaSourceFactory);

      l1 renderersFactory =
              new l1(getApplicationContext())
;
      renderersFactory.c = 1;
      a.b_2.X(!playerBuilder.r);
      playerBuilder.c = new e_2(renderersFactory);
      a.b_2.X(!playerBuilder.r);
      playerBuilder.r = true;
      p1 exoPlayer = new p1(playerBuilder, null);
      player = exoPlayer;
      exoPlayer.v(trackSelectionParameters);
      PlayerEventListener playerEventListener = new PlayerEventListener();
      ((p1) player).t(playerEventListener);
      ((p1) player).s.I(new o());

      // Apply the default audio attributes with audio focus handling
      p1 audioPlayer = (p1) player;
      h.k.b.a.h3.o audioAttributes = h.k.b.a.h3.o.b;
      audioPlayer.f0();
      if (!audioPlayer.h0) {
        if (!l0.a(audioPlayer.b0, audioAttributes)) {
          audioPlayer.b0 = audioAttributes;
          audioPlayer.W(1, 3, audioAttributes);
          audioPlayer.C.c(l0.D(1));
          audioPlayer.m.b(20, new d0(audioAttributes));
        }
        audioPlayer.B.c(audioAttributes);
        audioPlayer.i.e(audioAttributes);
        boolean playWhenReady = audioPlayer.getPlayWhenReady();
        int playerCommand = audioPlayer.B.e(playWhenReady, audioPlayer.getPlaybackState());
        audioPlayer.c0(playWhenReady, playerCommand, p1.M(playWhenReady, playerCommand));
        audioPlayer.m.a();
      }

      ((p1) player).Z(startAutoPlay);
      playerView.setPlayer(player);

    }
    // A start index of -1 means no saved point. For example, after releasePlayer stored index 0
    // and position 12000, the player seeks to item 0 at 12000 ms and the items are set without
    // resetting that position; with -1 there is no seek and the position is reset.
    boolean haveStartPosition = startItemIndex != -1;
    if (haveStartPosition) {
      ((p1) player).seekTo(startItemIndex, startPosition);
    }
    ((p1) player).X(mediaItems, /* resetPosition= */ !haveStartPosition);
    ((p1) player).c();
    return true;
  }

  public void releasePlayer() {
    if (player != null) {
      // State is read back before release, so the next initializePlayer resumes with the same
      // track selection, auto-play flag, item and position.
      trackSelectionParameters = ((p1) player).o();
      startAutoPlay = ((p1) player).getPlayWhenReady();
      startItemIndex = ((p1) player).w();
      // Clamping turns a negative content position, such as -5, into 0, so the saved point is
      // never before the start.
      startPosition = Math.max(0L, ((p1) player).getContentPosition());
      ((p1) player).T();
      player = null;
      playerView.setPlayer(null);
      mediaItems = Collections.emptyList();
    }
    // This runs even when no player exists, so playerView must already be set, which onCreate
    // does.
    playerView.getAdViewGroup().removeAllViews();
  }

  public class PlayerEventListener implements n2.d_2 {
    @Override
    public void N(d3 tracks) {
      // The identity check skips a tracks object that was already handled, so each instance is
      // processed only once.
      if (tracks == currentTracks) {
        return;
      }

      // Track type 2 is video, 1 is audio
      if (tracks.a(2)) {
        tracks.d(2, true);
      }

      if (tracks.a(1)) {
        tracks.d(1, true);
      }
      currentTracks = tracks;
    }

    @Override
    public void Q(k2 error) {
      if (error.b == 1002) {
        // Restart the current item from its default position
        e1 basePlayer = (e1) player;
        basePlayer.E(((p1) basePlayer).w());
        ((p1) player).c();
      }
    }

    @Override
    public void A(int state) {}
  }

  public class PlayerErrorMessageProvider
      implements n<k2> {

    @Override
    public Pair<Integer, String> a(k2 e) {
      String errorString = "";
      Throwable cause = e.getCause();
      if (cause instanceof v.b_2) {
        v.b_2 decoderInitializationException =
                (v.b_2) cause;
      }
      return Pair.create(0, errorString);
    }
  }
}
