/*
 * Keeps only the open orders of a list, as judged by OrderExtensionsKt.isOpen. It is exposed as an
 * androidx Function so it can drive a LiveData map, and INSTANCE is the shared instance used for
 * that.
 */
package o;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

final class OpenOrderFilter<I, O> implements Function {
   public static final OpenOrderFilter INSTANCE = new OpenOrderFilter();

   public final List<Order2> filter(List<Order2> orders) {
      // A null list fails this check at once; an empty list yields a new empty list.
      Intrinsics.checkNotNullExpressionValue(orders, "orders");
      Iterable iterable = (Iterable)orders;
      Collection result = (Collection)(new ArrayList());
      Iterator iterator = iterable.iterator();

      while(true) {
         java.lang.Object current;
         java.lang.Object element;
         // The inner loop skips orders that are not open and returns the collected list once the
         // iterator is exhausted. Kept orders stay in their original order.
         do {
            if (!iterator.hasNext()) {
               return (List)result;
            }

            element = iterator.next();
            current = element;
         } while(!OrderExtensionsKt.isOpen((Order2)current));

         result.add(element);
      }
   }

   @Override
   public java.lang.Object apply(java.lang.Object input) {
      return this.filter((List)input);
   }
}
