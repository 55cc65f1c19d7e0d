/*
 * Code and name can be set and read, while scale can only be set; the code is a boxed Long, so it
 * stays null until setWalletCode runs.
 */
package o;

/** A wallet: its code, name and scale. */
public class WalletInfo {
    private Long walletCode;
    private String name;
    private String scale;

    public Long getWalletCode() {
        return walletCode;
    }

    public String getName() {
        return name;
    }

    public void setWalletCode(Long walletCode) {
        this.walletCode = walletCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }
}
