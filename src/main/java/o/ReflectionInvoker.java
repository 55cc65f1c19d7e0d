package o;

import android.content.Context;

class ReflectionInvoker {
  private final Context context;

  private final OptionalMethod getter;

  private final OptionalMethod setter;

  @Internal
  ReflectionInvoker(
      Context context,
      OptionalMethod getter,
      OptionalMethod setter
  ) {
    this.context = context;
    this.getter = getter;
    this.setter = setter;
  }

  /**
   * Delegates to ReflectionResult.create with the stored context, getter and setter, together with
   * the given name.
   */
  ReflectionResult invoke(String name) {
    return ReflectionResult.create(context, getter, setter, name);
  }
}
