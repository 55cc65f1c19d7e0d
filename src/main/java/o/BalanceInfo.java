package o;

/**
 * One reward wallet's balance as o.BalanceParser2 reads it: the wallet, its names, its balance, whether it can be
 * given, and the part of it that expires soon (zero unless the answer gives it).
 */
public class BalanceInfo {
    private Long walletCode;
    private String name;
    private Double balance;
    private String shortName;
    private Boolean giftable;
    private Double additionalExpiringBalance = 0.0;

    public void setWalletCode(Long walletCode) {
        this.walletCode = walletCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setGiftable(Boolean giftable) {
        this.giftable = giftable;
    }

    public void setAdditionalExpiringBalance(Double additionalExpiringBalance) {
        this.additionalExpiringBalance = additionalExpiringBalance;
    }
}
