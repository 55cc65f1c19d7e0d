package o;

import o.agl;

public final class PaginationMapper {
    public static final Pagination toPagination(Pages pages) {
        agl.MediaBrowserCompat$CustomActionResultReceiver(pages, "$this$toPagination");
        // Current page and total are passed in that order.
        return new Pagination(pages.getCurrent(), pages.getCount());
    }
}
