/*
 * Builds menu model objects from JSON. parse first calls static methods found through
 * ReflectionHelper and uses the booleans they return to pick one of three layouts: a "groups"
 * array, a single category object, or "products" plus "images" arrays; every nested group or
 * product goes through MenuParser2.parse with the same str. parseMetrics separately fills a
 * Metrics object, and any throwable from parse reaches the caller unchanged through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemParser {
    public static MenuItem2 parse(JSONObject jSONObject, String str, String str2, String str3) {
        try {
            MenuItem2 menuItem = new MenuItem2();
            try {
                // The static "read" method is invoked with no arguments and its return value
                // ignored; it runs before the layout flag is read.
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ReflectionHelper.load(TextUtils.indexOf("", "") + 21, (char) (decDegrees > 0.0d ? 1 : (decDegrees == 0.0d ? 0 : -1)), 4 - View.MeasureSpec.getMode(0))).getMethod("read", new java.lang.Class[0]).invoke((java.lang.Object) null, new java.lang.Object[0]);
            } catch (Throwable th) {
                // Method.invoke wraps a target's exception in InvocationTargetException, so its
                // cause is rethrown; a throwable with no cause, such as NoSuchMethodException, is
                // rethrown as it is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Reflective flags choose which JSON layout is parsed.
            boolean useGroupLayout;
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                // The return value is cast to Boolean and unboxed, so a null or non-Boolean result
                // ends parse with an exception.
                useGroupLayout = ((Boolean) ((java.lang.Class) ReflectionHelper.load(22 - (zoomControlsTimeout < 0 ? -1 : (zoomControlsTimeout == 0 ? 0 : 1)), (char) Color.blue(0), (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)) + 3)).getMethod("RemoteActionCompatParcelizer", new java.lang.Class[0]).invoke((java.lang.Object) null, new java.lang.Object[0])).booleanValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Group layout: numeric id, and groups built from the "groups" array, giving an empty
            // group list when the array is missing.
            if (useGroupLayout) {
                menuItem.setId(jSONObject.optLong("id"));
                menuItem.setName(jSONObject.optString("name"));
                menuItem.setAbbreviation(jSONObject.optString("abbreviation"));
                menuItem.setActive(jSONObject.optBoolean("isActive"));
                menuItem.setAvailableOnline(jSONObject.optBoolean("availableOnline"));
                menuItem.setAlias(jSONObject.optString("alias"));
                menuItem.setSequence(Integer.valueOf(jSONObject.optInt("sequence")));
                menuItem.setImage(jSONObject.optString("image"));
                JSONArray optJSONArray = jSONObject.optJSONArray("groups");
                ArrayList arrayList = new ArrayList();
                if (optJSONArray != null) {
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        arrayList.add(MenuParser2.parse(optJSONArray.optJSONObject(i), str));
                    }
                }
                menuItem.setGroups(arrayList);
            } else {
                // The same "read" call is repeated before the second flag is taken, keeping the
                // order used above.
                try {
                    ((java.lang.Class) ReflectionHelper.load(21 - TextUtils.getOffsetAfter("", 0), (char) TextUtils.indexOf("", ""), -16777212 - Color.rgb(0, 0, 0))).getMethod("read", new java.lang.Class[0]).invoke((java.lang.Object) null, new java.lang.Object[0]);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                boolean useCategoryLayout;
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    useCategoryLayout = ((Boolean) ((java.lang.Class) ReflectionHelper.load(21 - View.resolveSizeAndState(0, 0, 0), (char) (1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), 3 - TextUtils.indexOf("", '0', 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new java.lang.Class[0]).invoke((java.lang.Object) null, new java.lang.Object[0])).booleanValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Category layout: the id stays a string, the name comes from "category", source
                // and image come from str2 and str3 rather than the JSON, and the whole object is
                // parsed as the item's single group.
                if (useCategoryLayout) {
                    menuItem.setId(jSONObject.optString("id"));
                    menuItem.setName(jSONObject.optString("category"));
                    menuItem.setDescription(jSONObject.optString("description"));
                    menuItem.setSource(str2);
                    menuItem.setImage(str3);
                    ArrayList arrayList4 = new ArrayList();
                    arrayList4.add(MenuParser2.parse(jSONObject, str));
                    menuItem.setGroups(arrayList4);
                } else {
                    menuItem.setId(jSONObject.optLong("id"));
                    menuItem.setName(jSONObject.optString("name"));
                    menuItem.setDescription(jSONObject.optString("description"));
                    JSONArray optJSONArray2 = jSONObject.optJSONArray("products");
                    JSONArray optJSONArray3 = jSONObject.optJSONArray("images");
                    String str4 = "";
                    List arrayList2 = new ArrayList();
                    // Picks the first image whose group name equals str ignoring case, when both
                    // are non-empty; otherwise the last one. Example: str "large" with groups
                    // "small", "LARGE", "thumb" picks the second; an empty str picks the third.
                    if (optJSONArray3 != null) {
                        PluginDescriptor pluginDescriptor = null;
                        for (int i2 = 0; i2 < optJSONArray3.length(); i2++) {
                            PluginDescriptor parse = AttachmentParser.parse(optJSONArray3.optJSONObject(i2));
                            if (!(TextUtils.isEmpty(str) || TextUtils.isEmpty(parse.getGroupName()) || !parse.getGroupName().equalsIgnoreCase(str))) {
                                pluginDescriptor = parse;
                                break;
                            }
                        }
                        if (pluginDescriptor == null) {
                            pluginDescriptor = AttachmentParser.parse(optJSONArray3.optJSONObject(optJSONArray3.length() - 1));
                        }
                        arrayList2.add(pluginDescriptor);
                        // The list holds only the chosen descriptor, so its filename becomes the
                        // item image; without an "images" array the image stays an empty string.
                        str4 = ((PluginDescriptor) arrayList2.get(0)).getFilename();
                    }
                    menuItem.setImage(str4);
                    List arrayList3 = new ArrayList();
                    if (optJSONArray2 != null) {
                        for (int i3 = 0; i3 < optJSONArray2.length(); i3++) {
                            arrayList3.add(MenuParser2.parse(optJSONArray2.optJSONObject(i3), str));
                        }
                    }
                    menuItem.setGroups(arrayList3);
                }
            }
            return menuItem;
        } catch (Throwable throwable) {
            // sneakyThrow always throws; the throw here only lets the method end without a return
            // value, and the caught throwable keeps its original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so a checked exception passes through a method
        // that declares none.
        throw (T) thrown;
    }

    /**
     * Reads one metrics record; missing numeric keys become 0 for opt_qty and NaN for the credit
     * and upcharge values, following org.json's opt defaults.
     */
    public static Metrics parseMetrics(JSONObject jsonObject)
    {
        Metrics metrics = new Metrics();
        JSONObject item = jsonObject.optJSONObject("item");
        // The id comes from "$id" only when "item" is an object holding a non-empty one; otherwise
        // the value of "item" read as a string is used.
        if( item != null )
        {
            String id = item.optString("$id");
            if ( !TextUtils.isEmpty( id ) )
            {
                metrics.setItemId( id );
            }
            else
            {
                metrics.setItemId( jsonObject.optString( "item" ) );
            }
        }
        else
        {
            metrics.setItemId( jsonObject.optString( "item" ) );
        }
        metrics.setOptQty(jsonObject.optInt("opt_qty"));
        metrics.setOptCredit(jsonObject.optDouble("opt_credit"));
        metrics.setAllOptCredit(jsonObject.optDouble("all_opt_credit"));
        metrics.setUpcharge(jsonObject.optDouble("upcharge"));

        JSONArray jsonArray = jsonObject.optJSONArray("sizes");
        // Sizes are set only for a non-empty array, so a missing or empty "sizes" key leaves the
        // Metrics sizes untouched.
        if (jsonArray != null && jsonArray.length() > 0)
        {
            List<String> size = new ArrayList();
            for(int i =0; i < jsonArray.length(); i++)
            {
                try
                {
                    // An element that getString rejects is logged and skipped, so the list can be
                    // shorter than the array.
                    size.add(jsonArray.getString(i));
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
            metrics.setSizes(size);
        }

        return metrics;
    }
}
