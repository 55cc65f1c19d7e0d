/*
 * Holds four string values of one sign-on page behind getters; the class never assigns them, so
 * each reads null until it is set from outside its own code.
 */
package app;

/** The addresses of one third-party sign-on page. */
public class UrlEntry {
    private String primaryValue;
    private String extraValue;
    private String secondaryUrl;
    private String pageUrl;

    public String getPrimaryValue() {
        return primaryValue;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public String getPageUrl() {
        return pageUrl;
    }
}
