package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CustomerRepositoryWrapper(private val customersRepository: ResultRegistry) {

    /**
     * Blocks the calling thread until the lookup finishes. Returns the first stored customer, or
     * null when there is none or the lookup throws.
     */
    fun fetchCustomer() : Customer2? {
        var customer : Customer2? = null
        runBlocking {
            // The launched job is joined inside runBlocking, so customer is assigned before the
            // return below reads it.
            CoroutineScope(Dispatchers.Default).launch {
                customer = try {
                    customersRepository.results.firstOrNull()
                } catch (e: Exception) {
                    // Any exception is reduced to null, so callers cannot tell a failed lookup
                    // from an empty store.
                    null
                }
            }.join()
        }

        return customer
    }

    /**
     * Saves a customer with the given customer information and consent.
     *
     * @param customerInfo represents customer's information
     * @param customerConsent the customer's consent
     * @param callback Callback that provides the Customer2 object containing the customer information
     */
    fun saveCustomer(
        customerInfo: CustomerInfo,
        customerConsent: ConsentState,
        callback: ((Customer2?, SdkError?) -> Unit)?) {
        // Only delegates. The result arrives through the callback, and a null callback is passed
        // on unchanged.
        customersRepository.fetch(customerInfo, customerConsent, callback)
    }

    /**
     * Logs in a customer with the given customer information, login information and consent.
     *
     * @param customerInfo represents customer's information
     * @param loginInfo the customer's login information
     * @param customerConsent the customer's consent
     * @param callback Callback that provides the Customer2 object containing the customer information
     */
    fun loginCustomer(
        customerInfo: CustomerInfo,
        loginInfo: LoginInfo,
        customerConsent: ConsentState,
        callback: ((Customer2?, SdkError?) -> Unit)?
    ) {
        customersRepository.register(customerInfo, loginInfo, customerConsent, callback)
    }

    /**
     * Requests a customer with the given token.
     *
     * @param token the customer's token
     * @param callback Callback that provides the Customer2 object containing the customer information
     */
    fun requestToken(
        token: String,
        callback: ((Customer2?, SdkError?) -> Unit)?,
    ) {
        customersRepository.fetch(token, callback)
    }

    /**
     * Retrieves a customer with the given customer information.
     *
     * @param customerInfo represents customer's information
     * @param callback Callback that provides the Customer2 object containing the customer information
     */
    fun requestCustomer(
        customerInfo: CustomerInfo,
        callback: ((Customer2?, SdkError?) -> Unit)?,
    ) {
        customersRepository.fetch(customerInfo, callback)
    }

    /**
     * A null callback is forwarded unchanged to the repository.
     */
    fun setErrorCallback(callback: ((SdkError?) -> Unit)?) {
        customersRepository.setErrorListener(callback)
    }
}
