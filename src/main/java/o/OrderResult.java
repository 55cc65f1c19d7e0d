package o;

/**
 * Only getters exist; values come through the annotated field keys.
 */
public class OrderResult {
    @FieldKey(name = "result")
    @Exposed
    private String result;

    @FieldKey(name = "order")
    @Exposed
    private Order order;

    @FieldKey(name = "errorMessage")
    @Exposed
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
