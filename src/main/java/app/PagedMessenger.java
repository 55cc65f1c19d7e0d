/*
 * Pages through results: hasMore says whether loadNextPage can fetch another page, and Callback
 * reports each page's success or error and then completion.
 */
package app;

import o.PageRequest;

interface PagedMessenger {
    boolean hasMore();

    void loadNextPage();

    interface Callback {

        void onSuccess(PageRequest request, java.lang.Object response, PageSource<?> source, Page page, PageRequest next);

        void onError(PageRequest request, Exception error, PageSource<?> source, Page page);

        void onComplete();
    }
}
