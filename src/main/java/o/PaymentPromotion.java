package o;

/** A promotion card of an order summary (the "paymentpromationdata" extra, read with Gson). */
public class PaymentPromotion {
    private String quantity;
    private String name;
    private String imageUrl;

    public String getQuantity() {
        return quantity;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
