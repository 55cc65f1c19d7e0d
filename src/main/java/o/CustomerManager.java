package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Holds only the application context. Every call builds a fresh repository wrapper, so no wrapper
 * state carries over between calls.
 */
public final class CustomerManager {
    private final Context appContext;

    public CustomerManager(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
    }

    public final CustomerRepositoryWrapper wrapper() {
        CustomerRepositoryWrapper customerRepositoryWrapper = new CustomerRepositoryWrapper(RepositoryFactory.INSTANCE.customerRepository(this.appContext));
        return customerRepositoryWrapper;
    }

    public final Customer getCustomer() {
        return wrapper().getCustomer();
    }

    /**
     * Both blank or null counts as no login. If either one has text, both must be non-null, or a
     * NullPointerException is thrown. The two booleans are passed in order as one ConsentState.
     */
    public final void saveCustomer(CustomerInfo customerInfo, boolean firstConsent, boolean secondConsent, String username, String password, Function2<? super Customer, ? super ErrorResponse, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(customerInfo, "customerInfo");
        // Without any login details the customer is saved without a login
        if ((username == null || StringsKt__StringsJVMKt.isBlank(username)) && (password == null || StringsKt__StringsJVMKt.isBlank(password))) {
            wrapper().saveCustomer(customerInfo, new ConsentState(firstConsent, secondConsent), callback);
            return;
        }
        CustomerRepositoryWrapper customerRepositoryWrapper = wrapper();
        if (username == null) {
            Intrinsics.throwNpe();
        }
        if (password == null) {
            Intrinsics.throwNpe();
        }
        customerRepositoryWrapper.saveCustomerWithLogin(customerInfo, new LoginInfo(username, password), new ConsentState(firstConsent, secondConsent), callback);
    }

    /**
     * A null token throws before any repository is built.
     */
    public final void loadCustomer(String token, Function2<? super Customer, ? super ErrorResponse, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        wrapper().loadCustomer(token, callback);
    }

    public final void createCustomer(CustomerInfo customerInfo, Function2<? super Customer, ? super ErrorResponse, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(customerInfo, "customerInfo");
        wrapper().createCustomer(customerInfo, callback);
    }

    /**
     * The handler is registered on a newly built wrapper, not on one shared with the other calls.
     */
    public final void observeErrors(Function1<? super ErrorResponse, Unit> handler) {
        wrapper().observeErrors(handler);
    }
}
