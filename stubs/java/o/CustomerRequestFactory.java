// Stand-in for the curbside SDK's customer request mapper (the SDK is not served): the customer details (and consent)
// as the server's create and update requests take them.
package o;

public final class CustomerRequestFactory {
    private CustomerRequestFactory() {
    }

    public static CustomerData create(CustomerInfo info, ConsentState consent) {
        return new CustomerData(info.getName(), info.getPhone(), info.getCarType(), info.getCarColor(), info.getLicensePlate(),
                consent.getTermsOfService(), consent.getAgeVerification());
    }

    public static UpdateCustomerRequestData fromCustomerInfo(CustomerInfo info) {
        return new UpdateCustomerRequestData(info.getName(), info.getPhone(), info.getCarType(), info.getCarColor(), info.getLicensePlate());
    }
}
