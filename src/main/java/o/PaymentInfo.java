/*
 * Serializable model of a stored payment method that Gson fills from JSON, with each annotated
 * field bound to the key named in its @SerializedName. Several similar values arrive under two or
 * three different keys, and each key fills only its own field, so which getter returns data
 * depends on the keys the response used. The unannotated cc and extra fields are set only through
 * setters. Those without getters, like paymentTokenType, can be read back only through toString.
 */
package o;

import java.io.Serializable;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class PaymentInfo implements Serializable {
	@SerializedName("nickname")
	@Expose
	private String nickname;
	@SerializedName("paymentTokenType")
	@Expose
	private String paymentTokenType;
	@SerializedName("savedCardCode")
	@Expose
	private String savedCardCode;
	@SerializedName("tokenLastFour")
	@Expose
	private String tokenLastFour;
	@SerializedName("subscription")
	@Expose
	private Boolean subscription;
	@SerializedName("token")
	@Expose
	private String token;
	@SerializedName("email")
	@Expose
	private String email;
	/**
	 * lastFourDigits, lastFour and tokenLastFour are separate fields for the keys
	 * last_four_digits, lastFour and tokenLastFour; none of them is copied into another.
	 */
	@SerializedName("last_four_digits")
	@Expose
	private String lastFourDigits;
	/**
	 * The key card_type fills cardBrand here, while the key cardType fills the separate cardType
	 * field below.
	 */
	@SerializedName("card_type")
	@Expose
	private String cardBrand;
	@SerializedName("full_name")
	@Expose
	private String fullName;
	@SerializedName("first_name")
	@Expose
	private String firstName;
	@SerializedName("last_name")
	@Expose
	private String lastName;
	/**
	 * month and year are filled only by the keys month and year, separately from expirationMonth
	 * and expirationYear. As boxed Integers they stay null when their key is absent, so unboxing
	 * them then throws NullPointerException.
	 */
	@SerializedName("month")
	@Expose
	private Integer month;
	@SerializedName("year")
	@Expose
	private Integer year;
	@SerializedName("address2")
	@Expose
	private String address2;
	@SerializedName("city")
	@Expose
	private String city;
	@SerializedName("state")
	@Expose
	private String state;
	/**
	 * Typed as Object so the zip keeps the JSON shape it arrives in; with Gson's Object handling,
	 * 12345 becomes the Double 12345.0, while the string 02134 stays a String and keeps its
	 * leading zero.
	 */
	@SerializedName("zip")
	@Expose
	private java.lang.Object zip;
	@SerializedName("country")
	@Expose
	private String country;
	@SerializedName("phone_number")
	@Expose
	private String phoneNumber;
	/**
	 * Stays null, not an empty list, when the key is missing from the JSON.
	 */
	@SerializedName("errors")
	@Expose
	private List<java.lang.Object> errors = null;
	@SerializedName("defaultUsages")
	@Expose
	private List<String> defaultUsages = null;
	@SerializedName("type")
	@Expose
	private String type;
	@SerializedName("expirationMonth")
	@Expose
	private Integer expirationMonth;
	@SerializedName("expirationYear")
	@Expose
	private Integer expirationYear;
	@SerializedName("lastFour")
	@Expose
	private String lastFour;
	@SerializedName("cardType")
	@Expose
	private String cardType;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getExpirationMonth() {
		return expirationMonth;
	}

	public void setExpirationMonth(Integer expirationMonth) {
		this.expirationMonth = expirationMonth;
	}

	public Integer getExpirationYear() {
		return expirationYear;
	}

	public void setExpirationYear(Integer expirationYear) {
		this.expirationYear = expirationYear;
	}

	public String getLastFour() {
		return lastFour;
	}

	public void setLastFour(String lastFour) {
		this.lastFour = lastFour;
	}

	private String extraOne, extraTwo;

	/**
	 * Primitive, so it reads 0 until setCcExpirationMonth is called.
	 */
	private int ccExpirationMonth;

	private int ccExpirationYear;

	private String ccLastFour;

	private String creditCardType;

	private String paymentMethodType;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPaymentTokenType(String paymentTokenType) {
		this.paymentTokenType = paymentTokenType;
	}

	public String getSavedCardCode() {
		return savedCardCode;
	}

	public void setSavedCardCode(String savedCardCode) {
		this.savedCardCode = savedCardCode;
	}

	public String getTokenLastFour() {
		return tokenLastFour;
	}

	public void setTokenLastFour(String tokenLastFour) {
		this.tokenLastFour = tokenLastFour;
	}

	public Boolean getSubscription() {
		return subscription;
	}

	public void setSubscription(Boolean subscription) {
		this.subscription = subscription;
	}

	public String getToken() {
		return token;
	}

	public String getEmail() {
		return email;
	}

	public String getLastFourDigits() {
		return lastFourDigits;
	}

	public String getCardBrand() {
		return cardBrand;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public Integer getMonth() {
		return month;
	}

	public Integer getYear() {
		return year;
	}

	public String getAddress2() {
		return address2;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public java.lang.Object getZip() {
		return zip;
	}

	public String getCountry() {
		return country;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getFullName() {
		return fullName;
	}

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}

	public String getExtraTwo() {
		return extraTwo;
	}

	public void setExtraTwo(String extraTwo) {
		this.extraTwo = extraTwo;
	}

	public String getExtraOne() {
		return extraOne;
	}

	public void setExtraOne(String extraOne) {
		this.extraOne = extraOne;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCcExpirationMonth(int ccExpirationMonth) {
		this.ccExpirationMonth = ccExpirationMonth;
	}

	public void setCcExpirationYear(int ccExpirationYear) {
		this.ccExpirationYear = ccExpirationYear;
	}

	public void setCcLastFour(String ccLastFour) {
		this.ccLastFour = ccLastFour;
	}

	public void setCreditCardType(String creditCardType) {
		this.creditCardType = creditCardType;
	}

	public void setPaymentMethodType(String paymentMethodType) {
		this.paymentMethodType = paymentMethodType;
	}
}
