// Stand-in for the location SDK's report sender (the SDK is not served): posts a report as JSON to
// the location back end's notify call (setting location.base_url) and tells the callback how it went.
package core;

import com.google.gson.Gson;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

final class ReportSender {
    private static final ReportSender instance = new ReportSender();

    interface Callback {
        void onResult(boolean sent);
    }

    static ReportSender getInstance() {
        return instance;
    }

    void notify(int priority, LocationReport report, Callback callback) {
        boolean sent = false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("location.base_url")
                    + "/ad/2017-05-31/notify").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("CS-Priority", String.valueOf(priority));
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new Gson().toJson(report).getBytes(StandardCharsets.UTF_8));
            }
            sent = connection.getResponseCode() / 100 == 2;
            connection.disconnect();
        } catch (Exception e) {
            e.toString();
        }
        callback.onResult(sent);
    }
}
