/*
 * Builds a FoodItem from a menu JSON object. It first resolves a class through ClassResolver and
 * calls its static read method. It then asks another resolved class for a boolean that picks one
 * of two layouts: a flat one with price, default and disabled flags, or a full one with modifiers,
 * labels, cost, calories and availability. Nested arrays go to OptionParser, CategoryParser and
 * AvailabilityParser, and any exception leaves parse unchanged through sneakyThrow.
 */
package o;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.MotionEvent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuItemJsonParser {

	public static FoodItem parse(JSONObject fooditemObj, String type) {
		try {
			FoodItem item = new FoodItem();

			// Initialise the reflectively resolved configuration class
			try {
				// The resolver arguments come from platform calls, with float results reduced to
				// their sign (-1, 0 or 1) before being added in.
				float maxVolume = AudioTrack.getMaxVolume();
				int classIndex = 22 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
				char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
						(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4))
						.getMethod("read", null).invoke(null, null);
			} catch (Throwable e) {
				// Method.invoke wraps whatever the target throws in an InvocationTargetException;
				// rethrowing the cause surfaces the original exception, and a throwable without a
				// cause is rethrown as is.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// Query which item format applies from the reflectively resolved class
			boolean useSimpleFormat;
			try {
				useSimpleFormat = (Boolean) ((java.lang.Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 21,
						(char) (-1 - ImageFormat.getBitsPerPixel(0)), MotionEvent.axisFromString("") + 5))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

	        // True selects the flat layout with snake_case keys; false selects the full layout
	        // with lowercase keys such as isdefault and adjustsparentprice.
	        if(useSimpleFormat) {
	            item.setName(JsonUtils.getString(fooditemObj, "name"));
	            // The price is set only when JsonUtils.getDouble yields a value, so an absent
	            // price leaves the FoodItem's own default.
	            if(JsonUtils.getDouble(fooditemObj, "price") != null) {
	                item.setPrice(JsonUtils.getDouble(fooditemObj, "price"));
	            }
	            if(JsonUtils.getBoolean(fooditemObj, "is_default") != null) {
	                item.setDefault(JsonUtils.getBoolean(fooditemObj, "is_default"));
	            }
	            if(JsonUtils.getBoolean(fooditemObj, "is_disabled") != null) {
	                item.setDisabled(JsonUtils.getBoolean(fooditemObj, "is_disabled"));
	            } else {
	                // An absent is_disabled flag counts as enabled.
	                item.setDisabled(false);
	            }
	            // The selected value mirrors the default flag as a string; when the item is a
	            // default, type must be non-null because equalsIgnoreCase is called on it.
	            if(item.isDefault()) {
	                item.setSelectedValue("true");
	                if(type.equalsIgnoreCase("pizzaCustomisation")) {
	                    item.setSizeType("whole");
	                }
	            } else {
	                item.setSelectedValue("false");
	            }
	            item.setMode("normal");
	            // Flat items always get an enabled Schedule, since this layout is not read for any
	            // availability data.
	            Schedule schedule = new Schedule();
	            schedule.setEnabled(true);
	            item.setAvailability(schedule);
	            item.setSize(JsonUtils.getString(fooditemObj, "size"));

	        } else {
	            item.setId(JsonUtils.getLong(fooditemObj, "id"));
	            item.setAdjustsParentPrice(JsonUtils.getBoolean(fooditemObj,
	                    "adjustsparentprice"));

	            if (JsonUtils.getString(fooditemObj, "basecalories") != null) {
	                item.setBaseCalories(JsonUtils.getString(fooditemObj,
	                        "basecalories"));
	            }
	            item.setSeparator("-");

	            // optJSONArray returns null when the key is missing or not an array, so the item
	            // then gets an empty list rather than null.
	            JSONArray options = fooditemObj.optJSONArray("modifiers");
	            List<OptionItem> optionlist = new ArrayList<OptionItem>();
	            if (options != null) {
	                for (int i = 0; i < options.length(); i++) {
	                    JSONObject option = options.optJSONObject(i);
	                    optionlist.add(OptionParser.parse(option));
	                }
	            }
	            item.setModifiers(optionlist);
	            item.setChildren(JsonUtils.getBoolean(fooditemObj, "children"));

	            NumberFormat nf = NumberFormat.getInstance();
	            nf.setMaximumFractionDigits(2);
	            // Cost is rounded to at most two decimals by formatting and reparsing: 4.567
	            // becomes the text 4.57 and then the double 4.57. Locale.US keeps the decimal
	            // separator a dot, which Double.parseDouble needs whatever the device locale.
	            DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
	            item.setCost(java.lang.Double.parseDouble(df.format(fooditemObj
	                    .optDouble("cost"))));

	            // In this layout the selected value is set only for defaults; non-defaults keep
	            // whatever FoodItem already holds.
	            item.setDefault(JsonUtils.getBoolean(fooditemObj, "isdefault"));
	            if (item.isDefault()) {
	                item.setSelectedValue("true");
	            }

	            if (JsonUtils.getString(fooditemObj, "displayid") != null) {
	                item.setDisplayId(JsonUtils.getString(fooditemObj, "displayid"));
	            }

	            if (JsonUtils.getString(fooditemObj, "maxcalories") != null) {
	                item.setMaxCalories(JsonUtils.getString(fooditemObj,
	                        "maxcalories"));
	            }

	            JSONArray categoryLabels = fooditemObj
	                    .optJSONArray("menuitemlabels");
	            List<Product> categoryLabelList = new ArrayList<Product>();
	            if (categoryLabels != null) {
	                for (int i = 0; i < categoryLabels.length(); i++) {
	                    JSONObject categoryLabel = categoryLabels.optJSONObject(i);
	                    categoryLabelList.add(CategoryParser.parse(categoryLabel));
	                }
	            }
	            item.setMenuItemLabels(categoryLabelList);
	            item.setName(JsonUtils.getString(fooditemObj, "name"));

	            JSONArray fields = fooditemObj.optJSONArray("fields");
	            ArrayList<CustomField2> customFieldList = new ArrayList<CustomField2>();
	            if (fields != null) {
	                for (int i = 0; i < fields.length(); i++) {

	                }
	            }
	            item.setCustomFields(customFieldList);
	            item.setAdjustsParentCalories(JsonUtils.getBoolean(fooditemObj,
	                    "adjustsparentcalories"));
	            // A missing availability object reaches AvailabilityParser as null.
	            item.setAvailability(AvailabilityParser.parse(fooditemObj
	                    .optJSONObject("availability")));
	        }
			return item;
		} catch (Throwable thrown) {
			// Checked exceptions, including those rethrown from the reflective calls, escape
			// unwrapped even though parse declares none.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so no cast check happens and the original throwable propagates;
		// the declared return type only lets callers write throw.
		throw (T) thrown;
	}

}
