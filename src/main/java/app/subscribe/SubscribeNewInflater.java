/*
 * Runs one of two actions when invoked as a no-argument function, chosen by the integer given at
 * construction. Type 0 starts a purchase on the held activity and returns Unit. Any other type
 * inflates the subscription layout and builds its view binding. Binding creation checks each
 * expected child view in a fixed order and keeps the id of the view being checked, so the first
 * missing one is named in the thrown NullPointerException. Both branches first check that the
 * activity is not null.
 */
package app.subscribe;

import kotlin.Unit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.sub.SubscribeNewActivity;
import com.live.earth.map.cam.street.view.databinding.ActivitySubscribeNewBinding;

import config.AppConfig;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function0 so it can be passed wherever a no-argument function is taken. Its result is
 * Object: either Unit or an ActivitySubscribeNewBinding.
 */
public final class SubscribeNewInflater implements Function0 {
    /**
     * 0 selects the purchase branch; any other value selects layout inflation and binding.
     */
    public final int type;
    public final SubscribeNewActivity activity;

    public SubscribeNewInflater(SubscribeNewActivity subscribeNewActivity, int i) {
        this.type = i;
        this.activity = subscribeNewActivity;
    }

    @Override
    public final Object invoke() {
        SubscribeNewActivity subscribeNewActivity = this.activity;
        switch (this.type) {
            case 0: {
                AppConfig appConfig = SubscribeNewActivity.companion;
                // XOR-decode the parameter name for the null check
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    // keyIndex wraps at 8, so the key is read cyclically: data byte 10 uses
                    // key[2].
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                // Throws before any work when the activity is null, with the decoded text as the
                // reported parameter name.
                Intrinsics.checkNotNullParameter(subscribeNewActivity, new String(data, charset));
                subscribeNewActivity.purchaseProduct();
                // Unit is returned because a Function0 must yield a value even when the action has
                // none.
                return Unit.INSTANCE;
            }
            default: {
                AppConfig appConfig2 = SubscribeNewActivity.companion;
                // XOR-decode the parameter name for the null check
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(subscribeNewActivity, new String(data, charset));
                // Inflates with a null parent and attachToRoot false, so the returned tree has no
                // parent and the root's layout params from the XML are not resolved against a
                // container.
                View inflate = subscribeNewActivity.getLayoutInflater().inflate(R.layout.activity_subscribe_new, null, false);
                // i always holds the id of the view about to be looked up. If that lookup returns
                // null, every enclosing if falls through, and i names the failing view for the
                // exception below.
                int i = R.id.ivMaskOverlay;
                // findChildViewById returns null when the id is absent from the inflated tree.
                // Each lookup runs only if every earlier one succeeded.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMaskOverlay);
                if (imageView != null) {
                    i = R.id.ivSubNewClose;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSubNewClose);
                    if (imageView2 != null) {
                        i = R.id.ivVipBadge;
                        // Some views, like this one, are only checked for presence and never
                        // passed to the binding, yet removing them from the layout still makes
                        // binding creation throw.
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivVipBadge)) != null) {
                            i = R.id.llNewSubBottomInfo;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.llNewSubBottomInfo)) != null) {
                                // The root is cast only after the first four lookups pass. A root
                                // that is not a ConstraintLayout throws ClassCastException here
                                // instead of the named NullPointerException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                i = R.id.nestedScrollView;
                                // The scroll view is kept for the binding; a view with this id of
                                // another class fails the cast rather than returning null.
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.nestedScrollView);
                                if (nestedScrollView != null) {
                                    // The five rows are checked in order from row1 to row5, each
                                    // icon before its text.
                                    i = R.id.row1_icon;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.row1_icon)) != null) {
                                        i = R.id.row1_text;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.row1_text)) != null) {
                                            i = R.id.row2_icon;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.row2_icon)) != null) {
                                                i = R.id.row2_text;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.row2_text)) != null) {
                                                    i = R.id.row3_icon;
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.row3_icon)) != null) {
                                                        i = R.id.row3_text;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.row3_text)) != null) {
                                                            i = R.id.row4_icon;
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.row4_icon)) != null) {
                                                                i = R.id.row4_text;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.row4_text)) != null) {
                                                                    i = R.id.row5_icon;
                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.row5_icon)) != null) {
                                                                        i = R.id.row5_text;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.row5_text)) != null) {
                                                                            i = R.id.tvFreeDesc;
                                                                            // Kept as the binding's tvFreeDesc, whose text the
                                                                            // observer later sets to the trial or weekly
                                                                            // description with the product price.
                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFreeDesc);
                                                                            if (textView != null) {
                                                                                i = R.id.tvHeaderBasic;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvHeaderBasic)) != null) {
                                                                                    i = R.id.tvHeaderPro;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvHeaderPro)) != null) {
                                                                                        i = R.id.tvNewSubDesc;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvNewSubDesc)) != null) {
                                                                                            i = R.id.tvNewSubRestore;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNewSubRestore);
                                                                                            if (textView2 != null) {
                                                                                                i = R.id.tvStartFreeTrial;
                                                                                                // The start button must be a ShapeTextView; a plain
                                                                                                // TextView with this id would fail the cast.
                                                                                                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tvStartFreeTrial);
                                                                                                if (shapeTextView != null) {
                                                                                                    i = R.id.tvSubtitle;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubtitle)) != null) {
                                                                                                        i = R.id.tvTitle;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                                                                                                            i = R.id.viewNewSubScrollTitle;
                                                                                                            // The two title views are kept as plain View, so any
                                                                                                            // view type with these ids passes.
                                                                                                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.viewNewSubScrollTitle);
                                                                                                            if (findChildViewById != null) {
                                                                                                                i = R.id.viewNewSubTitle;
                                                                                                                View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.viewNewSubTitle);
                                                                                                                if (findChildViewById2 != null) {
                                                                                                                    // The binding receives nine views in constructor
                                                                                                                    // order: the root, mask, close icon, scroll view,
                                                                                                                    // free description, restore text, start button and
                                                                                                                    // the two title views. Every other checked view is
                                                                                                                    // dropped after its presence check.
                                                                                                                    return new ActivitySubscribeNewBinding(constraintLayout, imageView, imageView2, nestedScrollView, textView, textView2, shapeTextView, findChildViewById, findChildViewById2);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the id in i into
                // package:type/entry form; for example, a missing tvFreeDesc yields a name ending
                // in id/tvFreeDesc.
                String resourceName = inflate.getResources().getResourceName(i);
                // XOR-decode the message prefix of the exception
                byte[] messageData = {};
                byte[] messageKey = {};
                int messageIndex = 0;
                int messageKeyIndex = 0;
                while (messageIndex < messageData.length) {
                    // messageKeyIndex restarts at 0 once it reaches 8, so message byte 8 reuses
                    // messageKey[0].
                    if (messageKeyIndex >= 8) {
                        messageKeyIndex = 0;
                    }
                    messageData[messageIndex] ^= messageKey[messageKeyIndex];
                    messageIndex++;
                    messageKeyIndex++;
                }
                Charset messageCharset = StandardCharsets.UTF_8;
                // concat appends the resource name directly after the decoded prefix, with no
                // separator added here.
                String message = new String(messageData, messageCharset).concat(resourceName);
                // Throwing rather than returning means any value this branch returns is a fully
                // built binding.
                throw new NullPointerException(message);
            }
        }
    }
}
