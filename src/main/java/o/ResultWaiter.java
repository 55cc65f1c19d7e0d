/*
 * Loads the value for the current settings key into a shared AtomicReference and wakes one thread
 * waiting on it.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class ResultWaiter implements Runnable {
	private AtomicReference result;
	private DataSource source;

	@Override
	public final void run() {
		synchronized (this.result) {
			try {
				this.result.set(this.source.store().load(this.source.settings().currentKey()));
			}

			finally {
				// Placed in finally so the waiter wakes even if loading throws.
				this.result.notify();
			}

		}
	}
}
