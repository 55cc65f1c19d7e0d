package o

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the locally stored customer and the client's API token in step with server calls. The
 * create, update, sign-up and fetch-by-token paths each call deleteAll and then insert, so the
 * table ends up holding only the customer from the latest successful response.
 */
class CustomerRepository(private val customerDao: PhotoDao, private val applicationContext: Context) :
    ResultRegistry {

    private var errorListener: ((SdkError?) -> Unit)? = null

    override fun getResults(): List<Customer2> {
        return customerDao.getAll()
    }

    override fun setErrorListener(listener: ((SdkError?) -> Unit)?) {
        errorListener = listener
    }

    /**
     * Runs in two steps. First the create overload stores the customer and token. Sign-up runs
     * only if that step reports no error. For example, if create fails with error E, the callback
     * gets the create result and E, and sign-up is never attempted.
     */
    override fun register(
        customerInfo: CustomerInfo,
        loginInfo: LoginInfo,
        customerConsent: ConsentState,
        callback: ((Customer2?, SdkError?) -> Unit)?
    ) {
        fetch(customerInfo, customerConsent) { customer, error ->
            when (error) {
                null -> {
                    applicationContext.executeApi({
                        // The login password goes into both password fields of the sign-up
                        // request.
                        FlybuyClient.signUp(SignUpRequestData(loginInfo.email, loginInfo.password, loginInfo.password))
                    }, { it!!.customer!! }, {
                        // On success, the signed-up customer replaces the one stored by create.
                        // Any other response leaves the stored data as it is.
                        when (it) {
                            is ApiSuccess -> {
                                AppDatabase.getInstance(applicationContext).apply {
                                    customerDao().deleteAll()
                                    customerDao().insert(it.body.customer!!)
                                }
                                // The token switches to the signed-up customer's apiToken only
                                // after the database write.
                                FlybuyClient.INSTANCE.token = it.body.customer!!.apiToken
                            }
                            else -> null
                        }
                    }) { registeredCustomer, err ->
                        // Sign-up failed: drop the customer stored by the create step
                        err?.let {
                            // Cleanup runs in its own IO scope, so the callback below can fire
                            // before the stored customer and token are cleared.
                            CoroutineScope(Dispatchers.IO).launch {
                                AppDatabase.getInstance(applicationContext).customerDao().deleteAll()
                                FlybuyClient.INSTANCE.token = ""
                            }
                        }
                        // The callback gets the sign-up outcome, not the create outcome, whether
                        // or not cleanup was scheduled.
                        callback?.let { it(registeredCustomer, err) }
                    }
                }
                else -> callback?.let { it(customer, error) }
            }
        }

    }


    /**
     * Signs out first, so the old customer and session rows are gone before the new token is used.
     */
    override fun fetch(token: String, callback: ((Customer2?, SdkError?) -> Unit)?) {

        signOut { signOutError ->
            if (signOutError != null && callback != null) {
                callback(null, signOutError)
                return@signOut
            }
            // The token is saved before the current customer is requested.
            FlybuyClient.INSTANCE.token = token

            applicationContext.executeApi({
                FlybuyClient.getCustomer()
            }, { it!!.customer!! }, { saveCustomer(it) }, callback)

        }
    }

    fun signOut(callback: ((SdkError?) -> Unit)?) {
        // The coroutine is launched on Main, so the callback runs there. The IO work happens
        // inside signOutInternal. Passing the coroutine's own context to withContext does not
        // switch threads.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(coroutineContext) {
                val error = signOutInternal()
                callback?.let { it(error) }

            }
        }
    }

    /**
     * The update overload replaces the stored customer on success. Unlike create, sign-up and
     * fetch-by-token, it leaves the token unchanged.
     */
    override fun fetch(
        customerInfo: CustomerInfo,
        callback: ((Customer2?, SdkError?) -> Unit)?
    ) {
        applicationContext.executeApi({
            FlybuyClient.updateCustomer(CustomerRequestFactory.fromCustomerInfo(customerInfo))
        }, { it!!.customer!! }, {
            if (it is ApiSuccess) {
                AppDatabase.getInstance(applicationContext).apply {
                    customerDao().deleteAll()
                    customerDao().insert(it.body.customer!!)
                }
            }
        }, callback)
    }

    /**
     * The create overload, which register also uses as its first step.
     */
    override fun fetch(
        customerInfo: CustomerInfo,
        customerConsent: ConsentState,
        callback: ((Customer2?, SdkError?) -> Unit)?
    ) {
        applicationContext.executeApi({
            FlybuyClient.createCustomer(
                CustomerRequestFactory.create(customerInfo, customerConsent)
            )
        }, { it!!.customer!! }, {
            // Only a successful response replaces the stored customer and token; failures leave both
            // untouched.
            when (it) {
                is ApiSuccess -> {
                    AppDatabase.getInstance(applicationContext).apply {
                        customerDao().deleteAll()
                        customerDao().insert(it.body.customer!!)
                    }
                    FlybuyClient.INSTANCE.token = it.body.customer!!.apiToken
                }
                else -> {
                    Unit
                }
            }
        }, callback)
    }

    // Clears locally stored customer data; returns an error only if that fails
    private suspend fun signOutInternal() = withContext(Dispatchers.IO) {
        // The steps run in order: customers, then session rows, then the token. If one step
        // throws, the remaining steps are skipped. For example, if deleting customers fails, the
        // session rows and token are kept.
        try {
            AppDatabase.getInstance(applicationContext).apply {
                customerDao().deleteAll()
                clearSession().deleteAll()
            }
            FlybuyClient.INSTANCE.token = ""
            null
        } catch (e: Exception) {
            // Any exception becomes a FAILED error with code -1 and a fixed signOut message. The
            // caught exception itself is not passed on.
            ErrorResponseFactory.create(
                ErrorType.FAILED,
                -1,
                mapOf("signOut" to listOf("Failure logging out"))
            )
        }
    }

    /**
     * Failed results are ignored here; only success stores the customer, saves its token and posts a
     * session change.
     */
    private fun saveCustomer(result: ApiResponse<CustomerResponse>) {
        (result as? ApiSuccess<CustomerResponse>)?.let {
            AppDatabase.getInstance(applicationContext).apply {
                customerDao().deleteAll()
                customerDao().insert(it.body.customer!!)
            }
            FlybuyClient.INSTANCE.token = it.body.customer!!.apiToken
            // Posted only after both the database write and the token update have finished.
            SessionEvents.sessionChanged().post(null)
        }
    }

}
