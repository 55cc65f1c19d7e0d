/*
 * Turns a menu item JSON object into a FormItem. A Boolean from a reflective static call on a
 * class that ClassResolver returns chooses between two layouts. One layout reads only imagepath
 * and optiongroups. The other reads id, name, description, option groups, pizza groups, alcohol,
 * images, prices, flags and item slots. In the second layout, pizza groups rewrite the option
 * group array in place before OptionParser sees it, and a list of two or more prices is inserted
 * as the first option group.
 */
package o;

import android.graphics.ImageFormat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuItemParser {

	/**
	 * Parses a product
	 * @param json json product object
	 * @return product object
	 */
	public static FormItem parse(JSONObject json) {
		try {

		FormItem menuitem = new FormItem();

		// Invokes a no-argument static method reflectively and discards its result; the catch
		// unwraps an invocation wrapper so the callee's own exception propagates.
		try {
			((java.lang.Class)ClassResolver.resolve(((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21), (char)View.combineMeasuredStates(0, 0), (ImageFormat.getBitsPerPixel(0) + 5))).getMethod("read", null).invoke(null, null);
		} catch (Throwable th) {
			Throwable cause = th.getCause();
			if (cause == null) {
				throw th;
			}
			throw cause;
		}

		boolean isEComm;
		try {
			float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
			int classIndex = 21 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
			char classKey = (char)(ViewConfiguration.getScrollDefaultDelay() >> 16);
			long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
			// The returned Boolean picks the layout below; it is unboxed, so it must not be null.
			isEComm = (Boolean)((java.lang.Class)ClassResolver.resolve(classIndex, classKey, (5 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
		} catch (Throwable th2) {
			Throwable cause2 = th2.getCause();
			if (cause2 == null) {
				throw th2;
			}
			throw cause2;
		}

		if (!isEComm) {
			menuitem.setImagePath(JsonUtils.optString(json, "imagepath"));
			JSONArray o = json.optJSONArray("optiongroups");
			List<OptionItem> options = new ArrayList<>();
			// A missing optiongroups array still sets an empty list.
			if (o != null) {
				for (int j = 0; j < o.length(); j++) {
					options.add(OptionParser.parse(o.optJSONObject(j)));
				}
			}
			menuitem.setOptionGroups(options);
			
		}
		else {
			menuitem.setOdId(json.optString("id"));
			menuitem.setName(json.optString("name"));
			menuitem.setDescription(json.optString("description"));
			
			JSONArray optgroups = json.optJSONArray("option_groups");
			if (optgroups == null) {
				// Fallback key
				optgroups = json.optJSONArray("optiongroup");
			}
			JSONArray pizzagroups = json.optJSONArray("pizza_groups");
			// Pizza handling runs only when both arrays exist and pizza_groups is non-empty;
			// otherwise the option groups are parsed unchanged.
			if (optgroups != null && pizzagroups != null && pizzagroups.length() > 0) {
				try {
					List<OptionItem> options = new ArrayList<>();
					
					HashMap<String, List<String>> wholeGroupMap = new HashMap<String, List<String>>();
					
					if ((pizzagroups != null) && (pizzagroups.length() > 0)) {
						// Each pizza group marks its whole group and takes its left and right groups out of the option groups
						for (int i = 0; i < pizzagroups.length(); i++) {
							List<String> pizzaGroups = new ArrayList<String>();
							// getString throws if a key is missing; the catch below then ends the
							// branch, and this branch sets no option groups.
							String wholeGroupName = pizzagroups.getJSONObject(i).getString(("whole_group_name"));
							wholeGroupMap.put(pizzagroups.optJSONObject(i).optString("whole_group_name"), pizzaGroups);
							// If no option group has exactly that name, wholeIndex stays -1,
							// wholeGroup is null and the pizzaAllowDoubling put throws into the
							// catch.
							int wholeIndex = -1;
							for (int aa = 0; aa < optgroups.length(); aa++) {
							    if (wholeGroupName.equals(optgroups.getJSONObject(aa).getString(("name")))) {
									wholeIndex = aa;
									optgroups.optJSONObject(aa).put("categoryType",("pizzaCustomisation"));
									break;
								}
							}
							
							JSONObject wholeGroup = optgroups.optJSONObject(wholeIndex);
							for (int z = 0; z < optgroups.length(); z++) {
								// The whole group name matches case-sensitively, while left and
								// right names ignore case; the names recorded are the pizza
								// group's spelling.
								if (pizzagroups.getJSONObject(i).getString("left_group_name").equalsIgnoreCase(optgroups.getJSONObject(z).getString("name"))) {
									pizzaGroups.add(pizzagroups.optJSONObject(i).optString("left_group_name"));
									// Removal shifts later entries down, so z is stepped back to
									// recheck the same index: with [Whole, Left, Right], removing
									// Left at 1 brings Right to 1.
									optgroups.remove(z);
									z--;
									continue;
								}
								if (pizzagroups.getJSONObject(i).getString("right_group_name").equalsIgnoreCase((optgroups.getJSONObject(z)).getString("name"))) {
									pizzaGroups.add(pizzagroups.optJSONObject(i).optString("right_group_name"));
									optgroups.remove(z);
									z--;
								}
							}
							// getBoolean requires allow_doubling to be present and boolean.
							if (pizzagroups.getJSONObject(i).getBoolean(("allow_doubling"))) {
								wholeGroup.put("pizzaAllowDoubling", true);
							}
							else {
								wholeGroup.put("pizzaAllowDoubling", false);
							}
						}

						// Only groups not taken as left or right halves are parsed; whole groups
						// now carry the added categoryType and pizzaAllowDoubling keys.
						for (int i = 0; i < optgroups.length(); i++) {
							options.add(OptionParser.parse(optgroups.optJSONObject(i)));
						}
						
						// Maps each whole group name to its removed halves, e.g. "Toppings" to
						// ["Left Toppings", "Right Toppings"].
						menuitem.setPizzaGroupMap(wholeGroupMap);
						menuitem.setOptionGroups(options);
					}

				} catch(Exception exc) {
					exc.printStackTrace();
				}
			}			
			else if (optgroups != null) {
				List<OptionItem> options = new ArrayList<>();
				for (int i = 0; i < optgroups.length(); i++) {
					options.add(OptionParser.parse(optgroups.optJSONObject(i)));
				}
				menuitem.setOptionGroups(options);
			}
			
			menuitem.setAlcohol(json.optBoolean("alcohol"));
			
			JSONArray imagesArray;
			
			// isNull is true both for an absent key and for a JSON null.
			if (!json.isNull("images")) {
				imagesArray = json.optJSONArray(("images"));
				if ((imagesArray != null) && (imagesArray.length() > 0)) {
					List<String> images = new ArrayList<String>();
					for (int x = 0;  x < imagesArray.length(); x++) {
						images.add(imagesArray.optString(x));
					}
					menuitem.setImages(images);
				}
			}

			// The imagesArray variable is reused for the price list, read from prices or else from
			// arrayList.
			imagesArray = json.optJSONArray(("prices"));
			if (imagesArray  == null) imagesArray = json.optJSONArray("arrayList");
			if ((imagesArray != null) && (imagesArray.length() > 0)) {
				// A single price adds nothing; two or more become a price option group at index 0,
				// ahead of any parsed groups.
				if (imagesArray.length() > 1) {
					// The prices become the first option group
					List<OptionItem> options;
					if  (menuitem.getOptionGroups() != null) {
						options  = menuitem.getOptionGroups();
					} else {
						options = new ArrayList<OptionItem>();
						menuitem.setOptionGroups(options);
					}

					OptionItem opt = OptionParser.parsePrices(imagesArray);
					options.add(0, opt);
				}
			}
			
			// Each of these three flags is set explicitly, with false when its key is absent.
			if (json.has("skip_steps")) {
				menuitem.setSkipSteps(json.optBoolean("skip_steps"));
			} else {
				menuitem.setSkipSteps(false);
			}
			if (json.has("skip_popup")) {
				menuitem.setSkipPopup(json.optBoolean("skip_popup"));
			} else {
				menuitem.setSkipPopup(false);
			}
			if (json.has("use_step_description")) {
				menuitem.setUseStepDescription(json.optBoolean("use_step_description"));
			} else {
				menuitem.setUseStepDescription(false);
			}
			if (json.has(("item_slots"))) {
				imagesArray = json.optJSONArray(("item_slots"));
				// Each slot is parsed by OrderParser3; an empty or non-array value leaves the
				// slots unset.
				if ((imagesArray != null) && (imagesArray.length() > 0)) {
					List<ItemRecord2> items = new ArrayList<ItemRecord2>();
					for (int i = 0; i < imagesArray.length(); i++) {
						items.add(OrderParser3.parse(imagesArray.optJSONObject(i)));
					}
					menuitem.setItemSlots(items);
				}

			}

		}

		return menuitem;
		} catch (Throwable thrown) {
			// The throwable leaves unchanged, so checked exceptions from the reflective calls
			// escape without a throws clause.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so the original throwable is thrown as is; the return
		// type only lets callers write throw.
		throw (T) thrown;
	}
}
