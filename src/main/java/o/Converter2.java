/*
 * Defines a nullable converter from one value type to another that may throw IOException, and a
 * Factory whose three lookup hooks return null by default. A subclass overrides only the
 * conversions it supports, and null tells the caller that the type was declined.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public interface Converter2<F, T> {
  @Nullable T convert(F value) throws java.io.IOException;

  abstract class Factory {
    public @Nullable Converter2<ResponseBody, ?> responseBodyConverter(
        Type type, Annotation[] annotations, Retrofit retrofit) {
      return null;
    }

    public @Nullable Converter2<?, RequestBody> requestBodyConverter(Type type,
        Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      return null;
    }

    public @Nullable Converter2<?, String> stringConverter(Type type, Annotation[] annotations,
        Retrofit retrofit) {
      return null;
    }

    /**
     * These protected helpers take their results entirely from static methods of bot, so only
     * subclasses and this package reach them.
     */
    protected static Type getParameterUpperBound(int index, ParameterizedType type) {
      return bot.MediaBrowserCompat$CustomActionResultReceiver(index, type);
    }

    protected static java.lang.Class<?> getRawType(Type type) {
      return bot.RemoteActionCompatParcelizer(type);
    }
  }
}
