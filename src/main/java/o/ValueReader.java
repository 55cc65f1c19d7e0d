/*
 * Turns a value of type T, together with its Type, into a Gson JsonElement using the given
 * serialization context.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public interface ValueReader<T> {
	JsonElement read(T v, Type type, JsonSerializationContext context);
}
