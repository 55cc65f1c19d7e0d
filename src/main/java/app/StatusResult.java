/*
 * Exception type carrying a Play services Status, passed straight to ApiException.
 */
package app;

public class StatusResult extends com.google.android.gms.common.api.ApiException {

    public StatusResult(com.google.android.gms.common.api.Status status) {
        super(status);
    }

}
