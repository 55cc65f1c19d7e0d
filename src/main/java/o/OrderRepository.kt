package o

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Sends order calls through apiCall and mirrors successful results into the local database.
 */
class OrderRepository(applicationContext: Context) : OrderSource {
    private val context = applicationContext

    override fun getOrders(callback: ((List<Order2>?, ErrorResponse3?) -> Unit)?) {
        apiCall(
            context,
            { FlybuyClient.getOrders() },
            { it.orders!!.map { order -> Order2(order) } },
            { response ->
                when (response) {
                    is DataSuccess -> {
                        val db = AppDatabase.getInstance(context)
                        val data = response.data
                        data.orders?.map { Order2(it) }?.let { orders ->
                            db.siteDao().insert(*orders.toTypedArray())
                        }
                        // Orders whose beacons are null are dropped, and each beacon becomes one
                        // filter tagged with its order's token. For example, orders with 2 and 3
                        // beacons store 5 filters.
                        data.orders?.mapNotNull { order -> order.beacons?.map { ScanFilterSpec(it, order.token) } }
                            ?.flatten()
                            ?.let {
                                db.scanFilterDao().insert(*it.toTypedArray())
                            }
                    }
                    else -> Unit
                }
            },
            callback
        )
    }

    override fun createOrder(orderInfo: CreateOrderInfo, callback: ((Order2?, ErrorResponse3?) -> Unit)?) {
        apiCall(
            context,
            { FlybuyClient.createOrder(orderInfo.toCreateOrderRequest()) },
            { it.order?.let { remote -> Order2(remote) } },
            { response ->
                when (response) {
                    is DataSuccess -> {
                        response.data.order?.let { remote ->
                            val order = Order2(remote)
                            // Records a permission-update event for the new order and caches the
                            // current location authorization before the order is stored and the
                            // order list refreshed.
                            updatePermission(order.id)
                            AppDatabase.getInstance(context).siteDao().insert(order)

                            SdkCore.instance.services.refreshOrders()
                        }
                    }
                    else -> Unit
                }
            },
            callback
        )
    }

    private fun updatePermission(orderId: Int) {
        val permission = SdkCore.instance.services.locationAuthorization
        val event = OrderEventInfo(
            orderId,
            EventType.PERMISSION_UPDATE,
            locationPermission = permission
        )
        SdkCore.instance.orderManager.recordEvent(event)
        SdkCore.instance.locationAuthorization = permission
    }

    override fun recordOrderEvent(orderEventInfo: OrderEventInfo, callback: ((Order2?, ErrorResponse3?) -> Unit)?) {
        apiCall(
            context,
            { FlybuyClient.sendOrderEvent(orderEventInfo.toOrderEventRequest()) },
            { },
            { response ->
                when (response) {
                    is DataSuccess, is ApiEmpty -> {
                        val db = AppDatabase.getInstance(context)
                        orderEventInfo.status?.let {
                            db.siteDao().setStatus(orderEventInfo.orderId, it)
                        }
                        orderEventInfo.eventCode?.let {
                            db.siteDao().setEvent(orderEventInfo.orderId, it, orderEventInfo.eventTime)
                        }
                    }
                    else -> Unit
                }
            },
            { _, err ->
                when (err?.code) {
                    // 410 Gone: mark the order as gone locally
                    410 -> CoroutineScope(Dispatchers.IO).launch {
                        AppDatabase.getInstance(context).siteDao().setStatus(
                            orderEventInfo.orderId,
                            OrderState.GONE
                        )
                    }
                }
                // Blocks until the order has been read again and handed to the callback
                runBlocking {
                    // runBlocking holds the calling thread until the order is read back on the IO
                    // dispatcher and the callback has run, so the callback always gets the stored
                    // order along with the error.
                    launch {
                        val order = readOrder(orderEventInfo.orderId)
                        callback?.invoke(order, err)
                    }
                }
            }
        )
    }

    suspend fun readOrder(id: Int): Order2? =
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance(context).siteDao().findOrderById(id)
        }

    override fun updateOrders(token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            SdkCore.instance.orderManager.orders.forEach { order ->
                val request = UpdateOrderRequestData(order.site.id, pushToken = token)
                // Orders without a payment token are skipped. Each update is sent with no
                // callback, so its failures are not reported.
                order.paymentToken?.let { paymentToken ->
                    apiCall(context, { FlybuyClient.updateOrder(paymentToken, request) }, { }, { }, null)
                }
            }
        }
    }
}
