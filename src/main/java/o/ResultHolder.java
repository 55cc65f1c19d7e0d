package o;

/** The loaded loyalty profile, whose contact details prefill the shipping address form. */
public class ResultHolder {
    private ContactDetails profile;

    public ContactDetails getProfile() {
        return profile;
    }
}
