/*
 * Maps each HttpMethod ordinal to a switch case number: GET gives 1, POST gives 2 and any other
 * constant 0.
 */
package app.compat;

public abstract class HttpMethodMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HttpMethod.values().length];
        mapping[HttpMethod.GET.ordinal()] = 1;
        mapping[HttpMethod.POST.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
