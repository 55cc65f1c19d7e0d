/*
 * Flattens a JSON array of groups into a list of RestaurantEntry objects. Each group has an
 * apiProviderType and a restaurants array, and each restaurant is parsed by StoreJsonParser and
 * yields one entry per accepted service route. Resource flags decide which routes are accepted and
 * whether route-less restaurants appear. addEntry appends to the same static list that parse
 * fills.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestaurantListParser {

	/**
	 * Static state shared by parse and addEntry; parse replaces list on each call, so a list
	 * returned earlier is not changed by later parses.
	 */
	static List<RestaurantEntry> list = new ArrayList<RestaurantEntry>();
	static RestaurantEntry entry = new RestaurantEntry();

	public static List<RestaurantEntry> parse(JSONArray monitorsJson) {
		boolean isDeliveryEnabled = AppContext.getInstance()
				.getResources()
				.getBoolean(AppResources.bool.delivery_enabled);
		boolean isTakeoutEnabled = AppContext.getInstance()
				.getResources()
				.getBoolean(AppResources.bool.takeout_enabled);
		boolean isCateringEnabled = AppContext.getInstance()
				.getResources()
				.getBoolean(AppResources.bool.catering_enabled);
        boolean showRestaurantsWithNoRoutes = AppContext.getInstance()
                .getResources()
                .getBoolean(AppResources.bool.show_restaurants_without_routes);

		list = new ArrayList<RestaurantEntry>();

		for (int i = 0; i < monitorsJson.length(); i++) {
			JSONObject jsonObject = monitorsJson.optJSONObject(i);
			if (jsonObject != null) {
				JSONArray restaurantsJson = jsonObject
						.optJSONArray("restaurants");
				if (restaurantsJson != null && restaurantsJson.length() > 0) {
					for (int j = 0; j < restaurantsJson.length(); j++) {
						JSONObject restaurantJson = restaurantsJson
								.optJSONObject(j);
						// The provider type comes from the enclosing group and is copied to every
						// entry built for its restaurants.
						String apiProviderType = jsonObject
								.optString("apiProviderType");
						MenuState menuItem = StoreJsonParser.parse(
								apiProviderType, restaurantJson);
						if (menuItem.getRoutes() != null
								&& menuItem.getRoutes().size() > 0) {
							for (Route route : menuItem.getRoutes()) {
								// Routes count only while delivery is enabled: a Takeout route
								// also needs takeout enabled, a Catering route needs catering
								// enabled, and routes with other names are skipped.
								if (isDeliveryEnabled) {
									if (isDeliveryEnabled && isTakeoutEnabled
											&& route.getName()
													.equalsIgnoreCase("Takeout")) {
										addEntry(apiProviderType, route,
												menuItem);
									} else if (isDeliveryEnabled &&
											isCateringEnabled && route
											.getName()
											.equalsIgnoreCase("Catering")) {
									    addEntry(apiProviderType, route,
                                                menuItem);
                                    }

                                }
                            }
                        } else if (showRestaurantsWithNoRoutes) {
							// A restaurant with no routes gets a single Takeout entry without a
							// route, and only when the show-without-routes flag is set.
							entry = new RestaurantEntry();
							entry.setApiProviderType(apiProviderType);
							entry.setServiceType("Takeout");
							entry.setMenuState(menuItem);
							list.add(entry);
						}
					}
				}
			}

		}
		return list;
	}

    /**
     * Appends to whichever list parse created last, so calls made outside parse add to that
     * returned list.
     */
    public static void addEntry(String apiProviderType, Route route,
            MenuState menuItem) {
        entry = new RestaurantEntry();
        entry.setApiProviderType(apiProviderType);
        entry.setServiceType(route.getName());
        entry.setMenuState(menuItem);
        entry.setRoute(route);
        list.add(entry);
    }

}
