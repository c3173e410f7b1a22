/*
 * Robolectric tests of the random street view screen, reached by closing the paywall and the
 * subscribe guide, opening the street view tile and pressing its random button. A backend is
 * started once for the whole class, so the user the app registers, the like counts and the
 * comments carry from test to test. Each test therefore reads endpoint call counts just before an
 * action and expects them raised by one after it. The like tests undo their likes, and the refused
 * registration is lifted in a finally block. The floating comments are checked against the data
 * file at stubs/server/data.json, read from disk.
 */
package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.live.earth.map.cam.street.view.tools.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity;
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog;
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog;
import com.live.earth.map.cam.street.view.activity.street.dialog.UserNameDialog;
import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel;
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel;
import com.live.earth.map.cam.street.view.bean.CommentsBean;
import com.live.earth.map.cam.street.view.bean.RandomStreetViewBean;
import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean;
import com.live.earth.map.cam.street.view.tools.AppDriver;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import backend.BackendServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import comments.Comment;

import items.DanmakuItem;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import modules.DataStoreProperties;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;


import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The random street view, opened from the main screen the way the street-view screen's random button opens it
 * (that screen is not built yet), against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class RandomStreetViewTest {
    /**
     * Endpoint paths as the server counts them. A test reads the count before an action and
     * compares the count after it against that value.
     */
    private static final String GET_COMMENTS = "liveEarth/streetView/getStreetViewComments";
    private static final String ADD_COMMENT = "liveEarth/streetView/addStreetViewComment";
    private static final String REPLY = "liveEarth/streetView/replyStreetViewComment";
    private static final String DELETE_COMMENT = "liveEarth/streetView/deleteStreetViewComment";
    private static final String REGISTER = "liveEarth/streetView/register";
    // one server for the class: the app keeps the user that it registered, as it does on a device
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startBackend();
    }

    @Before
    public void setDeviceId() {
        // a device has an ANDROID_ID, which the street view registers its user with; Robolectric leaves it unset
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "test-device");
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopBackend(server);
    }

    /**
     * Walks the path a user takes to the random view: close the paywall, cancel the subscribe
     * guide, confirm the main screen, open the street view tile and press random. It returns only
     * once the activity holds its first street view, so callers never see a null current view.
     */
    private static RandomStreetViewActivity randomStreetView(AppDriver driver) {
        driver.launch();
        assertTrue(driver.click("ivSubNewClose"));
        assertTrue(driver.click("tvSubscribeGuideCancel"));
        assertEquals(MainActivity.class, driver.activity().getClass());
        assertTrue(driver.click("v_main_street_view"));
        assertTrue(driver.click("ivStreetViewRandom"));
        RandomStreetViewActivity random = (RandomStreetViewActivity) driver.activity();
        waitFor(() -> random.currentStreetView != null);
        return random;
    }

    @Test
    public void showsTheServersStreetViewWhoseLikeRaisesTheServersCountAndUndoneLowersItThenAnother() {
        AppDriver driver = new AppDriver(10_000);
        RandomStreetViewActivity random = randomStreetView(driver);
        RandomStreetViewBean shown = random.currentStreetView;
        // The shown view must come from the server's data, whose ids this assertion bounds to 101
        // through 105.
        assertTrue(shown.getId() >= 101 && shown.getId() <= 105);
        // The web view must load a panorama URL built from the shown view's latitude and
        // longitude, in that order, joined by a comma.
        assertEquals("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=" + shown.getLat() + "," + shown.getLng(),
                shadowOf(random.binding.webViewRandom).getLastLoadedUrl());
        // The server's count before any click is the baseline: the label must show it, one more
        // after the like, and it again after the undo.
        int before = server.likeCount(shown.getId());
        // the street view's comments float over it: the danmaku view holds each server comment's first 20 characters
        assertFloating(random);
        TextView count = random.binding.likeCountText;
        assertEquals(String.valueOf(before), count.getText().toString());

        assertTrue(driver.click("ivStreetViewLike"));
        // Waits on the selected state, since the like completes asynchronously; once the icon is
        // selected, the server and the label must both read one more.
        waitFor(() -> random.binding.ivStreetViewLike.isSelected());
        assertEquals(before + 1, server.likeCount(shown.getId()));
        assertEquals(String.valueOf(before + 1), count.getText().toString());

        driver.settle();
        assertTrue(driver.click("ivStreetViewLike"));
        waitFor(() -> !random.binding.ivStreetViewLike.isSelected());
        assertEquals(before, server.likeCount(shown.getId()));
        assertEquals(String.valueOf(before), count.getText().toString());

        // another random street view from the server, with the controls back once it came
        int randoms = server.calls("liveEarth/streetView/getRandomStreetView");
        // Counting from just before the click, exactly one new random fetch must happen. The wait
        // also needs a different bean and the right-hand controls visible again.
        assertTrue(driver.click("ivRandomStreetView"));
        waitFor(() -> server.calls("liveEarth/streetView/getRandomStreetView") == randoms + 1
                && random.currentStreetView != shown && random.binding.llRandomRightPart.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, random.binding.llRandomRightPart.getVisibility());
        // The loading-failure group must be hidden once the new view has arrived.
        assertEquals(View.GONE, random.binding.groupRandomLoadingFail.getVisibility());
        assertTrue(shadowOf(random.binding.webViewRandom).getLastLoadedUrl().endsWith(
                "viewpoint=" + random.currentStreetView.getLat() + "," + random.currentStreetView.getLng()));
        // the danmaku starts again with the new one's comments alone
        assertFloating(random);
    }

    @Test
    public void aLikedStreetViewComesAgainLikedFromTheLikeCache() {
        AppDriver driver = new AppDriver(10_000);
        RandomStreetViewActivity random = randomStreetView(driver);
        // A later draw of the same view is recognised by this id, not by the bean.
        int likedId = random.currentStreetView.getId();
        assertTrue(driver.click("ivStreetViewLike"));
        waitFor(() -> random.binding.ivStreetViewLike.isSelected());
        // other random street views until the liked one comes again: the like cache (Room) shows it liked
        for (int i = 0; i < 60; i++) {
            driver.settle();
            RandomStreetViewBean previous = random.currentStreetView;
            assertTrue(driver.click("ivRandomStreetView"));
            // A different bean object marks a finished draw, whatever its id.
            waitFor(() -> random.currentStreetView != previous);
            if (random.currentStreetView.getId() == likedId) {
                break;
            }
            assertFalse(random.binding.ivStreetViewLike.isSelected());
        }
        assertEquals(likedId, random.currentStreetView.getId());
        // Selected without a new click, so the state came from the local like cache.
        assertTrue(random.binding.ivStreetViewLike.isSelected());
        driver.settle();
        // The like is undone because the class shares the server, and its raised count would
        // otherwise carry into the other tests.
        assertTrue(driver.click("ivStreetViewLike"));
        waitFor(() -> !random.binding.ivStreetViewLike.isSelected());
    }

    /**
     * Builds the expected floating texts from the data file: each comment whose streetViewId
     * matches the current view, cut to its first 20 characters plus three dots. A 35-character
     * comment becomes its first 20 characters followed by "...", and any matching comment shorter
     * than 20 characters makes substring throw. The method then waits until the danmaku view runs
     * and holds as many items as the view model has comments, and requires every expected text
     * among them.
     */
    private static void assertFloating(RandomStreetViewActivity random) {
        List<String> expected = new ArrayList<>();
        try (JsonReader reader = new JsonReader(Files.newBufferedReader(Paths.get("stubs", "server", "data.json")))) {
            for (JsonElement item : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("comments")) {
                JsonObject comment = item.getAsJsonObject();
                if (comment.get("streetViewId").getAsInt() == random.currentStreetView.getId()) {
                    expected.add(comment.get("content").getAsString().substring(0, 20) + "...");
                }
            }
        } catch (IOException e) {
            // A missing or unreadable data file fails the test as an assertion.
            throw new AssertionError(e);
        }
        // An empty expectation would pass containsAll trivially, so the current view must have
        // comments in the file.
        assertFalse(expected.isEmpty());
        waitFor(() -> random.danmakuView.running && floating(random).size() == random.getViewModel().getComments().getValue().size());
        assertTrue(floating(random).containsAll(expected));
    }

    /**
     * Collects the label text of every danmaku item, both those in the clock's items and those in
     * its pending list.
     */
    private static List<String> floating(RandomStreetViewActivity random) {
        List<String> texts = new ArrayList<>();
        // Copied, so adding the pending items leaves the clock's own list unchanged.
        List<DanmakuItem> items = new ArrayList<>(random.danmakuView.clock.items);
        items.addAll(random.danmakuView.clock.pending);
        for (DanmakuItem item : items) {
            // Each item is cast to Comment; an item of any other type would throw here.
            texts.add(((Comment) item).label.text);
        }
        return texts;
    }

    @Test
    public void commentsOnlyNonBlankOnesAreSentTheNameReachesTheServerAndOnlyTheUsersOwnCanBeDeleted() {
        AppDriver driver = new AppDriver(10_000);
        RandomStreetViewActivity random = randomStreetView(driver);
        // Baselines for the fetch and add counts, read before the comments dialog opens.
        int comments0 = server.calls(GET_COMMENTS);
        int added0 = server.calls(ADD_COMMENT);
        assertTrue(driver.click("ivStreetViewComment"));
        CommentsListDialog comments = (CommentsListDialog) random.getSupportFragmentManager()
                .findFragmentByTag(CommentsListDialog.class.getSimpleName());
        CommentsViewModel model = comments.getCommentsViewModel();
        // every street view of the server's data has comments of other users
        waitFor(() -> server.calls(GET_COMMENTS) == comments0 + 1 && !model.getCommentsState().getValue().isEmpty());
        // This is the list size before the user's own comment. It later indexes other users'
        // comments and is the expected size after the user's own comment is deleted.
        int listed = model.getCommentsState().getValue().size();

        // a blank comment is not sent and the popup stays
        assertTrue(driver.click("etCommentsDialogLeaveComment"));
        EditText input = driver.dialog().findViewById(R.id.etAddCommentContent);
        input.setText("   ");
        assertTrue(driver.click("ivAddCommentsSend"));
        // Whitespace-only text must make no add call, and the input dialog must stay open.
        assertEquals(added0, server.calls(ADD_COMMENT));
        assertTrue(driver.dialog().isShowing());

        input.setText("Lovely lanterns");
        assertTrue(driver.click("ivAddCommentsSend"));
        waitFor(() -> model.getCommentsState().getValue().size() == listed + 1);
        assertEquals(added0 + 1, server.calls(ADD_COMMENT));
        // The new comment is expected at the head of the list, marked as the user's own.
        CommentsBean mine = model.getCommentsState().getValue().get(0);
        assertEquals("Lovely lanterns", mine.getContent());
        assertTrue(mine.getMyself());
        View first = row(comments, 0);
        assertEquals("Lovely lanterns", ((TextView) first.findViewById(R.id.tvCommentsItemContent)).getText().toString());
        // Only the user's own rows show the delete control.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvCommentsItemDelete).getVisibility());
        // the new comment floats over the street view too
        waitFor(() -> floating(random).contains("Lovely lanterns"));

        // another user's comment: the server refuses its delete and the list keeps it
        int other = listed;
        CommentsBean theirs = model.getCommentsState().getValue().get(other);
        assertFalse(theirs.getMyself());
        assertEquals(View.INVISIBLE, row(comments, other).findViewById(R.id.tvCommentsItemDelete).getVisibility());
        int deletes0 = server.calls(DELETE_COMMENT);
        // The click goes straight to the invisible delete control, whose listener still runs, so
        // the server's refusal path is reached.
        row(comments, other).findViewById(R.id.tvCommentsItemDelete).performClick();
        driver.settle();
        assertTrue(driver.click("stvDialogDeleteCommentPrimary"));
        waitFor(() -> server.calls(DELETE_COMMENT) == deletes0 + 1);
        driver.settle();
        // The refused delete leaves the same bean in the list.
        assertTrue(model.getCommentsState().getValue().contains(theirs));

        // a reply to another user's comment reaches the server and counts under that comment
        int replies0 = server.calls(REPLY);
        int count0 = theirs.getReplyCount();
        row(comments, other).findViewById(R.id.tvCommentsItemReply).performClick();
        driver.settle();
        ((EditText) driver.dialog().findViewById(R.id.etAddCommentContent)).setText("Me too");
        assertTrue(driver.click("ivAddCommentsSend"));
        // The reply count is read from the same bean the list holds, so the wait sees it change on
        // that object.
        waitFor(() -> theirs.getReplyCount() == count0 + 1);
        assertEquals(replies0 + 1, server.calls(REPLY));

        // the name typed in the user's name dialog reaches the server
        row(comments, 0).findViewById(R.id.tvCommentsItemUserName).performClick();
        driver.settle();
        ((EditText) driver.dialog().findViewById(R.id.etDialogUserName)).setText("Lantern Fan");
        assertTrue(driver.click("tvDialogUserNameDone"));
        // The user id comes from the own comment's user, the one the app registered on the shared
        // server.
        int me = mine.getUserBean().getUserId();
        waitFor(() -> "Lantern Fan".equals(server.userName(me)));

        // the user's own comment: deleted on the server, it leaves the list
        row(comments, 0).findViewById(R.id.tvCommentsItemDelete).performClick();
        driver.settle();
        assertTrue(driver.click("stvDialogDeleteCommentPrimary"));
        waitFor(() -> !model.getCommentsState().getValue().contains(mine));
        // Two deletes in all: the refused one on another user's comment and this one.
        assertEquals(deletes0 + 2, server.calls(DELETE_COMMENT));
        assertEquals(listed, model.getCommentsState().getValue().size());
        // the list's rows follow: only that row left
        driver.settle();
        // After a settle, the adapter's data must match the view model's list size.
        assertEquals(listed, comments.getAdapter().getData().size());

        // the user's name dialog, open on a new comment when the screen turns, is rebuilt with it
        comments.requireView().findViewById(R.id.etCommentsDialogLeaveComment).performClick();
        driver.settle();
        ((EditText) driver.dialog().findViewById(R.id.etAddCommentContent)).setText("Still here");
        assertTrue(driver.click("ivAddCommentsSend"));
        waitFor(() -> model.getCommentsState().getValue().size() == listed + 1);
        row(comments, 0).findViewById(R.id.tvCommentsItemUserName).performClick();
        driver.settle();
        assertTrue(driver.dialog().findViewById(R.id.etDialogUserName) != null);
        // Recreating the activity stands for the screen turning, and the name dialog must be back
        // among the new activity's fragments.
        RandomStreetViewActivity turned = (RandomStreetViewActivity) driver.recreate();
        assertTrue(turned.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserNameDialog));
    }

    @Test
    public void aRefusedRegistrationIsTheScreensErrorAndItsCommentsDoNotStayLoading() throws Exception {
        // a device whose user was never registered, offline as the server refuses the registration
        DataStore<Preferences> store = DataStoreProperties.dataStoreDelegate.getValue(RuntimeEnvironment.getApplication(),
                DataStoreProperties.properties[0]);
        // Runs the suspending DataStore edit from Java: the runBlocking lambda receives the
        // continuation and passes it as edit's last argument. The edit removes the stored key, so
        // the screen finds no registered user.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(store, (prefs, edited) -> {
            prefs.remove(RandomStreetViewViewModel.storedKey);
            return Unit.INSTANCE;
        }, done));
        // From here on, the server answers registration with this message as an error. The finally
        // block lifts the refusal with null, so later tests in the class can register again.
        server.refuse(REGISTER, "registration is resting");
        try {
            AppDriver driver = new AppDriver(10_000);
            driver.launch();
            assertTrue(driver.click("ivSubNewClose"));
            assertTrue(driver.click("tvSubscribeGuideCancel"));
            assertTrue(driver.click("v_main_street_view"));
            int registers = server.calls(REGISTER);
            assertTrue(driver.click("ivStreetViewRandom"));
            RandomStreetViewActivity random = (RandomStreetViewActivity) driver.activity();
            // Waits for a new registration call and a street view state, and that state must carry
            // the refusal's message.
            waitFor(() -> server.calls(REGISTER) > registers && random.getViewModel().getStreetView().getValue() != null);
            assertEquals("registration is resting", random.getViewModel().getStreetView().getValue().getMessage());

            assertTrue(driver.click("ivStreetViewComment"));
            CommentsListDialog comments = (CommentsListDialog) random.getSupportFragmentManager()
                    .findFragmentByTag(CommentsListDialog.class.getSimpleName());
            // With registration failed, the comments dialog must not be left showing its loading
            // group.
            assertEquals(View.GONE, comments.requireView().findViewById(R.id.groupCommentsListLoading).getVisibility());
        } finally {
            server.refuse(REGISTER, null);
        }
    }

    @Test
    public void aReplySentInTheRepliesDialogIsListedUnderTheCommentAndTheUsersOwnReplyDeletedLeavesIt() {
        AppDriver driver = new AppDriver(10_000);
        RandomStreetViewActivity random = randomStreetView(driver);
        int comments0 = server.calls(GET_COMMENTS);
        assertTrue(driver.click("ivStreetViewComment"));
        CommentsListDialog comments = (CommentsListDialog) random.getSupportFragmentManager()
                .findFragmentByTag(CommentsListDialog.class.getSimpleName());
        // Waits for the fetch and for the adapter itself to hold rows, since the first row's view
        // is clicked next.
        waitFor(() -> server.calls(GET_COMMENTS) == comments0 + 1 && !comments.getAdapter().getData().isEmpty());
        CommentsBean comment = comments.getAdapter().getData().get(0);

        int loads0 = server.calls("liveEarth/streetView/getCommentReplies");
        // Clicking the first comment's reply count opens the detail dialog, which loads that
        // comment's replies with one call.
        row(comments.requireView().findViewById(R.id.rvCommentsList), 0).findViewById(R.id.clCommentsItemRepliedCount).performClick();
        driver.settle();
        CommentDetailDialog detail = (CommentDetailDialog) random.getSupportFragmentManager()
                .findFragmentByTag(CommentDetailDialog.class.getSimpleName());
        waitFor(() -> server.calls("liveEarth/streetView/getCommentReplies") == loads0 + 1);
        int replies = detail.getAdapter().getData().size();
        // The dialog's header shows the comment's own text.
        assertEquals(comment.getContent(), ((TextView) detail.headerBinding.tvContent).getText().toString());

        detail.requireView().findViewById(R.id.tvCommentDetailReply).performClick();
        driver.settle();
        ((EditText) driver.dialog().findViewById(R.id.etAddCommentContent)).setText("What a view");
        assertTrue(driver.click("ivAddCommentsSend"));
        waitFor(() -> detail.getAdapter().getData().size() == replies + 1);
        // The new reply is expected first in the adapter's data.
        CommentsRepliesBean mine = detail.getAdapter().getData().get(0);
        assertEquals("What a view", mine.getContent());
        RecyclerView list = detail.requireView().findViewById(R.id.rvCommentDetail);
        View mineRow = row(list, 1); // below the comment's header
        assertEquals("What a view", ((TextView) mineRow.findViewById(R.id.tvCommentsItemContent)).getText().toString());
        assertEquals(View.VISIBLE, mineRow.findViewById(R.id.tvCommentsItemDelete).getVisibility());

        // the user's name on the own reply: the name typed reaches the server and the reply's row
        mineRow.findViewById(R.id.tvCommentsItemUserName).performClick();
        driver.settle();
        ((EditText) driver.dialog().findViewById(R.id.etDialogUserName)).setText("Reply Fan");
        assertTrue(driver.click("tvDialogUserNameDone"));
        // The name must reach both the server and the reply's row, and the row is looked up afresh
        // each time the condition is checked.
        waitFor(() -> "Reply Fan".equals(server.userName(mine.getUserId()))
                && "Reply Fan".equals(((TextView) row(list, 1).findViewById(R.id.tvCommentsItemUserName)).getText().toString()));

        // The row is looked up again after the rename, so the delete click goes to the view laid
        // out now.
        mineRow = row(list, 1);
        mineRow.findViewById(R.id.tvCommentsItemDelete).performClick();
        driver.settle();
        assertTrue(driver.click("stvDialogDeleteCommentPrimary"));
        waitFor(() -> !detail.getAdapter().getData().contains(mine));
        // After the delete, the adapter holds the count it had before the reply.
        assertEquals(replies, detail.getAdapter().getData().size());
    }

    /** The list's row at this position, laid out. */
    private static View row(CommentsListDialog comments, int position) {
        return row(comments.requireView().findViewById(R.id.rvCommentsList), position);
    }

    /**
     * Measures the list at exactly 1000 by 5000 pixels and lays it out, so that the RecyclerView
     * binds view holders. Only a position that fits in that height gets a holder; any other gives
     * a null holder and a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

}
