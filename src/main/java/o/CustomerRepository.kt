package o

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomerRepository(private val customerDao: PhotoDao, private val applicationContext: Context) :
    ResultRegistry {

    override fun customers(): List<Customer2> {
        return customerDao.getAll()
    }

    override fun register(
        customerInfo: CustomerInfo,
        loginInfo: LoginInfo,
        customerConsent: ConsentState,
        callback: ((Customer2?, ErrorResponse3?) -> Unit)?
    ) {
        // Sign-up runs only after the customer is created and stored; a creation error goes
        // straight to the callback with no sign-up attempt.
        createCustomer(customerInfo, customerConsent) { customer, error ->
            when (error) {
                null -> {
                    apiCall(applicationContext, {
                        FlybuyClient.createCustomer(signUpRequest(loginInfo))
                    }, { Customer2(it.customer!!) }, {
                        when (it) {
                            is DataSuccess -> {
                                AppDatabase.getInstance(applicationContext).apply {
                                    customerDao().deleteAll()
                                    customerDao().insert(Customer2(it.data.customer!!))
                                }
                                FlybuyClient.saveCustomerId(it.data.customer!!.id)
                            }
                            else -> null
                        }
                    }) { registeredCustomer, err ->
                        // Sign-up failed: drop the customer stored by the create step
                        err?.let {
                            // Cleanup runs in its own IO scope, so the callback below can fire
                            // before the stored customer and id are cleared.
                            CoroutineScope(Dispatchers.IO).launch {
                                AppDatabase.getInstance(applicationContext).customerDao().deleteAll()
                                FlybuyClient.saveCustomerId("")
                            }
                        }
                        callback?.let { it(registeredCustomer, err) }
                    }
                }
                else -> callback?.let { it(customer, error) }
            }
        }

    }


    override fun loginWithToken(token: String, callback: ((Customer2?, ErrorResponse3?) -> Unit)?) {

        // Signing out first clears the stored customer and session so none of it carries into the
        // token login.
        signOut { signOutError ->
            if (signOutError != null && callback != null) {
                callback(null, signOutError)
                return@signOut
            }
            // The token is saved through saveCustomerId before currentCustomer() is requested.
            FlybuyClient.saveCustomerId(token)

            apiCall(applicationContext, {
                FlybuyClient.currentCustomer()
            }, { Customer2(it.customer!!) }, { saveCustomer(it) }, callback)

        }
    }

    override fun signOut(callback: ((ErrorResponse3?) -> Unit)?) {
        // The callback is delivered on the main thread, while signOutInternal does its clearing on
        // IO.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(coroutineContext) {
                val error = signOutInternal()
                callback?.let { it(error) }

            }
        }
    }

    override fun updateCustomer(
        customerInfo: CustomerInfo,
        callback: ((Customer2?, ErrorResponse3?) -> Unit)?
    ) {
        apiCall(applicationContext, {
            FlybuyClient.fetchCustomer(CustomerRequestFactory.fromCustomerInfo(customerInfo))
        }, { Customer2(it.customer!!) }, {
            if (it is DataSuccess) {
                AppDatabase.getInstance(applicationContext).apply {
                    // Replacing rather than adding keeps one stored customer; unlike create, the
                    // saved customer id is left as it was.
                    customerDao().deleteAll()
                    customerDao().insert(Customer2(it.data.customer!!))
                }
            }
        }, callback)
    }

    override fun createCustomer(
        customerInfo: CustomerInfo,
        customerConsent: ConsentState,
        callback: ((Customer2?, ErrorResponse3?) -> Unit)?
    ) {
        apiCall(applicationContext, {
            FlybuyClient.createCustomer(
                CustomerRequestFactory.create(customerInfo, customerConsent)
            )
        }, { Customer2(it.customer!!) }, {
            // Only a successful response replaces the stored customer and id; failures leave both
            // untouched.
            when (it) {
                is DataSuccess -> {
                    AppDatabase.getInstance(applicationContext).apply {
                        customerDao().deleteAll()
                        customerDao().insert(Customer2(it.data.customer!!))
                    }
                    FlybuyClient.saveCustomerId(it.data.customer!!.id)
                }
                else -> {
                    Unit
                }
            }
        }, callback)
    }

    // Clears locally stored customer data; returns an error only if that fails
    private suspend fun signOutInternal() = withContext(Dispatchers.IO) {
        try {
            AppDatabase.getInstance(applicationContext).apply {
                customerDao().deleteAll()
                clearSession().deleteAll()
            }
            FlybuyClient.saveCustomerId("")
            null
        } catch (e: Exception) {
            // Any exception while clearing becomes one FAILED error with code -1 and a signOut
            // message.
            create(
                ErrorType.FAILED,
                -1,
                mapOf("signOut" to listOf("Failure logging out"))
            )
        }
    }

    /**
     * Failed results are ignored here; only success stores the customer, saves its id and posts a
     * session change.
     */
    private fun saveCustomer(result: ApiResult2<CustomerResponse>) {
        (result as? DataSuccess<CustomerResponse>)?.let {
            AppDatabase.getInstance(applicationContext).apply {
                customerDao().deleteAll()
                customerDao().insert(Customer2(it.data.customer!!))
            }
            FlybuyClient.saveCustomerId(it.data.customer!!.id)
            SessionEvents.sessionChanged().post(null)
        }
    }

}
