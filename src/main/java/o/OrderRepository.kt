/*
 * Wraps remote order calls in context.executeApi, passing a request lambda, a mapper for the
 * response body, a success handler that writes to the local Room database, and the caller's
 * callback. Fetched and created orders are stored through orderDao, and the beacon regions of
 * fetched orders are also stored as scan filters. After an order event is sent, its state changes
 * are written locally, and the order is read back from the database for the callback. Token
 * registration sends one update for each known order that has a redemption code, from a background
 * coroutine.
 */
package o

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class OrderRepository(applicationContext: Context) : RemoteOrdersRepository {
    private val context = applicationContext

    override fun observeOrders(callback: ((List<Order2>?, SdkError?) -> Unit)?) {
        context.executeApi(
            { FlybuyClient.getOrders() },
            { it!!.orders()!!.map { order -> Order2(order) } },
            { response ->
                when (response) {
                    is ApiSuccess -> {
                        val db = AppDatabase.getInstance(context)
                        val data = response.body
                        // data.orders() is read twice, once for the order rows and once for the
                        // scan filters. A null list skips both inserts.
                        data.orders()?.map { Order2(it) }?.let { orders ->
                            db.orderDao().insert(*orders.toTypedArray())
                        }
                        // Each order yields one ScanFilterSpec per beacon region, tagged with that
                        // order's redemption code. Orders with null regions are dropped by
                        // mapNotNull, and flatten merges the rest, so orders with 2 and 3 regions
                        // give 5 specs.
                        data.orders()?.mapNotNull { order -> order.siteBeaconRegions?.map { ScanFilterSpec(it, order.redemptionCode) } }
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

    override fun createOrder(orderInfo: CreateOrderInfo, callback: ((Order2?, SdkError?) -> Unit)?) {
        context.executeApi(
            { FlybuyClient.createOrder(CreateOrderInfoMapperKt.toApiCreateOrderData(orderInfo)) },
            { it?.order?.let { remote -> Order2(remote) } },
            { response ->
                when (response) {
                    is ApiSuccess -> {
                        response.body.order?.let { remote ->
                            val order = Order2(remote)
                            // The permission event is sent before the order is stored and services
                            // are refreshed. None of this runs when the response carries no order.
                            updatePermission(order.id)
                            AppDatabase.getInstance(context).orderDao().insert(order)

                            SdkCore.INSTANCE.services.refresh()
                        }
                    }
                    else -> Unit
                }
            },
            callback
        )
    }

    private fun updatePermission(orderId: Int) {
        val permission = SdkCore.INSTANCE.services.locationAuthorization
        val event = OrderEventInfo(
            orderId, EventType.PERMISSION_UPDATE, null, null, null, null, null, null, permission, null, null, null
        )
        SdkCore.INSTANCE.orderManager.sendEvent(event, null)
        // The value sent in the event is also recorded on SdkCore.
        SdkCore.INSTANCE.locationAuthorization = permission
    }

    override fun observeOrderEvents(orderEventInfo: OrderEventInfo, callback: ((Order2?, SdkError?) -> Unit)?) {
        context.executeApi(
            { FlybuyClient.sendOrderEvent(OrderEventMapperKt.toApiOrderEvent(orderEventInfo)) },
            { },
            { response ->
                when (response) {
                    is ApiSuccess, is ApiEmpty -> {
                        val db = AppDatabase.getInstance(context)
                        // state and customerState are applied independently, so either, both or
                        // neither may change the stored order.
                        orderEventInfo.state?.let {
                            db.orderDao().update(orderEventInfo.orderId, it)
                        }
                        orderEventInfo.customerState?.let {
                            db.orderDao().update(orderEventInfo.orderId, it)
                        }
                    }
                    else -> Unit
                }
            },
            { _, err ->
                when (err?.code) {
                    // 410 Gone: mark the order as gone locally
                    410 -> runBlocking(Dispatchers.IO) {
                        // Error code 410 marks the order GONE. The call blocks until the write
                        // finishes, so the read below sees the new state.
                        AppDatabase.getInstance(context).orderDao().update(
                            orderEventInfo.orderId,
                            OrderState.GONE
                        )
                    }
                }
                // Blocks until the order has been read again and handed to the callback
                runBlocking {
                    // This runs for every outcome, success or error. The callback gets the stored
                    // order, or null if no row matches, together with err.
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
            // Runs on the IO dispatcher, so callers can suspend without blocking the main thread.
            AppDatabase.getInstance(context).orderDao().findById(id)
        }

    override fun registerToken(token: String) {
        // The coroutine belongs to a new standalone scope, so nothing here cancels it once
        // launched.
        CoroutineScope(Dispatchers.IO).launch {
            SdkCore.INSTANCE.orderManager.orders.forEach { order ->
                val request = UpdateOrderRequestData(order.siteId, null, null, null, null, null, token)
                // Orders without a redemption code are skipped. Each update is sent with no
                // callback, so its failures are not reported.
                order.redemptionCode?.let { code ->
                    context.executeApi({ FlybuyClient.updateOrder(code, request) }, { }, { }, null)
                }
            }
        }
    }
}
