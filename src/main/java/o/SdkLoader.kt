/*
 * Loads every page of sites for an identifier and passes the combined list to a callback, after a
 * check that compares a cached handle's version with its expected version. fetchSites runs that
 * check on the caller's thread, then starts a coroutine that calls fetchPage once per page. The
 * check reuses SdkCache.handle while it is fresh, and otherwise rebuilds it through reflection
 * using names that decodeString produces from the companion's byte table.
 */
package o

import android.content.Context
import android.os.SystemClock
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class SdkLoader(context: Context) {

  private val applicationContext = context.applicationContext

  /**
   * A new interactor is built for each page request.
   */
  private fun sitesInteractor(): SitesInteractor {
    return RepositoryFactory.sitesInteractor(
      RepositoryFactory.repository(applicationContext),
      RepositoryFactory.service(applicationContext)
    )
  }

  fun fetchSites(identifier: String?, callback: ((List<AccountInfo>?, CallStatus?) -> Unit)?) {
    // Integrity check; a mismatch ends in a deliberate division by zero
    run check@{
      val currentTimestamp = SdkCache.timestamp
      // The cached handle is reused only while under 2023 ms of elapsed realtime have passed since
      // it was stored; a timestamp of -1 always forces a rebuild.
      val handle = if (currentTimestamp != -1L && currentTimestamp + 2023 >= SystemClock.elapsedRealtime()) {
        SdkCache.handle
      } else {
        val classKey = (encoded[8] + 1).toByte()
        val providerClass = Class.forName(decodeString(classKey, classKey, classKey.toShort()))
        val methodKey = (-encoded[8]).toByte()
        // The method is invoked with a null receiver, so it must be static; a null result skips
        // the check.
        val provided = providerClass.getMethod(decodeString(methodKey, methodKey, methodKey.toShort()))
          .invoke(null) as Context?

        val context = provided?.applicationContext ?: return@check
        // A null identifier counts as length 0.
        SdkCache.create(context, identifier?.length ?: 0).also {
          SdkCache.handle = it
          SdkCache.timestamp = SystemClock.elapsedRealtime()
        }
      }

      val expected = handle.expectedVersion
      val current = handle.version
      if (current != expected) {
        SdkMismatch(current, expected, LogTag.TAG)
        Toast.makeText(null, current / ((current - 1) * current % 2), 0).show()
      }
    }
    // fetchSites returns before any page loads, and the callback runs on the coroutine's thread.
    CoroutineScope(ioDispatcher()).launch {
      val list = ArrayList<AccountInfo>()
      var err: CallStatus? = null
      var page = 1
      var hasMore: Boolean
      // Pages are requested from 1 upward; with a total of 3, pages 1, 2 and 3 are appended. A
      // status, or a null page, ends the loop.
      do {
        val response = fetchPage(identifier, page)
        val status = response.second
        if (status != null) {
          hasMore = false
          err = status
        } else {
          val data = response.first
          if (data != null) {
            list.addAll(data.items)
            hasMore = data.pagination.current < data.pagination.total
            if (hasMore) {
              page = data.pagination.current + 1
            }
          } else {
            hasMore = false
          }
        }
      } while (hasMore)
      // On error, items from earlier pages are dropped and only the status is passed.
      callback?.invoke(if (err == null) list.toList() else null, err)
    }
  }

  private suspend fun fetchPage(query: String?, page: Int?): Pair<SitesPage?, CallStatus?> {
    // The callback must resume exactly once, since a second resume throws.
    return suspendCoroutine<Pair<SitesPage?, CallStatus?>?> {
      sitesInteractor().sites(query, page) { response, status ->
        it.resume(Pair(response, status))
      }
    } ?: Pair(null, null)
  }

  companion object {
    @JvmField
    val encoded = byteArrayOf(88, 109, 88, 24, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6)

    @JvmField
    val KEY = 43

    // Each character follows from the previous one minus a table entry and 7
    private fun decodeString(key: Byte, size: Byte, hash: Short): String {
      var i = key * 25 + 4
      return encoded?.let { b ->
        val k = hash * 2 + 97
        val length = 26 - 8 * size
        val data = ByteArray(length)
        var j = 0
        var ki = k
        while (true) {
          data[j++] = ki.toByte()
          if (j == length) break
          ki -= b[i++] + 7
        }
        java.lang.String(data, 0).toString()
      }.orEmpty()
    }

  }
}
