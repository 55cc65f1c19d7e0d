package o;

/** A delivery response that DeliveryResponseBuilder fills before handing it out. */
public interface MutableDeliveryResponse extends DeliveryResponse {
    void setDeliveryExpDisplay(String deliveryExpDisplay);

    void setStatus(String status);

    /** Throws IllegalStateException when the response can't be handed out. */
    void validate();
}
