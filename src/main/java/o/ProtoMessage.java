package o;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the generated messages: each message answers the Method numbers through its
 * dynamicMethod (a new instance, a builder, its message info, its default instance, its parser).
 * A Builder works on a copy of the message, made again after each build so a built message never
 * changes.
 */
public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends ProtoMessage.Builder<M, B>> implements Cloneable {
    private static final Map<java.lang.Class<?>, ProtoMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** The numbers of the methods that dynamicMethod answers. */
    public static final class Method {
        public static final int NEW_MUTABLE_INSTANCE = 1;
        public static final int NEW_BUILDER = 2;
        public static final int BUILD_MESSAGE_INFO = 3;
        public static final int GET_DEFAULT_INSTANCE = 4;
        public static final int GET_PARSER = 5;
        public static final int GET_MEMOIZED_IS_INITIALIZED = 6;
        public static final int SET_MEMOIZED_IS_INITIALIZED = 7;

        private Method() {
        }

        public static int[] values() {
            return new int[]{NEW_MUTABLE_INSTANCE, NEW_BUILDER, BUILD_MESSAGE_INFO, GET_DEFAULT_INSTANCE,
                    GET_PARSER, GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED};
        }
    }

    /** A message's field layout: its default instance, its info string and its field objects. */
    static final class MessageInfo {
        final ProtoMessage<?, ?> defaultInstance;
        final String info;
        final java.lang.Object[] objects;

        MessageInfo(ProtoMessage<?, ?> defaultInstance, String info, java.lang.Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    /** An extension field of a containing message type. */
    public static class ExtensionField<C, T> {
    }

    /** The parser of a message type, holding its default instance. */
    public static final class DefaultParser<M extends ProtoMessage<M, ?>> implements ProtoParser<M> {
        final M defaultInstance;

        public DefaultParser(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    protected abstract java.lang.Object dynamicMethod(int method, java.lang.Object arg1, java.lang.Object arg2);

    @SuppressWarnings("unchecked")
    protected final B createBuilder() {
        return (B) dynamicMethod(Method.NEW_BUILDER, null, null);
    }

    protected static java.lang.Object newMessageInfo(ProtoMessage<?, ?> defaultInstance, String info, java.lang.Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    @SuppressWarnings("unchecked")
    protected static <E> ProtoList<E> emptyList() {
        return (ProtoList<E>) ProtoList.EMPTY;
    }

    static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        return new ProtoList<>(list);
    }

    static <T extends ProtoMessage<?, ?>> void registerDefaultInstance(java.lang.Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** Makes the message's repeated fields immutable, once it is built. */
    final void makeImmutable() {
        for (java.lang.Class<?> type = getClass(); type != ProtoMessage.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == ProtoList.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        ((ProtoList<?>) field.get(this)).makeImmutable();
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    final M copy() {
        try {
            return (M) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds a message: setters work on instance, copied first when the last one was built. */
    public abstract static class Builder<M extends ProtoMessage<M, B>, B extends Builder<M, B>> {
        protected M instance;
        protected boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected Builder(M defaultInstance) {
            this.instance = (M) defaultInstance.dynamicMethod(Method.NEW_MUTABLE_INSTANCE, null, null);
        }

        protected final void copyOnWrite() {
            if (isBuilt) {
                instance = instance.copy();
                isBuilt = false;
            }
        }

        public final M build() {
            if (!isBuilt) {
                instance.makeImmutable();
                isBuilt = true;
            }
            return instance;
        }
    }
}
