/*
 * Holds a loyalty customer's data on top of the inherited contact details. Each setter stores its
 * argument as given and each getter hands the stored value straight back, lists included, with no
 * copy, check or default.
 */
package o;

import java.util.List;

/**
 * The loyalty program's customer (written from its callers, o.CustomerJsonWriter and o.CustomerMapper, which name it
 * Customer, a name o.Customer holds): the contact details plus the customer number, perks and external accounts.
 */
public class LoyaltyCustomer extends ContactDetails {
    private String customerNumber;
    /**
     * The caller's list object itself is kept, so changes the caller makes to it later show up
     * here; a null list stays null.
     */
    private List<Perk> perks;
    private List<ExternalAccount> externalAccounts;
    private String printedCardNumber;
    private String registrationCode;
    private String externalAccountCode;
    private String externalIdentifier;
    private String externalAccessToken;
    private String favoriteStore;

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing through it changes this
     * customer's perks.
     */
    public List<Perk> getPerks() {
        return perks;
    }

    public void setPerks(List<Perk> perks) {
        this.perks = perks;
    }

    /**
     * Returns the stored list as is, like getPerks; external accounts changed through it change
     * this customer.
     */
    public List<ExternalAccount> getExternalAccounts() {
        return externalAccounts;
    }

    public void setExternalAccounts(List<ExternalAccount> externalAccounts) {
        this.externalAccounts = externalAccounts;
    }

    public String getPrintedCardNumber() {
        return printedCardNumber;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public String getExternalAccountCode() {
        return externalAccountCode;
    }

    public String getExternalIdentifier() {
        return externalIdentifier;
    }

    public String getExternalAccessToken() {
        return externalAccessToken;
    }

    public String getFavoriteStore() {
        return favoriteStore;
    }

    public void setFavoriteStore(String favoriteStore) {
        this.favoriteStore = favoriteStore;
    }
}
