/*
 * Wraps static de_2.b() as a V8_2 object that can be passed around.
 */
package app.dispatch2;

import io.appmetrica.analytics.impl.V8_2;
import io.appmetrica.analytics.impl.de_2;

public final class FeatureFlagProvider implements V8_2 {
    @Override
    public final boolean b() {
        return de_2.b();
    }
}
