/*
 * Gson-mapped response carrying a result string, an Order and an error message under the JSON
 * names given. The class exposes them only through getters.
 */
package o;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

public class OrderResult {
    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("order")
    @Expose
    private Order order;

    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;

    public String getResult() {
        return result;
    }

    public Order getOrder() {
        return order;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
