// Stand-in for the bot-defence SDK's token report (the SDK is not served): sends the values it is given, such as
// the parts of a solved captcha's token, as one report; as a command, running it sends the report.
package o;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

public class Tracker extends ReportTask implements Command {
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

    /** As a command (BestTaskRunner runs the highest-priority one): sending the report. */
    @Override
    public void execute() {
        send();
    }

    @Override
    public Type getType() {
        return Type.TOKEN;
    }

    /** The stand-in has one kind of report, so every report has the same priority. */
    public int getPriority() {
        return 0;
    }
}
