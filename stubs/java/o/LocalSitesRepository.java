// Stand-in for the curbside SDK's local sites interface (the SDK is not served): the sites kept on the device.
package o;

public interface LocalSitesRepository {
}
