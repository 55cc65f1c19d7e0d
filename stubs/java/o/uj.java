// Stand-in for the curbside SDK's account site as it hands it to the app (the SDK is not served; o.TokenManager names it
// uj): a site the SDK's client listed.
package o;

public final class uj {
    private final Site site;

    public uj(Site site) {
        this.site = site;
    }

    public Site getSite() {
        return site;
    }
}
