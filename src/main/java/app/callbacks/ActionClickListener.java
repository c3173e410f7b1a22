package app.callbacks;

import android.view.View;

import app.lanveria.ui.LanveRiaMapListener;

import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity;
import com.live.earth.map.cam.street.view.adapter.LanveRiaViewPagerAdapter;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;

/* set aside until the build holds what it needs (an internal of ExoPlayer's UI under a renamed name (comments.CommentRequestAction: StyledPlayerControlView's playback-speed adapter, whose item click sets the chosen speed unless it is the selected one and closes the settings window; comments.OptionsHost: the control view), which no registry here serves; nothing builds this listener with another mode):
import comments.CommentRequestAction;
import comments.OptionsHost;
*/

import navigation.ActivityNavigator;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;

    public final Object target;
    public final int mode;

    public ActionClickListener(int i, int i2, Object obj) {
        this.mode = i2;
        this.target = obj;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        int i2 = this.index;
        Object obj = this.target;
        switch (i) {
            case 0: {
                String a = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                LanveRiaViewPagerAdapter lanveRiaViewPagerAdapter = (LanveRiaViewPagerAdapter) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lanveRiaViewPagerAdapter, a);
                WorldCamDataBean worldCamDataBean = (WorldCamDataBean) lanveRiaViewPagerAdapter.items.get(i2);
                LanveRiaMapListener lanveRiaMapListener = lanveRiaViewPagerAdapter.listener;
                String str = LanveRiaActivity.themeFilterKey;
                String a2 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                LanveRiaActivity lanveRiaActivity2 = lanveRiaMapListener.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lanveRiaActivity2, a2);
                ActivityNavigator.start(lanveRiaActivity2,
                        codec.StringDecoder.decode(new byte[]{}, new byte[]{}), null,
                        new LanveRiaMapListener(lanveRiaActivity2, 4));
                return;
            }
            /* set aside until the build holds what it needs (an internal of ExoPlayer's UI under a renamed name (comments.CommentRequestAction: StyledPlayerControlView's playback-speed adapter, whose item click sets the chosen speed unless it is the selected one and closes the settings window; comments.OptionsHost: the control view), which no registry here serves; nothing builds this listener with another mode):
            default: {
                CommentRequestAction action = (CommentRequestAction) obj;
                int l = action.selectedIndex;
                OptionsHost host = action.owner;
                // Only apply the option when it differs from the current one
                if (i2 != l) {
                    OptionsHost.applyOption(host, action.options[i2]);
                }
                host.dialog.dismiss();
                return;
            }
            */
        }
    }
}
