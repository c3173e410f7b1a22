/*
 * Drives the app through Robolectric against a local backend to check the favourites screen for
 * both saved cams and saved attractions. Each test reaches the main screen through AppDriver and
 * saves or removes favourites the way the app's own screens do. It then reads FavoriteActivity's
 * two tabs through their fragments, adapters and bindings. Network and Room work finish on other
 * threads, so each check on loaded data goes through waitFor rather than a direct assertion. The
 * driver field is set by startToMainScreen and must be set before any click, back or settle call.
 */
package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.live.earth.map.cam.street.view.tools.AppDriver.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.database.migration.VideoItem;
import app.maputils.AttractionStorage;
import backend.BackendServer;

import com.live.earth.map.cam.street.view.activity.FavoriteActivity;
import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity;
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity;
import com.live.earth.map.cam.street.view.activity.famous.fragment.FamousAllFragment;
import com.live.earth.map.cam.street.view.activity.famous.fragment.FavoriteFamousAttractionsFragment;
import com.live.earth.map.cam.street.view.activity.famous.fragment.FavoriteLanveRiaFragment;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.db.AppDatabase;
import com.live.earth.map.cam.street.view.tools.AppDriver;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.FileLocator;

/** Favourites: the cams saved in the player and the attractions saved on their page, from the start. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private static final String CAM_URL = "https://example.com/watch?v=cam-port-aldine";
    private BackendServer server;
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        // The backend is started before each test and stopped after it, so no served state carries
        // over between tests; each new server is given a random version string.
        server = AppDriver.startBackend();
        server.setVersion(UUID.randomUUID().toString());
    }

    @After
    public void stopServer() {
        AppDriver.stopBackend(server);
    }

    @Test
    public void savedCamAndAttractionAreListedAndOpenTheirScreens() {
        MainActivity main = startToMainScreen();
        // a cam saved in the player
        Intent intent = new Intent(main, YouTubePlayerNewActivity.class);
        // The bean carries CAM_URL, the same URL that the last assertion expects when the saved
        // cam is reopened from the favourites list.
        intent.putExtra(YouTubePlayerNewActivity.VIDEO_EXTRA,
                new WorldCamDataBean(CAM_URL, "", "Port Aldine", "", "", "", "12", true));
        main.startActivity(intent);
        driver.settle();
        YouTubePlayerNewActivity player = (YouTubePlayerNewActivity) driver.activity();
        driver.click("clPlayerFavorite");
        // The icon's selected state shows that the save went through; leaving the player before it
        // could leave the favourites list empty.
        waitFor(() -> player.binding.favoriteIcon.isSelected());
        driver.back();
        // an attraction saved on its page (the famous screen's first)
        waitFor(new FileLocator(main, 26).getFile()::exists);
        driver.click("v_main_famous");
        // The first data fragment is the all-attractions list; its adapter must hold data before
        // the first row's favourite icon can be clicked.
        FamousAllFragment all = (FamousAllFragment) ((FamousAttractionsActivity) driver.activity()).getDataFragments().get(0);
        waitFor(() -> !all.getAdapter().getData().isEmpty());
        driver.click("iv_item_famous_attractions_favorite");
        driver.click("iv_famous_detail_favorite");
        // The detail page's favourite button stores the attraction, checked here by its id "f001",
        // which is also the one saved attraction the favourites list must later show.
        waitFor(() -> AttractionStorage.isFavorite("f001"));
        driver.back();

        // the famous screen's favourites open on the attractions tab
        driver.click("firstAction");
        FavoriteActivity favorites = (FavoriteActivity) driver.activity();
        // Opened from the famous screen, the favourites pager starts on page 1, the attractions
        // tab, not on page 0.
        assertEquals(1, favorites.getBinding().vpFavorite.getCurrentItem());
        FavoriteFamousAttractionsFragment famous = fragment(favorites, FavoriteFamousAttractionsFragment.class);
        waitFor(() -> famous.getAdapter().getData().size() == 1);
        assertEquals("f001", famous.getAdapter().getData().get(0).getId());
        row(famous.getBinding().rvList).performClick();
        driver.settle();
        // the attraction's page: its name and favourite count
        FamousDetailActivity page = (FamousDetailActivity) driver.activity();
        waitFor(() -> "Lumen Spire".equals(page.getBinding().tvName.getText().toString()));
        // The count line is the list item's favourite count, a space and the "like" string, so a
        // count of 12 gives "12 " followed by R.string.like.
        assertEquals(famous.getAdapter().getData().get(0).getFavoriteCount() + " " + page.getString(R.string.like),
                page.getBinding().tvFavoriteCount.getText().toString());
        driver.back();

        driver.click("rbFavoriteLanveRia");
        FavoriteLanveRiaFragment cams = fragment(favorites, FavoriteLanveRiaFragment.class);
        waitFor(() -> cams.getAdapter().getData().size() == 1);
        // With one saved cam, the empty view must be hidden.
        assertEquals(View.GONE, cams.getBinding().emptyFavorites.getVisibility());
        row(cams.getBinding().rvList).performClick();
        driver.settle();
        assertEquals(CAM_URL, ((YouTubePlayerNewActivity) driver.activity()).video.getVideoUrl());
    }

    @Test
    public void aRemovedFavouriteLeavesTheListAndNoneShowsTheEmptyView() {
        MainActivity main = startToMainScreen();
        // a cam saved as the player saves it (Room takes no call on the main thread)
        Thread saving = new Thread(() -> AppDatabase.getInstance(main).getSecondDao()
                .insert(new VideoItem("Port Aldine", "", CAM_URL, "12", 0, 0)));
        saving.start();
        // Joining before the favourites screen opens makes sure the inserted row is already there
        // when the list loads.
        join(saving);
        driver.click("v_main_favorite");
        FavoriteActivity favorites = (FavoriteActivity) driver.activity();
        FavoriteLanveRiaFragment cams = fragment(favorites, FavoriteLanveRiaFragment.class);
        waitFor(() -> cams.getAdapter().getData().size() == 1);

        // The star inside the first row removes that favourite, which should empty the list and
        // bring up the empty view.
        row(cams.getBinding().rvList).findViewById(R.id.iv_item_favorite_star).performClick();
        waitFor(() -> cams.getBinding().emptyFavorites.getVisibility() == View.VISIBLE);
        assertTrue(cams.getAdapter().getData().isEmpty());
        // Starting at -1 means a read that never ran fails the assertion against 0 instead of
        // passing it.
        AtomicInteger saved = new AtomicInteger(-1);
        // The count is read back from Room on another thread, confirming that the removal reached
        // the database and not only the adapter.
        Thread reading = new Thread(() -> saved.set(AppDatabase.getInstance(main).getSecondDao().getAll().size()));
        reading.start();
        join(reading);
        assertEquals(0, saved.get());

        // no attraction saved: its tab shows the empty view
        driver.click("rbFavoriteFamous");
        FavoriteFamousAttractionsFragment famous = fragment(favorites, FavoriteFamousAttractionsFragment.class);
        waitFor(() -> famous.getBinding().emptyFavorites.getVisibility() == View.VISIBLE);
    }

    /**
     * Stores the driver in the field that every later click, back and settle uses, so each test
     * calls this first.
     */
    private MainActivity startToMainScreen() {
        driver = AppDriver.toMainScreen();
        return (MainActivity) driver.activity();
    }

    /**
     * Turns an interrupt into an AssertionError, so the test fails instead of each caller having
     * to declare InterruptedException.
     */
    private static void join(Thread thread) {
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the activity's fragment manager holds a fragment of the given type, then returns
     * the first match, cast through the type's own cast.
     */
    private <T extends Fragment> T fragment(FavoriteActivity activity, Class<T> type) {
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().get();
    }

    /**
     * Waits until the list has laid out at least one child, then returns child 0, the first row
     * shown.
     */
    private View row(RecyclerView list) {
        waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** The network and Room run on real threads: let the main looper run and wait, up to 10 s. */
}
