/*
 * Copies the current page and page count of a non-null Pages into a new Pagination.
 */
package o;


public final class PaginationMapper {
    public static final Pagination toPagination(Pages pages) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pages, "$this$toPagination");
        return new Pagination(pages.getCurrent(), pages.getCount());
    }
}
