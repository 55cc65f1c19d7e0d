// Stand-in for the curbside SDK's stored site (the SDK is not served): made from a site the server lists.
package o;

public final class AccountInfo {
    private final Site site;

    public AccountInfo(Site site) {
        this.site = site;
    }

    public Site getSite() {
        return site;
    }
}
