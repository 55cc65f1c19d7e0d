/*
 * Builds a new isCanceled from four fields of the given options object, passed in the order shown.
 */
package o;

public final class NotifyResponseFactory implements getPostParamsEncoding.RemoteActionCompatParcelizer
{
    public getPostParamsEncoding IconCompatParcelizer( final getPostParamsEncoding.read options ) {
        return new isCanceled( options.RemoteActionCompatParcelizer, options.read, options.MediaBrowserCompat$CustomActionResultReceiver, options.write );
    }
}
