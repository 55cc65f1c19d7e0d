/*
 * Declares the loader manager contract and a factory that builds the implementation from an owner
 * that has both a lifecycle and a view-model store.
 */
package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManager {
   @Deprecated
   public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

   public abstract void MediaBrowserCompat$CustomActionResultReceiver();

   public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManager getInstance(T owner) {
      // Each call creates a new LoaderManagerImpl, using the same object as lifecycle owner and as
      // store source.
      return new LoaderManagerImpl((LifecycleOwner)owner, ((ViewModelStoreOwner)owner).getViewModelStore());
   }

   public interface LoaderCallbacks<D> {
   }
}
