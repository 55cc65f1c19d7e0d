/*
 * Holds one stored payment method as a mutable bean, filled one field at a time through its
 * setters. Those fields cover card details, billing and shipping addresses, and account and
 * storage data. As a PaymentSource it answers getPaymentMethodType with whatever
 * setPaymentMethodType last stored. getToken is its only other read. No setter checks or converts
 * its value, so callers can fill the fields in any order and leave any of them out.
 */
package o;

/**
 * Every field keeps its Java default until its setter runs: objects stay null, the expiration
 * month and year stay 0, and eligibleForCardUpdater stays false.
 */
public class PaymentMethod implements PaymentSource {
    private ContactDetails fields;
    private CardNumber primaryCardNumber;
    /**
     * Read back through getToken and replaced by each setToken call; it is null until the first
     * one.
     */
    private String token;
    private String accountId;
    private String accountKey;
    private String storageState;
    private String email;
    /**
     * The created and updated times stay as the strings given; nothing here parses or compares
     * them.
     */
    private String createdAt;
    private String updatedAt;
    /**
     * The value PaymentSource callers see through getPaymentMethodType; it is null when
     * setPaymentMethodType has not run.
     */
    private String paymentMethodType;
    private String firstName;
    private String lastName;
    private String fullName;
    private String cardType;
    /**
     * These digits are kept as strings, so leading zeros survive, and no setter checks their
     * length.
     */
    private String lastFourDigits;
    private String firstSixDigits;
    /**
     * Plain ints with no range check: setExpirationMonth(13) or a two-digit year is stored exactly
     * as given.
     */
    private int expirationMonth;
    private int expirationYear;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zip;
    private String country;
    private String phoneNumber;
    private boolean eligibleForCardUpdater;
    /**
     * The shipping fields are separate from the billing address fields above, so setting one group
     * leaves the other untouched.
     */
    private String shippingAddress1;
    private String shippingAddress2;
    private String shippingCity;
    private String shippingState;
    private String shippingZip;
    private String shippingCountry;
    private String shippingPhoneNumber;
    private String company;
    private String verificationValue;
    /**
     * The number is stored apart from lastFourDigits and firstSixDigits, and setNumber does not
     * derive or update those, so the caller keeps them in step.
     */
    private String number;
    private String fingerprint;

    /**
     * Implements PaymentSource by returning the stored type unchanged.
     */
    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setFields(ContactDetails fields) {
        this.fields = fields;
    }

    public void setPrimaryCardNumber(CardNumber primaryCardNumber) {
        this.primaryCardNumber = primaryCardNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public void setStorageState(String storageState) {
        this.storageState = storageState;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public void setFirstSixDigits(String firstSixDigits) {
        this.firstSixDigits = firstSixDigits;
    }

    public void setExpirationMonth(int expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(int expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEligibleForCardUpdater(boolean eligibleForCardUpdater) {
        this.eligibleForCardUpdater = eligibleForCardUpdater;
    }

    public void setShippingAddress1(String shippingAddress1) {
        this.shippingAddress1 = shippingAddress1;
    }

    public void setShippingAddress2(String shippingAddress2) {
        this.shippingAddress2 = shippingAddress2;
    }

    public void setShippingCity(String shippingCity) {
        this.shippingCity = shippingCity;
    }

    public void setShippingState(String shippingState) {
        this.shippingState = shippingState;
    }

    public void setShippingZip(String shippingZip) {
        this.shippingZip = shippingZip;
    }

    public void setShippingCountry(String shippingCountry) {
        this.shippingCountry = shippingCountry;
    }

    public void setShippingPhoneNumber(String shippingPhoneNumber) {
        this.shippingPhoneNumber = shippingPhoneNumber;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setVerificationValue(String verificationValue) {
        this.verificationValue = verificationValue;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }
}
