/*
 * Holds an n and a String copied from a builder's fields.
 */
package billing2;

public final class f {
    public final n a;
    public final String b;

    public f(Ye.g_2 builder) {
        a = (n) builder.b_4;
        b = (String) builder.c_3;
    }
}
