/*
 * Pairs a SourceHandle with a growable list of labels, seeded with the constructor's string.
 */
package app.tokens;

import app.monitor.SourceHandle;

import java.util.ArrayList;

public final class TokenList {
    public final SourceHandle source;
    public final ArrayList labels = new ArrayList();

    public TokenList(SourceHandle mapSourceHandle, String str) {
        this.source = mapSourceHandle;
        this.labels.add(str);
    }
}
