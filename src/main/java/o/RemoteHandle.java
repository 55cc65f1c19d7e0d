/*
 * Wraps a HandleDelegate whose methods can throw RemoteException. Getters, setters, clear,
 * equality and hashing are all forwarded to it. Each call converts RemoteException into the
 * unchecked RuntimeRemoteException, so callers need no try blocks. The delegate is fixed at
 * construction.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import android.os.RemoteException;

public final class RemoteHandle {
   private final HandleDelegate delegate;

   public RemoteHandle(HandleDelegate delegate) {
      // checkNotNull rejects a null delegate here, so later calls use the field without checks.
      this.delegate = com.google.android.gms.common.internal.Preconditions.checkNotNull(delegate);
   }

   public final void setPart(HandlePart part) {
      try {
         HandleDelegate target;
         // A null part clears the delegate's part by passing null. Otherwise the part's
         // IObjectWrapper is sent instead of the part itself.
         if(part == null) {
            target = this.delegate;
            target.setPart(null);
         } else {
            IObjectWrapper wrapper = part.getWrapper();
            target = this.delegate;
            target.setPart(wrapper);
         }
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   public final String getValue() {
      try {
         return this.delegate.getValue();
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   public final void setValue(String value) {
      try {
         this.delegate.setValue(value);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   public final String getLabel() {
      try {
         return this.delegate.getLabel();
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   public final void clear() {
      try {
         this.delegate.clear();
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(!(other instanceof RemoteHandle)) {
         result = false;
      } else {
         try {
            // Equality is decided by the delegate comparing itself with the other handle's
            // delegate, not by the identity of the wrappers.
            result = this.delegate.equalsRemote(((RemoteHandle)other).delegate);
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      try {
         // The hash also comes from the delegate, which keeps it in line with the remote equality
         // check.
         return this.delegate.hashCodeRemote();
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }
}
