package app.comment.detail;

import com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog;

import app.ads2.AppConfigHelper;
import codec.StringDecoder;

public final class CommentDetailCallback2 implements le.c {
    public final int mode;
    public final CommentDetailDialog dialog;

    public CommentDetailCallback2(CommentDetailDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
            switch (mode) {
            case 0:
                AppConfigHelper companionb = CommentDetailDialog.Companion;

                    CommentDetailDialog dialog = this.dialog;

                    Yd.z unit = Yd.z.a;
                    String str = (String) o;
                    com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog conf = dialog;
                    String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
                    me.k_2.h(conf, decoded);
                    me.k_2.h(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dialog.getViewModel().updateUserName(str, dialog.getActivityViewModel().data, (boolean) (Boolean) o2);
                return unit;
            case 1:
                AppConfigHelper companionb2 = CommentDetailDialog.Companion;

                CommentDetailDialog dialog2 = this.dialog;

                Yd.z unit2 = Yd.z.a;
                String str2 = (String) o;
                com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog conf2 = dialog2;
                String decoded2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                me.k_2.h(conf2, decoded2);
                me.k_2.h(str2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                dialog2.getViewModel().updateUserName(str2, dialog2.getActivityViewModel().data, (boolean) (Boolean) o2);
                return unit2;
            case 2:
                AppConfigHelper companionb3 = CommentDetailDialog.Companion;

                CommentDetailDialog dialog3 = this.dialog;

                Yd.z unit3 = Yd.z.a;
                String str3 = (String) o;
                com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog conf3 = dialog3;
                String decoded3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                me.k_2.h(conf3, decoded3);
                me.k_2.h(str3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                dialog3.getViewModel().updateUserName(str3, dialog3.getActivityViewModel().data, (boolean) (Boolean) o2);
                return unit3;
            default:
                AppConfigHelper companionb4 = CommentDetailDialog.Companion;

                CommentDetailDialog dialog4 = this.dialog;

                Yd.z unit4 = Yd.z.a;
                String str4 = (String) o;
                com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog conf4 = dialog4;
                String decoded4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                me.k_2.h(conf4, decoded4);
                me.k_2.h(str4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                dialog4.getViewModel().updateUserName(str4, dialog4.getActivityViewModel().data, (boolean) (Boolean) o2);
                return unit4;
            }

    }
}
