/*
 * Fills a table, once at class initialisation, that turns each ProtoMessage.Method constant into
 * the case number used by the ConfigProtos dynamicMethod switches.
 */
package o;

// Maps ProtoMessage.Method constants to the case numbers of the ConfigProtos dynamicMethod switches.
final class ConfigProtosMethodMap {
    /**
     * Any slot not assigned below stays 0, which no switch case matches.
     */
    static final int[] CASES = new int[ProtoMessage.Method.values().length];

    static {
        // Each assignment catches its own NoSuchFieldError, so a constant missing at run time
        // leaves only its slot at 0.
        try {
            CASES[ProtoMessage.Method.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            CASES[ProtoMessage.Method.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            CASES[ProtoMessage.Method.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            CASES[ProtoMessage.Method.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            CASES[ProtoMessage.Method.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            CASES[ProtoMessage.Method.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            CASES[ProtoMessage.Method.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
