package o;

/** The host whose presenter PresenterTask drives: refresh, then show the empty state or the request's result. */
class Host {
    final Presenter presenter;

    Host(Presenter presenter) {
        this.presenter = presenter;
    }

    interface Presenter {
        void refresh();

        void showEmpty(PresenterRequest request, Callback callback);

        void showResult(PresenterRequest request, Callback callback);
    }
}
