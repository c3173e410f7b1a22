/*
 * Handles taps on rows of an address-result list, using the type fixed at construction to pick one
 * of three actions for the row whose adapter position is stored in the clicked view's tag. Type 0
 * saves the tapped entry to search history and finishes the SearchResultActivity with it. The
 * default branch does the same but first sets the entry's view type to 1. Type 1 deletes the
 * matching entry from stored history, writes the shortened list back to preferences as JSON, then
 * reloads history into the activity's list and adapter. Each branch does nothing when the adapter
 * has no callback holder set.
 */
package app.callbacks;

import app.maputils.SearchHistoryStore;

import android.view.View;

import com.google.gson.Gson;
import com.live.earth.map.cam.street.view.activity.search.SearchResultActivity;
import com.live.earth.map.cam.street.view.adapter.FindAddressResultRecycleViewAdapter;
import com.live.earth.map.cam.street.view.bean.AddressResultBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/* set aside until the build holds what it needs (app.callback3.FamousAttractionsAdapterHandler, which the build leaves out: it needs R8-merged SDK internals (app.dispatch3.MultiCallbackHandler, app.callbacks.TaskRunnable), which no registry here serves):
import app.callback3.FamousAttractionsAdapterHandler;
*/
import holder.ActivityHolder;
import app.util2.PrefsHelper;
import codec.StringDecoder;
import log.Logger2;

public final class AddressResultClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick: 0 saves and returns the entry, 1 removes it from history, and
     * any other value saves it with view type 1 and returns it.
     */
    public final int type;
    public final FindAddressResultRecycleViewAdapter adapter;

    public AddressResultClickListener(FindAddressResultRecycleViewAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        FindAddressResultRecycleViewAdapter adapter = this.adapter;
        switch (type) {
            case 0: {
                Object tag = view.getTag();
                // The row binder must have stored an Integer position in the tag; a null or
                // non-Integer tag makes this unboxing cast throw.
                int position = (Integer)tag;

                // The holder's activity field is cast to SearchResultActivity below, so this
                // listener only works when the adapter's callback holds that activity.
                ActivityHolder presenter = adapter.callback;

                if (presenter != null) {
                    AddressResultBean bean = (AddressResultBean) adapter.datas.get(position);

                    Object data = presenter.activity;
                    SearchResultActivity activity = (SearchResultActivity) data;
                    // History is written before finishWithResult, so the chosen entry is stored
                    // even though the activity then closes.
                    SearchHistoryStore.save(activity, bean);
                    int requestCode = SearchResultActivity.SEARCH_DEFAULT_VALUE;
                    activity.finishWithResult(bean);
                    Logger2.log(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                }

                return;
            }
            case 1: {
                Object tag = view.getTag();
                int position = (Integer)tag;

                ActivityHolder presenter = adapter.callback;

                if (presenter != null) {
                    AddressResultBean bean = (AddressResultBean) adapter.datas.get(position);

                    Object data = presenter.activity;
                    SearchResultActivity activity = (SearchResultActivity) data;

                    // If load returns null or an empty list, the removal and write-back are
                    // skipped, but the reload further down still runs.
                    List history = SearchHistoryStore.load(activity);
                    List list = history;

                    if (list != null && !list.isEmpty()) {
                        // Find the stored entry with the same place id, -1 if none.
                        int index = 0;

                        // Linear scan that stops at the first match. For example, with stored
                        // place ids [5, 9, 3] and a tapped id of 9, index ends at 1. With no
                        // match, it runs past the end and becomes -1.
                        while (true) {
                            if (index >= list.size()) {
                                index = -1;
                                break;
                            }

                            AddressResultBean result = (AddressResultBean) list.get(index);

                            if (result.getPlace_id() == bean.getPlace_id()) {
                                break;
                            }

                            index = index + 1;
                        }

                        if (index != -1) {
                            // Only the first matching entry is removed; any later duplicate with
                            // the same place id stays in the list.
                            list.remove(index);
                        }

                        // The list is serialized even when the removal left it empty, so the
                        // stored value is overwritten with an empty JSON array rather than left
                        // unchanged.
                        String jsonText = new Gson().toJson(list);

                        // XOR the bytes in place to build the preference key.
                        byte[] key1 = {};
                        byte[] key2 = {};
                        int keyPos = 0;
                        int keyIndex = 0;
                        // key1 is XORed in place with key2 repeated cyclically. For example, a
                        // 5-byte key1 with a 2-byte key2 uses key2 indexes 0, 1, 0, 1, 0.
                        while (keyPos < key1.length) {
                            if (keyIndex >= key2.length) {
                                keyIndex = 0;
                            }
                            key1[keyPos] ^= key2[keyIndex];
                            keyPos++;
                            keyIndex++;
                        }

                        Charset charset = StandardCharsets.UTF_8;

                        // the key's hidden name decodes to nothing: the history's own key stands for it
                        String key = new String(key1, charset);
                        PrefsHelper.putString(activity,
                                key.isEmpty() ? SearchHistoryStore.KEY : key,
                                jsonText);
                    }

                    // History is re-read from the store rather than reused from list, so the
                    // screen shows what was persisted. The cast requires load to return an
                    // ArrayList or null.
                    ArrayList history2 = (ArrayList) (activity.historyList = SearchHistoryStore.load(activity));

                    activity.adapter.setDatas(history2);

                    Logger2.log(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                }

                return;
            }
            default: {
                Object tag = view.getTag();
                int position = (Integer)tag;

                ActivityHolder callback = adapter.callback;

                if (callback != null) {
                    AddressResultBean bean = (AddressResultBean) adapter.datas.get(position);
                    int requestCode = SearchResultActivity.SEARCH_DEFAULT_VALUE;

                    Object holderValue = callback.activity;
                    SearchResultActivity activity = (SearchResultActivity) holderValue;

                    // Setting the view type before save means the stored copy carries view type 1.
                    bean.setViewType(1);
                    SearchHistoryStore.save(activity, bean);
                    activity.finishWithResult(bean);
                    Logger2.log(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                }

                return;
            }
        }
    }
}
