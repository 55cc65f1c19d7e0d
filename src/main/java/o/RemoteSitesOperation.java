/*
 * Forwards a request for one page of sites to RemoteSitesRepository, passing token, page and
 * callback through unchanged.
 */
package o;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RemoteSitesOperation {
    private final RemoteSitesRepository repository;

    public RemoteSitesOperation(RemoteSitesRepository remoteSitesRepository) {
        Intrinsics.checkNotNullParameter(remoteSitesRepository, "remoteSitesRepository");
        this.repository = remoteSitesRepository;
    }

    /**
     * Nothing is null-checked here; page is a boxed Integer, so null can be passed on.
     */
    public final void fetchSites(String token, Integer page, Function2<? super SitesPage, ? super SdkError, Unit> callback) {
        repository.fetchSites(token, page, callback);
    }
}
