/*
 * Declares the loyalty-service calls the rewards screen makes: reading categories, rewards and a
 * profile, and redeeming a reward. Being Serializable, an implementation can be put into a Bundle
 * or Intent.
 */
package o;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.io.Serializable;

import app.UserSession;

/** The loyalty service as the rewards screen uses it: categories, rewards, profile and redeeming. */
public interface FormState extends Serializable {

    UserSession getSession();

    Object fetchCategories(Activity activity) throws IOException, ApiException, ValidationException;

    SearchSuggestionStore fetchRewards(Context context, String path) throws ApiException;

    Object fetchProfile(Activity activity, String userId) throws ApiException;

    /**
     * Failures surface as ApiException, and the service's answer comes back as a raw JSON object
     * for the caller to read.
     */
    org.json.JSONObject redeemReward(Context context, String email, ItemEntry item, int position, int typeCount, int quantity,
            String points, ContactInfo contact, Address shippingAddress) throws ApiException;
}
