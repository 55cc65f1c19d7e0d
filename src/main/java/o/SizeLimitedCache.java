/*
 * A least-recently-used cache whose entries are weighed by sizeOf and capped at maxSize in total.
 * Because sizeOf returns 1 by default, the cap is an entry count unless a subclass overrides it.
 * put adds an entry and then evicts from the least recently used end until the total fits. Each
 * evicted, replaced-with-unequal or rejected value goes to entryRemoved. All access is
 * synchronized on the cache.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizeLimitedCache<T, Y> {
   /**
    * Running total of sizeOf over the stored values, kept up to date by put, remove and trimming.
    */
   private long currentSize;
   private final long initialMaxSize;
   // Access-ordered, so iteration starts at the least recently used entry.
   private final Map<T, Y> map = new LinkedHashMap(100, 0.75F, true);
   private long maxSize;

   public SizeLimitedCache(long maxSize) {
      this.initialMaxSize = maxSize;
      this.maxSize = maxSize;
   }

   public long getMaxSize() {
      long size;
      synchronized(this) {
         size = this.maxSize;
      }

      return size;
   }

   public Y get(T key) {
      Y value;
      synchronized(this) {
         value = this.map.get(key);
      }

      return value;
   }

   public Y put(T key, Y value) {
      synchronized(this) {
         long size = (long)this.sizeOf(value);
         if(size < this.maxSize) {
            // A null value adds nothing to the running size.
            if(value != null) {
               this.currentSize += size;
            }

            Y previous = this.map.put(key, value);
            if(previous != null) {
               // Replacing a key subtracts the old value's size. entryRemoved is called only when
               // the old value is not equal to the new one.
               this.currentSize -= (long)this.sizeOf(previous);
               if(!previous.equals(value)) {
                  this.entryRemoved(key, previous);
               }
            }

            // For example, with maxSize 2 and the default sizes: put a, put b, get a, then put c
            // gives a total of 3. b is now least recently used, so it is evicted and the total
            // drops back to 2.
            this.trimToMaxSize();
            return previous;
         }

         // Entries at least as large as the whole cache are rejected right away.
         this.entryRemoved(key, value);
      }

      return null;
   }

   public Y remove(T key) {
      Y value;
      synchronized(this) {
         value = this.map.remove(key);
         if(value != null) {
            // Unlike eviction, an explicit remove does not call entryRemoved.
            this.currentSize -= (long)this.sizeOf(value);
         }
      }

      return value;
   }

   public void evictAll() {
      // Trimming to zero evicts from the least recently used end while the tracked size is above
      // zero.
      this.trimToSize(0L);
   }

   protected void trimToSize(long size) {
      synchronized(this) {
         while(this.currentSize > size) {
            // A fresh iterator on each pass starts again at the least recently used entry.
            Iterator<Map.Entry<T, Y>> iterator = this.map.entrySet().iterator();
            Map.Entry<T, Y> entry = iterator.next();
            Y value = entry.getValue();
            this.currentSize -= (long)this.sizeOf(value);
            T key = entry.getKey();
            iterator.remove();
            this.entryRemoved(key, value);
         }
      }
   }

   private void trimToMaxSize() {
      this.trimToSize(this.maxSize);
   }

   /**
    * Override to weigh values; the result counts against maxSize, and put rejects any value whose
    * size is not below it.
    */
   public int sizeOf(Y value) {
      return 1;
   }

   /**
    * Empty hook for subclasses; it runs inside the cache's lock.
    */
   protected void entryRemoved(T key, Y value) {
   }
}
