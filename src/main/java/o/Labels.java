/*
 * Holds five text labels with plain getters and setters; tag has only a setter, and every field
 * except description is package-visible.
 */
package o;

public class Labels {

	private String description;
	String subtitle;
	String hint;
	String title;

	String tag;

	public String getTitle() {
		return title;
	}

	public void setTag(final String tag) {
		this.tag = tag;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(final String subtitle) {
		this.subtitle = subtitle;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(final String hint) {
		this.hint = hint;
	}
}
