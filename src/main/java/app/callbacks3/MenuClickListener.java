/*
 * Click listener whose kind picks one of three actions on an untyped target, whose runtime type
 * must match that kind. Kind 0 forwards the click to p1.i. Kind 1 decodes a string, hands it to
 * me.k_2.h and finishes the activity. Other kinds open a popup menu listing the entries held by
 * the target's f_2 callback.
 */
package app.callbacks3;

import Hb.m_2;

import Jc.F0;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.applovin.impl.p1;
import com.live.earth.map.cam.street.view.activity.famous.FamousRegionsActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class MenuClickListener implements View.OnClickListener
{
    public final int kind;
    public final Object target;
    public MenuClickListener(Object obj, int kind) { this.kind = kind; this.target = obj; }

    @Override
    public final void onClick(View view)
    {
        Object owner = target;
        switch (kind)
        {
            case 0: { p1.i((p1)owner, view); return; }
            case 1: 
                int n = FamousRegionsActivity.selectedPosition;
                byte[] encoded = {-43, -47, 44, -47, 72, -125};
                byte[] key = {-95, -71, 69, -94, 108, -77, -24, -113};
                // XOR-decode the text with the repeating key
                int i = 0;
                int k = 0;
                while (i < 6) {
                    if (k >= 8) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String decoded = new String(encoded, charset);
                // Here the target must be a FamousRegionsActivity; finish() runs only after
                // me.k_2.h returns.
                Activity activity = (FamousRegionsActivity)owner;
                me.k_2.h(activity, decoded);
                activity.finish(); return;
            default:
                d6.q appDependencies = (d6.q)owner;
                // Throws NullPointerException if target is null, before any popup is built.
                appDependencies.getClass();
                Context ctx = view.getContext();
                // The popup is anchored to the clicked view and uses that view's context.
                PopupMenu popupMenu = new PopupMenu(ctx, view, 83);
                Ce.L resultCallback = (Ce.L)appDependencies.f_2;
                // With no callback in f_2 the popup still shows, just with no items.
                if (resultCallback != null) {
                    Eb.h_2 carouselTabHolder = (Eb.h_2)resultCallback.c_3;
                    Eb.p_2 divView = carouselTabHolder.a;
                    Menu menu = popupMenu.getMenu();
                    me.k_2.g(menu, "popupMenu.menu");
                    for (F0 moreTitle : (List<F0>)resultCallback.d_3) {
                        // Read before add, so it equals the new item's position: the first entry
                        // gets 0 and the second gets 1, because a new popup menu starts empty.
                        int index = menu.size();
                        xc.e title = moreTitle.c;
                        xc.h_2 expressionResolver = carouselTabHolder.b;
                        // The title is an expression evaluated with the holder's resolver each
                        // time the popup is built.
                        MenuItem add = menu.add((CharSequence)title.a(expressionResolver));
                        Hb.s divTabsAdapter = (Hb.s)resultCallback.e;
                        // Each item's listener receives the div view, its own entry, the resolver,
                        // the tabs adapter from e and its index.
                        add.setOnMenuItemClickListener(new m_2(divView, moreTitle, expressionResolver, divTabsAdapter, index));
                    }
                }
                popupMenu.show();
        }
    }
}
