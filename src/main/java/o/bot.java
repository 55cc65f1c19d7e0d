package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

import okhttp3.ResponseBody;
import okio.Buffer;

/** The type and body helpers that the converter and call adapter factories use. */
final class bot {
    private bot() {
    }

    /** The raw class of a type: List for List<String>, String[] for a generic array of String. */
    static java.lang.Class<?> RemoteActionCompatParcelizer(Type type) {
        if (type == null) {
            throw new NullPointerException("type == null");
        }
        if (type instanceof java.lang.Class<?>) {
            return (java.lang.Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            if (!(rawType instanceof java.lang.Class)) {
                throw new IllegalArgumentException();
            }
            return (java.lang.Class<?>) rawType;
        }
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            return Array.newInstance(RemoteActionCompatParcelizer(componentType), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return java.lang.Object.class;
        }
        if (type instanceof WildcardType) {
            return RemoteActionCompatParcelizer(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + type.getClass().getName());
    }

    /** The upper bound of the type argument at index: String for List<? extends String>. */
    static Type MediaBrowserCompat$CustomActionResultReceiver(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        if (paramType instanceof WildcardType) {
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    /** The response type of a Call<T> return type: T. */
    static Type write(Type returnType) {
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        return MediaBrowserCompat$CustomActionResultReceiver(0, (ParameterizedType) returnType);
    }

    /** Whether an annotation of the given class is among the annotations. */
    static boolean write(Annotation[] annotations, java.lang.Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** A copy of the body held in memory, readable after the original is closed. */
    static ResponseBody write(ResponseBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.source().readAll(buffer);
        return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
    }
}
