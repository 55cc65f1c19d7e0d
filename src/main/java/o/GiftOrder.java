/*
 * Models a gift order for Gson. Each field's @SerializedName equals its own name, so the JSON keys
 * match the field names. toString renders the whole object, including its OrderLine list and
 * Recipient, as JSON. The setters only assign.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftOrder {

    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;

    @SerializedName("personalizedTo")
    @Expose
    private String personalizedTo;

    @SerializedName("orderItems")
    @Expose
    private List<OrderLine> orderItems = new ArrayList<>();

    @SerializedName("recipient")
    @Expose
    private Recipient recipient;

    @SerializedName("personalizedFrom")
    @Expose
    private String personalizedFrom;

    @SerializedName("personalizedMessage")
    @Expose
    private String personalizedMessage;

    @SerializedName("groupNumber")
    @Expose
    private Integer groupNumber;

    public GiftOrder() {
        // Empty Constructor
    }

    public void setGroupNumber(Integer groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setRecipient(Recipient recipient) {
        this.recipient = recipient;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setPersonalizedFrom(String personalizedFrom) {
        this.personalizedFrom = personalizedFrom;
    }

    public void setPersonalizedTo(String personalizedTo) {
        this.personalizedTo = personalizedTo;
    }

    public void setPersonalizedMessage(String personalizedMessage) {
        this.personalizedMessage = personalizedMessage;
    }

    public void setOrderItems(List<OrderLine> orderItems) {
        this.orderItems = orderItems;
    }

    @Override
    public String toString() {
        // A plain new Gson() ignores @Expose and by default leaves out null fields, so unset
        // strings and groupNumber are missing from the output.
        return new Gson().toJson(this);
    }
}
