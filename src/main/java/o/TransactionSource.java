package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A wallet's history as WalletParser2 reads it: its wallets and its transactions, one adapter row each.
 * A new one is an empty page.
 */
public class TransactionSource {
    private List<WalletInfo> walletInfo;
    private List<WalletTransaction> transactions = new ArrayList<WalletTransaction>();

    public List<WalletInfo> getWalletInfo() {
        return walletInfo;
    }

    public void setWalletInfo(List<WalletInfo> walletInfo) {
        this.walletInfo = walletInfo;
    }

    public List<WalletTransaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<WalletTransaction> transactions) {
        this.transactions = transactions;
    }
}
