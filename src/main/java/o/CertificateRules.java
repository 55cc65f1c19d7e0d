package o;

import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager;

/** Applies the server's rules on which event parameters are restricted: hands on to the served SDK. */
final class CertificateRules {
    private CertificateRules() {
    }

    static void apply() {
        RestrictiveDataManager.enable();
    }
}
