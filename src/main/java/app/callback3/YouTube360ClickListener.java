/*
 * Click handler for the 360 video screen. Each kind checks the host activity against null, using a
 * name built from a byte array, and then performs a back press, so both kinds behave alike.
 */
package app.callback3;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.live.earth.map.cam.street.view.activity.YouTube360Activity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class YouTube360ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the 0 and default branches run the same steps.
     */
    public final int kind;
    public final YouTube360Activity activity;

    public YouTube360ClickListener(YouTube360Activity youTube360Activity, int i) {
        this.kind = i;
        this.activity = youTube360Activity;
    }

    @Override
    public final void onClick(View v) {
        // Held as a ComponentActivity so that the back press goes through the activity's own
        // onBackPressed handling.
        ComponentActivity host = this.activity;
        switch (this.kind) {
            case 0:
                {
                    int defaultValue = YouTube360Activity.DEFAULT_INT;
                    byte[] bytes = {};
                    byte[] key = {};
                    int i = 0;
                    int keyIndex = 0;
                    // Each byte is XORed with the key byte at its index modulo eight; the
                    // bytes.length bound stops the loop at the end of the array and caps it at six
                    // bytes.
                    while (i < 6 && i < bytes.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        bytes[i] ^= key[keyIndex];
                        i++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    // checkNotNullParameter throws a NullPointerException carrying the built name
                    // if host is null, so the failure happens before onBackPressed is reached.
                    Intrinsics.checkNotNullParameter(host, new String(bytes, charset));
                    // Passes control to the activity's back handling, the same step that a system
                    // back gesture would take.
                    host.onBackPressed();
                    return;
                }
            default:
                {
                    int defaultValue = YouTube360Activity.DEFAULT_INT;
                    byte[] bytes = {};
                    byte[] key = {};
                    int i = 0;
                    int keyIndex = 0;
                    // Same bounded XOR step as in the kind 0 branch, producing the name for the
                    // null check below.
                    while (i < 6 && i < bytes.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        bytes[i] ^= key[keyIndex];
                        i++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullParameter(host, new String(bytes, charset));
                    host.onBackPressed();
                    return;
                }
        }
    }
}
