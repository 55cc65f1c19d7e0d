package o;

import java.io.Serializable;
import java.util.List;

/**
 * JSON keys mix snake case and camel case, and several values come in pairs. Expiry appears as
 * month/year and again as expirationMonth/expirationYear. Last four digits appear as
 * last_four_digits, tokenLastFour and lastFour. Fields that have getters but no setters are only
 * filled from JSON.
 */
public class PaymentInfo implements Serializable {
	@JsonKey(name = "nickname")
	@Exposed
	private String nickname;
	@JsonKey(name = "paymentTokenType")
	@Exposed
	private String paymentTokenType;
	@JsonKey(name = "savedCardCode")
	@Exposed
	private String savedCardCode;
	@JsonKey(name = "tokenLastFour")
	@Exposed
	private String tokenLastFour;
	@JsonKey(name = "subscription")
	@Exposed
	private Boolean subscription;
	@JsonKey(name = "token")
	@Exposed
	private String token;
	@JsonKey(name = "email")
	@Exposed
	private String email;
	@JsonKey(name = "last_four_digits")
	@Exposed
	private String lastFourDigits;
	@JsonKey(name = "card_type")
	@Exposed
	private String cardBrand;
	@JsonKey(name = "full_name")
	@Exposed
	private String fullName;
	@JsonKey(name = "first_name")
	@Exposed
	private String firstName;
	@JsonKey(name = "last_name")
	@Exposed
	private String lastName;
	@JsonKey(name = "month")
	@Exposed
	private Integer month;
	@JsonKey(name = "year")
	@Exposed
	private Integer year;
	@JsonKey(name = "address2")
	@Exposed
	private String address2;
	@JsonKey(name = "city")
	@Exposed
	private String city;
	@JsonKey(name = "state")
	@Exposed
	private String state;
	@JsonKey(name = "zip")
	@Exposed
	private java.lang.Object zip;
	@JsonKey(name = "country")
	@Exposed
	private String country;
	@JsonKey(name = "phone_number")
	@Exposed
	private String phoneNumber;
	@JsonKey(name = "errors")
	@Exposed
	private List<java.lang.Object> errors = null;
	@JsonKey(name = "defaultUsages")
	@Exposed
	private List<String> defaultUsages = null;
	@JsonKey(name = "type")
	@Exposed
	private String type;
	@JsonKey(name = "expirationMonth")
	@Exposed
	private Integer expirationMonth;
	@JsonKey(name = "expirationYear")
	@Exposed
	private Integer expirationYear;
	@JsonKey(name = "lastFour")
	@Exposed
	private String lastFour;
	@JsonKey(name = "cardType")
	@Exposed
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

	/**
	 * These two fields carry neither JsonKey nor Exposed, unlike every other field here.
	 */
	private String extraOne, extraTwo;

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
		// Serializes the whole object, so the text includes token, card and address values.
		return new JsonMapper().serialize(this);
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
}
