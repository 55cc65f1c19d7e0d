/*
 * Read-only view of a delivery response, with most values exposed as strings and status as a
 * StatusInfo object, Java-serializable through Serializable.
 */
package o;

import java.io.Serializable;

public interface DeliveryResponse extends Serializable {

   String getId();

   String getTime();

   String getTotalAmount();

   String getLocation();

   String getName();

   String getCode();

   String getDescription();

   String getMetadata();

   String getQueueItem();

   boolean isEnabled();

   boolean isToken();

   String getRating();

   String getRemoteAction();

   String getExpiry();

   StatusInfo getStatus();

}
