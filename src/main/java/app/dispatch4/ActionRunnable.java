/*
 * Wraps a kv1 target as a Runnable: kind 0 calls kv1.i on it, and every other kind calls
 * kv1.b_2.b.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.kv1;

public final class ActionRunnable implements Runnable {

	public final int kind;
	public final kv1 target;

	public ActionRunnable(kv1 kv, int i) {
		this.kind = i;
		this.target = kv;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				kv1.i(target);
				return;
			default:
				kv1.b_2.b(target);
		}
	}
}
