// Stand-in for the bot-defence SDK's report sender (the SDK and its collector service are not served): a report
// gathers its values in a JSON object under its kind; report() hands a copy to the collector, here an in-memory
// outbox. The retry backoff is the SDK setting "<kind>_backoff" (-1, no retry, when unset).
package o;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ReportTask {
    /** The reports handed to the collector, oldest first. */
    public static final List<JSONObject> outbox = new ArrayList<>();
    /** The reports waiting for a retry. */
    public static final List<ReportTask> scheduled = new ArrayList<>();

    protected static final String UNKNOWN_MODEL = "unknown";

    protected final ReportKey kind;
    protected final Builder builder = new Builder();
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final String backoffKey;
    protected final int backoffDefault = -1;

    protected ReportTask(ReportKey kind) {
        this.kind = kind;
        this.backoffKey = kind.getKey() + "_backoff";
    }

    public abstract void onFailure(IOException e);

    protected void schedule() {
        synchronized (scheduled) {
            scheduled.add(this);
        }
    }

    public void report() {
        try {
            JSONObject sent = new JSONObject(builder.json.toString()).put("type", kind.getKey());
            synchronized (outbox) {
                outbox.add(sent);
            }
            synchronized (scheduled) {
                scheduled.remove(this);
            }
        } catch (JSONException e) {
            onFailure(new IOException(e));
        }
    }

    public static final class Builder {
        final JSONObject json = new JSONObject();

        public Builder add(ReportKey key, Object value) throws JSONException {
            json.put(key.getKey(), value);
            return this;
        }
    }
}
