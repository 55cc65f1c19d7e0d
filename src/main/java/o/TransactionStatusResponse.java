package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** Class to get Transaction status. Expected result is long value */
public class TransactionStatusResponse implements Serializable {

	private static final long serialVersionUID = 7104933329066124888L;

    /**
     * A missing key leaves 0, so a zero status looks the same as no status.
     */
    @SerializedName("TransactionStatus")
    @Expose
    private long transactionStatus;

    public long getTransactionStatus() {
        return transactionStatus;
    }
}
