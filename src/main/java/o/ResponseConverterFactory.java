package o;

import kotlin.Unit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

/**
 * Supplies built-in converters for ResponseBody, Void and Unit response bodies, and for request values
 * assignable to RequestBody. Any other type gets null, so the next factory is asked.
 */
final class ResponseConverterFactory extends Converter2.Factory {
  private boolean unitConverterAvailable = true;

  @Override public @Nullable Converter2<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] annotations, Retrofit retrofit) {
    // With a Streaming annotation the body is returned unclosed and the caller must close it. Otherwise
    // bot.write converts it and the original is closed.
    if (type == ResponseBody.class) {
      return bot.write(annotations, Streaming.class)
          ? ResponseBodyIdentity.INSTANCE
          : BufferedSourceConverter.INSTANCE;
    }
    if (type == Void.class) {
      return VoidConverter.INSTANCE;
    }
    // Cleared after the first NoClassDefFoundError, so later calls skip the Unit lookup entirely.
    if (unitConverterAvailable) {
      try {
        // Referencing Unit.class throws NoClassDefFoundError when that class is absent at runtime.
        if (type == Unit.class) return UnitConverter.INSTANCE;
      } catch (NoClassDefFoundError ignored) {
        unitConverterAvailable = false;
      }
    }
    return null;
  }

  @Override public @Nullable Converter2<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    if (RequestBody.class.isAssignableFrom(bot.RemoteActionCompatParcelizer(type))) {
      return ResponseIdentity.INSTANCE;
    }
    return null;
  }

  static final class VoidConverter implements Converter2<ResponseBody, Void> {
    static final VoidConverter INSTANCE = new VoidConverter();

    /**
     * The body is discarded, so it is closed here to release it.
     */
    @Override public Void convert(ResponseBody value) {
      value.close();
      return null;
    }
  }

  static final class ResponseIdentity implements Converter2<RequestBody, RequestBody> {
    static final ResponseIdentity INSTANCE = new ResponseIdentity();

    @Override public RequestBody convert(RequestBody value) {
      return value;
    }
  }

  static final class ResponseBodyIdentity implements Converter2<ResponseBody, ResponseBody> {
    static final ResponseBodyIdentity INSTANCE = new ResponseBodyIdentity();

    @Override public ResponseBody convert(ResponseBody value) {
      return value;
    }
  }

  static final class BufferedSourceConverter implements Converter2<ResponseBody, ResponseBody> {
    static final BufferedSourceConverter INSTANCE = new BufferedSourceConverter();

    @Override public ResponseBody convert(ResponseBody value) throws java.io.IOException {
      // finally closes the body even when bot.write throws.
      try {
        return bot.write(value);
      } finally {
        value.close();
      }
    }
  }

  static final class ToStringConverter implements Converter2<java.lang.Object, String> {
    static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override public String convert(java.lang.Object value) {
      return value.toString();
    }
  }

  static final class UnitConverter implements Converter2<ResponseBody, Unit> {
    static final UnitConverter INSTANCE = new UnitConverter();

    /**
     * Closes the body and always yields the same Unit constant.
     */
    @Override public Unit convert(ResponseBody value) {
      value.close();
      return Unit.INSTANCE;
    }
  }
}
