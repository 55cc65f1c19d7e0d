/*
 * A saved payment card that a parser fills through setters and the card screens read through
 * getters. Some fields have a second setter that accepts the answer's other spelling or type.
 * setType fills paymentMethodType. setDefaultCard fills isDefault. The Integer overloads of the
 * expiration setters widen to the stored Long. Boxed fields stay null when the answer gives no
 * value.
 */
package o;

public class SavedCard implements PaymentSource {
    private String cardholderName;
    private String cardType;
    private String lastFour;
    /**
     * Boxed Long, so null can mean no month was given. Both setExpirationMonth overloads write
     * here, and getExpiryMonth reads it.
     */
    private Long expirationMonth;
    private Long expirationYear;
    private String savedCardCode;
    private Boolean autoRechargeDefault;
    private Boolean payByMobileDefault;
    private PostalAddress address;
    private String nickname;
    /**
     * Filled by setType as well as being read by getPaymentMethodType.
     */
    private String paymentMethodType;
    private String id;
    private String paymentToken;
    private BillingAddress billingAddress;
    /**
     * Written only by setDefaultCard and read by isDefault.
     */
    private boolean isDefault;
    private String tokenType;
    private String paymentMethodId;
    /**
     * Stored apart from lastFour, which getLastFour returns. Setting this does not change
     * lastFour.
     */
    private String tokenLastFour;

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public String getSavedCardCode() {
        return savedCardCode;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public void setExpirationMonth(Long expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(Long expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setSavedCardCode(String savedCardCode) {
        this.savedCardCode = savedCardCode;
    }

    public void setAutoRechargeDefault(Boolean autoRechargeDefault) {
        this.autoRechargeDefault = autoRechargeDefault;
    }

    public void setPayByMobileDefault(Boolean payByMobileDefault) {
        this.payByMobileDefault = payByMobileDefault;
    }

    public void setAddress(PostalAddress address) {
        this.address = address;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public Long getExpiryMonth() {
        return expirationMonth;
    }

    public Long getExpiryYear() {
        return expirationYear;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCardType() {
        return cardType;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    // The saved-card answer's other spellings, as app.CardInfoParser fills them.
    public void setDefaultCard(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Fills paymentMethodType, so getPaymentMethodType returns what this was given.
     */
    public void setType(String type) {
        this.paymentMethodType = type;
    }

    public void setPaymentTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setTokenLastFour(String tokenLastFour) {
        this.tokenLastFour = tokenLastFour;
    }

    public void setExpirationMonth(Integer expirationMonth) {
        // A null Integer stays null instead of being unboxed into a NullPointerException, and 12
        // becomes 12L. A bare null literal matches both the Long and Integer overloads and does
        // not compile, so a caller must pass a typed value.
        this.expirationMonth = expirationMonth == null ? null : Long.valueOf(expirationMonth.longValue());
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear == null ? null : Long.valueOf(expirationYear.longValue());
    }
}
