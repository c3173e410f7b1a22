/*
 * Loads a JSON asset into a typed collection and shows it in a fragment whose layout holds a toast
 * bar, a network image, a refresh layout and a list. Subclasses name the asset, parse its text and
 * display the result. loadData reads the whole asset as UTF-8, hands the text to parseData, then
 * passes the returned collection to showData. onCreateView stores the device language in
 * currentLanguage before any loading, so parsers can pick localized text from it. The view binding
 * is built lazily on the first getBinding call and reused after that.
 */
package com.live.earth.map.cam.street.view.fragment.famous;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.databinding.FragmentFamousBinding;
import com.live.earth.map.cam.street.view.util.CommonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

import kotlin.Lazy;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class BaseFamousDataFragment<T> extends Fragment {

    /**
     * Two-letter language code of the device locale, set in onCreateView; it stays empty until
     * then.
     */
    public String currentLanguage = "";
    /**
     * Language whose entries subclasses apply first, as the fallback before the currentLanguage
     * pass.
     */
    public String defaultLanguage = "en";

    /**
     * Inflates fragment_famous without a parent and looks up the four child views in order. viewId
     * always holds the id looked up last, so when a lookup returns null the exception names that
     * view: a layout lacking refresh_layout fails with that id's resource name, after the toast
     * and image lookups have succeeded.
     */
    public final Lazy binding = CommonUtils.lazy(() -> {
        View view = BaseFamousDataFragment.this.getLayoutInflater().inflate(R.layout.fragment_famous, null, false);
        int viewId = R.id.cl_famous_attractions_toast;
        ConstraintLayout toastLayout = view.findViewById(viewId);
        if (toastLayout != null) {
            viewId = R.id.iv_famous_network;
            ImageView networkImage = view.findViewById(viewId);
            if (networkImage != null) {
                viewId = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = view.findViewById(viewId);
                if (refreshLayout != null) {
                    viewId = R.id.rv_famous_attractions;
                    RecyclerView attractionsList = view.findViewById(viewId);
                    if (attractionsList != null) {
                        FragmentFamousBinding binding = new FragmentFamousBinding((ConstraintLayout) view, toastLayout, networkImage, refreshLayout, attractionsList);
                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                        return binding;
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    });

    /**
     * The first call inflates the layout through the lazy; later calls return the same binding
     * object.
     */
    public final FragmentFamousBinding getBinding() {
        return (FragmentFamousBinding) binding.getValue();
    }

    public final Random random = new Random();

    /**
     * nextInt(801) yields 0 to 800, so the count lies between 200 and 1000 inclusive; a draw of 0
     * gives 200 and a draw of 800 gives 1000.
     */
    public final int randomFavoriteCount() {
        return random.nextInt(801) + 200;
    }

    public abstract String getAssetFileName();

    public abstract Collection<T> parseData(String str);

    public abstract void showData(Collection<? extends T> collection);

    /**
     * Does nothing here; subclasses that fetch remote data override it.
     */
    public void getDataFromNet() {
    }

    public void loadData() {
        try {
            AssetManager assets;
            InputStream open;
            // Without an attached context there is no asset manager, so no stream is opened and
            // parseData receives an empty string.
            Context context = getContext();
            if (context != null) {
                assets = context.getAssets();
            } else {
                assets = null;
            }
            if (assets != null) {
                open = assets.open(getAssetFileName());
            } else {
                open = null;
            }

            String str = "";
            if (open != null) {
                Reader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
                BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                StringBuilder sb = new StringBuilder();
                try {
                    // lineSequence drops line terminators, so lines are joined with nothing
                    // between them: a file holding [{ and "id":1}] on two lines becomes
                    // [{"id":1}], which parses the same because JSON treats newlines only as
                    // whitespace.
                    for (Iterator<String> iterator = TextStreamsKt.lineSequence(bufferedReader).iterator(); iterator.hasNext(); ) {
                        sb.append(iterator.next());
                    }
                } catch (Throwable e) {
                    // The reader goes to closeFinally together with the failure before rethrowing,
                    // and with null once reading succeeds, so both paths pass the reader there.
                    CommonUtils.closeFinally(bufferedReader, e);
                    throw e;
                }
                CommonUtils.closeFinally(bufferedReader, null);
                str = sb.toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            }
            // Parsing and display run on the calling thread in this order, and showData gets
            // exactly the collection parseData returned.
            Collection<T> data = parseData(str);
            showData(data);
        } catch (Throwable undeclared) {
            // Any failure, checked or not, leaves loadData as the same throwable rather than
            // wrapped in another.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // This must run before onViewCreated triggers loadData, since the subclass parsers compare
        // entry languages with currentLanguage.
        String language = getResources().getConfiguration().locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        currentLanguage = language;
        return getBinding().getRoot();
    }

    // Rethrows checked exceptions (e.g. from the asset stream) without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
