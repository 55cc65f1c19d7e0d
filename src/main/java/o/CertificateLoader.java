package o;

import com.facebook.appevents.ml.ModelManager;

/**
 * Loads the on-device models and their rule files (CertListFileCallback, CertFileCallback): hands on
 * to the served SDK's model manager.
 */
final class CertificateLoader {
    private CertificateLoader() {
    }

    static void load() {
        ModelManager.enable();
    }
}
