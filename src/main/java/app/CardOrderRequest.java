package app;

import java.util.ArrayList;
import java.util.List;

public class CardOrderRequest {
    @Exposed
    @JsonField(name = "cardTemplateCode")
    private Integer cardTemplateCode;
    @Exposed
    @JsonField(name = "merchantId")
    private String merchantId;
    /**
     * Defaults to an empty list; setOrderItemGroups stores the given reference as is, including
     * null.
     */
    @Exposed
    @JsonField(name = "orderItemGroups")
    private List<OrderItemGroup> orderItemGroups = new ArrayList<>();
    @Exposed
    @JsonField(name = "programType")
    private String programType;

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setCardTemplateCode(Integer cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setOrderItemGroups(List<OrderItemGroup> orderItemGroups) {
        this.orderItemGroups = orderItemGroups;
    }

    /**
     * Builds JSON through a new converter on each call, so logging an instance serializes every
     * exposed field.
     */
    public String toString() {
        return new JsonConverter().toJson(this);
    }
}
