package o;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Looks up the member data shown with the scan code (scan_type qrcode or barcode) and hands it to
 * the callback. The code holds no request for that lookup, so it finds no mobile number.
 */
public class ScanTask extends AsyncTask<Void, Void, ScanResult> {
    public interface Callback {
        void onScanned(ScanResult result);
    }

    private final Activity activity;
    private final Callback callback;

    public ScanTask(Activity activity, Callback callback, boolean showProgress) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected ScanResult doInBackground(Void... params) {
        return new ScanResult(new ScanResult.Data(null));
    }

    @Override
    protected void onPostExecute(ScanResult result) {
        if (!activity.isFinishing()) {
            callback.onScanned(result);
        }
    }
}
