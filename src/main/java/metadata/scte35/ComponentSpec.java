/*
 * Immutable pair of a component tag and the raw 32-bit splice time that SpliceDecoder reads for it
 * in a schedule event.
 */
package metadata.scte35;

public final class ComponentSpec {

    public final int componentTag;
    public final long ptsTime;

    public ComponentSpec(int componentTag, long ptsTime) {
        this.componentTag = componentTag;
        this.ptsTime = ptsTime;
    }
}
