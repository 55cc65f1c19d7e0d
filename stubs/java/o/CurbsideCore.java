// Stand-in for the curbside SDK's core object (the SDK is not served): its customer, order and account managers.
// Customers, orders and sites go through the SDK's own client o.ApiClient (setting flybuy.base_url, the local
// curbside server in tests) on one background thread; the order requests by language and search criteria are not
// visible in any file, so they answer with an error.
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CurbsideCore {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static final Customers customers = new Customers();
    private static final Orders orders = new Orders();
    private static final Accounts accounts = new Accounts();

    private CurbsideCore() {
    }

    public static Customers customers() {
        return customers;
    }

    public static Orders orders() {
        return orders;
    }

    public static Accounts accounts() {
        return accounts;
    }

    private static CurbsideError error(ApiResponse<?> response) {
        return new CurbsideError(response.getCode(), response instanceof ApiSuccess ? "no answer body" : String.valueOf(response));
    }

    public static final class Customers {
        private CurbsideCustomer current;

        /** The signed-in customer, null before one is made or signed in. */
        public synchronized CurbsideCustomer current() {
            return current;
        }

        private synchronized void setCurrent(CurbsideCustomer customer) {
            current = customer;
        }

        /** Makes a customer from the details. */
        public void create(NewCustomerDetails details, CurbsideCallback<CurbsideCustomer, CurbsideError, Unit> callback) {
            createCustomer(details, callback);
        }

        /** Makes a customer from the details; the billing, device, merchant and account values have no field in the
         *  client's customer request, so they are not sent. */
        public void create(NewCustomerDetails details, boolean subscriptionBilling, boolean isTablet, String merchantName,
                String accountNumber, CurbsideCallback<CurbsideCustomer, CurbsideError, Unit> callback) {
            createCustomer(details, callback);
        }

        private void createCustomer(NewCustomerDetails details, CurbsideCallback<CurbsideCustomer, CurbsideError, Unit> callback) {
            worker.execute(() -> {
                ApiResponse<CustomerResponse> response = ApiClient.INSTANCE.createCustomer(new CreateCustomerRequest(
                        new CustomerData(details.name(), details.phone(), null, null, null, true, true)));
                answer(response, callback);
            });
        }

        /** Signs in again with a token: the customer the client now gets. */
        public void login(String token, CurbsideCallback<CurbsideCustomer, CurbsideError, Unit> callback) {
            worker.execute(() -> answer(ApiClient.INSTANCE.getCustomer(), callback));
        }

        /** Checks the signed-in customer with the server: no error when the client gets it. */
        public void checkCustomer(Function1<CurbsideError, Unit> callback) {
            worker.execute(() -> {
                ApiResponse<CustomerResponse> response = ApiClient.INSTANCE.getCustomer();
                callback.invoke(response instanceof ApiSuccess && ((ApiSuccess<CustomerResponse>) response).getBody() != null
                        ? null : error(response));
            });
        }

        private void answer(ApiResponse<CustomerResponse> response, CurbsideCallback<CurbsideCustomer, CurbsideError, Unit> callback) {
            if (response instanceof ApiSuccess && ((ApiSuccess<CustomerResponse>) response).getBody() != null
                    && ((ApiSuccess<CustomerResponse>) response).getBody().getCustomer() != null) {
                CurbsideCustomer customer = new CurbsideCustomer(((ApiSuccess<CustomerResponse>) response).getBody().getCustomer());
                setCurrent(customer);
                callback.invoke(customer, null);
            } else {
                callback.invoke(null, error(response));
            }
        }
    }

    public static final class Orders {
        public void create(int languageId, String merchantName, NewCustomerDetails details, CurbsideOrderPreferences preferences, OrderSearchCriteria criteria,
                CurbsideCallback<CurbsideOrder, CurbsideError, Unit> callback) {
            worker.execute(() -> callback.invoke(null, new CurbsideError(0, "the order request by language and criteria is in no file")));
        }

        public void fetchBySearch(int languageId, OrderSearchCriteria criteria, CurbsideCallback<CurbsideOrder, CurbsideError, Unit> callback) {
            worker.execute(() -> callback.invoke(null, new CurbsideError(0, "the order query by language and criteria is in no file")));
        }

        /** The customer's orders as the client lists them. */
        public void fetch(CurbsideCallback<List<CurbsideOrder>, CurbsideError, Unit> callback) {
            worker.execute(() -> {
                ApiResponse<GetOrdersResponse> response = ApiClient.INSTANCE.getOrders();
                if (response instanceof ApiSuccess && ((ApiSuccess<GetOrdersResponse>) response).getBody() != null) {
                    List<CurbsideOrder> list = new ArrayList<>();
                    for (Order order : ((ApiSuccess<GetOrdersResponse>) response).getBody().orders()) {
                        list.add(new CurbsideOrder(order));
                    }
                    callback.invoke(list, null);
                } else {
                    callback.invoke(null, error(response));
                }
            });
        }
    }

    public static final class Accounts {
        /** The sites the client finds for the query. */
        public void fetchSites(String query, CurbsideCallback<List<CurbsideSite>, CurbsideError, Unit> callback) {
            worker.execute(() -> {
                ApiResponse<GetSitesResponse> response = ApiClient.INSTANCE.getSites(query, null, null);
                if (response instanceof ApiSuccess && ((ApiSuccess<GetSitesResponse>) response).getBody() != null) {
                    List<CurbsideSite> list = new ArrayList<>();
                    for (Site site : ((ApiSuccess<GetSitesResponse>) response).getBody().getSites()) {
                        list.add(new CurbsideSite(site));
                    }
                    callback.invoke(list, null);
                } else {
                    callback.invoke(null, error(response));
                }
            });
        }
    }
}
