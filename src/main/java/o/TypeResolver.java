package o;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/** Resolves a field's or superclass's type variables in the context of a (possibly parameterized) type. */
final class TypeResolver {
    private TypeResolver() {
    }

    static Type resolve(Type context, Class<?> contextRawType, Type toResolve) {
        return $Gson$Types.resolve(context, contextRawType, toResolve);
    }
}
