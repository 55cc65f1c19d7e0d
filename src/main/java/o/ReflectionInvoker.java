package o;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Inject;

class ReflectionInvoker {
  private final Context context;

  private final Clock getter;

  private final Clock setter;

  @Inject
  ReflectionInvoker(
      Context context,
      Clock getter,
      Clock setter
  ) {
    this.context = context;
    this.getter = getter;
    this.setter = setter;
  }

  /**
   * Delegates to CreationContext.create with the stored context, getter and setter, together with
   * the given name.
   */
  CreationContext invoke(String name) {
    return CreationContext.create(context, getter, setter, name);
  }
}
