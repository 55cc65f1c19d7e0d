/*
 * Obtains customer API tokens and makes order calls through CurbsideCore, keeping each user's
 * token in a private SharedPreferences file keyed by the current user's id. loadTokens chooses
 * between a customer create (requestToken or requestTokenBasic), a login with a stored or existing
 * token (refreshToken), and chains of the two. The choice depends on whether a current customer
 * exists, the refresh flag and whether a token is stored for the user id. Within this class,
 * refreshToken is the only caller of saveValue and removeValue. Results go back through the
 * caller's CurbsideCallback, with any error as the second argument.
 */
package o;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class TokenManager {

    private static final String TAG = TokenManager.class.getSimpleName();

    // FETCH/REFRESH TOKEN LOGIC
    public static void loadTokens(String firstName, String lastName, String emailAddress, String phoneNumber, String countryCode, String merchantName, String accountNumber, boolean subscriptionBilling, boolean isTablet, CurbsideCallback<CurbsideCustomer, CurbsideError, Unit> completion, boolean refresh, Context context) throws IllegalAccessException, NoSuchFieldException, ClassNotFoundException {
        // A non-null current customer selects the second branch. In either branch, refresh decides
        // between a direct create and a lookup of the stored token.
        CurbsideCustomer existingToken = CurbsideCore.customers().current();
        if (existingToken == null) {
            // With no customer and no refresh, a full create with merchant, account, billing and
            // tablet data runs, and its result goes straight to completion.
            if (!refresh) {
                requestToken(firstName, lastName, emailAddress, phoneNumber, countryCode, merchantName, accountNumber, subscriptionBilling, isTablet, completion);
            } else {
                // stored tokens are keyed by the current user's id
                String key = "";
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The user id is used only when the AuthSession read from the static field
                // setHideOnContentScrollEnabled, on a class found through ClassResolver, is
                // non-null and has a current user. Otherwise key stays empty.
                if (((Class<?>) ClassResolver.resolve((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                        + 45, (char) TextUtils.getCapsMode("", 0, 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4))
                        .getField("setHideOnContentScrollEnabled").get(null) != null
                        && ((AuthSession) ((Class<?>) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 45,
                        (char) Color.argb(0, 0, 0, 0), 4 - Drawable.resolveOpacity(0, 0)))
                        .getField("setHideOnContentScrollEnabled").get(null)).getCurrentUser() != null) {
                    key = ((AuthSession) ((Class<?>) ClassResolver.resolve(View.getDefaultSize(0, 0) + 45,
                            (char) Color.alpha(0), Color.rgb(0, 0, 0) + 16777220))
                            .getField("setHideOnContentScrollEnabled").get(null)).getCurrentUser().getId();
                }

                // getValue returns an empty string for a missing key or a failed read. So an empty
                // key or no stored token both fall through to fetchAndHandle, which creates a new
                // customer.
                if (!TextUtils.isEmpty(key)) {
                    String mToken = getValue(context, key);
                    if (!TextUtils.isEmpty(mToken)) {
                        // A token is stored: fetchAndStore logs in with it, refreshToken re-stores
                        // the returned token, and a basic create follows.
                        fetchAndStore(firstName, lastName, emailAddress, phoneNumber, countryCode, completion, mToken, context);
                    } else {
                        fetchAndHandle(firstName, lastName, emailAddress, phoneNumber, countryCode, merchantName, accountNumber, subscriptionBilling, isTablet, completion, context);
                    }
                } else {
                    fetchAndHandle(firstName, lastName, emailAddress, phoneNumber, countryCode, merchantName, accountNumber, subscriptionBilling, isTablet, completion, context);
                }
            }
        } else {
            // With an existing customer and no refresh, only a basic create with the contact
            // fields is sent.
            if (!refresh) {
                requestTokenBasic(firstName, lastName, emailAddress, phoneNumber, countryCode, completion);
            } else {
                String key = "";
                int i = (ViewConfiguration.getLongPressTimeout() >> 16) + 45;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The same user-id lookup as in the no-customer branch: both the session field and
                // its current user must be non-null, or key stays empty.
                if (((Class<?>) ClassResolver.resolve(i,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        4 - Gravity.getAbsoluteGravity(0, 0))).getField("setHideOnContentScrollEnabled").get(null) != null
                        && ((AuthSession) ((Class<?>) ClassResolver.resolve(45
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) TextUtils.indexOf("", "", 0),
                        Color.alpha(0) + 4)).getField("setHideOnContentScrollEnabled").get(null)).getCurrentUser() != null) {
                    int i1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 45;
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    key = ((AuthSession) ((Class<?>) ClassResolver.resolve(i1,
                            (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            3 - android.os.Process.getGidForName(""))).getField("setHideOnContentScrollEnabled").get(null))
                            .getCurrentUser().getId();
                }

                // The test runs the other way from the no-customer branch. With a key but no
                // stored token, the existing customer's API token is used to log in and then
                // stored. When a token is already stored, or no key was found, a basic create runs
                // instead.
                if (!TextUtils.isEmpty(key)) {
                    String cToken = getValue(context, key);
                    if (TextUtils.isEmpty(cToken)) {
                        fetchAndStore(firstName, lastName, emailAddress, phoneNumber, countryCode, completion, existingToken.getApiToken(), context);
                    } else {
                        requestTokenBasic(firstName, lastName, emailAddress, phoneNumber, countryCode, completion);
                    }
                } else {
                    requestTokenBasic(firstName, lastName, emailAddress, phoneNumber, countryCode, completion);
                }
            }
        }
    }

    /**
     * Creates a customer with full details, then logs in with the new customer's API token so that
     * refreshToken stores it. On success, completion fires only from refreshToken; if the create
     * fails, it fires here with the create error and a null customer.
     */
    private static void fetchAndHandle(String firstName, String lastName, String emailAddress, String phoneNumber, String countryCode, String merchantName, String accountNumber, boolean subscriptionBilling, boolean isTablet, final CurbsideCallback<CurbsideCustomer, CurbsideError, Unit> completion, final Context context) {
        requestToken(firstName, lastName, emailAddress, phoneNumber, countryCode, merchantName, accountNumber, subscriptionBilling, isTablet, new CurbsideCallback<CurbsideCustomer, CurbsideError, Unit>() {
            @Override
            public Unit invoke(CurbsideCustomer t, CurbsideError u) {
                if (t != null) {
                    refreshToken(t.getApiToken(), completion, context);
                } else {
                    completion.invoke(null, u);
                }

                return null;
            }
        });
    }

    /**
     * Logs in with a previously issued token first; on success refreshToken stores the returned
     * token. A basic create follows, and completion receives that create's result. A failed login
     * sends its error to completion and skips the create.
     */
    private static void fetchAndStore(final String firstName, final String lastName, final String emailAddress, final String phoneNumber, final String countryCode, final CurbsideCallback<CurbsideCustomer, CurbsideError, Unit> completion, String oldJWT, Context context) {
        refreshToken(oldJWT, new CurbsideCallback<CurbsideCustomer, CurbsideError, Unit>() {
            @Override
            public Unit invoke(CurbsideCustomer t, CurbsideError u) {
                if (t != null) {
                    requestTokenBasic(firstName, lastName, emailAddress, phoneNumber, countryCode, completion);
                } else {
                    completion.invoke(null, u);
                }
                return null;
            }
        }, context);
    }

    /**
     * Unlike requestTokenBasic, this passes billing, tablet, merchant and account data to the
     * create call.
     */
    private static void requestToken(String firstName, String lastName, String emailAddress, String phoneNumber, String countryCode, String merchantName, String accountNumber, boolean subscriptionBilling, boolean isTablet, CurbsideCallback<CurbsideCustomer, CurbsideError, Unit> cb) {
        NewCustomerDetails request = new NewCustomerDetails(firstName, lastName, emailAddress, phoneNumber, countryCode);
        CurbsideCore.customers().create(request, subscriptionBilling, isTablet, merchantName, accountNumber, cb);
    }

    private static void requestTokenBasic(String firstName, String lastName, String emailAddress, String phoneNumber, String countryCode, CurbsideCallback<CurbsideCustomer, CurbsideError, Unit> cb) {
        NewCustomerDetails request = new NewCustomerDetails(firstName, lastName, emailAddress, phoneNumber, countryCode);
        CurbsideCore.customers().create(request, cb);
    }

    /**
     * Creates an order, then fetches the order list before reporting. The list and its error are
     * discarded, and the callback receives the created order with the create call's error value.
     */
    public static void fetchDevices(int languageId, String merchantName, NewCustomerDetails request, CurbsideOrderPreferences preferences, OrderSearchCriteria searchCriteria, CurbsideCallback<CurbsideOrder, CurbsideError, Unit> cb) {

        final CurbsideCallback<CurbsideOrder, CurbsideError, Unit> callback = cb;

        CurbsideCore.orders().create(languageId, merchantName, request, preferences, searchCriteria, new CurbsideCallback<CurbsideOrder, CurbsideError, Unit>() {
            @Override
            public Unit invoke(final CurbsideOrder orderCreatedResponse, final CurbsideError e) {
                // After a failed create, the list fetch is skipped and the error goes straight to
                // the callback.
                if (orderCreatedResponse != null) {
                    fetchDeviceList(new CurbsideCallback<List<CurbsideOrder>, CurbsideError, Unit>() {
                        @Override
                        public Unit invoke(List<CurbsideOrder> deviceListResponse, CurbsideError e1) {
                            callback.invoke(orderCreatedResponse, e);
                            return null;
                        }
                    });
                } else {
                    callback.invoke(null, e);
                }
                return null;
            }
        });
    }

    public static void fetchDevicesByQuery(int languageId, OrderSearchCriteria searchCriteria, CurbsideCallback<CurbsideOrder, CurbsideError, Unit> cb) {
        CurbsideCore.orders().fetchBySearch(languageId, searchCriteria, cb);
    }


    /**
     * Logs in with a JWT. On success, it looks up the current user id, replaces that user's stored
     * token with the newly returned API token, and then calls completion with the login result.
     */
    private static void refreshToken(String jwt, final CurbsideCallback<CurbsideCustomer, CurbsideError, Unit> completion, final Context context) {
        CurbsideCore.customers().login(jwt, new CurbsideCallback<CurbsideCustomer, CurbsideError, Unit>() {
            @Override
            public Unit invoke(CurbsideCustomer t, CurbsideError u) {
                try {
                    if (t != null) {
                        int i = 45 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Object sessionHolder = ((Class<?>) ClassResolver.resolve(i,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                4 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getField("setHideOnContentScrollEnabled").get(null);
                        String key = "";
                        // The user id is taken only when the session field and its current user
                        // are both non-null. Otherwise key stays empty, and the remove and save
                        // below then use the empty key.
                        if (sessionHolder != null && ((AuthSession) ((Class<?>) ClassResolver.resolve(45
                                - KeyEvent.keyCodeFromString(""), (char) Color.blue(0),
                                ExpandableListView.getPackedPositionChild(0L) + 5))
                                .getField("setHideOnContentScrollEnabled").get(null)).getCurrentUser() != null) {
                            key = ((AuthSession) ((Class<?>) ClassResolver.resolve(45 - TextUtils.getOffsetAfter("", 0),
                                    (char) (android.os.Process.myTid() >> 22),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 4))
                                    .getField("setHideOnContentScrollEnabled").get(null)).getCurrentUser().getId();
                        }

                        // The results of both commits are ignored, so completion still receives
                        // the customer when a write fails.
                        TokenManager.removeValue(context, key);
                        TokenManager.saveValue(context, key, t.getApiToken());
                        completion.invoke(t, u);
                    } else {
                        completion.invoke(null , u);
                    }
                    return null;
                } catch (Throwable undeclared) {
                    // Reflection throws checked exceptions that invoke cannot declare. They are
                    // rethrown unwrapped to whoever calls the login callback.
                    throw sneakyThrow(undeclared);
                }
            }

            // rethrows checked exceptions without declaring them
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    public static void fetchStatus(kotlin.jvm.functions.Function1<CurbsideError, Unit> cb) {
        CurbsideCore.customers().checkCustomer(cb);
    }

    public static void fetchAccounts(String eid, CurbsideCallback<List<CurbsideSite>, CurbsideError, Unit> completion) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        CurbsideCore.accounts().fetchSites(eid, completion);
    }

    private static void fetchDeviceList(CurbsideCallback<List<CurbsideOrder>, CurbsideError, Unit> cb) {
        CurbsideCore.orders().fetch(cb);
    }


    /**
     * Writes at once with commit and returns its result. A thrown exception or null preferences
     * gives false. The preferences file name must match the one in getValue and removeValue, or
     * tokens are not found.
     */
    public static boolean saveValue(Context context, String key, String value) {
        try {
            SharedPreferences settings = context.getSharedPreferences("FLY_BUY_TOKENS", Context.MODE_PRIVATE);
            if (settings != null) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(key, value);
                return editor.commit();
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Returns an empty string for a missing key, null preferences or any exception. Callers
     * therefore test the result with TextUtils.isEmpty, never against null.
     */
    public static String getValue(Context context, String key) {
        try {
            SharedPreferences settings = context.getSharedPreferences("FLY_BUY_TOKENS", Context.MODE_PRIVATE);
            if (settings != null) {
                return settings.getString(key, "");
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Removing a key that is not present still commits. A thrown exception or null preferences
     * returns false.
     */
    public static boolean removeValue(Context context, String key) {

        try {
            SharedPreferences prefs = context.getSharedPreferences("FLY_BUY_TOKENS", Context.MODE_PRIVATE);
            if (prefs != null) {
                SharedPreferences.Editor prefsPrivateEditor = prefs.edit();
                prefsPrivateEditor.remove(key);
                return prefsPrivateEditor.commit();
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
