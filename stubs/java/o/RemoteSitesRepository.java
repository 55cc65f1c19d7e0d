// Stand-in for the curbside SDK's remote sites interface (the SDK is not served): a page of the sites the server
// lists, found by name.
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface RemoteSitesRepository {
    void fetchSites(String query, Integer page, Function2<? super SitesPage, ? super SdkError, Unit> callback);
}
