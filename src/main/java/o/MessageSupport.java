package o;

/** The operations that a generated lite message's dynamic method runs, numbered 1 to 7. */
final class MessageSupport {
    private MessageSupport() {
    }

    enum Operation {
        GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE,
        NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER;

        static final int FIRST = 1;
        static final int SECOND = 2;
        static final int THIRD = 3;
        static final int FOURTH = 4;
        static final int FIFTH = 5;
        static final int SIXTH = 6;
        static final int SEVENTH = 7;
    }
}
