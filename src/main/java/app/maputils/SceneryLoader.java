/*
 * Loads the scenery list from a JSON asset and parses it with Gson into SceneryBean objects.
 */
package app.maputils;

import android.content.Context;

import com.google.gson.Gson;

import codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public abstract class SceneryLoader {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Any Exception from reading or parsing is printed and caught, so a read or parse failure
     * reaches callers as an empty list.
     */
    public static List loadSceneryList(Context context) {
        List arrayList = new ArrayList();
        try {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // the list's asset name is hidden: a hidden (empty) name falls back to scenery_list.json
            String fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
            return (List) new Gson().fromJson(AppHelper.readAssetText(context, fileName.isEmpty() ? "scenery_list.json" : fileName), new SceneryListType().getType());
        } catch (Exception exception) {
            exception.printStackTrace();
            return arrayList;
        }
    }
}
