/*
 * Dialog click listener that passes its stored target, the dialog and the clicked button index to
 * a static c2_2 method picked by kind.
 */
package app.callbacks3;

import android.content.DialogInterface;

import com.applovin.impl.c2_2;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final int kind;
    public final c2_2 target;
    public DialogClickListener(c2_2 owner, int kind) { this.kind = kind; this.target = owner; }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Kind 0 routes to a; any other kind routes to d with the same three arguments.
        switch (kind)
        {
            case 0: c2_2.a(target, dialog, which); break;
            default: c2_2.d(target, dialog, which); break;
        }
    }
}
