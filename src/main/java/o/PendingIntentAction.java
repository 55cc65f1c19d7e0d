/*
 * A Google API call that, when executed, hands a callback and a pending intent to the connected
 * client.
 */
package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class PendingIntentAction extends ApiCall {
   private final RequestCallback callback;
   private final PendingIntent pendingIntent;

   PendingIntentAction(
      ApiImpl api,
      GoogleApiClient connection,
      RequestCallback callback,
      PendingIntent pendingIntent
   ) {
      super(connection);
      this.callback = callback;
      this.pendingIntent = pendingIntent;
   }

   /**
    * Casts the client to WebSocket$PayloadType, so a client of another type throws
    * ClassCastException. It passes this call as the third argument along with the stored callback
    * and intent.
    */
   @Override
   public final void doExecute(Api.Client client) {
      ((WebSocket$PayloadType)client).request(this.callback, this.pendingIntent, this);
   }
}
