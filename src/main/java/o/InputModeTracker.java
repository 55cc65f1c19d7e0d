/*
 * Tracks a running count, starting at zero, and one of three modes, starting at NUMERIC. Callers
 * set or add to the count and switch modes, and resetMode returns to NUMERIC.
 */
package o;

final class InputModeTracker {
	private int count = 0;
	private Mode mode = Mode.NUMERIC;

	enum Mode {
		NUMERIC,
		ALPHA,
		ISO_IEC_646
	}

	int getCount() {
		return this.count;
	}

	void setCount(int i) {
		this.count = i;
	}

	void addCount(int i) {
		this.count += i;
	}

	boolean isAlpha() {
		return this.mode == Mode.ALPHA;
	}

	boolean isIsoIec646() {
		return this.mode == Mode.ISO_IEC_646;
	}

	void resetMode() {
		this.mode = Mode.NUMERIC;
	}

	void setAlpha() {
		this.mode = Mode.ALPHA;
	}

	void setIsoIec646() {
		this.mode = Mode.ISO_IEC_646;
	}
}
