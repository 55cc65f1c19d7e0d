/*
 * Holds two strings written through the mutable setters and read back through the response
 * getters. getExpiry returns the stored display text as it is, and getStatus wraps the stored
 * status text in a StatusInfo. validate is the one check, and it only requires a status, so the
 * expiry text may stay null.
 */
package o;

/**
 * The delivery response that DeliveryResponseBuilder builds: the delivery's expected time as
 * shown and its status; the builder sets nothing else, so the other fields read as empty.
 */
class DeliveryResponseImpl implements MutableDeliveryResponse {
    private static final long serialVersionUID = 1L;
    private String deliveryExpDisplay;
    private String status;

    @Override
    public void setDeliveryExpDisplay(String deliveryExpDisplay) {
        this.deliveryExpDisplay = deliveryExpDisplay;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void validate() {
        // Only null fails here; an empty status string passes validation.
        if (status == null) {
            throw new IllegalStateException("A delivery response needs a status");
        }
    }

    @Override
    public String getExpiry() {
        return deliveryExpDisplay;
    }

    @Override
    public StatusInfo getStatus() {
        // A null status stays null rather than becoming a StatusInfo. Each call builds a new
        // StatusInfo, so two calls return different objects.
        return status == null ? null : new StatusInfo(status);
    }

    @Override
    public String getId() {
        // From here down, every getter returns null or false, whatever the setters received.
        return null;
    }

    @Override
    public String getTime() {
        return null;
    }

    @Override
    public String getTotalAmount() {
        return null;
    }

    @Override
    public String getLocation() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getMetadata() {
        return null;
    }

    @Override
    public String getQueueItem() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isToken() {
        return false;
    }

    @Override
    public String getRating() {
        return null;
    }

    @Override
    public String getRemoteAction() {
        return null;
    }
}
