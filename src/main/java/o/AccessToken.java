package o;

import java.io.Serializable;

/**
 * This is a plain serializable holder. No field is validated or required.
 */
public class AccessToken implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6020896268104289759L;

	private String secureKey;

	private String userId;

	/**
	 * This is boxed, so null means unset. Callers that unbox it must check for null first.
	 */
	private Long expires;

	private String appName;

	private String deviceInfo;

	/**
	 * The value is kept as text, and no format is enforced here.
	 */
	private String registerTime;

	private String accessToken;

	private Integer expiresIn;

	private String tokenType;

	/**
	 *
	 * @return
	 * the app_name
	 */
	public String getAppName() {
		return appName;
	}

	/**
	 *
	 * @param appName
	 * the app_name to set
	 */
	public void setAppName(String appName) {
		this.appName = appName;
	}

	/**
	 *
	 * @param deviceInfo
	 * the device_info to set
	 */
	public void setDeviceInfo(String deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	/**
	 *
	 * @return
	 * the expires
	 */
	public Long getExpires() {
		return expires;
	}

	/**
	 *
	 * @param expires
	 * the expires to set
	 */
	public void setExpires(Long expires) {
		this.expires = expires;
	}

	/**
	 *
	 * @return
	 * the user_id
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 *
	 * @param userId
	 * the user_id to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 *
	 * @return
	 * the secure_key
	 */
	public String getSecureKey() {
		return secureKey;
	}

	/**
	 *
	 * @param secureKey
	 * the secure_key to set
	 */
	public void setSecureKey(String secureKey) {
		this.secureKey = secureKey;
	}

	/**
	 *
	 * @return
	 * the register_time
	 */
	public String getRegisterTime() {
		return registerTime;
	}

	/**
	 *
	 * @param registerTime
	 * the register_time to set
	 */
	public void setRegisterTime(String registerTime) {
		this.registerTime = registerTime;
	}

	/**
	 *
	 * @return
	 * the Access token
	 */
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 *
	 * @param accessToken
	 * the Access token to set
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setExpiresIn(Integer expiresIn) {
		this.expiresIn = expiresIn;
	}

	public void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}

}
