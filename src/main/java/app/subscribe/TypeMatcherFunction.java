/*
 * A two-argument function whose behaviour depends on the int code. Code 0 compares two ProductInfo
 * values by their order field. Codes 1 and 2 take a class and a list of types, build a list from
 * Uf.i_2.a and those types, and pass both to K1.e.b0. Code 3 passes a String and a context element
 * to CombinedContext.a. The default passes a context and an element to
 * CoroutineContext.DefaultImpls.a.
 */
package app.subscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import geo.ProductInfo;

public final class TypeMatcherFunction implements Function2 {
    public final int $this;

    public TypeMatcherFunction(int i) {
        this.$this = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$this) {
            case 2:
                te.d clazz = (te.d) obj;
                List list = (List) obj2;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(list, "types");
                ArrayList serializers = K1.e.e0(Uf.i_2.a, list, true);
                // checkNotNull throws if the built list is null, so b0 is never called with null.
                Intrinsics.checkNotNull(serializers);
                // Codes 1 and 2 call b0 the same way except for the number given to Nf.k_2: 1 here
                // and 0 in code 1.
                Nf.c serializer = K1.e.b0(clazz, serializers, new Nf.k_2(list, 1));
                if (serializer != null) {
                    // Code 2 wraps only a non-null b0 result with gb.i_2.G and otherwise returns
                    // null. Code 1 returns b0's result unchanged, null included.
                    return gb.i_2.G(serializer);
                }
                return null;
            case 1:
                te.d clazz2 = (te.d) obj;
                List list2 = (List) obj2;
                Intrinsics.checkNotNullParameter(clazz2, "clazz");
                Intrinsics.checkNotNullParameter(list2, "types");
                ArrayList serializers2 = K1.e.e0(Uf.i_2.a, list2, true);
                Intrinsics.checkNotNull(serializers2);
                return K1.e.b0(clazz2, serializers2, new Nf.k_2(list2, 0));
            case 3:
                return CombinedContext.a((String) obj, (CoroutineContext.Element) obj2);
            default:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 0:
                ProductInfo first = (ProductInfo) obj;
                ProductInfo second = (ProductInfo) obj2;
                // Intrinsics.compare returns -1, 0 or 1 rather than a difference, so large order
                // values cannot overflow. For example, orders 3 and 7 give -1, which puts the
                // first product ahead.
                return Intrinsics.compare(first.order, second.order);
        }
    }
}
