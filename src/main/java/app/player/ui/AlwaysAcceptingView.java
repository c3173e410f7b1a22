package app.player.ui;

import android.view.View;

import touch.TouchHandler;

/**
 * TouchHandler whose check always returns true.
 */
public final class AlwaysAcceptingView extends TouchHandler {

    @Override
    public final boolean accepts(boolean b) { return true; }

    public AlwaysAcceptingView(View host) { super(host); }
}
