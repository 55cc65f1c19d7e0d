package o;

/**
 * Implemented by an activity that SearchTextWatcher reports its search result to.
 */
public interface SearchResultListener {
    void onSearchResult(String result);
}
