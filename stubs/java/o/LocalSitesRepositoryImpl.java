// Stand-in for the curbside SDK's local sites store (the SDK is not served): the sites kept in its database.
package o;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

public final class LocalSitesRepositoryImpl implements LocalSitesRepository {
    private final AppDatabase database;

    public LocalSitesRepositoryImpl(AppDatabase database) {
        this.database = database;
    }
}
