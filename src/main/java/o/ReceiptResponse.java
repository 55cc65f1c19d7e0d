/*
 * Wraps the receipt text the server returns under the JSON key "Receipt". Its fixed
 * serialVersionUID keeps Java serialization compatible when the class is recompiled.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ReceiptResponse implements Serializable{

    private static final long serialVersionUID = 8152344300854398156L;

	@SerializedName("Receipt")
    @Expose
    private String receipt;

    /**
     * 
     * @return
     *     The receipt
     */
    public String getReceipt() {
        return receipt;
    }
}
