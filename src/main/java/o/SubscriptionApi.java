package o;

import android.content.Context;

import java.io.IOException;

import app.ApiRequestException;
import app.ApiResponseException;

/** The subscription back end as the subscription gate calls it. */
public interface SubscriptionApi {
    SubscriptionResponse fetchSubscription(Context context) throws ApiRequestException, ApiResponseException, IOException;
}
