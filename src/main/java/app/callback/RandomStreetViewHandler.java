/*
 * Bundles the random street view screen's callbacks into one Kotlin function object, with the body
 * chosen by the kind given along with the screen at construction. Kind 0 finishes the screen on
 * back press and logs it, kinds 1 and 2 pass a comment to the view model for reporting, and kind 3
 * updates the like icon and count. Kinds 4 and 5 feed comments into the screen's list and danmaku
 * view, and any other kind shows the drawer. Every branch returns Unit and reads the screen's
 * fields directly, so the binding and danmaku view must be set before a callback that uses them
 * fires.
 */
package app.callback;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity;
import com.live.earth.map.cam.street.view.bean.CommentsBean;
import com.live.earth.map.cam.street.view.bean.RandomStreetViewBean;
import com.live.earth.map.cam.street.view.databinding.ActivityRandomStreetViewBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;
import app.database.migration.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.CountFormatter;
import danmaku.DanmakuView2;
import items.DanmakuItem;
import comments.Comment;

/* Callbacks of RandomStreetViewActivity, selected by kind. */
public final class RandomStreetViewHandler implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0 to 5 takes the default branch.
     */
    public final int kind;
    public final RandomStreetViewActivity activity;

    @Override
    public final Object invoke(Object x) {
        Unit unit = Unit.INSTANCE;

        // The argument is cast to the type the chosen kind expects, so pairing a kind with the
        // wrong argument type fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    OnBackPressedCallback invoker = (OnBackPressedCallback) x;
                    String tag = RandomStreetViewActivity.TAG;
                    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullParameter(invoker, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activity.finish();
                    Analytics.logBackPressed();
                    return unit;
                }
            case 1:
                {
                    CommentsBean comment = (CommentsBean) x;
                    String tag = RandomStreetViewActivity.TAG;
                    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullParameter(comment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activity.getViewModel().reportComment(comment);
                    return unit;
                }
            case 2:
                {
                    CommentsBean comment = (CommentsBean) x;
                    String tag = RandomStreetViewActivity.TAG;
                    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullParameter(comment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activity.getViewModel().reportComment(comment);
                    return unit;
                }
            case 3:
                {
                    Boolean isLike = (Boolean) x;
                    String tag = RandomStreetViewActivity.TAG;
                    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // With no street view shown, nothing changes: the icon selection and the count
                    // text stay as they were.
                    if (activity.currentStreetView != null) {
                        ActivityRandomStreetViewBinding binding = activity.binding;
                        // A null binding means the view was never set up. The Kotlin helper always
                        // throws here, so the throw null after it is never reached.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        // Unboxing throws a NullPointerException if a null Boolean is passed.
                        boolean booleanValue = isLike;
                        binding.ivStreetViewLike.setSelected(booleanValue);
                        ActivityRandomStreetViewBinding textBinding = activity.binding;
                        if (textBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        String countText;
                        // The count is changed on the bean itself, so it stays with that street
                        // view object. For example, a count of 41 becomes 42 on a like, or 40 on
                        // an unlike, and CountFormatter then turns it into the shown text.
                        if (isLike) {
                            RandomStreetViewBean bean = activity.currentStreetView;
                            Intrinsics.checkNotNull(bean);
                            bean.setLikeCount(bean.getLikeCount() + 1);
                            countText = CountFormatter.format(bean.getLikeCount());
                        } else {
                            RandomStreetViewBean bean = activity.currentStreetView;
                            Intrinsics.checkNotNull(bean);
                            bean.setLikeCount(bean.getLikeCount() - 1);
                            countText = CountFormatter.format(bean.getLikeCount());
                        }
                        textBinding.likeCountText.setText(countText);
                    }
                    return unit;
                }
            case 4:
                {
                    DanmakuItem item = (DanmakuItem) x;
                    String tag = RandomStreetViewActivity.TAG;
                    // decodes an obfuscated string by repeating-key XOR
                    byte[] data = {};
                    byte[] key = {};
                    int i = 0;
                    int j = 0;
                    while (i < 6 && i < data.length) {
                        if (j >= 8) {
                            j = 0;
                        }
                        data[i] ^= key[j];
                        i++;
                        j++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullParameter(activity, new String(data, charset));
                    // A null item is ignored, leaving both the list and the view untouched.
                    if (item != null) {
                        Comment comment = (Comment) item;
                        Integer id = comment.id;
                        ArrayList<Comment> commentList = activity.comments;
                        // a comment whose id is already listed is skipped
                        notListed: {
                            // The scan runs only for a non-null id on a non-empty list. A comment
                            // with a null id is always added, even if an equal comment is already
                            // listed, and the first comment into an empty list is added without a
                            // search.
                            if (id != null && !commentList.isEmpty()) {
                                Iterator<Comment> it = commentList.iterator();
                                do {
                                    if (!it.hasNext()) {
                                        // Reaching the end of the list without an equal id leaves
                                        // the labeled block and falls through to the add below.
                                        break notListed;
                                    }
                                } while (!Intrinsics.areEqual(it.next().id, comment.id));
                                // Returning here skips both the list add and the danmaku view, so
                                // the view never gets a second copy of a listed id.
                                return unit;
                            }
                        }
                        // The comment enters the list before the view is checked. If the view is
                        // null, the list already holds the comment when the exception is thrown.
                        commentList.add(comment);
                        DanmakuView2 danmakuView = activity.danmakuView;
                        if (danmakuView == null) {
                            byte[] nameData = {};
                            byte[] nameKey = {};
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < 11 && pos < nameData.length) {
                                if (keyPos >= 8) {
                                    keyPos = 0;
                                }
                                nameData[pos] ^= nameKey[keyPos];
                                pos++;
                                keyPos++;
                            }
                            Charset nameCharset = StandardCharsets.UTF_8;
                            Intrinsics.throwUninitializedPropertyAccessException(new String(nameData, nameCharset));
                            throw null;
                        }
                        // The view receives the same object that was just stored in the list, so
                        // the two stay in step.
                        danmakuView.addItem(comment);
                    }
                    return unit;
                }
            case 5:
                {
                    List<DanmakuItem> items = (List) x;
                    String tag = RandomStreetViewActivity.TAG;
                    // decodes an obfuscated string by repeating-key XOR
                    byte[] data = {};
                    byte[] key = {};
                    int i = 0;
                    int j = 0;
                    while (i < 6 && i < data.length) {
                        if (j >= 8) {
                            j = 0;
                        }
                        data[i] ^= key[j];
                        i++;
                        j++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullParameter(activity, new String(data, charset));
                    // A null list fails here, before any item is handled.
                    Intrinsics.checkNotNull(items);
                    // Unlike kind 4, this batch path does no duplicate or null-id check. Each
                    // element must be a non-null Comment, or the check or cast below fails partway
                    // through the batch.
                    for (DanmakuItem item : items) {
                        ArrayList<Comment> commentList = activity.comments;
                        Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        commentList.add((Comment) item);
                        // The view is read again for each item, so an unset view fails on the
                        // first item, after that item has already entered the list.
                        DanmakuView2 danmakuView = activity.danmakuView;
                        if (danmakuView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        danmakuView.addItem(item);
                    }
                    return unit;
                }
            default:
                {
                    Boolean isOpen = (Boolean) x;
                    String tag = RandomStreetViewActivity.TAG;
                    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only true shows the drawer; false leaves its visibility unchanged, so this
                    // callback never hides it.
                    if (isOpen) {
                        ActivityRandomStreetViewBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        View drawer = binding.viewDrawer;
                        Intrinsics.checkNotNullExpressionValue(drawer, message);
                        // Zero is View.VISIBLE.
                        drawer.setVisibility(0);
                    }
                    return unit;
                }
        }
    }

    /**
     * Both fields are final, so one instance always runs the same branch against the same screen.
     */
    public RandomStreetViewHandler(RandomStreetViewActivity activityArg, int kindArg) {
        this.kind = kindArg;
        this.activity = activityArg;
    }
}
