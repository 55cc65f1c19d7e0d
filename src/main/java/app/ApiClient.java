package app;

import android.content.Context;

import java.io.IOException;

import org.json.JSONObject;

import o.ResponseException;

/**
 * The app's back-end client. Screens read its instance from a field of a class they resolve at
 * runtime, so they name only these calls.
 */
public interface ApiClient extends java.io.Serializable {

    JSONObject sendPaymentCode(Context context, String paymentCode, String email, String channel)
            throws IOException, RequestException, ResponseException;

    JSONObject unsubscribe(Context context, UnsubscribeRequest request)
            throws IOException, RequestException, ResponseException;

    JSONObject fetchCompletedReceipts(Context context) throws IOException;

    String reportVisit(Context context, String accessToken, GeoPoint geoPoint, String transitionType,
            StoreIdentifier storeIdentifier, String cardNumber)
            throws IOException, o.ApiException, ApiResponseException, ApiRequestException;

    o.SurveyDetails fetchSurvey(Context context, String code) throws IOException, SurveyException;

    JSONObject submitAnswers(Context context, String surveyId, java.util.List<o.QuestionAnswer> answers)
            throws org.json.JSONException, SurveyException;

    LinkResult loadLinks(Context context) throws IOException, RequestException, ResponseException;
}
