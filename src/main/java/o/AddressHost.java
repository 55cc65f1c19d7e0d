package o;

/** The screen that hosts the address list: it deletes, selects and saves the list's addresses. */
interface AddressHost {

    void deleteAddress(String id);

    void selectAddress(AddressRecord address);

    void saveAddress(String id, AddressRecord address);
}
