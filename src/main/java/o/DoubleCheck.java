/*
 * Wraps a provider so its value is created once and then returned by every later get, using
 * double-checked locking on the volatile instance field. The delegate is dropped after the first
 * creation. verifyResult rejects a recursive creation that yields a different object.
 */
package o;

import dagger.internal.DelegateFactory;
import javax.inject.Provider;

public final class DoubleCheck<T>
  implements Provider<T>
{
  private static final Object UNINITIALIZED = new Object();
  private volatile Object instance = UNINITIALIZED;
  private volatile Provider<T> provider;
  
  private DoubleCheck(Provider<T> provider)
  {
    this.provider = provider;
  }
  
  public static <P extends Provider<T>, T> Provider<T> provider(P delegate)
  {
    Preconditions.checkNotNull(delegate);
    // A delegate that already memoizes is returned as is, so it is never wrapped twice.
    if ((delegate instanceof DoubleCheck)) {
      return delegate;
    }
    return new DoubleCheck<>(delegate);
  }
  
  public static Object verifyResult(Object currentInstance, Object newInstance)
  {
    // A value stored by a recursive get on the same thread while provider.get() ran must be the
    // identical object; a DelegateFactory placeholder is exempt.
    boolean isReentrant = (currentInstance != UNINITIALIZED) && (!(currentInstance instanceof DelegateFactory));
    if (isReentrant && (currentInstance != newInstance))
    {
      String current = String.valueOf(currentInstance);
      String updated = String.valueOf(newInstance);
      throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + updated + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }
  
  @Override
  public T get()
  {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this)
      {
        result = instance;
        if (result == UNINITIALIZED)
        {
          result = provider.get();
          instance = verifyResult(instance, result);
          // Once instance is set, later calls never reach this branch, so the delegate is no
          // longer needed.
          provider = null;
        }
      }
    }
    return (T)result;
  }
}
