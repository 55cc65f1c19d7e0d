/*
 * Factory that hands back one fixed instance from every get; create rejects null.
 */
package o;

public final class InstanceFactory<T>
  implements Factory<T>
{
  /**
   * Built through the private constructor, so it skips the null check and its get returns null.
   */
  private static final InstanceFactory<Object> EMPTY_FACTORY = new InstanceFactory<>(null);
  private final T instance;
  
  private InstanceFactory(T instance)
  {
    this.instance = instance;
  }
  
  public static <T> Factory<T> create(T instance)
  {
    return new InstanceFactory<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }
  
  @Override
  public T get()
  {
    return instance;
  }
}
