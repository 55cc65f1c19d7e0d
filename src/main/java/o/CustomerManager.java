/*
 * Front end over the customer repository. Every call builds a fresh CustomerRepositoryWrapper from
 * the stored application context and forwards to it. Saving chooses between a plain save and a
 * login-based save, depending on whether any credentials were given. Loading, creating, reading
 * and error observation pass straight through. Callbacks take a Customer2 and an SdkError.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CustomerManager {
    private final Context appContext;

    public CustomerManager(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "context.applicationContext");
        // Only the application context is kept, so holding a manager does not keep an activity
        // alive.
        this.appContext = applicationContext;
    }

    public final CustomerRepositoryWrapper wrapper() {
        // Nothing is cached: each call wraps a newly built repository, so no repository state is
        // held in this manager between calls.
        CustomerRepositoryWrapper customerRepositoryWrapper = new CustomerRepositoryWrapper(RepositoryFactory.INSTANCE.customerRepository(this.appContext));
        return customerRepositoryWrapper;
    }

    public final Customer2 getCustomer() {
        return wrapper().fetchCustomer();
    }

    public final void saveCustomer(CustomerInfo customerInfo, boolean firstConsent, boolean secondConsent, String username, String password, Function2<? super Customer2, ? super SdkError, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(customerInfo, "customerInfo");
        // Without any login details the customer is saved without a login
        if ((username == null || kotlin.text.StringsKt.isBlank(username)) && (password == null || kotlin.text.StringsKt.isBlank(password))) {
            wrapper().saveCustomer(customerInfo, new ConsentState(firstConsent, secondConsent), callback);
            return;
        }
        // Reached when at least one of username or password is non-blank. For example, username
        // "a" with a null password gets here and then throws at the password null check below.
        CustomerRepositoryWrapper customerRepositoryWrapper = wrapper();
        if (username == null) {
            Intrinsics.throwNpe();
        }
        if (password == null) {
            Intrinsics.throwNpe();
        }
        customerRepositoryWrapper.loginCustomer(customerInfo, new LoginInfo(username, password), new ConsentState(firstConsent, secondConsent), callback);
    }

    public final void loadCustomer(String token, Function2<? super Customer2, ? super SdkError, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        wrapper().requestToken(token, callback);
    }

    public final void createCustomer(CustomerInfo customerInfo, Function2<? super Customer2, ? super SdkError, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(customerInfo, "customerInfo");
        wrapper().requestCustomer(customerInfo, callback);
    }

    public final void observeErrors(Function1<? super SdkError, Unit> handler) {
        // The handler goes to a newly built wrapper and is not stored in this manager.
        wrapper().setErrorCallback(handler);
    }
}
