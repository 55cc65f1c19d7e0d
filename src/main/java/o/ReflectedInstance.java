package o;

import android.content.Context;

import java.io.IOException;

import app.RequestException;

/**
 * The signed-in session that a hidden holder keeps: its current user, the saved account and the
 * card data service CardValidationActivity reads.
 */
public interface ReflectedInstance {
    User getCurrentUser();

    Account getSavedAccount(Context context);

    CardData fetchCardData(Context context, String accountId) throws IOException, RequestException, ResponseException;

    interface User {
        String getCardNumber();

        String getAccountId();
    }

    class Account {
        public String accountId;
    }
}
