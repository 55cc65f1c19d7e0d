// Stand-in for the curbside SDK's core object (the SDK is not served; o.TokenManager names it rx.write): its customer,
// order and account managers. Customers, orders and sites go through the SDK's own client o.ApiClient (setting
// flybuy.base_url, the local curbside server in tests) on one background thread; the order requests by language and
// search criteria are not visible in any file, so they answer with an error.
package rx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import o.ApiClient;
import o.ApiResponse;
import o.ApiSuccess;
import o.CreateCustomerRequest;
import o.CustomerData;
import o.CustomerResponse;
import o.GetOrdersResponse;
import o.GetSitesResponse;
import o.Order;
import o.Site;
import o.afs;
import o.sf;
import o.si;
import o.tj;
import o.ud;
import o.ug;
import o.uj;
import o.uk;

public final class write {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static final Customers customers = new Customers();
    private static final Orders orders = new Orders();
    private static final Accounts accounts = new Accounts();

    private write() {
    }

    public static Customers RemoteActionCompatParcelizer() {
        return customers;
    }

    public static Orders MediaBrowserCompat$CustomActionResultReceiver() {
        return orders;
    }

    public static Accounts IconCompatParcelizer() {
        return accounts;
    }

    private static sf error(ApiResponse<?> response) {
        return new sf(response.getCode(), response instanceof ApiSuccess ? "no answer body" : String.valueOf(response));
    }

    public static final class Customers {
        private ug current;

        /** The signed-in customer, null before one is made or signed in. */
        public synchronized ug RemoteActionCompatParcelizer() {
            return current;
        }

        private synchronized void setCurrent(ug customer) {
            current = customer;
        }

        /** Makes a customer from the details. */
        public void IconCompatParcelizer(si details, afs<ug, sf, Unit> callback) {
            create(details, callback);
        }

        /** Makes a customer from the details; the billing, device, merchant and account values have no field in the
         *  client's customer request, so they are not sent. */
        public void IconCompatParcelizer(si details, boolean subscriptionBilling, boolean isTablet, String merchantName,
                String accountNumber, afs<ug, sf, Unit> callback) {
            create(details, callback);
        }

        private void create(si details, afs<ug, sf, Unit> callback) {
            worker.execute(() -> {
                ApiResponse<CustomerResponse> response = ApiClient.INSTANCE.createCustomer(new CreateCustomerRequest(
                        new CustomerData(details.name(), details.phone(), null, null, null, true, true)));
                answer(response, callback);
            });
        }

        /** Signs in again with a token: the customer the client now gets. */
        public void MediaBrowserCompat$CustomActionResultReceiver(String token, afs<ug, sf, Unit> callback) {
            worker.execute(() -> answer(ApiClient.INSTANCE.getCustomer(), callback));
        }

        /** Checks the signed-in customer with the server: no error when the client gets it. */
        public void read(Function1<sf, Unit> callback) {
            worker.execute(() -> {
                ApiResponse<CustomerResponse> response = ApiClient.INSTANCE.getCustomer();
                callback.invoke(response instanceof ApiSuccess && ((ApiSuccess<CustomerResponse>) response).getBody() != null
                        ? null : error(response));
            });
        }

        private void answer(ApiResponse<CustomerResponse> response, afs<ug, sf, Unit> callback) {
            if (response instanceof ApiSuccess && ((ApiSuccess<CustomerResponse>) response).getBody() != null
                    && ((ApiSuccess<CustomerResponse>) response).getBody().getCustomer() != null) {
                ug customer = new ug(((ApiSuccess<CustomerResponse>) response).getBody().getCustomer());
                setCurrent(customer);
                callback.read(customer, null);
            } else {
                callback.read(null, error(response));
            }
        }
    }

    public static final class Orders {
        public void write(int languageId, String merchantName, si details, uk preferences, tj criteria,
                afs<ud, sf, Unit> callback) {
            worker.execute(() -> callback.read(null, new sf(0, "the order request by language and criteria is in no file")));
        }

        public void write(int languageId, tj criteria, afs<ud, sf, Unit> callback) {
            worker.execute(() -> callback.read(null, new sf(0, "the order query by language and criteria is in no file")));
        }

        /** The customer's orders as the client lists them. */
        public void read(afs<List<ud>, sf, Unit> callback) {
            worker.execute(() -> {
                ApiResponse<GetOrdersResponse> response = ApiClient.INSTANCE.getOrders();
                if (response instanceof ApiSuccess && ((ApiSuccess<GetOrdersResponse>) response).getBody() != null) {
                    List<ud> list = new ArrayList<>();
                    for (Order order : ((ApiSuccess<GetOrdersResponse>) response).getBody().orders()) {
                        list.add(new ud(order));
                    }
                    callback.read(list, null);
                } else {
                    callback.read(null, error(response));
                }
            });
        }
    }

    public static final class Accounts {
        /** The sites the client finds for the query. */
        public void RemoteActionCompatParcelizer(String query, afs<List<uj>, sf, Unit> callback) {
            worker.execute(() -> {
                ApiResponse<GetSitesResponse> response = ApiClient.INSTANCE.getSites(query, null, null);
                if (response instanceof ApiSuccess && ((ApiSuccess<GetSitesResponse>) response).getBody() != null) {
                    List<uj> list = new ArrayList<>();
                    for (Site site : ((ApiSuccess<GetSitesResponse>) response).getBody().getSites()) {
                        list.add(new uj(site));
                    }
                    callback.read(list, null);
                } else {
                    callback.read(null, error(response));
                }
            });
        }
    }
}
