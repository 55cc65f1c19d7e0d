package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Only claims return types whose raw type is Call; any other returns null so another factory is
 * asked.
 */
final class PassthroughCallAdapterFactory extends CallAdapter.Factory {
  static final CallAdapter.Factory INSTANCE = new PassthroughCallAdapterFactory();

  @Override public @Nullable CallAdapter<?, ?> get(
      Type returnType, Annotation[] annotations, Retrofit retrofit) {
    if (getRawType(returnType) != Call.class) return null;
    final Type responseType = bot.write(returnType);
    return new CallAdapter<java.lang.Object, Call<?>>() {
      @Override public Type responseType() {
        return responseType;
      }

      // Returns the call unchanged, leaving execution to the caller.
      @Override public Call<java.lang.Object> adapt(Call<java.lang.Object> call) {
        return call;
      }
    };
  }
}
