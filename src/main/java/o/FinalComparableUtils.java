package o;

/**
 * Наследник {@link ExtendedComparableUtils} без собственных членов.
 */
class FinalComparableUtils extends ExtendedComparableUtils {

	/**
	 * Конструктор по умолчанию.
	 * @see ExtendedComparableUtils
	 */
	public FinalComparableUtils() {
		// Adds nothing beyond the static compare inherited through the chain.
		super();
	}

}
