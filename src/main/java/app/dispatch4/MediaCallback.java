/*
 * Adapts a pair of m5 target and hn0 data to the j5.a_2 callback, and a() forwards both to m5.c or
 * m5.d by kind.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.hn0;
import com.yandex.mobile.ads.impl.j5;
import com.yandex.mobile.ads.impl.m5;

public final class MediaCallback implements j5.a_2 {

	public final int kind;
	public final m5 target;
	public final hn0 data;

	public MediaCallback(m5 m5Target, hn0 hn0, int i) {
		this.kind = i;
		this.target = m5Target;
		this.data = hn0;
	}

	@Override
	public final void a() {
		switch (this.kind) {
			case 0:
				m5.c(this.target, this.data);
				return;
			// Every kind except 0 goes to m5.d.
			default:
				m5.d(this.target, this.data);
		}
	}
}
