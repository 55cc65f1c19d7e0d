// Stand-in for the curbside SDK's customer consent (the SDK is not served): terms of service accepted, age
// verified.
package o;

public final class ConsentState {
    private final boolean termsOfService;
    private final boolean ageVerification;

    public ConsentState(boolean termsOfService, boolean ageVerification) {
        this.termsOfService = termsOfService;
        this.ageVerification = ageVerification;
    }

    public boolean getTermsOfService() {
        return termsOfService;
    }

    public boolean getAgeVerification() {
        return ageVerification;
    }
}
