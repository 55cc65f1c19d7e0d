// Stand-in for the bot-defence SDK's token report (the SDK is not served): sends the values it is given, such as
// the parts of a solved captcha's token, as one report.
package o;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

public class Tracker extends ReportTask {
    private final String[] values;

    public Tracker(String[] values) {
        super(ReportKey.CAPTCHA_TOKEN);
        this.values = values;
    }

    /** No token report waits in the background here. */
    public static void handleBackground() {
    }

    public void send() {
        try {
            builder.add(ReportKey.VALUES, new JSONArray(values));
        } catch (JSONException e) {
        }
        report();
    }

    @Override
    public void onFailure(IOException e) {
    }
}
