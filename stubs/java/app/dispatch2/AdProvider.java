// Stand-in for the in-house ad library's scene ad provider (app.dispatch2.AdProvider, unpublished; R8-merged, picked by type): provides no ad.
package app.dispatch2;

public final class AdProvider {
    public final int type;

    public AdProvider(int type) {
        this.type = type;
    }
}
