/*
 * Wraps Gson's TypeToken so a type and its raw class can be asked for and compared; equals,
 * hashCode and toString all delegate to the token, so wrappers built from equal types match.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** A Java type and its raw class (Gson's TypeToken). */
public final class TypeInfo<T> {
    private final TypeToken<T> token;

    private TypeInfo(TypeToken<T> token) {
        this.token = token;
    }

    /**
     * Gives TypeInfo<?> because a bare Type carries no compile-time parameter.
     */
    public static TypeInfo<?> of(Type type) {
        return new TypeInfo<>(TypeToken.get(type));
    }

    public static <T> TypeInfo<T> of(Class<T> type) {
        return new TypeInfo<>(TypeToken.get(type));
    }

    public Class<? super T> rawType() {
        return token.getRawType();
    }

    public Type type() {
        return token.getType();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeInfo && token.equals(((TypeInfo<?>) other).token);
    }

    @Override
    public int hashCode() {
        return token.hashCode();
    }

    @Override
    public String toString() {
        return token.toString();
    }
}
