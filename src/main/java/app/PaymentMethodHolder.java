/*
 * Gson-mapped wrapper around one PaymentMethod, stored under the JSON key payment_method.
 */
package app;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import com.google.gson.Gson;
import o.PaymentMethod;

public class PaymentMethodHolder {

    /**
     * Expose only matters to a Gson built to exclude unannotated fields; the default Gson in
     * toString serializes this field anyway.
     */
    @Expose
    @SerializedName(value = "payment_method")
    private PaymentMethod paymentMethod;

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
