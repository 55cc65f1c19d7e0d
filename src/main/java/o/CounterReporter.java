/*
 * Sends a counter report that increases a static counter by one on every send. A report is sent
 * right away at construction, and further reports go out after failures. DeviceInfoReporter calls
 * reset() so the count starts again from zero.
 */
package o;

import java.io.IOException;

import org.json.JSONException;

public class CounterReporter extends ReportTask {

    private final Logger3 logger;
    /**
     * Shared by all instances. Each call to report(), including a retry, adds one before sending.
     */
    private static int counter;

    public CounterReporter() {
        super(ReportKey.COUNTER_REPORT);
        logger = Logger3.getLogger(CounterReporter.class.getSimpleName());
        report();
    }

    public static void reset() {
        counter = 0;
    }

    @Override
    public void onFailure(IOException e) {

        // A backoff value below zero turns retrying off. Otherwise a delayed re-send is posted and
        // schedule() is also called.
        int backoffTime = SdkContext.get().getInt(backoffKey, backoffDefault);

        if (backoffTime > -1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    report();
                }
            }, backoffTime);

            schedule();
        }
    }

    @Override
    public void report() {
        // If adding the field fails, the error is ignored and the report is still sent without it.
        try {
            builder.add(ReportKey.COUNTER, ++counter);
        } catch (JSONException e) {
        }
        super.report();
    }
}
