package o;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/** The accounts this app keeps in the system's AccountManager, under its package name as account type. */
public class AccountStore {
    private final Context context;

    public AccountStore(Context context) {
        this.context = context;
    }

    /** The account named name, or null when there is none. */
    public Account findAccount(String name) {
        for (Account account : AccountManager.get(context).getAccountsByType(context.getPackageName())) {
            if (account.name.equals(name)) {
                return account;
            }
        }
        return null;
    }
}
