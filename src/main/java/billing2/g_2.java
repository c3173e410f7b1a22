/*
 * Holds mutable option fields, plus a factory whose new e gets a settings object with a set to 0
 * and b set to true.
 */
package billing2;

import com.google.android.gms.internal.play_billing.zzai;

import java.util.ArrayList;

public final class g_2 {
    public boolean a;
    public String b;
    public String c;
    public A5.j_2 d;
    public zzai e;
    public ArrayList f;
    public boolean g;

    public static e a() {
        e p = new e();
        K9.d settings = new K9.d();
        settings.a = 0;
        settings.b = true;
        p.e = settings;
        return p;
    }
}
