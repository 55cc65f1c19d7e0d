// Stand-in for the curbside SDK's account site as it hands it to the app (the SDK is not served): a site the SDK's
// client listed.
package o;

public final class CurbsideSite {
    private final Site site;

    public CurbsideSite(Site site) {
        this.site = site;
    }

    public Site getSite() {
        return site;
    }
}
