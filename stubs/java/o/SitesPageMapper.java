// Stand-in for the curbside SDK's sites mapper (the SDK is not served): the server's sites answer as a page.
package o;

public final class SitesPageMapper {
    private SitesPageMapper() {
    }

    public static SitesPage toSitesPage(GetSitesResponse response) {
        return response == null ? null : new SitesPage(response.getSites(), PaginationMapper.toPagination(response.getPages()));
    }
}
