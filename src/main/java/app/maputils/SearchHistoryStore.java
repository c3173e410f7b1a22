package app.maputils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.live.earth.map.cam.street.view.bean.AddressResultBean;

import java.util.ArrayList;
import java.util.List;

import app.util2.PrefsHelper;

/**
 * The place search's history: the picked places, newest first, as Gson JSON in the app's preferences. The key's
 * hidden name decodes to nothing here, so it is SAVE_HISTORY_ADDRESS_LIST, the key of the search's older copy.
 */
public final class SearchHistoryStore {
    public static final String KEY = "SAVE_HISTORY_ADDRESS_LIST";

    private SearchHistoryStore() {
    }

    public static ArrayList<AddressResultBean> load(Context context) {
        String json = PrefsHelper.getString(context, KEY, "");
        List<AddressResultBean> list = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, new AddressListType().getType());
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Puts the place first in the history (once: an earlier entry of the same place is dropped). */
    public static void save(Context context, AddressResultBean place) {
        ArrayList<AddressResultBean> list = load(context);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getPlace_id() == place.getPlace_id()) {
                list.remove(i);
            }
        }
        place.setViewType(1);
        list.add(0, place);
        PrefsHelper.putString(context, KEY, new Gson().toJson(list));
    }
}
