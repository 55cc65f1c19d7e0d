/*
 * Looks up extension fields by a containing object and a field number. Two singletons are set
 * lazily: getInstance yields a shared empty index, while getFullInstance loads one through
 * InstanceLoader. Both use double-checked locking on the class with volatile fields, so a caller
 * sees an instance only after it is built. Keys compare the containing object by identity, not by
 * equals.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionIndex
{
  private static final ExtensionIndex EMPTY = new ExtensionIndex(true);
  private static volatile ExtensionIndex fullInstance;
  private static volatile ExtensionIndex globalInstance;
  /**
   * An immutable empty map for EMPTY, a HashMap for the package-private constructor.
   */
  private final Map<ObjectIntKey, ProtoMessage.ExtensionField<?, ?>> extensionsByKey;

  public static ExtensionIndex getInstance()
  {
    ExtensionIndex localExtensionIndex = globalInstance;
    if (localExtensionIndex == null) {
      synchronized (ExtensionIndex.class)
      {
        localExtensionIndex = globalInstance;
        if (localExtensionIndex == null)
        {
          // In this class the global instance is only ever set to EMPTY.
          localExtensionIndex = EMPTY;
          globalInstance = localExtensionIndex;
        }
      }
    }
    return localExtensionIndex;
  }

  public static ExtensionIndex getFullInstance()
  {
    java.lang.Class<ExtensionIndex> localClass = ExtensionIndex.class;
    ExtensionIndex localExtensionIndex3 = fullInstance;
    ExtensionIndex localExtensionIndex2 = localExtensionIndex3;
    if (localExtensionIndex3 != null) {
      return localExtensionIndex2;
    }
    synchronized (localClass)
    {
      localExtensionIndex2 = fullInstance;
      if (localExtensionIndex2 != null) {
        return localExtensionIndex2;
      }
      // If load returns null, the next call tries to load again.
      fullInstance = InstanceLoader.load(ExtensionIndex.class);
      localExtensionIndex2 = fullInstance;
      return localExtensionIndex2;
    }
  }

  /**
   * Returns null when nothing is stored for that exact object and number; an equal but distinct
   * object won't match.
   */
  public final <ContainingType extends ProtoMessage> ProtoMessage.ExtensionField<ContainingType, ?> findExtension(ContainingType paramContainingType, int paramInt)
  {
    return (ProtoMessage.ExtensionField)this.extensionsByKey.get(new ObjectIntKey(paramContainingType, paramInt));
  }

  ExtensionIndex()
  {
    this.extensionsByKey = new HashMap();
  }

  private ExtensionIndex(boolean paramBoolean)
  {
    this.extensionsByKey = Collections.emptyMap();
  }

  // Key matching the object by identity together with a number.
  static final class ObjectIntKey
  {
    private final java.lang.Object object;
    private final int number;

    ObjectIntKey(java.lang.Object paramObject, int paramInt)
    {
      this.object = paramObject;
      this.number = paramInt;
    }

    public final int hashCode()
    {
      // Identity hash times 65535 plus the number, e.g. identity hash 2 and number 5 give 131075;
      // overflow simply wraps.
      return java.lang.System.identityHashCode(this.object) * 65535 + this.number;
    }

    public final boolean equals(java.lang.Object paramObject)
    {
      if (!(paramObject instanceof ObjectIntKey)) {
        return false;
      }
      ObjectIntKey localKey = (ObjectIntKey)paramObject;
      return (this.object == localKey.object) && (this.number == localKey.number);
    }
  }
}
