/*
 * One shared instance, reached through instance, maps each source by passing it to
 * TouchHelper.access and returning the result.
 */
package o;

final class ScrollChangedMapper implements ValueMapper {
    private ScrollChangedMapper() {
    }

    public static ValueMapper instance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object map(ValueSource source) {
        return TouchHelper.access(source);
    }

    private static final ScrollChangedMapper INSTANCE = new ScrollChangedMapper();
}
