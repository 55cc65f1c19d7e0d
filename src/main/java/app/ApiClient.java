/*
 * Declares, as one Serializable type that also carries every o.MessageApi call, the operations of
 * the back-end client. Most calls take the caller's Context and return a JSONObject, a String or a
 * typed o.* result, each declaring the checked exceptions its callers must catch. Six no-argument
 * accessors (getSession, isActive, getLastResponse, getAccount, getGatewayKey, getAccountId) take
 * no Context and declare no exceptions. Because the interface extends java.io.Serializable, any
 * implementation is serializable, so each of its non-transient fields must be serializable too for
 * serialization to succeed.
 */
package app;

import android.content.Context;

import java.io.IOException;

import org.json.JSONObject;

import o.ResponseException;

/**
 * The app's back-end client. Screens read its instance from a field of a class they resolve at
 * runtime, so they name only these calls; the inbox's calls (MessageApi) are the same client's.
 */
public interface ApiClient extends java.io.Serializable, o.MessageApi {

    o.SubscriptionResponse fetchSubscriptionInfo(Context context) throws o.ApiException, ResponseException, IOException;

    /**
     * Returns nothing, so a caller learns of a failure only through its four declared exceptions;
     * it is the only call taking a list of UserEntry values.
     */
    void updateUsers(Context context, String listKey, String action, java.util.ArrayList<UserEntry> users)
            throws o.ApiException, RequestException, IOException, ResponseException;

    JSONObject requestAuthorizationGrant(Context context, String clientId, String clientSecret)
            throws IOException, o.ApiException, ResponseException;

    /**
     * This accessor and the five other no-argument ones can be called without a Context and throw
     * no checked exception.
     */
    String getSession();

    boolean isActive();

    String fetchExternalToken(Context context, String baseUrl) throws o.ApiException, IOException;

    LoginResult login(Context context, String baseUrl, LoginRequest request)
            throws IOException, o.ApiException, AuthenticationException, ResponseException;

    String getLastResponse();

    void authorizeAccount(Context context, String baseUrl, LoginRequest request, String clientKey,
            String clientSecret, String scope) throws IOException, o.ApiException, ResponseException;

    JSONObject sendPaymentCode(Context context, String paymentCode, String email, String channel)
            throws IOException, RequestException, ResponseException;

    JSONObject unsubscribe(Context context, UnsubscribeRequest request)
            throws IOException, RequestException, ResponseException;

    JSONObject fetchCompletedReceipts(Context context) throws IOException;

    o.ReceiptNumber fetchReceipt(Context context, String paymentCode) throws IOException;

    /**
     * The only call that declares ApiResponseException and ApiRequestException, beside
     * o.ApiException and IOException.
     */
    String reportVisit(Context context, String accessToken, GeoPoint geoPoint, String transitionType,
            StoreIdentifier storeIdentifier, String cardNumber)
            throws IOException, o.ApiException, ApiResponseException, ApiRequestException;

    o.SurveyDetails fetchSurvey(Context context, String code) throws IOException, SurveyException;

    /**
     * Declares org.json.JSONException, which no other call does, and unlike fetchSurvey it does
     * not declare IOException.
     */
    JSONObject submitAnswers(Context context, String surveyId, java.util.List<o.QuestionAnswer> answers)
            throws org.json.JSONException, SurveyException;

    LinkResult loadLinks(Context context) throws IOException, RequestException, ResponseException;

    o.Account2 getAccount();

    JSONObject sendInvites(Context context, String accessToken, java.util.ArrayList<String> emails, String message,
            String server) throws o.ApiException, NetworkException;

    JSONObject create(Context context) throws IOException;

    o.SavedCardsResponse fetchSession(Context context) throws IOException;

    /**
     * write, submitPaymentMethod, fetchGatewayToken, tokenizeCard and fetchAddresses all share one
     * exception set: IOException, o.ConnectionError and o.AuthError.
     */
    JSONObject write(Context context, o.OauthRequest request) throws IOException, o.ConnectionError, o.AuthError;

    JSONObject submitPaymentMethod(Context context, o.PaymentMethodRequest request)
            throws IOException, o.ConnectionError, o.AuthError;

    String getGatewayKey();

    o.GatewayTokenResponse fetchGatewayToken(Context context, String gatewayKey)
            throws IOException, o.ConnectionError, o.AuthError;

    JSONObject tokenizeCard(Context context, o.CardTokenRequest request, String first, String second)
            throws IOException, o.ConnectionError, o.AuthError;

    o.AddressGroup fetchAddresses(Context context) throws IOException, o.ConnectionError, o.AuthError;

    JSONObject send(Context context, o.CardRequest request) throws IOException, o.ApiException, o.ServerException;

    /**
     * Besides IOException and o.ApiException, it can throw o.ValidationErrorsException, which no
     * other call declares.
     */
    o.SignInResult signIn(Context context, String serverUrl, o.SignInFields fields, boolean bothFieldsFilled)
            throws IOException, o.ApiException, o.ValidationErrorsException;

    String getAccountId();

    /**
     * This read overload takes a finished o.SignInResult and declares no exceptions. The overload
     * below instead takes the server URL, the sign-in fields, and a client id, secret and scope,
     * and can fail with three checked exceptions.
     */
    void read(Context context, o.SignInResult result);

    void completeSignIn(Context context);

    void read(Context context, String serverUrl, o.SignInFields fields, String clientId, String clientSecret,
            String scope) throws IOException, o.ApiException, ResponseException;
}
