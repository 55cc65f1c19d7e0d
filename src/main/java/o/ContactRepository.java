package o;

import java.util.ArrayList;
import java.util.List;

/** The app's contacts, looked up by the id the messages screen computes; null for an unknown id. */
public final class ContactRepository {
    private static final ContactRepository INSTANCE = new ContactRepository();
    private final List<ContactInfo> contacts = new ArrayList<ContactInfo>();

    public static ContactRepository instance() {
        return INSTANCE;
    }

    public ContactInfo getContact(int id) {
        return id >= 0 && id < contacts.size() ? contacts.get(id) : null;
    }
}
