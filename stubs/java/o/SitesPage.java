// Stand-in for the curbside SDK's page of sites (the SDK is not served): the sites of one page and where it stands
// among the pages.
package o;

import java.util.List;

public final class SitesPage {
    private final List<Site> sites;
    private final Pagination pagination;

    public SitesPage(List<Site> sites, Pagination pagination) {
        this.sites = sites;
        this.pagination = pagination;
    }

    public List<Site> getSites() {
        return sites;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
