/*
 * Entry point for fetching sites. It holds both a local repository and a remote operation, but
 * routes the fetch only to the remote operation, whose callback takes a SitesPage and an SdkError.
 */
package o;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SitesInteractor {
    private final LocalSitesRepository localSitesRepository;
    private final RemoteSitesOperation remoteSitesOperation;

    public SitesInteractor(LocalSitesRepository localSitesRepository, RemoteSitesOperation remoteSitesOperation) {
        Intrinsics.checkNotNullParameter(localSitesRepository, "localSitesRepository");
        Intrinsics.checkNotNullParameter(remoteSitesOperation, "remoteSitesOperation");
        this.localSitesRepository = localSitesRepository;
        this.remoteSitesOperation = remoteSitesOperation;
    }

    /**
     * No local lookup happens before the remote request, and the arguments are passed on without
     * checks.
     */
    public final void fetchSites(String token, Integer page, Function2<? super SitesPage, ? super SdkError, Unit> callback) {
        remoteSitesOperation.fetchSites(token, page, callback);
    }
}
