/*
 * Builds one OptionGroup from a JSON menu object and chooses among three input layouts. Two static
 * Boolean methods looked up at runtime pick the layout. The first selects a "menus" array of menus
 * with filtered categories, and the second selects a "menu" array whose entries carry item lists.
 * When both are false, the group's own "imagepath" and "categories" are read. Every layout
 * collects RecordData through ItemParser and stores it with setRecords. Reflective failures are
 * rethrown unchanged through sneakyThrow, while JSON errors inside the first two layouts are
 * printed and swallowed.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuParser {

    public static OptionGroup parse(final JSONObject groupObject, String imageUrlFolder) {
        try {
            final OptionGroup optionGroup = new OptionGroup();
            int index = 0;
            // Static calls into classes that are resolved at runtime
            try {
                int classIndex = Color.red(0) + 21;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassLookup.find(classIndex,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        TextUtils.indexOf("", "", 0) + 4)).getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException, so the exception thrown by the invoked method
                // is the one that propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean b;
            try {
                b = (Boolean) ((java.lang.Class) ClassLookup.find((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                        + 21, (char) (ViewConfiguration.getEdgeSlop() >> 16), 4 - Color.argb(0, 0, 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (b) {
                final JSONArray jsonArray = groupObject.optJSONArray("menus");
                if (jsonArray != null && jsonArray.length() > 0) {
                    // Every menu writes into the same OptionGroup, so each later menu overwrites
                    // the enabled flag, id, name, image path and records set by earlier ones.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            // getJSONObject throws JSONException for an entry that is not an
                            // object; the catch below prints it and moves on to the next menu.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            optionGroup.setEnabled(JsonUtils.getBoolean(jsonObject, "isActive").booleanValue());
                            optionGroup.setId(JsonUtils.getValue(jsonObject, "id"));
                            optionGroup.setName(JsonUtils.getString(jsonObject, "name"));
                            // The image path comes from a static field read reflectively, not from
                            // the JSON.
                            optionGroup.setImagePath((String) ((java.lang.Class) ClassLookup.find(17
                                    - View.MeasureSpec.getSize(0),
                                    (char) (55687 - ExpandableListView.getPackedPositionGroup(0L)),
                                    3 - TextUtils.indexOf("", '0', 0, 0))).getField("setPopupTheme").get(null));
                            final JSONArray jsonArray3 = jsonObject.optJSONArray("categories");
                            final List<RecordData> items = new ArrayList<>();
                            if (jsonArray3 != null) {
                                for (int j = 0; j < jsonArray3.length(); j++) {
                                    // Only categories whose availableOnline flag is true are
                                    // parsed. optBoolean treats a missing flag as false, and no
                                    // category id or image is passed.
                                    if (jsonArray3.optJSONObject(j).optBoolean("availableOnline")) {
                                        items.add(ItemParser.parse(jsonArray3.optJSONObject(j), imageUrlFolder, "", ""));
                                    }
                                }
                            }
                            optionGroup.setRecords(items);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } else {
                // Reached only when the first Boolean is false; it runs before the second Boolean
                // is fetched.
                try {
                    ((java.lang.Class) ClassLookup.find(Color.red(0) + 21, (char) Drawable.resolveOpacity(0, 0),
                            4 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("read", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean b3;
                try {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // True selects the "menu" layout below; false falls back to the group's
                    // top-level categories.
                    b3 = (Boolean) ((java.lang.Class) ClassLookup.find(20
                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (b3) {
                    final JSONArray jsonArray5 = groupObject.optJSONArray("menu");
                    // One list gathers the items from every menu entry, so the records of all
                    // menus are stored together.
                    final List<RecordData> items2 = new ArrayList<>();
                    try {
                        if (jsonArray5 != null && jsonArray5.length() > 0) {
                            for (int k = 0; k < jsonArray5.length(); k++) {
                                // Entries that are not JSON objects are skipped.
                                if (jsonArray5.optJSONObject(k) != null) {
                                    JSONObject jsonObject2 = jsonArray5.optJSONObject(k);
                                    final JSONObject idObject = jsonObject2.optJSONObject("id");
                                    // A missing "id" object gives an empty category id, and
                                    // optString turns a missing "image" into an empty string. Both
                                    // values are passed to every item of that menu.
                                    final String categoryId = idObject != null ? idObject.optString("$id") : "";
                                    final String image = jsonObject2.optString("image");
                                    // optJSONArray returns null when "items" is missing, so that
                                    // menu adds no items.
                                    JSONArray jsonArray6 = jsonObject2.optJSONArray("items");
                                    if (jsonArray6 != null && jsonArray6.length() > 0) {
                                        for (int l = 0; l < jsonArray6.length(); l++) {
                                            items2.add(ItemParser.parse(jsonArray6.optJSONObject(l), imageUrlFolder, categoryId, image));
                                        }
                                    }
                                }
                            }
                        }
                        // This call sits inside the try, so an exception while parsing leaves the
                        // records unset and only its stack trace is printed.
                        optionGroup.setRecords(items2);
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                } else {
                    // In the fallback layout, every category is parsed with no availableOnline
                    // filter and with no category id or image.
                    optionGroup.setImagePath(JsonUtils.getString(groupObject, "imagepath"));
                    final JSONArray jsonArray7 = groupObject.optJSONArray("categories");
                    final List<RecordData> items3 = new ArrayList<>();
                    // A missing "categories" key still stores an empty list.
                    if (jsonArray7 != null) {
                        for (; index < jsonArray7.length(); index++) {
                            items3.add(ItemParser.parse(jsonArray7.optJSONObject(index), imageUrlFolder, "", ""));
                        }
                    }
                    optionGroup.setRecords(items3);
                }
            }
            return optionGroup;
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable, so checked exceptions need no throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
