/*
 * Request holder that keeps its AdRequestParams in a final field and returns them from getParams,
 * also storing the slot and init flag on inherited fields.
 */
package ads.banner;

import request.AdRequestBase;
import request.AdRequestParams;

import slots.AdSlot;

public final class AdRequestHolder extends AdRequestBase {
    public final AdRequestParams params;

    public AdRequestHolder(AdSlot slot, AdRequestParams params, boolean init) {
        super(slot, params, init);
        this.slot = slot;
        this.params = params;
        this.init = init;
    }

    @Override
    public final AdRequestParams getParams() {
        return this.params;
    }
}
