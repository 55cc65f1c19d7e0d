package o;

/** Intent extra keys of the add-card screen. */
public class IntentKeys {
    public static final String ADDRESS_LIST = "address_list";
}
