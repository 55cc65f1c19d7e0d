/*
 * Builds one ToolbarState from an order JSON object, choosing among three key layouts. Before
 * choosing, it invokes a static read method on a class obtained from ClassResolver, then asks such
 * a class for the order type through IconCompatParcelizer; a type identical to
 * StatusCodes.OrderType.MM selects the camelCase layout. Otherwise the same two reflective calls
 * are repeated, OPENDINING selects the OpenDining layout, and any other type selects a lower-case
 * layout. Nested arrays go to OrderParser for line items, OrderParser4 for taxes, DiscountParser
 * for coupons, RewardParser for rewards and parseCustomField for custom fields.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds a ToolbarState from order JSON, choosing key names by the order system returned reflectively.
 * Missing keys fall back to org.json defaults: "" for optString, 0 for optInt, false for
 * optBoolean and NaN for optDouble.
 */
public class OrderParser2 {

    /**
     * Each call builds a fresh ToolbarState and only reads the JSON; within one layout, when two
     * lines set the same field, the later one wins.
     */
    public static ToolbarState parse(JSONObject object) {
        try {
            ToolbarState basket = new ToolbarState();

            // the active order system is looked up reflectively
            try {
                // ClassResolver.resolve gets a class number and two more arguments derived from
                // platform calls; the returned Class's static no-argument read method is invoked
                // with a null receiver, and its return value is dropped.
                int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21;
                ((Class<?>) ClassResolver.resolve(classId, (char) KeyEvent.normalizeMetaState(0), 4 - Color.blue(0)))
                        .getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException,
                // so the cause is rethrown to expose the real error; a throwable with no cause,
                // such as a missing method, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object orderSystem;
            try {
                int classId = 21 - ExpandableListView.getPackedPositionGroup(0L);
                char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                // The sign of this fraction, as -1, 0 or 1, is subtracted from 4 to give the third
                // resolve argument.
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The result is compared by reference below, so it must be the very instance held
                // in StatusCodes.OrderType.
                orderSystem = ((Class<?>) ClassResolver.resolve(classId, key,
                        4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Unwrapped the same way as the read call above.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // MM orders read camelCase keys, keep the address as flat top-level fields and list
            // line items under items.
            if (orderSystem == StatusCodes.OrderType.MM) {
                basket.setOrderId(object.optString("orderId"));
                basket.setNumberOfGuests(object.optString("numberOfGuests"));
                basket.setDiscountAmount(object.optString("discountAmount"));
                // optInt also takes numeric text and truncates fractions, so both "42" and 42.9
                // become 42.
                basket.setBillingId(object.optInt("billingId"));
                basket.setCustomerId(object.optInt("customerId"));
                basket.setStoreId(object.optString("storeId"));
                basket.setGratuity(object.optString("gratuity"));
                basket.setDeliveryFee(object.optString("deliveryFee"));
                basket.setDiscountType(object.optInt("discountType"));
                basket.setDiscountRate(object.optInt("discountRate"));
                basket.setDiscountCode(object.optString("discountCode"));
                basket.setDistributionType(object.optString("distributionType"));
                basket.setDeliveryCompany(object.optString("deliveryCompany"));
                basket.setKeyZero(object.optString("0"));
                basket.setBuilding(object.optString(""));
                basket.setAddressLine1(object.optString("addressLine1"));
                basket.setAddressLine2(object.optString("addressLine2"));
                basket.setAddressCity(object.optString("addressCity"));
                basket.setContactPhone(object.optString("contactPhone"));
                basket.setSpecialInstructions(object.optString(""));
                basket.setAddressZipcode(object.optString("addressZipcode"));
                basket.setAddressState(object.optString("addressState"));
                basket.setNote(object.optString("note"));
                basket.setContactName(object.optString("contactName"));
                basket.setPaymentType(object.optInt("paymentType"));
                basket.setAutofireTime(object.optInt("autofireTime"));
                basket.setLatitude(object.optInt("latitude"));
                basket.setLongitude(object.optInt("longitude"));
                basket.setServiceChannelId(object.optInt("serviceChannelId"));
                // Date-times are stored as the received text; nothing here parses or checks their
                // format.
                basket.setFulfillmentDateTime(object.optString("fulfillmentDateTime"));
                basket.setEventDateTimeEnd(object.optString("eventDateTimeEnd"));
                basket.setCreatedDateTime(object.optString("createdDateTime"));
                basket.setCouponDiscount(object.optString("couponDiscount"));
                basket.setSubTotal(object.optString("subTotal"));
                basket.setTotalDiscount(object.optInt("totalDiscount"));
                basket.setTax(object.optString("tax"));
                basket.setTotal(object.optString("total"));
                basket.setEmailAddress(object.optString("emailAddress"));
                // optBoolean is true for JSON true or the text "true" in any letter case, and
                // false otherwise, including when the key is missing.
                basket.setGuestOrder(object.optBoolean("isGuestOrder"));
                basket.setOrderPaid(object.optBoolean("orderPaid"));
                basket.setOrderLocked(object.optBoolean("orderLocked"));
                basket.setOrderStatus(object.optInt("orderStatus"));
                basket.setPosOrderId(object.optString("posOrderId"));
                basket.setAdminId(object.optInt("adminId"));
                basket.setOrderDeleted(object.optBoolean("orderDeleted"));
                basket.setPoNumber(object.optString("poNumber"));

                // A missing or non-array items key gives an empty list, so setItems always
                // receives a list, never null.
                JSONArray items = object.optJSONArray("items");
                List<ModelBean> mbeans = new ArrayList<>();
                if (items != null) {
                    for (int i = 0; i < items.length(); i++) {
                        // optJSONObject yields null for an element that is not an object, and that
                        // null is passed to OrderParser.parse as is.
                        mbeans.add(OrderParser.parse(items.optJSONObject(i)));
                    }
                }
                basket.setItems(mbeans);
            } else {
                // The read call and the type lookup run again for the second comparison; the first
                // lookup's result is not reused.
                try {
                    // The thread CPU time is compared with -1, giving -1 when below, 0 when equal
                    // and 1 otherwise, and that is added to 20 to form the class number.
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    ((Class<?>) ClassResolver.resolve((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 20,
                            (char) TextUtils.indexOf("", "", 0), 4 - View.getDefaultSize(0, 0)))
                            .getMethod("read", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Any value that is not identical to OPENDINING takes the final else layout.
                Object orderSystemCheck;
                try {
                    // The sign of the minimum volume, as -1, 0 or 1, plus 21 gives the class
                    // number.
                    float minVolume = AudioTrack.getMinVolume();
                    orderSystemCheck = ((Class<?>) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21,
                            (char) (Color.rgb(0, 0, 0) + 16777216), ExpandableListView.getPackedPositionGroup(0L) + 4))
                            .getMethod("IconCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (orderSystemCheck == StatusCodes.OrderType.OPENDINING) {
                    // OpenDining
                    basket.setName(object.optString("name"));
                    basket.setRestaurant(object.optString("restaurant"));
                    // creation_time fills the same created-date field that MM orders take from
                    // createdDateTime.
                    basket.setCreatedDateTime(object.optString("creation_time"));
                    basket.setStatus(object.optString("status"));
                    // paid is read as a number; a missing or non-numeric value gives 0.
                    basket.setPaid(object.optInt("paid"));
                    basket.setSValue(object.optInt("s"));
                    basket.setType(object.optString("type"));
                    basket.setSubmitUrl(object.optString("submit_url"));
                    basket.setFee(object.optString("fee"));
                    basket.setTax(object.optString("tax"));
                    basket.setDiscountAmount(object.optString("discountAmount"));
                    // The total is read as text, so 12.5 is stored as "12.5" and a missing total
                    // as "".
                    basket.setTotal(String.valueOf(object.optString("total_amount")));
                    basket.setPosOrderId(object.optString("order_id"));

                    // Taxes are parsed by OrderParser4 and always set, as an empty list when
                    // active_taxes is missing.
                    JSONArray taxesArray = object.optJSONArray("active_taxes");
                    List<InvoiceLine> taxes = new ArrayList<>();
                    if (taxesArray != null) {
                        for (int i = 0; i < taxesArray.length(); i++) {
                            taxes.add(OrderParser4.parse(taxesArray.optJSONObject(i)));
                        }
                    }

                    basket.setTaxes(taxes);
                    // optDouble turns a fee of 3 into "3.0", and a missing fee into the text
                    // "NaN".
                    basket.setDeliveryFee(String.valueOf(object.optDouble("delivery_fee")));
                    basket.setShortId(object.optInt("short_id"));
                    // The tip keeps its text, so a tip of 3.75 is stored as "3.75"; a missing tip
                    // gives "0".
                    basket.setGratuity(object.optString("tip", "0"));
                    basket.setAppId(object.optString("app_id"));
                    basket.setOrderId(object.optString("id"));
                    basket.setAsapLeadTime(object.optInt("asap_lead_time"));
                    basket.setAsapSubmitDatetimeIso(object.optString("asap_submit_datetime_iso"));
                    basket.setCurrency(object.optString("currency"));
                    basket.setCreationTimestamp(object.optInt("creation_timestamp"));
                    basket.setDonation(object.optInt("donation"));

                    // JsonUtils.getString is called twice on the same key; when it yields null the
                    // order is treated as ordering for "now".
                    if (JsonUtils.getString(object, "ordering_for") != null) {
                        basket.setOrderingFor(JsonUtils.getString(object, "ordering_for"));
                    } else {
                        basket.setOrderingFor("now");
                    }

                    basket.setEta(object.optString("eta"));

                    basket.setOrderDate(object.optString("order_date"));
                    basket.setSubmitTime(object.optString("submit_time"));
                    basket.setSubmitTimestamp(object.optInt("submit_timestamp"));
                    // The time is read as an int and turned back into text, so 1230 gives "1230",
                    // 12.7 gives "12" and a missing key "0".
                    basket.setTime(String.valueOf(object.optInt("time")));
                    basket.setUValue(object.optString("u"));
                    basket.setRefunded(object.optBoolean("refunded"));
                    basket.setSubmitNow(object.optBoolean("submit_now"));
                    // The subtotal also passes through optDouble: 20 becomes "20.0" and a missing
                    // key "NaN".
                    basket.setSubTotal(String.valueOf(object.optDouble("subtotal")));

                    JSONArray couponsArray = object.optJSONArray("active_coupons");
                    List<Coupon> coupons = new ArrayList<>();
                    // Coupons are set only when active_coupons has at least one entry; otherwise
                    // setCoupons is never called and the ToolbarState keeps whatever coupon value
                    // it already has.
                    if (couponsArray != null && couponsArray.length() > 0) {
                        for (int i = 0; i < couponsArray.length(); i++) {
                            coupons.add(DiscountParser.parse(couponsArray.optJSONObject(i)));
                        }

                        basket.setCoupons(coupons);
                    }
                    // Items are parsed exactly as in the MM layout, and an absent array still
                    // yields an empty list.
                    JSONArray items = object.optJSONArray("items");
                    List<ModelBean> mbeans = new ArrayList<>();
                    if (items != null) {
                        for (int i = 0; i < items.length(); i++) {
                            mbeans.add(OrderParser.parse(items.optJSONObject(i)));
                        }
                    }

                    basket.setItems(mbeans);

                    // From here on this layout reads all-lower-case keys, many shared with the
                    // final else layout.
                    basket.setContactNumber(object.optString("contactnumber"));
                    basket.setCouponDiscount(object.optString("coupondiscount"));

                    // Custom fields are always set, as an empty list when customfields is missing
                    // or empty; each entry goes through parseCustomField.
                    JSONArray customarray = object.optJSONArray("customfields");
                    List<CustomField> customeList = new ArrayList<>();
                    if (customarray != null) {
                        if (customarray.length() > 0) {
                            for (int i = 0; i < customarray.length(); i++)
                                customeList.add(parseCustomField(customarray.optJSONObject(i)));
                        }
                    }
                    basket.setCustomFields(customeList);

                    // optJSONObject gives null unless deliveryaddress is an object; isNull is true
                    // for a missing key or JSON null, and then the address fields are left
                    // untouched.
                    JSONObject delivAddressobject = object.optJSONObject("deliveryaddress");
                    if (!object.isNull("deliveryaddress")) {
                        basket.setBuilding(delivAddressobject.optString("building"));
                        basket.setAddressCity(delivAddressobject.optString("city"));
                        // The address id lands in the same field that MM orders fill from the "0"
                        // key.
                        basket.setKeyZero(delivAddressobject.optString("id"));
                        basket.setContactPhone(delivAddressobject.optString("phonenumber"));
                        basket.setSpecialInstructions(delivAddressobject.optString("specialinstructions"));
                        basket.setAddressLine1(delivAddressobject.optString("streetaddress"));
                        basket.setAddressZipcode(delivAddressobject.optString("zipcode"));
                    }

                    // This runs after the deliveryaddress block, so for delivery orders zip
                    // replaces the zipcode set there; equalsIgnoreCase also matches "Delivery",
                    // while a missing type gives "" and never matches.
                    if (object.optString("type").equalsIgnoreCase("delivery")) {
                        basket.setAddress(object.optString("address"));
                        basket.setAddressLine2(object.optString("address2"));
                        basket.setAddressZipcode(object.optString("zip"));
                    }

                    // This replaces the amount read from discountAmount above: the discount key
                    // wins, and when it is absent the amount becomes "".
                    basket.setDiscountAmount(object.optString("discount"));

                    JSONArray discountsArray = object.optJSONArray("discounts");
                    ArrayList<String> discounts = new ArrayList<>();
                    if (discountsArray != null) {

                        if (discountsArray.length() > 0) {
                            for (int i = 0; i < discountsArray.length(); i++) {
                            }
                        }
                    }


                    basket.setDiscounts(discounts);
                    basket.setEarliestReadyTime(object.optString("earliestreadytime"));
                    basket.setOrderId(object.optString("id"));
                    basket.setUpsellEnabled(object.optBoolean("isupsellenabled"));
                    basket.setLeadTimeEstimateMinutes(object.optString("leadtimeestimateminutes"));
                    basket.setMode(object.optString("mode"));

                    // Rewards are always set, as an empty list when the rewards array is missing
                    // or empty.
                    JSONArray rewardarray = object.optJSONArray("rewards");
                    List<o.Reward> rewardList = new ArrayList<>();
                    if (rewardarray != null) {
                        if (rewardarray.length() > 0) {
                            for (int i = 0; i < rewardarray.length(); i++)
                                rewardList.add(RewardParser.parse(rewardarray.optJSONObject(i)));
                        }
                    }

                    basket.setRewards(rewardList);
                    basket.setGcNumber(object.optString("gc_number"));

                    // Like coupons, combos are set only when the array has at least one entry;
                    // each combo keeps only id, combo_item_id and name, all as text.
                    JSONArray jsoncomboArray = object.optJSONArray("combos");
                    if (jsoncomboArray != null) {
                        if (jsoncomboArray.length() > 0) {

                            List<Combo> mappingList = new ArrayList<>();
                            for (int i = 0; i < jsoncomboArray.length(); i++) {
                                JSONObject comboObject = jsoncomboArray.optJSONObject(i);

                                Combo mapping = new Combo();
                                mapping.setId(comboObject.optString("id"));
                                mapping.setComboItemId(comboObject.optString("combo_item_id"));
                                mapping.setName(comboObject.optString("name"));
                                mappingList.add(mapping);
                            }

                            basket.setCombos(mappingList);
                        }
                    }
                } else {
                    // Layout for every order type other than MM and OpenDining: line items sit
                    // under products, rewards under appliedrewards and the store id under
                    // vendorid.
                    basket.setAllowsTip(object.optBoolean("allowstip"));

                    JSONArray rewardarray = object.optJSONArray("appliedrewards");
                    List<o.Reward> rewardList = new ArrayList<>();
                    if (rewardarray != null) {
                        if (rewardarray.length() > 0) {
                            for (int i = 0; i < rewardarray.length(); i++)
                                rewardList.add(RewardParser.parse(rewardarray.optJSONObject(i)));
                        }
                    }
                    basket.setRewards(rewardList);

                    basket.setContactNumber(object.optString("contactnumber"));
                    basket.setCouponDiscount(object.optString("coupondiscount"));
                    // customerhandoffcharge fills the delivery fee as text, unlike the OpenDining
                    // layout, which passes delivery_fee through optDouble.
                    basket.setDeliveryFee(object.optString("customerhandoffcharge"));

                    JSONArray customarray = object.optJSONArray("customfields");
                    List<CustomField> customeList = new ArrayList<>();
                    if (customarray != null) {
                        if (customarray.length() > 0) {
                            for (int i = 0; i < customarray.length(); i++)
                                customeList.add(parseCustomField(customarray.optJSONObject(i)));
                        }
                    }
                    basket.setCustomFields(customeList);

                    JSONObject delivAddressobject = object.optJSONObject("deliveryaddress");
                    // Same handling as the OpenDining layout: a missing or null deliveryaddress
                    // leaves the address fields as they are.
                    if (!object.isNull("deliveryaddress")) {
                        basket.setBuilding(delivAddressobject.optString("building"));
                        basket.setAddressCity(delivAddressobject.optString("city"));
                        basket.setKeyZero(delivAddressobject.optString("id"));
                        basket.setContactPhone(delivAddressobject.optString("phonenumber"));
                        basket.setSpecialInstructions(delivAddressobject.optString("specialinstructions"));
                        basket.setAddressLine1(delivAddressobject.optString("streetaddress"));
                        basket.setAddressZipcode(delivAddressobject.optString("zipcode"));
                    }

                    // deliverymode fills the distribution type that MM orders take from
                    // distributionType.
                    basket.setDistributionType(object.optString("deliverymode"));
                    basket.setDiscountAmount(object.optString("discount"));

                    JSONArray discountsArray = object.optJSONArray("discounts");
                    ArrayList<String> discounts = new ArrayList<>();
                    if (discountsArray != null) {

                        if (discountsArray.length() > 0) {
                            for (int i = 0; i < discountsArray.length(); i++) {
                            }
                        }
                    }

                    basket.setDiscounts(discounts);
                    basket.setEarliestReadyTime(object.optString("earliestreadytime"));
                    basket.setOrderId(object.optString("id"));
                    basket.setUpsellEnabled(object.optBoolean("isupsellenabled"));
                    basket.setLeadTimeEstimateMinutes(object.optString("leadtimeestimateminutes"));
                    basket.setMode(object.optString("mode"));
                    // A suggested tip of 18 stays 18; a fractional 17.5 is truncated to 17 and a
                    // missing value gives 0.
                    basket.setSuggestedTipPercentage(object.optInt("suggestedtippercentage"));

                    JSONArray items = object.optJSONArray("products");

                    List<ModelBean> mbeans = new ArrayList<>();
                    if (items != null) {
                        for (int i = 0; i < items.length(); i++) {
                            mbeans.add(OrderParser.parse(items.optJSONObject(i)));
                        }
                    }
                    basket.setItems(mbeans);

                    // salestax and subtotal are kept as received text here, whereas OpenDining
                    // formats its subtotal through optDouble.
                    basket.setTax(object.optString("salestax"));
                    basket.setSubTotal(object.optString("subtotal"));

                    JSONArray taxesArray = object.optJSONArray("taxes");
                    List<InvoiceLine> taxes = new ArrayList<>();
                    if (taxesArray != null) {
                        for (int i = 0; i < taxesArray.length(); i++) {
                            taxes.add(OrderParser4.parse(taxesArray.optJSONObject(i)));
                        }
                    }

                    basket.setTaxes(taxes);
                    // timemode is kept as text, while the OpenDining layout converts a numeric
                    // time key; timewanted fills the fulfillment date-time.
                    basket.setTime(object.optString("timemode"));
                    basket.setFulfillmentDateTime(object.optString("timewanted"));
                    // Unlike OpenDining, a missing tip here gives "" rather than "0".
                    basket.setGratuity(object.optString("tip"));
                    basket.setTotal(object.optString("total"));

                    JSONArray validArray = object.optJSONArray("validationmessages");
                    List<String> valideList = new ArrayList<String>();
                    if (validArray != null) {
                        for (int i = 0; i < validArray.length(); i++) {
                        }
                    }
                    basket.setRewards(rewardList);
                    basket.setStoreId(object.optString("vendorid"));
                    basket.setVendorOnline(object.optBoolean("vendoronline"));
                    basket.setWasUpsold(object.optBoolean("wasupsold"));
                    // The fallback 0 replaces NaN, so a missing totalfees is stored as "0.0" and
                    // 4.25 as "4.25".
                    basket.setTotalFees(String.valueOf(object.optDouble("totalfees", 0)));
                }
            }
            return basket;
        } catch (Throwable thrown) {
            // Everything that escapes the body, including the unwrapped reflective causes and any
            // runtime exception from reading the JSON, leaves unchanged; the throw keyword only
            // satisfies the compiler, since sneakyThrow throws itself.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads one custom field entry, shared by both layouts that have customfields: a missing id
     * gives 0, isrequired false, and the text keys ""; the regex is stored as text, not compiled.
     */
    public static CustomField parseCustomField(JSONObject object) {
        CustomField customField = new CustomField();

        customField.setId(object.optLong("id"));
        customField.setRequired(object.optBoolean("isrequired"));
        customField.setLabel(object.optString("label"));
        customField.setScope(object.optString("scope"));
        customField.setValidationRegex(object.optString("validationregex"));
        customField.setValue(object.optString("value"));

        return customField;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable, checked or not, propagates; callers infer T as RuntimeException and the
        // method never returns normally.
        throw (T) thrown;
    }
}
