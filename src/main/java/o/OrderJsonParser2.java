/*
 * Turns an order JSON object into an ItemRecord3. It first resolves a class through ClassResolver
 * and invokes its static read method, then fetches a mode object from another resolved class. If
 * that object is the OPENDINING order type, snake_case keys are read and items, rewards, coupons,
 * custom fields and combos are parsed. Otherwise lowercase keys such as deliveryaddress,
 * discounts, products and taxes are read. Both layouts parse their items through OrderParser, and
 * every exception leaves unchanged through sneakyThrow.
 */
package o;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;

public class OrderJsonParser2 {

	public static ItemRecord3 parse(JSONObject orderJson) {
		try {
			ItemRecord3 order = new ItemRecord3();

			// Initialise the reflectively resolved provider class
			try {
				// The resolver arguments are computed from platform calls, with float results
				// reduced to their sign before use.
				int classIndex = 20 - ImageFormat.getBitsPerPixel(0);
				float complexToFloat = TypedValue.complexToFloat(0);
				((java.lang.Class) ClassResolver.resolve(classIndex,
						(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
						4 - Drawable.resolveOpacity(0, 0))).getMethod("read", null).invoke(null, null);
			} catch (Throwable e) {
				// Unwrapping the cause rethrows what the invoked method itself threw instead of
				// the reflective InvocationTargetException wrapper.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// Query the active provider mode from the reflectively resolved class
			java.lang.Object providerMode;
			try {
				int classIndex = 21 - TextUtils.indexOf("", "", 0);
				float scrollFriction = ViewConfiguration.getScrollFriction();
				int frictionSign = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
				providerMode = ((java.lang.Class) ClassResolver.resolve(classIndex, (char) (1 - frictionSign),
						4 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("IconCompatParcelizer", null)
						.invoke(null, null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// The check is by reference (==), so only that same OPENDINING object selects the
			// first layout; anything else, including null, takes the else branch.
			if (providerMode == StatusCodes.OrderType.OPENDINING) {
				order.setRestaurantId(orderJson.optString("restaurant"));
				order.setId(orderJson.optString("id"));
				order.setName(orderJson.optString("name"));
				order.setStatus(orderJson.optString("status"));
				order.setSubtotal(orderJson.optString("subtotal"));
				order.setDeliveryMode(orderJson.optString("type"));
				order.setTax(orderJson.optString("tax"));
				order.setTimePlaced(orderJson.optString("submit_time"));
				order.setTotal(orderJson.optString("total_amount"));
				order.setShortId(orderJson.optString("short_id"));

				// When eta or order_date is present, the ready time comes from eta and the time
				// from order_date; otherwise the ASAP lead time is stored and the time falls back
				// to submit_time.
				if (orderJson.has("eta") || orderJson.has("order_date")) {
					order.setReadyTime(orderJson.optString("eta"));
					order.setTime(orderJson.optString("order_date"));
				} else {
					order.setAsapLeadTime(orderJson.optString("asap_lead_time"));
					order.setTime(orderJson.optString("submit_time"));
				}
				order.setAddress2(orderJson.optString("address2"));
				// In this layout the address id is taken from the order's own id field.
				order.setAddressId(orderJson.optString("id"));
				order.setPhoneNumber(orderJson.optString("phonenumber"));
				order.setSpecialInstructions(orderJson.optString("specialinstructions"));
				// The second call overwrites the first, so the stored value always comes from
				// special_instructions, and it is an empty string when that key is absent.
				order.setSpecialInstructions(orderJson.optString("special_instructions"));
				order.setStreetAddress(orderJson.optString("address"));
				order.setZip(orderJson.optString("zip"));
				// optDouble yields NaN for a missing tip or delivery fee.
				order.setTip(orderJson.optDouble("tip"));
				order.setDeliveryFee(orderJson.optDouble("delivery_fee"));
				order.setPxStoreCode(orderJson.optString("px_store_code"));

				JSONArray itemsJson = orderJson.optJSONArray("items");
				List<ModelBean> items = new ArrayList<ModelBean>();
				if (itemsJson != null) {
					for (int i = 0; i < itemsJson.length(); i++) {
						JSONObject item = itemsJson.optJSONObject(i);
						items.add(OrderParser.parse(item));
					}
				}

				// Feedback is flagged only when the feedback key holds a JSON object.
				if (orderJson.optJSONObject("feedback") == null) {
					order.setHasFeedback(false);
				} else {
					order.setHasFeedback(true);
				}

				order.setItems(items);

				JSONArray rewardsJson = orderJson.optJSONArray("rewards");
				List<Reward> rewards = new ArrayList<Reward>();
				// Rewards, coupons and combos are set only when their arrays are non-empty;
				// otherwise the order keeps its own initial value for them.
				if (rewardsJson != null && rewardsJson.length() > 0) {
					for (int i = 0; i < rewardsJson.length(); i++) {
						JSONObject jsonObject = rewardsJson.optJSONObject(i);
						rewards.add(RewardParser.parse(jsonObject));
					}
					order.setRewards(rewards);
				}

				if (orderJson.has("active_coupons")) {
					JSONArray couponsJson = orderJson.optJSONArray("active_coupons");
					List<Coupon> coupons = new ArrayList<>();
					if (couponsJson != null && couponsJson.length() > 0) {
						for (int i = 0; i < couponsJson.length(); i++) {
							JSONObject couponJson = couponsJson.optJSONObject(i);
							coupons.add(DiscountParser.parse(couponJson));
						}
						order.setCoupons(coupons);
					}
				}

				JSONArray jsonfieldsArray;
				// getJSONArray throws when fields is missing or not an array; the empty fallback
				// means the order always receives a list.
				try {
					jsonfieldsArray = orderJson.getJSONArray("fields");
				} catch (JSONException e) {
					jsonfieldsArray = new JSONArray();
				}
				if (jsonfieldsArray != null && jsonfieldsArray.length() > 0) {
					Gson converter = new Gson();
					// The anonymous TypeToken subclass keeps the ArrayList<CustomField> element
					// type, which Gson needs to build CustomField objects rather than generic
					// maps.
					Type listType = new com.google.gson.reflect.TypeToken<ArrayList<CustomField>>() {
					}.getType();
					ArrayList<CustomField> customList = (ArrayList<CustomField>) converter.fromJson(
							jsonfieldsArray.toString(), listType);
					order.setFields(customList);
				} else {
					order.setFields(new ArrayList<CustomField>());
				}

				JSONArray combosJson = orderJson.optJSONArray("combos");
				if (combosJson != null && combosJson.length() > 0) {
					List<Combo> combos = new ArrayList<>();
					for (int i = 0; i < combosJson.length(); i++) {
						JSONObject jsonObject = combosJson.optJSONObject(i);
						Combo combo = new Combo();
						combo.setId(jsonObject.optString("id"));
						combo.setComboItemId(jsonObject.optString("combo_item_id"));
						combo.setName(jsonObject.optString("name"));
						combos.add(combo);
					}
					order.setCombos(combos);
				}
				// optBoolean returns false when favorite is absent.
				order.setFavorite(orderJson.optBoolean("favorite"));
			} else {

				// The other layout reads lowercase keys, with address details nested under
				// deliveryaddress.
				order.setArrivalStatus(orderJson.optString("arrivalstatus"));
				order.setBillingAccountId(orderJson.optString("billingaccountid"));
				order.setBillingAccountIds(orderJson
						.optString("billingaccountids"));
				order.setCustomerHandoffCharge(orderJson
						.optString("customerhandoffcharge"));

				JSONArray customFields = orderJson.optJSONArray("customfields");
				ArrayList<String> customFieldsList = new ArrayList<String>();
				if (customFields != null && customFields.length() > 0) {
					for (int i = 0; i < customFields.length(); i++) {

					}
				}
				order.setCustomFields(customFieldsList);
				JSONObject deliveryAddressJson = orderJson
						.optJSONObject("deliveryaddress");
				// isNull is true both for a missing key and for an explicit JSON null, so the
				// address fields stay unset in either case.
				if (!orderJson.isNull("deliveryaddress")) {
					order.setBuilding(deliveryAddressJson.optString("building"));
					// The city value is stored through setAddress2.
					order.setAddress2(deliveryAddressJson.optString("city"));
					order.setAddressId(deliveryAddressJson.optString("id"));
					order.setPhoneNumber(deliveryAddressJson
							.optString("phonenumber"));
					order.setSpecialInstructions(deliveryAddressJson
							.optString("specialinstructions"));
					order.setStreetAddress(deliveryAddressJson
							.optString("streetaddress"));
					order.setZip(deliveryAddressJson.optString("zipcode"));
				}
				order.setDeliveryMode(orderJson.optString("deliverymode"));
				order.setDiscount(orderJson.optString("discount"));

				JSONArray discounts = orderJson.optJSONArray("discounts");
				List<Discount> discountsList = new ArrayList<Discount>();
				// Each discount object is mapped by parseDiscount below.
				if (discounts != null && discounts.length() > 0) {
					for (int i = 0; i < discounts.length(); i++) {
						JSONObject discount = discounts.optJSONObject(i);
						discountsList.add(parseDiscount(discount));
					}
				}
				order.setDiscounts(discountsList);

				order.setHasOloPass(orderJson.optBoolean("hasolopass"));
				order.setId(orderJson.optString("id"));
				order.setEditable(orderJson.optBoolean("iseditable"));
				order.setMode(orderJson.optString("mode"));
				order.setOloId(orderJson.optString("oloid"));
				order.setOrderRef(orderJson.optString("orderref"));
				order.setPosReferenceResponse(orderJson
						.optString("posreferenceresponse"));

				JSONArray products = orderJson.optJSONArray("products");
				List<ModelBean> productsList = new ArrayList<ModelBean>();
				if (products != null) {
					for (int i = 0; i < products.length(); i++) {
						JSONObject item = products.optJSONObject(i);
						productsList.add(OrderParser.parse(item));
					}
				}

				// Products fill the same items list that the first layout fills from items.
				order.setItems(productsList);
				order.setReadyTime(orderJson.optString("readytime"));
				order.setTax(orderJson.optString("salestax"));
				order.setStatus((orderJson.optString("status")));
				order.setSubtotal(orderJson.optString("subtotal"));

				JSONArray taxes = orderJson.optJSONArray("taxes");
				List<InvoiceLine> taxeslist = new ArrayList<InvoiceLine>();
				if (taxes != null) {
					for (int i = 0; i < taxes.length(); i++) {
						// Each tax entry becomes an InvoiceLine via OrderParser4.
						taxeslist.add(OrderParser4.parse(taxes
								.optJSONObject(i)));
					}
				}
				order.setTaxes(taxeslist);
				order.setTimeMode(orderJson.optString("timemode"));

				order.setTimePlaced(orderJson
								.optString("timeplaced"));
				order.setTotal((orderJson.optString("total")));
				order.setVendorExtRef(orderJson.optString("vendorextref"));
				// vendorid and vendorname fill the same restaurant id and name fields that the
				// first layout fills from restaurant and name.
				order.setRestaurantId(orderJson.optString("vendorid"));
				order.setName((orderJson.optString("vendorname")));
				// Total fees are stored as text built from a double: 2.5 gives "2.5", and a
				// missing key gives 0, stored as "0.0".
				order.setTotalFees(orderJson.optDouble("totalfees", 0) + "");
			}
			return order;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Copies code, description, amount and price; a missing amount or price becomes NaN via
	 * optDouble.
	 */
	private static Discount parseDiscount(JSONObject discountJson) {
		Discount discount = new Discount();
		discount.setCode(discountJson.optString("code"));
		discount.setDescription(discountJson.optString("description"));
		discount.setAmount(discountJson.optDouble("amount"));
		discount.setPrice(discountJson.optDouble("price"));
		return discount;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Type erasure removes the cast check, so the original throwable is rethrown as is.
		throw (T) thrown;
	}

}
