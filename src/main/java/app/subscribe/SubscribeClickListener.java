/*
 * Click handler that takes one of two unrelated roles, chosen by the int code, and reads its four
 * Object fields according to that code. Code 0 runs when a plan option is tapped. It clears every
 * check icon and selects the tapped one, pulses it, and restyles the popular tag, the gradient
 * view and both plan cards. It then uses the tapped card's view id to set the activity's
 * selectedItem. Any other code reads the current value from an E item, copies it into a builder,
 * updates the builder from the e0 and N_2 fields, and writes the result back through O1. Finally
 * it notifies the O handler and dismisses a dialog reached through it.
 */
package app.subscribe;

import B5.l0;
import B5.o1_2;

import T4.N_2;
import T4.O;

import U3.E;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.sub.SubscribeActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import codec.StringDecoder;
import holder.OptionViews;
import kotlin.jvm.internal.Intrinsics;
import x4.e0;
import y6.b_2;

public final class SubscribeClickListener implements View.OnClickListener {
    public final int $this;
    /**
     * These three fields and source change meaning with the code. For code 0 they are the option
     * list, the tapped check icon, the activity and the tapped card layout, in constructor order.
     * For other codes they are cast to O, E, e0 and N_2.
     */
    public final Object source;
    public final Object token;
    public final Object target;
    public final Object accessId;

