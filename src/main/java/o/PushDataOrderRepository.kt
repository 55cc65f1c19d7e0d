package o

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.time.Instant

class PushDataOrderRepository(
    private val db: AppDatabase
) : OrderProvider {
    /**
     * Blocks the caller until getAll completes. A null result is returned as an empty list.
     */
    override fun getOrders(): List<Order2> = runBlocking {
        var result: List<Order2>? = null
        CoroutineScope(Dispatchers.Default).launch {
            result = db.orderDao().getAll()
        }.join()
        result ?: emptyList()
    }

    /**
     * Updates the order's information based on the data received through a push message or notification.
     *
     * @param pushData The parsed message object containing the updated order information.
     * @param callback Callback that provides the SdkError object indicating the status of the update.
     */
    override fun send(
        pushData: ParsedMessage,
        callback: ((SdkError?) -> Unit)?,
    ) {
        // Returns at once. The callback later runs on a background thread, not on the caller's
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(this.coroutineContext) {
                val status = applyPushData(pushData)
                callback?.invoke(status)
            }
        }
    }

    // Returns null on success, or an error status if the update failed.
    private suspend fun applyPushData(pushData: ParsedMessage): SdkError? =
        withContext(Dispatchers.Default) {
            try {
                // Null and UNKNOWN values are skipped, so the stored value stays unchanged.
                if (pushData.queryOptions() != null && pushData.queryOptions() != OrderState.UNKNOWN)
                    db.orderDao().update(pushData.orderId(), pushData.queryOptions())
                if (pushData.customerState() != null && pushData.customerState() != CustomerState.UNKNOWN)
                    db.orderDao().update(pushData.orderId(), pushData.customerState())
                // The timestamp is written only when present. A parse failure goes to the catch
                // below, and updates already applied stay in place.
                pushData.timestamp()?.let {
                    db.orderDao().update(
                        pushData.orderId(),
                        Instant.parse(it))
                }

                null
            } catch (e: Exception) {
                // Every exception maps to FAILED with code -1.
                ErrorResponseFactory.create(
                    ErrorType.FAILED, -1,
                    mapOf("push_data" to listOf("Failed to update order with push data")),
                )
            }
        }
}
