/*
 * Fetches an account from an AccountSource with the caller's binder identity cleared. A null
 * source or a RemoteException yields null, and the finally block restores the identity whether the
 * call returns or throws.
 */
package o;

import android.accounts.Account;
import android.os.RemoteException;

public class AccountSourceBinder extends AccountSource.Stub {
    public static Account getAccount(AccountSource response) {
        if (response != null) {
            final long id = android.os.Binder.clearCallingIdentity();
            try {
                return response.getAccount();
            } catch (RemoteException e) {
                // falls through and returns null
            } finally {
                android.os.Binder.restoreCallingIdentity(id);
            }
        }
        return null;
    }

    @Override
    public final Account getAccount() {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean equals(java.lang.Object other) {
        throw new NoSuchMethodError();
    }
}
