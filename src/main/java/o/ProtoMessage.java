package o;

/**
 * protobuf-lite's message base (GeneratedMessageLite) under the name the carried copies give it
 * (ConfigProtos, ExtensionIndex, MessageMethodMap...). protobuf is not on the build's class path;
 * only what the built copies use is written.
 */
public abstract class ProtoMessage {

    /**
     * The operations a message's dynamicMethod performs, in the form the copies use them: the enum
     * shrunk to ints (ordinal + 1), which is why values() gives ints.
     */
    public static final class Method {
        public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
        public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
        public static final int BUILD_MESSAGE_INFO = 3;
        public static final int NEW_MUTABLE_INSTANCE = 4;
        public static final int NEW_BUILDER = 5;
        public static final int GET_DEFAULT_INSTANCE = 6;
        public static final int GET_PARSER = 7;

        private Method() {
        }

        public static int[] values() {
            return new int[]{GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO,
                    NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER};
        }
    }
}
