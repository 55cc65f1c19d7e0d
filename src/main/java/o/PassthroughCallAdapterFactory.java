package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Only claims return types whose raw type is bnx; any other returns null so another factory is
 * asked.
 */
final class PassthroughCallAdapterFactory extends bny.RemoteActionCompatParcelizer {
  static final bny.RemoteActionCompatParcelizer INSTANCE = new PassthroughCallAdapterFactory();

  @Override public @Nullable bny<?, ?> RemoteActionCompatParcelizer(
      Type returnType, Annotation[] annotations, bou retrofit) {
    if (MediaBrowserCompat$CustomActionResultReceiver(returnType) != bnx.class) return null;
    final Type responseType = bot.write(returnType);
    return new bny<java.lang.Object, bnx<?>>() {
      @Override public Type RemoteActionCompatParcelizer() {
        return responseType;
      }

      // Returns the call unchanged, leaving execution to the caller.
      @Override public bnx<java.lang.Object> write(bnx<java.lang.Object> call) {
        return call;
      }
    };
  }
}
