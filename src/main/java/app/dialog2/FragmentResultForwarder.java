/*
 * Adapts one Kotlin two-argument function to two callback interfaces. A fragment result's request
 * key and bundle, and an RxJava BiConsumer's pair of values, both go straight to the same
 * function, so one lambda can serve either source.
 */
package app.dialog2;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.BiConsumer;

public final class FragmentResultForwarder implements BiConsumer, FragmentResultListener {
    public final Function2 callback;

    public FragmentResultForwarder(Function2 function2) {
        this.callback = function2;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        this.callback.invoke(str, bundle);
    }

    /**
     * When this is passed to Single.subscribe, it receives (value, null) on success or (null,
     * error) on failure, and both arguments are handed to the callback unchanged.
     */
    @Override
    public void accept(Object t, Object t2) {
        // XOR-decode the stored bytes
        byte[] bs = {};
        byte[] bs1 = {};
        int i = 0;
        int i1 = 0;
        while (i < bs.length) {
            if (i1 >= 8) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String s = new String(bs, charset);
        Function2 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, s);
        callback.invoke(t, t2);
    }
}
