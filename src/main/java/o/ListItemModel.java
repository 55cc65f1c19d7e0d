package o;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

/**
 * Plain data holder with no checks. Every setter stores its argument as given, null included.
 * Unset fields read as null, and the two booleans read as false.
 */
public class ListItemModel implements Serializable {
	/**
	 * Kept fixed so that serialized copies stay readable. Changing it makes data written earlier
	 * fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 3282674494390307644L;
	private String header;
	private String footer;
	private String subtitle;
	private String label;
	private String description;
	private String url;
	private String website;
	private String email;
	private String phone;
	private boolean enabled;
	private String searchResult;
	private List<ListItem> items;
	private String code;
	private String notes;
	private List<String> tags;
	private boolean visible;
	private Bitmap image;
	private Bitmap thumbnail;

	/**
	 * @return the searchResult
	 */
	public String getSearchResult() {
		return searchResult;
	}

	/**
	 * @param searchResult
	 *            the searchResult to set
	 */
	public void setSearchResult(String searchResult) {
		this.searchResult = searchResult;
	}

	/**
	 * @return label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @param label
	 *            the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @param visible
	 *            the visible to set
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @param notes
	 *            the notes to set
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * @param subtitle
	 *            the subtitle to set
	 */
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	/**
	 * @param tags
	 *            the tags to set
	 */
	public void setTags(List<String> tags) {
		// Keeps the caller's list itself, not a copy, so later changes the caller makes to that
		// list show through here.
		this.tags = tags;
	}

	/**
	 * @param items
	 *            the items to set
	 */
	public void setItems(List<ListItem> items) {
		// Held by reference, like tags.
		this.items = items;
	}

	/**
	 * @param website
	 *            the website to set
	 */
	public void setWebsite(String website) {
		this.website = website;
	}

	/**
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @param enabled
	 *            the enabled to set
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @param phone
	 *            the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @return the header
	 */
	public String getHeader() {
		return header;
	}

	/**
	 * @param header
	 *            the header to set
	 */
	public void setHeader(String header) {
		this.header = header;
	}

	/**
	 * @return the image
	 */
	public Bitmap getImage() {
		return image;
	}

	/**
	 * @param image
	 *            the image to set
	 */
	public void setImage(Bitmap image) {
		// Stored as given; this class neither copies nor recycles the bitmap.
		this.image = image;
	}

	/**
	 * @param thumbnail
	 *            the thumbnail to set
	 */
	public void setThumbnail(Bitmap thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getFooter() {
		return footer;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}
}
