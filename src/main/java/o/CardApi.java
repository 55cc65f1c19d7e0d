/*
 * Declares the three calls the saved cards screen makes: submit an added or edited card, read
 * whether default cards are on, and list the saved cards. Each of them may throw ApiException.
 */
package o;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

/** The saved card back end as the saved cards screen calls it. */
public interface CardApi {
    JSONObject submitCard(Context context, String action, String id, String paymentToken, CardDetails cardDetails,
            BillingAddress billingAddress, Boolean setDefault, Boolean markedDefault, String extra)
            throws ApiException, ValidationException;

    CardSettings getCardSettings(Context context) throws ApiException;

    List<SavedCard> getSavedCards(Context context) throws IOException, ApiException, ResponseException;
}
