package o;

import com.google.gson.annotations.Expose;

/**
 * Only getters exist; values come through the annotated field keys.
 */
public class OrderResult {
    @FieldKey(name = "result")
    @Expose
    private String result;

    @FieldKey(name = "order")
    @Expose
    private Order order;

    @FieldKey(name = "errorMessage")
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
