package o;

/**
 * Класс ComparableUtils предоставляет сравнение объектов, реализующих
 * интерфейс {@link Comparable}, с учётом значений {@code null}.
 */
public class ComparableUtils {
	/**
	 * Сравнивает два экземпляра {@link Comparable} и возвращает отношение порядка между ними.
	 * <p> Одинаковые ссылки равны; {@code null} считается меньше любого другого значения.
	 *
	 * @param c1  первый сравниваемый объект.
	 * @param c2  второй сравниваемый объект.
	 * @return отрицательное целое число, ноль или положительное целое число, когда первый 
	 * аргумент меньше, равен или больше второго. 
	 * @see Comparable#compareTo(Object)
	 */
	@SuppressWarnings("unchecked")
	public static final <T extends Comparable<?>> int compare(final T c1, final T c2) {
	    // This is checked first, so two nulls compare as equal rather than returning -1.
	    if (c1 == c2) {
	        return 0;
	    }
	    if (c1 == null) {
	        return -1;
	    }
	    if (c2 == null) {
	        return 1;
	    }
	    // Both values are non-null here. The cast is unchecked, so comparing mismatched types can
	    // throw ClassCastException from compareTo.
	    return ((Comparable<? super T>) c1).compareTo(c2);
	}
}
