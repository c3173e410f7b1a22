package geo;

import codec.StringDecoder;

/* set aside until the build holds what it needs (an SDK internal under its minified name (collections.CollectionUtils.join, the R8-merged lambda geo.EntryLabelFunction), which no registry here serves):
import collections.CollectionUtils;
*/

import java.util.Map;
import java.util.Set;

public final class GeoQuery {
    public String attribution;
    public String name;
    public long timestamp;
    public String url;
    public String style;
    public Map extras;
    public String tag;
    public boolean enabled = true;

    /* set aside until the build holds what it needs (an SDK internal under its minified name (collections.CollectionUtils.join, the R8-merged lambda geo.EntryLabelFunction), which no registry here serves):
    public final String serialize() {
        StringBuilder builder = new StringBuilder().append(name)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(enabled)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(url)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(attribution)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(style)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(tag)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(timestamp)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Map extras = this.extras;
        Set set;
        String joined;
        if (extras != null && (set = extras.entrySet()) != null) {
            joined = CollectionUtils.join(set, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    null, null, EntryLabelFunction.ENTRY_TO_STRING, 30);
        } else {
            joined = null;
        }
        return builder.append(joined).toString();
    }
    */
}
