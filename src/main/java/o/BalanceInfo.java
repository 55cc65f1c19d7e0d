package o;

/** One reward wallet's balance (BalanceParser2). */
public class BalanceInfo {
    private Long walletCode;
    private String name;
    private java.lang.Double balance;
    private String shortName;
    private Boolean giftable;
    private java.lang.Double additionalExpiringBalance;

    public void setWalletCode(Long walletCode) {
        this.walletCode = walletCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBalance(java.lang.Double balance) {
        this.balance = balance;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setGiftable(Boolean giftable) {
        this.giftable = giftable;
    }

    public void setAdditionalExpiringBalance(java.lang.Double additionalExpiringBalance) {
        this.additionalExpiringBalance = additionalExpiringBalance;
    }
}
