/*
 * Runnable that refreshes the host's presenter, then asks it to show either an empty state or a
 * result for the request.
 */
package o;

final class PresenterTask implements Runnable {
    private final Host host;
    private final PresenterRequest request;
    private final Callback callback;

    PresenterTask(Host host, PresenterRequest request, final Callback callback) {
        this.host = host;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The refresh runs first in both branches, before the location check.
        host.presenter.refresh();
        // No location available yet: show the empty state instead of a result
        if (request.result.getLocation() == null) {
            host.presenter.showEmpty(request, callback);
            return;
        }
        host.presenter.showResult(request, callback);
    }
}
