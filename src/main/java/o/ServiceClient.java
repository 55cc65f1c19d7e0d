/*
 * Declares a broad client contract for stores, menus, items, accounts, payments and reservations.
 * Its calls return domain objects, strings, status values or org.json objects built from the given
 * arguments. Most calls take an Android Context first, and the interface holds no state and fixes
 * no call order. Because it extends Serializable, every implementation is Serializable as well,
 * and serializing one succeeds only if its own fields are serializable. Inside this interface, the
 * simple names of the nested empty classes refer to those classes, which shadow any same-named
 * types in package o.
 */
package o;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public interface ServiceClient extends Serializable {

    Session openSession(Context context);

    /**
     * This overload differs from the one above by the token argument and returns a Response
     * instead of a Session.
     */
    Response openSession(Context context, String token);

    List<Item> loadItems(Context context, String itemCode);

    StoreInfo loadStore(Context context);

    String fetchToken();

    String buildMessage(Context context, Menu menu, Location location, List<String> data);

    List<OrderItem2> loadOrderItems(Context context);

    /**
     * page and limit are boxed, so callers may pass null here, unlike the primitive parameters
     * elsewhere such as in buildPayload.
     */
    List<Item> searchItems(Context context, String query, Double page, Long limit, String categoryCode);

    Status checkStatus(Context context, String checkSum, String balance);

    JSONObject buildPayload(Context context, String channel, String endpoint, int gateway, double balance);

    JSONObject buildRequest(Context context, String subscriptionCode, String channel, String subscriptionId);

    JSONObject buildDetailedRequest(Context context, String roomCode, String roomNumber, String notes, Price rate, Double room, Double room1);

    JSONObject buildCouponRequest(Context context, String reservation, List<Coupon> coupons);

    JSONObject buildReservationRequest(Context context, Reservation reservation);

    JSONObject buildGuestRequest(Context context, Guest guest);

    void sendRequest(Context context, String paymentId);

    void sendRequest(Context context, String paymentId, int amount);

    void sendRequest(Context context, String productId, String name, List<Attachment> image);

    JSONObject fetchJson(Context context);

    Status fetchStatus(Context context, String sessionId);

    String readDefault();

    /**
     * Overload choice for readName goes by argument types. A three-argument call with null in the
     * second position matches both the String and the Order versions, so it fails to compile
     * unless cast.
     */
    String readName(Context context, String requestKey, String operation);

    String readName(Context context, String type, String name, String description);

    String readName(Context context, CardDetails card);

    String readName(Context context, Order order, String comments);

    /**
     * The three readStatus overloads differ in count: Context alone, Context with id and flag, or
     * Context with code, Channel and flag.
     */
    Status readStatus(Context context);

    Status readStatus(Context context, String transactionCode, Channel channel, boolean silent);

    Status readStatus(Context context, String externalId, boolean currentLocation);

    void clearName(Context context, String method);

    Cart loadCart(Context context, String sessionId, String cartCode);

    Profile loadProfile(Context context, String customerId);

    JSONObject loadJson(Context context);

    void clearCache();

    Schedule loadSchedule(Context context, String transactionId);

    Vendor loadVendor(Context context);

    /**
     * This three-argument loadJson differs from the Context-only version above only by its
     * category and session strings.
     */
    JSONObject loadJson(Context context, String categoryCode, String sessionId);

    String readToken(Context context);

    JSONObject readJson(Context context, String method);

    void saveValue(Context context, String methodName, String payloadHex);

    List<StoreInfo> loadStores(Context context);

    Receipt loadReceipt(Context context, String transactionId);

    int countItems(Context context);

    String buildKey(Context context, String menu, String day);

    Account2 loadAccount(Context context, String userId);

    Reward loadReward(Context context);

    JSONObject loadPayload(Context context, String menu, String day);

    void clearAccount(Context context, String accountId);

    String readKey(Context context, String toNumber);

    List<String> readKeys(Context context);

    GiftCard loadGiftCard(Context context, String cardId);

    Balance loadBalance(Context context);

    Voucher loadVoucher(Context context, String transactionId);

    /**
     * This form of loadAccount takes no user id, unlike the one above.
     */
    Account2 loadAccount(Context context);

    String readValue(Context context, String accountId);

    Refund loadRefund(Context context);

    boolean isEnabled(Context context);

    /**
     * This isEnabled overload is the Context-only one plus an id string.
     */
    boolean isEnabled(Context context, String callSid);

    int countRecords(Context context);

    Deposit loadDeposit(Context context, String accountId);

    Promotion loadPromotion(Context context);

    Payment loadPayment(Context context, String userId);

    ContactInfo loadContact(Context context);

    Item loadItem(Context context, String categoryCode);

    String fetchValue();

    /**
     * Same name as the no-argument fetchValue above, but with a Context and a key and value.
     */
    String fetchValue(Context context, String key, String value);

    String buildSummary(Context context, Menu menu, Location location, List<String> data);

    List<Item> filterItems(Context context, Long page, String productCode, String categoryCode);

    Wallet loadWallet(Context context, Item item);

    JSONObject buildFlagRequest(Context context, Boolean includeInactive);

    JSONObject buildAmountRequest(Context context, Double page, Double limit, Price minPrice, Currency maxPrice);

    JSONObject buildPriceRequest(Context context, Double startDate, Price endDate);

    JSONObject buildTimedRequest(Context context, String propertyCode, long startTime);

    JSONObject buildFullRequest(Context context, String code, String propertyCode, String notes, String status);

    JSONObject buildPricedRequest(Context context, String status, String steeringCode, String notes, Price amount, Currency currencyCode, Boolean clearingDelivery, Boolean roundOnTotal, String acquirerNotes);

    JSONObject buildListRequest(Context context, String itemCode, List<String> users, String checksum, String amount);

    JSONObject buildTaxRequest(Context context, Tax tax, String itemCode);

    JSONObject buildDiscountRequest(Context context, Discount discount);

    JSONObject buildShipmentRequest(Context context, Shipment shipment, String method, String steeringCode);

    /**
     * refresh(null) matches both the Context and the JSONObject one-argument versions and is a
     * compile error, so a null argument needs a cast.
     */
    void refresh(Context context);

    void refresh(Context context, String phoneNumber);

    void refresh(JSONObject payload);

    /**
     * Eleven overloads share the name load. load(context, null) is ambiguous between the String
     * and Status versions. load(context, "x", null) is ambiguous between the Channel and String
     * versions. A null in either of these calls needs a cast.
     */
    String load(Context context, String steeringCode, String data, String itemCode);

    String load(Context context, Menu menu, Location location, List<String> optionCodes, String itemCode);

    List<Item> load(Context context, double startDate, double responseTime, Long productCode, String description, String percentage);

    UserRecord load(Context context, String accountId, Channel channel, String name, String transactionCode, String notes);

    Token load(Context context, String docType, String page, String name, String steeringCode);

    Status load(Context context, String amount, Channel channel);

    JSONObject loadPriced(Context context, Double page, Price currencyCode, Currency maxPrice);

    JSONObject load(Context context, String methodName);

    /**
     * The one load overload that takes the nested Filter, Sort and Page types together with three
     * long time values.
     */
    JSONObject load(Context context, String methodName, Filter productIds, long startTime, long chunkMs, long endTime, String itemCodes, Sort description, Page page);

    void load(Context context);

    void load(Context context, String categoryCode, String transactionId);

    void load(Context context, Status status);

    /**
     * isLoaded, currentUser, fetchToken, readDefault and clearCache are the calls that take no
     * Context.
     */
    boolean isLoaded();

    String getText(Context context, String itemCode);

    void init(Context context);

    void init(Context context, String methodName);

    /**
     * The save overloads are told apart by arity and by the nested Category, Tag and Region
     * parameter types. save(context) and save(context, itemCode) return nothing, while the others
     * return a string.
     */
    String save(Context context, String productId, String location, String notes, String subscriptionCode);

    String save(Context context, String data, Category notes, String description, Tag itemCode, String product);

    String save(Context context, Region category, String menu);

    List<Item> saveItems(Context context, double startDate, double responseTime, Double price, Long settlement, String quantity);

    UserRecord currentUser();

    Item saveItem(Context context, String code, String data, String itemCode);

    JSONObject saveJson(Context context, String key, String itemCode);

    JSONObject saveReservation(Context context, Reservation payload);

    JSONObject saveBrand(Context context, Brand key);

    void save(Context context);

    void save(Context context, String itemCode);

    // The models that the client's calls take or give, which no file holds. They stand inside the client so that they
    // hide no platform or library type (Location, Menu, Region, Filter...) from the other files of package o.
    final class Item implements Serializable {
    }

    /**
     * Like every type nested in an interface, these classes are implicitly public and static, and
     * because they are final and have no members, they carry only their type. Outside this
     * interface they are named as ServiceClient.Price and so on.
     */
    final class Price implements Serializable {
    }

    final class Menu implements Serializable {
    }

    final class Location implements Serializable {
    }

    final class Channel implements Serializable {
    }

    final class Currency implements Serializable {
    }

    final class Reservation implements Serializable {
    }

    final class Response implements Serializable {
    }

    final class Guest implements Serializable {
    }

    final class Attachment implements Serializable {
    }

    final class Cart implements Serializable {
    }

    final class Profile implements Serializable {
    }

    final class Vendor implements Serializable {
    }

    final class Receipt implements Serializable {
    }

    final class Balance implements Serializable {
    }

    final class Voucher implements Serializable {
    }

    final class Refund implements Serializable {
    }

    final class Deposit implements Serializable {
    }

    final class Tax implements Serializable {
    }

    final class Shipment implements Serializable {
    }

    final class Token implements Serializable {
    }

    final class Filter implements Serializable {
    }

    final class Sort implements Serializable {
    }

    final class Page implements Serializable {
    }

    final class Tag implements Serializable {
    }

    /**
     * As Serializable classes with no explicit serialVersionUID, each gets one computed from its
     * class shape, so changing a class changes its stream version.
     */
    final class Region implements Serializable {
    }

    final class Brand implements Serializable {
    }
}
