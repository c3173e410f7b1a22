// Stand-in for the in-house ad library's ad unit (units.AdUnit, unpublished): an opaque handle; its ids are hidden.
package units;

public final class AdUnit {
}
