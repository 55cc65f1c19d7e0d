/*
 * Builds lookup tables from the ordinal of each listed ValueType and CollectionKind constant to a
 * fixed case number from 1 to 3, for switch statements over those enums. Ordinals not listed keep
 * the default 0. Each assignment has its own try, so a constant missing at run time throws
 * NoSuchFieldError and leaves only that one slot at 0.
 */
package o;

/** Maps enum ordinals to the case indices used by switch statements. */
final class EnumOrdinals {

    static final int[] valueTypeOrdinals = new int[ValueType.values().length];
    static final int[] collectionKindOrdinals;

    static {
        try {
            valueTypeOrdinals[ValueType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypeOrdinals[ValueType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypeOrdinals[ValueType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        collectionKindOrdinals = new int[CollectionKind.values().length];
        try {
            collectionKindOrdinals[CollectionKind.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            collectionKindOrdinals[CollectionKind.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            collectionKindOrdinals[CollectionKind.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
