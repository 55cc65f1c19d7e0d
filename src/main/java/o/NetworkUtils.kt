package o

import android.content.Context
import android.net.ConnectivityManager

/**
 * Extension method to return if the device's active network is connected or connecting
 *
 * @receiver Context used to look up the connectivity service
 *
 * @return [Boolean] true if the active network is connected or connecting, otherwise false
 */
fun Context.isNetworkConnected(): Boolean {
  // With no active network activeNetworkInfo is null, which yields false.
  return (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)?.let { cm ->
    cm.activeNetworkInfo?.isConnectedOrConnecting
  } ?: false
}
