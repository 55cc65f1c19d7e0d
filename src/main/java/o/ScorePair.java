/*
 * Passes the first argument to the superclass and stores two values, each in 0 to 10. isFirstMax
 * and isSecondMax report whether a value equals 10.
 */
package o;

import com.google.zxing.FormatException;

final class ScorePair extends getSuggestedMinimumWidth {
	private final int firstValue;
	private final int secondValue;

	ScorePair(int i, int first, int second) throws FormatException {
		super(i);
		// Both values must lie in 0 to 10 inclusive; anything else throws FormatException.
		if (first < 0 || first > 10 || second < 0 || second > 10) {
			throw FormatException.getFormatInstance();
		}
		this.firstValue = first;
		this.secondValue = second;
	}

	int getFirstValue() {
		return this.firstValue;
	}

	int getSecondValue() {
		return this.secondValue;
	}

	/**
	 * Example: for ScorePair(i, 10, 3), isFirstMax is true and isSecondMax is false, while
	 * ScorePair(i, 11, 0) throws in the constructor.
	 */
	boolean isFirstMax() {
		return this.firstValue == 10;
	}

	boolean isSecondMax() {
		return this.secondValue == 10;
	}
}
