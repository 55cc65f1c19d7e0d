/*
 * Carries one billing scheme from the billing response as plain fields filled through setters.
 * Getters are given only for the accounts, the entry fields and the name.
 */
package o;

import java.util.List;

/** One billing scheme of the billing response: its accounts and the fields its entry form asks for. */
public class ContentBundle {
    private List<OrderDetails> accounts;
    /**
     * Held apart from accounts: setAccountList does not touch accounts, and getAccounts returns
     * only the list set by setAccounts.
     */
    private List<OrderDetails> accountList;
    private boolean canCheckBalance;
    private List<MediaItemRecord> fields;
    private long id;
    private String name;
    /**
     * Kept as the String it was set with, not as a boolean.
     */
    private String supportsFullAddressCollection;
    private String type;

    public List<OrderDetails> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<OrderDetails> accounts) {
        this.accounts = accounts;
    }

    public void setAccountList(List<OrderDetails> accountList) {
        this.accountList = accountList;
    }

    public void setCanCheckBalance(boolean canCheckBalance) {
        this.canCheckBalance = canCheckBalance;
    }

    public List<MediaItemRecord> getFields() {
        return fields;
    }

    public void setFields(List<MediaItemRecord> fields) {
        this.fields = fields;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSupportsFullAddressCollection(String supportsFullAddressCollection) {
        this.supportsFullAddressCollection = supportsFullAddressCollection;
    }

    public void setType(String type) {
        this.type = type;
    }
}