    public SubscribeClickListener(Object source, Object token, Object target, Object accessId, int i) {
        this.$this = i;
        this.source = source;
        this.token = token;
        this.target = target;
        this.accessId = accessId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$this) {
            case 0:
                String sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
                // All four code 0 arguments are checked with a Kotlin intrinsic first, so a null
                // one throws before any view changes.
                Intrinsics.checkNotNullParameter((List) this.source, sourceName);
                String tokenName = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter((ImageView) this.token, tokenName);
                String targetName = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter((SubscribeActivity) this.target, targetName);
                String accessIdName = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter((ShapeLinearLayout) this.accessId, accessIdName);
                // Deselect every option before selecting the clicked one
                for (OptionViews optionViews : (List<OptionViews>) this.source) {
                    Object checkIcon = optionViews.checkIcon;
                    byte[] encoded = {};
                    byte[] mask = {};
                    int i = 0;
                    for (int i2 = 0; i2 < 15; i2++) {
                        if (i >= 8) {
                            i = 0;
                        }
                        encoded[i2] = (byte) (encoded[i2] ^ mask[i]);
                        i++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullExpressionValue(checkIcon, new String(encoded, charset));
                    ((ImageView) checkIcon).setSelected(false);
                }
                ImageView selectedView = (ImageView) this.token;
                // The tapped icon is selected after the loop has cleared every icon. It ends
                // selected even if it is also one of the list's icons.
                selectedView.setSelected(true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                PropertyValuesHolder scaleXDown = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.95f);
                PropertyValuesHolder scaleYDown = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.95f);
                ObjectAnimator shrinkAnimator = ObjectAnimator.ofPropertyValuesHolder(selectedView, scaleXDown, scaleYDown).setDuration(80);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                ObjectAnimator growAnimator = ObjectAnimator.ofPropertyValuesHolder(selectedView, PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f)).setDuration(80);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AnimatorSet animatorSet = new AnimatorSet();
                // Two 80 ms animators played in sequence make a 160 ms pulse: the icon shrinks to
                // 95% on both axes, then returns to 100%.
                animatorSet.playSequentially(shrinkAnimator, growAnimator);
                animatorSet.start();
                // The popular tag, the gradient view and both plan cards are restyled here on
                // every tap. The id switch further down then applies applyShapeStyle only to the
                // tapped card.
                b_2 tagBuilder = ((SubscribeActivity) this.target).getBinding().popularTag.getShapeDrawableBuilder();
                String tagColor = StringDecoder.decode(new byte[]{}, new byte[]{});
                tagBuilder.e = Color.parseColor(tagColor);
                tagBuilder.o = null;
                tagBuilder.b();
                hg.b_2 gradientBuilder = new hg.b_2(4);
                String startColor = StringDecoder.decode(new byte[]{}, new byte[]{});
                gradientBuilder.c_3 = Color.parseColor(startColor);
                String endColor = StringDecoder.decode(new byte[]{}, new byte[]{});
                gradientBuilder.d_3 = Color.parseColor(endColor);
                // colorPair.a is set to true before each of its two colour slots is filled. The
                // pair is then attached to the gradient builder, and p() on that builder provides
                // the value handed to the gradient view.
                L1.c colorPair = new L1.c(6);
                String firstColor = StringDecoder.decode(new byte[]{}, new byte[]{});
                Integer firstColorValue = Integer.valueOf(Color.parseColor(firstColor));
                colorPair.a = true;
                colorPair.b = firstColorValue;
                String secondColor = StringDecoder.decode(new byte[]{}, new byte[]{});
                Integer secondColorValue = Integer.valueOf(Color.parseColor(secondColor));
                colorPair.a = true;
                colorPair.c = secondColorValue;
                gradientBuilder.e = colorPair;
                ((SubscribeActivity) this.target).getBinding().gradientView.a(gradientBuilder.p());
                b_2 monthlyBuilder = ((SubscribeActivity) this.target).getBinding().llSubMonthly.getShapeDrawableBuilder();
                String monthlyStroke = StringDecoder.decode(new byte[]{}, new byte[]{});
                monthlyBuilder.t = Color.parseColor(monthlyStroke);
                monthlyBuilder.z = null;
                // Both cards get a stroke colour, a cleared z and a width from K1.c.o(1.0f). This
                // happens before the switch, so the clicked card's applyShapeStyle call comes
                // after the shared stroke settings.
                monthlyBuilder.A = K1.c.o(1.0f);
                monthlyBuilder.b();
                b_2 lifetimeBuilder = ((SubscribeActivity) this.target).getBinding().llSubLifetime.getShapeDrawableBuilder();
                String lifetimeStroke = StringDecoder.decode(new byte[]{}, new byte[]{});
                lifetimeBuilder.t = Color.parseColor(lifetimeStroke);
                lifetimeBuilder.z = null;
                lifetimeBuilder.A = K1.c.o(1.0f);
                lifetimeBuilder.b();
                // The tapped layout's id picks the plan. llSubLifetime sets middleItem and
                // llSubMonthly sets topItem, and each then styles its own card. An id that matches
                // none of the three cases returns with only the shared restyling done.
                switch (((ShapeLinearLayout) this.accessId).getId()) {
                    case R.id.llSubLifetime:
                        ((SubscribeActivity) this.target).selectedItem = ((SubscribeActivity) this.target).middleItem;
                        String lifetimeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        ShapeLinearLayout lifetimeLayout = ((SubscribeActivity) this.target).getBinding().llSubLifetime;
                        Intrinsics.checkNotNullExpressionValue(lifetimeLayout, lifetimeName);
                        SubscribeActivity.applyShapeStyle(lifetimeLayout);
                        return;
                    case R.id.llSubMonthly:
                        ((SubscribeActivity) this.target).selectedItem = ((SubscribeActivity) this.target).topItem;
                        String monthlyName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        ShapeLinearLayout monthlyLayout = ((SubscribeActivity) this.target).getBinding().llSubMonthly;
                        Intrinsics.checkNotNullExpressionValue(monthlyLayout, monthlyName);
                        SubscribeActivity.applyShapeStyle(monthlyLayout);
                        return;
                    case R.id.llSubPopularTag:
                        // The popular card selects bottomItem unless all three conditions hold:
                        // the activity isLoading, RetainPrefs has a timestamp, and the remaining
                        // cooldown is above zero. When all three hold, the gradient button is set
                        // up and pendingItem is selected instead. For example, loading with a
                        // timestamp but a cooldown of 0 still takes bottomItem.
                        if (!((SubscribeActivity) this.target).isLoading || !RetainPrefs.hasTimestamp() || RetainPrefs.getRemainingCooldown() <= 0) {
                            b_2 popularBuilder = ((SubscribeActivity) this.target).getBinding().popularTag.getShapeDrawableBuilder();
                            byte[] colorEncoded = {};
                            byte[] colorMask = {};
                            int i3 = 0;
                            for (int i4 = 0; i4 < 7; i4++) {
                                if (i3 >= 8) {
                                    i3 = 0;
                                }
                                colorEncoded[i4] = (byte) (colorEncoded[i4] ^ colorMask[i3]);
                                i3++;
                            }
                            Charset charset2 = StandardCharsets.UTF_8;
                            popularBuilder.e = Color.parseColor(new String(colorEncoded, charset2));
                            popularBuilder.o = null;
                            popularBuilder.b();
                            ((SubscribeActivity) this.target).selectedItem = ((SubscribeActivity) this.target).bottomItem;
                            return;
                        }
                        ((SubscribeActivity) this.target).setupGradientButton();
                        ((SubscribeActivity) this.target).selectedItem = ((SubscribeActivity) this.target).pendingItem;
                        return;
                    default:
                        return;
                }
            default:
                // In this branch, source, token, target and accessId are cast to O, E, e0 and N_2.
                O selectionHandler = (O) this.source;
                E channelItem = (E) this.token;
                S4.h_2 parameters = channelItem.z1();
                S4.g_2 builder = new S4.g_2(parameters);
                N_2 registerListener = (N_2) this.accessId;
                o1_2 set = l0.t(registerListener.b);
                e0 placeId = (e0) this.target;
                builder.e(new S4.u(placeId, set));
                builder.g(registerListener.a.c.d);
                // The updated parameters go back to the item through O1 before the handler
                // receives registerListener.c. The dialog reached through selectionHandler.k.m0 is
                // dismissed last.
                channelItem.O1(new S4.h_2(builder));
                selectionHandler.f(registerListener.c);
                selectionHandler.k.m0.dismiss();
                return;
        }
    }
}
