package com.live.earth.map.cam.street.view.dialog;

import B5.o1_2;

import I4.c;

import I6.k_2;

import Lc.t0;

import U3.A0_2;
import U3.D;
import U3.E;
import U3.F0;
import U3.H;
import U3.M;
import U3.S;
import U3.V_2;
import U3.W_2;
import U3.X_2;
import U3.Y;
import U3.Z;
import U3.a0;
import U3.c0;
import U3.d;
import U3.e0;
import U3.l0;
import U3.q;
import U3.q0;

import U4.e;
import U4.s;

import V4.A_2;
import V4.a_2;
import V4.g_2;
import V4.j_2;
import V4.w_2;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import app.click.ClickRouter;
import app.dialog2.OutlineProvider;
import app.ads5.AdapterHelper;

import codec.StringDecoder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.databinding.FragmentDialogLanveRiaGuideBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class LanveRiaGuideDialogFragment extends DialogFragment {

    public FragmentDialogLanveRiaGuideBinding binding;

    public E player;

    public AdapterHelper guideCallback;

    static {
        // Decodes an obfuscated string; the result is unused
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (guideCallback != null) {
            guideCallback.getClass();
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int j = 0;
            while (i < 14) {
                if (j >= 8) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);

            dismiss();
        }

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_earth_camera_guide, container, false);
        int id = R.id.btnGot;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnGot);
        if (button != null) {
            id = R.id.guideText;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.guideText) != null) {
                id = R.id.playerView;
                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.playerView);
                if (playerView != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    binding = new FragmentDialogLanveRiaGuideBinding(layout, button, playerView);
                    return layout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int j = 0;
        while (i < 31) {
            if (j >= 8) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(data, charset).concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        E player = this.player;
        if (player != null) {
            // Releases the player and everything attached to it
            Integer.toHexString(System.identityHashCode(player));
            int sdkLevel = A_2.a;
            HashSet registered = M.a;
            synchronized (M.class) {
                HashSet registeredCopy = M.a;
            }
            a_2.B();
            player.X1();
            if (A_2.a < 21) {
                AudioTrack track = player.R;
                if (track != null) {
                    track.release();
                    player.R = null;
                }
            }
            player.B.g();
            F0 volumeManager = player.D;
            k_2 receiver = volumeManager.e;
            if (receiver != null) {
                try {
                    volumeManager.a.unregisterReceiver(receiver);
                } catch (RuntimeException ex) {
                    a_2.S("Error unregistering stream volume receiver", ex);
                }
                volumeManager.e = null;
            }
            player.E.getClass();
            player.F.getClass();
            d focusManager = player.C;
            focusManager.c = null;
            focusManager.a();
            if (!player.m.x()) {
                player.n.c(10, new O8.a_2(8));
            }
            V4.k_2 listenerSet = player.n;
            CopyOnWriteArraySet holders = listenerSet.d;
            for (j_2 holder : (CopyOnWriteArraySet<j_2>) holders) {
                holder.d = true;
                if (holder.c) {
                    g_2 flags = holder.b.e();
                    Object listener = holder.a;
                    listenerSet.c.c(listener, flags);
                }
            }
            holders.clear();
            listenerSet.g = true;
            player.k.a.removeCallbacksAndMessages(null);
            e eventSource = player.v;
            V3.e collector = player.t;
            CopyOnWriteArrayList handlers = (CopyOnWriteArrayList) ((s) eventSource).b.c_3;
            for (U4.d entry : (CopyOnWriteArrayList<U4.d>) handlers) {
                if (entry.b == collector) {
                    entry.c = true;
                    handlers.remove(entry);
                }
            }
            q0 info = player.l0_2.f(1);
            player.l0_2 = info;
            q0 resetInfo = info.a(info.b);
            player.l0_2 = resetInfo;
            resetInfo.p = resetInfo.r;
            player.l0_2.q = 0L;
            V3.e releasedCollector = player.t;
            w_2 handler = releasedCollector.i;
            a_2.n(handler);
            t0 releaseTask = new t0(releasedCollector, 13);
            handler.a.post(releaseTask);
            player.j.a();
            player.H1();
            Surface surface = player.T;
            if (surface != null) {
                surface.release();
                player.T = null;
            }
            player.f0 = c.c;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // 1. 设置宽度为屏幕宽度的 78.7%
        Window window = requireDialog().getWindow();
        final Window requireDialogWindow = window;
        requireDialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = Math.round(getResources().getDisplayMetrics().widthPixels * 0.787f);
        window.setAttributes(params);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requireDialog().setCanceledOnTouchOutside(false);


        Context context = requireContext();

        q builder = new q(context);
        a_2.m(!builder.t);
        builder.t = true;
        player = new E(builder);
        binding.guidePlayer.setPlayer(player);
        binding.guidePlayer.setOutlineProvider(new OutlineProvider(this));
        binding.guidePlayer.setClipToOutline(true);
        Uri uri = Uri.parse(StringDecoder.getStringToDecode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.getStringToDecode(new byte[]{}, new byte[]{}) + "");
        // Builds the media item for the guide clip
        U3.T configBuilder = new U3.T();
        W_2 optionsBuilder = new W_2();
        List emptyList = Collections.emptyList();
        o1_2 emptyItems = o1_2.f;
        a0 metadata = a0.d;
        a_2.m(optionsBuilder.b == null || optionsBuilder.a != null);
        Z properties = uri != null
                ? new Z(uri, null, optionsBuilder.a != null ? new X_2(optionsBuilder) : null, emptyList, null, emptyItems, null)
                : null;
        c0 mediaItem = new c0("", new V_2(configBuilder), properties,
                new Y(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                -3.4028235E38F), e0.H, metadata);
        player.getClass();
        // Replaces the current playlist with the guide clip
        List items = Collections.singletonList(mediaItem);
        player.X1();
        ArrayList sources = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            c0 item = (c0) items.get(i);
            sources.add(player.s.b(item));
        }
        player.X1();
        player.u1();
        player.q1();
        player.J++;
        ArrayList holders = player.q;
        if (!holders.isEmpty()) {
            int size = holders.size();
            for (int i = size - 1; i >= 0; i--) {
                holders.remove(i);
            }
            x4.Y previousOrder = player.O;
            int[] indices = previousOrder.b;
            int[] remaining = new int[indices.length - size];
            int removed = 0;
            for (int i = 0; i < indices.length; i++) {
                int index = indices[i];
                if (index >= 0 && index < size) {
                    removed++;
                } else {
                    int target = i - removed;
                    if (index >= 0) {
                        index -= size;
                    }
                    remaining[target] = index;
                }
            }
            player.O = new x4.Y(remaining, new Random(previousOrder.a.nextLong()));
        }
        ArrayList entries = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            l0 entry = new l0((x4.a_2) sources.get(i), player.r);
            entries.add(entry);
            holders.add(i, new D(entry.b, entry.a.p));
        }
        x4.Y order = player.O = player.O.a(entries.size());
        A0_2 timeline = new A0_2(holders, order);
        boolean empty = timeline.q();
        int count = timeline.e;
        if (!empty && -1 >= count) {
            throw new S();
        }
        int startIndex = timeline.a(player.I);
        q0 info = player.C1(player.l0_2, timeline, player.D1(timeline, startIndex, -9223372036854775807L));
        int state = info.e;
        if (startIndex != -1 && state != 1) {
            if (!timeline.q() && startIndex < count) {
                state = 2;
            } else {
                state = 4;
            }
        }
        q0 updatedInfo = info.f(state);
        long position = A_2.J(-9223372036854775807L);
        x4.Y currentOrder = player.O;
        player.m.i.a(17, new H(entries, currentOrder, startIndex, position)).b();
        player.V1(updatedInfo, 0, 1, false, !player.l0_2.b.a.equals(updatedInfo.b.a) && !player.l0_2.a.q(), 4, player.r1(updatedInfo), -1);
        player.M1(1);
        player.F1();
        player.getClass();
        player.L1(true);
        if (guideCallback != null) {
            binding.guideButton.setOnClickListener(new ClickRouter(this, 7));
        }
    }
}
