/*
 * Holds a nullable wallet code with its accrued and redeemed amounts, the amounts kept as strings;
 * fields can only be set.
 */
package o;

public class WalletBalance {
    private Long walletCode;
    private String accrued;
    private String redeemed;

    public void setWalletCode(Long walletCode) {
        this.walletCode = walletCode;
    }

    public void setAccrued(String accrued) {
        this.accrued = accrued;
    }

    public void setRedeemed(String redeemed) {
        this.redeemed = redeemed;
    }
}
