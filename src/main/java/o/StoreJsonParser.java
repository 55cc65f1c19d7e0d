/*
 * Maps a store JSON object onto a MenuState and picks one of three key layouts by the provider
 * string. The OLO layout uses flat lowercase keys. The MM layout turns its service channels into
 * Route, DistributionType and OrderGuide objects. The default layout reads hours, tips, payment
 * lists and form fields. Nested entries go to small helpers, and each helper fills its record only
 * when the provider matches, otherwise returning it blank. Missing keys fall back to org.json
 * defaults, so absent strings become "" and absent numbers and flags become 0 or false.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreJsonParser
{
  /**
   * Only the OPENDINING provider gets its fields copied; for any other provider a blank
   * MediaItemRecord is returned.
   */
  public static MediaItemRecord parseField(String provider, JSONObject json)
  {
    MediaItemRecord field = new MediaItemRecord();
    if (provider.equalsIgnoreCase(StatusCodes.OrderType.OPENDINING + "")) {
      field.setLabel(json.optString("label"));
      field.setName(json.optString("name"));
      field.setType(json.optString("type"));
      field.setRequired(json.optBoolean("required"));
      field.setCharacterLimit(json.optInt("character_limit"));
      field.setFormName(json.optString("form_name"));
      field.setOrderType(json.optString("order_type"));
      field.setHelpText(json.optString("help_text"));
      field.setDefaultOption(json.optString("default_option"));
      JSONArray options = null;
      try
      {
        // getJSONArray throws when "options" is absent or is not an array; the exception is caught
        // and options stays null.
        options = json.getJSONArray("options");
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
      if ((options != null) && (options.length() > 0)) {
        // Gson reads the array text back as a List<String>, so ["Yes","No"] becomes a two-element
        // list; a missing or empty array gives an empty list instead.
        field.setOptions((List)new com.google.gson.Gson().fromJson(options.toString(), new com.google.gson.reflect.TypeToken<List<String>>() {}.getType()));
      } else {
        field.setOptions(new ArrayList());
      }
    }
    return field;
  }
  
  public static MenuState parse(String provider, JSONObject json)
  {
    try
    {
      // One MenuState is filled in place by whichever provider branch matches below.
      MenuState store = new MenuState();
      HashMap<String, MenuState> storesByKey = new HashMap<>();
      // The provider check is case-insensitive: OLO takes the first branch, MM the second, and
      // every other provider the default branch.
      boolean isOlo = provider.equalsIgnoreCase(StatusCodes.OrderType.OlO + "");
      int i = 0;
      // A boxed false, reused below as the "off" value for tip support and for the category-group
      // flag.
      Boolean disabled = false;
      if (isOlo) {
        store.setId(json.optString("id"));
        store.setName(json.optString("name"));
        store.setStoreName(json.optString("storename"));
        store.setPhone(json.optString("telephone"));
        store.setAddress(json.optString("streetaddress"));
        store.setCrossStreet(json.optString("crossstreet"));
        store.setCity(json.optString("city"));
        store.setState(json.optString("state"));
        store.setZip(json.optString("zip"));
        store.setCountry(json.optString("country"));
        store.setLatitude(json.optString("latitude"));
        store.setLongitude(json.optString("longitude"));
        store.setUtcOffset(json.optLong("utcoffset"));
        store.setUrl(json.optString("url"));
        store.setMobileUrl(json.optString("mobileurl"));
        store.setDistance(json.optString("distance"));
        store.setCode(json.optString("extref"));
        // optBoolean gives false for a missing key, so each of these capabilities defaults to off.
        store.setAdvanceOnly(Boolean.valueOf(json.optBoolean("advanceonly")));
        store.setAdvanceOrderDays(json.optLong("advanceorderdays"));
        store.setSupportsCoupons(Boolean.valueOf(json.optBoolean("supportscoupons")));
        store.setSupportsLoyalty(Boolean.valueOf(json.optBoolean("supportsloyalty")));
        store.setSupportedCardTypes(json.optString("supportedcardtypes"));
        store.setHasOloPass(Boolean.valueOf(json.optBoolean("hasolopass")));
        store.setSupportsManualFire(Boolean.valueOf(json.optBoolean("supportsmanualfire")));
        store.setCanDeliver(Boolean.valueOf(json.optBoolean("candeliver")));
        store.setCanPickup(Boolean.valueOf(json.optBoolean("canpickup")));
        store.setSupportsElvetro(Boolean.valueOf(json.optBoolean("supportscurbside")));
        store.setSupportsDispatch(Boolean.valueOf(json.optBoolean("supportsdispatch")));
        store.setDeliveryArea(json.optString("deliveryarea"));
        store.setMinimumDeliveryOrder(json.optLong("minimumdeliveryorder"));
        store.setMaximumPayInStoreOrder(json.optLong("maximumpayinstoreorder"));
        store.setDeliveryFee(json.optLong("deliveryfee"));
        store.setSupportsTip(Boolean.valueOf(json.optBoolean("supportstip")));
        store.setSupportsSpecialInstructions(Boolean.valueOf(json.optBoolean("supportsspecialinstructions")));
        store.setSpecialInstructionsMaxLength(json.optLong("specialinstructionsmaxlength"));
        store.setSupportsGuestOrdering(Boolean.valueOf(json.optBoolean("supportsguestordering")));
        store.setRequiresPhoneNumber(Boolean.valueOf(json.optBoolean("requiresphonenumber")));
        store.setSupportsOnlineOrdering(Boolean.valueOf(json.optBoolean("supportsonlineordering")));
        store.setSupportsNationalMenu(Boolean.valueOf(json.optBoolean("supportsnationalmenu")));
        store.setSupportsFeedback(Boolean.valueOf(json.optBoolean("supportsfeedback")));
        store.setSupportsSplitPayments(Boolean.valueOf(json.optBoolean("supportssplitpayments")));
        store.setSlug(json.optString("slug"));
        store.setAvailable(Boolean.valueOf(json.optBoolean("isavailable")));
        store.setSupportsGroupOrders(Boolean.valueOf(json.optBoolean("supportsgrouporders")));
        store.setSupportsProductRecipientNames(Boolean.valueOf(json.optBoolean("supportsproductrecipientnames")));
        store.setSupportsBasketTransfers(Boolean.valueOf(json.optBoolean("supportsbaskettransfers")));
        store.setAllowHandoffChoiceAtManualFire(Boolean.valueOf(json.optBoolean("allowhandoffchoiceatmanualfire")));
        store.setProductRecipientNameLabel(json.optString("productrecipientnamelabel"));
        store.setCustomerFacingMessage(json.optString("customerfacingmessage"));
        store.setStatus(Boolean.valueOf(json.optBoolean("availabilitymessage")));
        store.setSupportsDriveThru(Boolean.valueOf(json.optBoolean("supportsdrivethru")));
        store.setShowCalories(Boolean.valueOf(json.optBoolean("showcalories")));
        store.setCoText(json.optString("co_text"));
        // customFields is always stored, and it is an empty list when the key is absent.
        List<CustomField> customFields = new ArrayList<>();
        JSONArray customFieldsArray = json.optJSONArray("customfields");
        if (customFieldsArray != null) {
          for (int j = 0; j < customFieldsArray.length(); j++) {
            customFields.add(parseCustomField(provider, customFieldsArray.optJSONObject(j)));
          }
        }
        store.setCustomFields(customFields);
        // isNull is true for both a missing key and a JSON null, so labels is left unset in either
        // case instead of being set to an empty list.
        if (!json.isNull("labels"))
        {
          JSONArray labelsArray = json.optJSONArray("labels");
          List<NoteRecord> labels = new ArrayList<>();
          for (int j = 0; j < labelsArray.length(); j++) {
            labels.add(parseNote(provider, labelsArray.optJSONObject(j)));
          }
          store.setLabels(labels);
        }
        if (!json.isNull("metadata"))
        {
          JSONArray metadataArray = json.optJSONArray("metadata");
          ArrayList<Object> metadata = new ArrayList<>();
          if (metadataArray != null)
          {
            for (int j = 0; j < metadataArray.length(); j++) {}
          }
          store.setMetadata(metadata);
        }
        if (!json.isNull("supportedtimemodes"))
        {
          // Each entry is read with optString, so non-string entries are stored as their text
          // form.
          JSONArray timeModesArray = json.optJSONArray("supportedtimemodes");
          List<String> timeModes = new ArrayList<>();
          for (int j = 0; j < timeModesArray.length(); j++) {
            timeModes.add(timeModesArray.optString(j));
          }
          store.setSupportedTimeModes(timeModes);
        }
        if (!json.isNull("attributes"))
        {
          JSONArray attributesArray = json.optJSONArray("attributes");
          List<String> attributes = new ArrayList<>();
          for (int j = 0; j < attributesArray.length(); j++) {
            attributes.add(attributesArray.optString(j));
          }
          store.setAttributes(attributes);
        }
        if (!json.isNull("supportedcountries"))
        {
          JSONArray countriesArray = json.optJSONArray("supportedcountries");
          List<String> countries = new ArrayList<>();
          // This loop reuses the method-level counter i, which is still 0 here, so it starts at
          // the first country.
          for (; i < countriesArray.length(); i++) {
            countries.add(countriesArray.optString(i));
          }
          store.setSupportedCountries(countries);
        }
        // The OLO store is keyed as the provider, the separator "!@#", then "Takeout".
        storesByKey.put(provider + "!@#" + "Takeout", store);
      } else if (provider.equalsIgnoreCase(StatusCodes.OrderType.MM + "")) {
        // MM uses its own key names, such as storePhone and address1, for the same store fields.
        store.setId(json.optString("id"));
        store.setName(json.optString("name"));
        store.setCode(json.optString("code"));
        store.setPhone(json.optString("storePhone"));
        store.setAddress(json.optString("address1"));
        store.setCity(json.optString("city"));
        store.setState(json.optString("state"));
        store.setZip(json.optString("zip"));
        store.setLatitude(json.optString("latitude"));
        store.setLongitude(json.optString("longitude"));
        store.setStatus(Boolean.valueOf(json.optBoolean("status")));
        // Each service channel becomes a Route through parseRoute; a missing or empty
        // "serviceChannels" array leaves the routes list empty.
        JSONArray channelsArray = json.optJSONArray("serviceChannels");
        List routes = new ArrayList<>();
        if ((channelsArray != null) && (channelsArray.length() > 0))
        {
          for (int j = 0; j < channelsArray.length(); j++) {
            routes.add(parseRoute(provider, channelsArray.optJSONObject(j)));
          }
        }
        store.setRoutes(routes);
        // Every route adds a key of the form provider!@#routeId, and all of them point at the same
        // store; routes that share an id overwrite one another.
        for (int j = 0; j < routes.size(); j++) {
          storesByKey.put(provider + "!@#" + ((Route)routes.get(j)).getId(), store);
        }
      } else {
        // Default layout, used by any provider that is neither OLO nor MM.
        store.setId(json.optString("id"));
        store.setName(json.optString("name"));
        store.setCode(json.optString("code"));
        store.setPhone(json.optString("phone"));
        store.setAddress(json.optString("address"));
        store.setCity(json.optString("city"));
        store.setState(json.optString("state"));
        store.setZip(json.optString("zip"));
        store.setCanDeliver(Boolean.valueOf(json.optBoolean("delivery")));
        store.setCanPickup(Boolean.valueOf(json.optBoolean("takeout")));
        store.setAvailable(Boolean.valueOf(json.optBoolean("can_order")));
        store.setShowCalories(Boolean.valueOf(json.optBoolean("calories")));
        store.setAdvanceOnly(Boolean.valueOf(json.optBoolean("advance_only")));
        store.setAdvanceDays(json.optInt("advance_days"));
        store.setSupportsCoupons(Boolean.valueOf(json.optBoolean("allow_coupons")));
        store.setDeliveryFee(json.optLong("delivery_fee"));
        store.setPxStoreCode(json.optString("px_store_code"));
        store.setSupportsSpecialInstructions(Boolean.valueOf(json.optBoolean("allow_notes")));
        store.setSpecialInstructionsMaxLength(json.optLong("notes_limit"));
        store.setUseEta(Boolean.valueOf(json.optBoolean("use_eta")));
        store.setLead(json.optInt("lead"));
        store.setCoText(json.optString("co_text"));
        store.setNotHaveCapacity(json.optBoolean("isNotHaveCapacity"));
        // optString returns a nested object as its JSON text, and that text is parsed again below;
        // a missing key gives "".
        String hoursJson = json.optString("hours", "");
        String deliveryHoursJson = json.optString("delivery_hours", "");
        SessionRecord hours;
        if (!TextUtils.isEmpty(hoursJson))
        {
          JSONObject hoursObject;
          try
          {
            // Text that is not an object, including the text "null" that a JSON null yields, fails
            // here and ends as an empty SessionRecord.
            hoursObject = new JSONObject(hoursJson);
          }
          catch (JSONException e)
          {
            e.printStackTrace();
            hoursObject = null;
          }
          if (hoursObject != null) {
            // Gson maps the hours object onto SessionRecord by field name.
            hours = new com.google.gson.Gson().fromJson(hoursObject.toString(), SessionRecord.class);
          } else {
            hours = null;
          }
        } else {
          hours = null;
        }
        // Hours are never stored as null; any failure above falls back to a fresh SessionRecord.
        store.setHours(hours == null ? new SessionRecord() : hours);
        SessionRecord deliveryHours;
        // A JSON null comes back from optString as the text "null", so it is rejected here before
        // parsing.
        if (!TextUtils.isEmpty(deliveryHoursJson) && !deliveryHoursJson.equalsIgnoreCase("null"))
        {
          JSONObject deliveryObject;
          try
          {
            deliveryObject = new JSONObject(deliveryHoursJson);
          }
          catch (JSONException e)
          {
            e.printStackTrace();
            deliveryObject = null;
          }
          if (deliveryObject != null)
          {
            // delivery_hours wraps its own "hours" key, and only that inner object is mapped; for
            // example, {"hours":{...}} maps the inner {...}.
            String innerHoursJson = deliveryObject.optString("hours", "");
            if (!TextUtils.isEmpty(innerHoursJson))
            {
              JSONObject innerHoursObject;
              try
              {
                innerHoursObject = new JSONObject(innerHoursJson);
              }
              catch (JSONException e)
              {
                e.printStackTrace();
                innerHoursObject = null;
              }
              if (innerHoursObject != null) {
                deliveryHours = new com.google.gson.Gson().fromJson(innerHoursObject.toString(), SessionRecord.class);
              } else {
                deliveryHours = null;
              }
            } else {
              deliveryHours = null;
            }
          } else {
            deliveryHours = null;
          }
        } else {
          deliveryHours = null;
        }
        // Like store hours, delivery hours fall back to an empty SessionRecord, never null.
        store.setDeliveryHours(deliveryHours == null ? new SessionRecord() : deliveryHours);
        if (!json.isNull("tip_types"))
        {
          JSONArray tipTypesArray = json.optJSONArray("tip_types");
          List<String> tipTypes = new ArrayList<>();
          for (int j = 0; j < tipTypesArray.length(); j++) {
            tipTypes.add(tipTypesArray.optString(j));
          }
          store.setTipTypes(tipTypes);
          // Tip support follows the list: ["percent"] turns it on, while [] or a missing or null
          // key leaves it off.
          if (tipTypesArray.length() > 0) {
            store.setSupportsTip(Boolean.valueOf(true));
          } else {
            store.setSupportsTip(disabled);
          }
        } else {
          store.setSupportsTip(disabled);
        }
        // tip_default, takeout_min and delivery_min are set only when their key exists, so an
        // absent key leaves the store's current value untouched.
        if (json.has("tip_default")) {
          store.setTipDefault(json.optString("tip_default"));
        }
        try
        {
          JSONArray acceptsArray = json.optJSONArray("accepts");
          List<String> accepts = new ArrayList<>();
          if ((acceptsArray != null) && (acceptsArray.length() > 0))
          {
            for (int j = 0; j < acceptsArray.length(); j++) {
              // Each element is stored through toString, so a numeric entry such as 3 becomes "3".
              accepts.add(acceptsArray.get(j).toString());
            }
          }
          store.setAccepts(accepts);
          JSONArray cardsArray = json.optJSONArray("cards");
          List<String> cards = new ArrayList<>();
          if ((cardsArray != null) && (cardsArray.length() > 0))
          {
            for (int j = 0; j < cardsArray.length(); j++) {
              cards.add(cardsArray.get(j).toString());
            }
          }
          // If reading accepts throws partway, the catch below skips setting both accepts and
          // cards.
          store.setCards(cards);
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        try
        {
          JSONArray fieldsArray = json.optJSONArray("fields");
          ArrayList<MediaItemRecord> fields = new ArrayList<>();
          if ((fieldsArray != null) && (fieldsArray.length() > 0))
          {
            for (int j = 0; j < fieldsArray.length(); j++) {
              // parseField fills a record only for the OPENDINING provider; for any other provider
              // that reaches this branch, the list holds blank records.
              fields.add(parseField(provider, fieldsArray.optJSONObject(j)));
            }
          }
          store.setMediaItems(fields);
        }
        catch (Exception e)
        {
          // Any failure while reading fields leaves mediaItems unset, and parsing goes on.
          e.printStackTrace();
        }
        store.setDeliveryNow(Boolean.valueOf(json.optBoolean("delivery_now")));
        if (json.has("takeout_min")) {
          store.setTakeoutMin(json.optInt("takeout_min"));
        }
        if (json.has("delivery_min")) {
          store.setDeliveryMin(json.optInt("delivery_min"));
        }
        try
        {
          // Lets the compiler accept the JSONException handler below.
          if (false) {
            throw (JSONException)null;
          }
          // optJSONObject gives null when "elvetro" is absent or is not an object, and that value
          // goes straight to CheckInParser.parse.
          store.setElvetro(CheckInParser.parse(json.optJSONObject("elvetro")));
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        JSONObject categoryGroupsJson = json.optJSONObject("category_groups");
        if (categoryGroupsJson != null)
        {
          // Both auto_expand and enabled default to false when they are missing from
          // category_groups.
          VisibilityFlags categoryGroups = new VisibilityFlags();
          categoryGroups.setAutoExpand(categoryGroupsJson.optBoolean("auto_expand"));
          categoryGroups.setEnabled(categoryGroupsJson.optBoolean("enabled"));
          store.setCategoryGroups(categoryGroups);
          Context context = MainApplication.getAppContext();
          Boolean enabled = categoryGroupsJson.optBoolean("enabled");
          // Stores the category-group flag through a class resolved at runtime.
          try
          {
            // The arguments fill the read(Context, String, Boolean) parameters in order: the app
            // context, the key, then the flag taken from category_groups.
            Object[] args = new Object[3];
            args[2] = enabled;
            args[1] = "isCategoryGroupEnabled";
            args[0] = context;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ((Class<?>)ReflectionHelper.forName(46 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (char)(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4))
                .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
          }
          catch (Throwable e)
          {
            // Reflection wraps any error from read in another exception, so the cause is rethrown
            // when one exists; the outer catch then passes it on unchecked.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        else
        {
          // Without category_groups the same key is still written, using the boxed false, so the
          // stored flag always reflects the latest parse.
          Context context = MainApplication.getAppContext();
          // Stores the category-group flag through a class resolved at runtime.
          try
          {
            // Same argument order as the enabled case: context, key, then the false flag.
            Object[] args = new Object[3];
            args[2] = disabled;
            args[1] = "isCategoryGroupEnabled";
            args[0] = context;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            float minVolume = AudioTrack.getMinVolume();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            ((Class<?>)ReflectionHelper.forName(46 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (char)(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
          }
          catch (Throwable e)
          {
            // The wrapped cause is unwrapped here exactly as in the branch above.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
      }
      return store;
    }
    catch (Throwable thrown)
    {
      // sneakyThrow always throws, so this throw only satisfies the compiler; checked exceptions
      // such as those from reflection escape without a throws clause.
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Only OLO entries are copied; for any other provider an empty CustomField is returned.
   */
  public static CustomField parseCustomField(String provider, JSONObject json)
  {
    CustomField customField = new CustomField();
    if (provider.equalsIgnoreCase(StatusCodes.OrderType.OlO + ""))
    {
      customField.setId(json.optLong("id"));
      customField.setLabel(json.optString("label"));
      customField.setRequired(Boolean.valueOf(json.optBoolean("required")));
      customField.setValidationRegex(json.optString("validationregex"));
      customField.setQualificationCriteria(json.optString("qualificationcriteria"));
    }
    return customField;
  }
  
  /**
   * Reads the same keys as parseCustomField plus key and value, and likewise fills the record only
   * for OLO.
   */
  public static NoteRecord parseNote(String provider, JSONObject json)
  {
    NoteRecord note = new NoteRecord();
    if (provider.equalsIgnoreCase(StatusCodes.OrderType.OlO + ""))
    {
      note.setId(json.optLong("id"));
      note.setLabel(json.optString("label"));
      note.setRequired(Boolean.valueOf(json.optBoolean("required")));
      note.setValidationRegex(json.optString("validationregex"));
      note.setQualificationCriteria(json.optString("qualificationcriteria"));
      note.setKey(json.optString("key"));
      note.setValue(json.optString("value"));
    }
    return note;
  }
  
  /**
   * For MM, the nested "distributionTypes" array is walked in order, and each element goes through
   * parseDistributionType.
   */
  private static Route parseRoute(String provider, JSONObject json)
  {
    Route route = new Route();
    if (provider.equalsIgnoreCase(StatusCodes.OrderType.MM + ""))
    {
      route.setId(json.optString("serviceChannelId"));
      route.setName(json.optString("serviceChannelName"));
      JSONArray distributionTypesArray = json.optJSONArray("distributionTypes");
      List<Route.DistributionType> distributionTypes = new ArrayList<>();
      for (int i = 0; i < distributionTypesArray.length(); i++) {
        distributionTypes.add(parseDistributionType(provider, distributionTypesArray.optJSONObject(i)));
      }
      route.setDistributionTypes(distributionTypes);
    }
    return route;
  }
  
  /**
   * For MM, this reads the type's id and names, then builds its OrderGuide list from "orderGuides"
   * in array order.
   */
  private static Route.DistributionType parseDistributionType(String provider, JSONObject json)
  {
    Route.DistributionType distributionType = new Route.DistributionType();
    if (provider.equalsIgnoreCase(StatusCodes.OrderType.MM + ""))
    {
      distributionType.setId(json.optString("distributionTypeId"));
      distributionType.setName(json.optString("distributionTypeName"));
      distributionType.setNameAgain(json.optString("distributionTypeNameAgain"));
      JSONArray orderGuidesArray = json.optJSONArray("orderGuides");
      List<Route.OrderGuide> orderGuides = new ArrayList<>();
      for (int i = 0; i < orderGuidesArray.length(); i++) {
        orderGuides.add(parseOrderGuide(provider, orderGuidesArray.optJSONObject(i)));
      }
      distributionType.setOrderGuides(orderGuides);
    }
    return distributionType;
  }
  
  private static Route.OrderGuide parseOrderGuide(String provider, JSONObject json)
  {
    // Only MM entries are copied; effectiveDate is kept as the raw string, without any date
    // parsing.
    Route.OrderGuide orderGuide = new Route.OrderGuide();
    if (provider.equalsIgnoreCase(StatusCodes.OrderType.MM + ""))
    {
      orderGuide.setId(json.optString("orderGuideId"));
      orderGuide.setName(json.optString("orderGuideName"));
      orderGuide.setEffectiveDate(json.optString("effectiveDate"));
    }
    return orderGuide;
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased at runtime, so the original throwable propagates
    // unchanged, whatever its type.
    throw (T)thrown;
  }
}
