package o;

/** The saved card settings of the account. */
public class CardSettings {
    private boolean defaultCardEnabled;

    public boolean isDefaultCardEnabled() {
        return defaultCardEnabled;
    }
}
