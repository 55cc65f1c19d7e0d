package o;

/**
 * Наследник {@link ComparableUtils} без собственных членов.
 */
class ExtendedComparableUtils extends ComparableUtils {

	/**
	 * Конструктор по умолчанию.
	 * @see ComparableUtils
	 */
	public ExtendedComparableUtils() {
		// Adds nothing. The static compare is still reached through ComparableUtils.
		super();
	}

}
