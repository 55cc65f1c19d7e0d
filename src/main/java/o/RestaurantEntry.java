package o;

/** A store with one of its service channels (Takeout, Catering), as the restaurant list shows it. */
public class RestaurantEntry {
    private String apiProviderType;
    private String serviceType;
    private MenuState menuState;
    private Route route;

    public void setApiProviderType(String apiProviderType) {
        this.apiProviderType = apiProviderType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setMenuState(MenuState menuState) {
        this.menuState = menuState;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    /** The section name of the menu screen: the service type. */
    public String getName() {
        return serviceType;
    }

    public MenuState getStore() {
        return menuState;
    }

    /** The service channel, whose distribution types the catering form offers; null for a store without routes. */
    public Route getMenu() {
        return route;
    }
}
