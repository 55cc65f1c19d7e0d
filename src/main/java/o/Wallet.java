/*
 * Holds one wallet's data through setters only: its numeric code, three names of different
 * lengths, an image code, the balance and a list of amounts with their expirations; no getters are
 * declared.
 */
package o;

import java.util.List;
import java.math.BigDecimal;

public class Wallet {
    private long walletCode;
    private String name;
    /**
     * BigDecimal keeps the balance exact in decimal, which a double could not.
     */
    private BigDecimal balance;
    private String longName;
    private String imageCode;
    private String shortName;
    private List<AmountExpiration> expirations;

    public void setWalletCode(long walletCode) {
        this.walletCode = walletCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setExpirations(List<AmountExpiration> expirations) {
        this.expirations = expirations;
    }
}
