package o;

import android.app.Application;

/**
 * The data source of o.StatusViewModel's request of a status by phone number and one-time password. No file of the
 * tree shows that request (its path, body or client), so it stops here and says so.
 */
public class StatusRepository {
    private static StatusRepository instance;

    public static synchronized StatusRepository getInstance(Application application) {
        if (instance == null) {
            instance = new StatusRepository();
        }
        return instance;
    }

    public interface ResultCallback {
        void onResult(String msg);
    }

    public void request(String number, String otp, ResultCallback callback) {
        throw new UnsupportedOperationException("the status request by number and one-time password is in no file");
    }
}
