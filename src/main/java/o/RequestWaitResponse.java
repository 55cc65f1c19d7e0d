package o;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class RequestWaitResponse {

    /**
     * Returns the time to wait before the next request.
     *
     * @return duration of delay , in millisecond
     */
    public abstract long retryDelayMillis();

    /**
     * Reads the "nextRequestWaitMillis" field from a JSON object, accepting a number or a numeric
     * string.
     */
    public static RequestWaitResponse parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // The first nextRequestWaitMillis field wins; fields after it are never read.
                if (name.equals("nextRequestWaitMillis")) {
                    if (jsonReader.peek() == JsonToken.STRING) {
                        // A non-numeric string throws NumberFormatException, which is not an
                        // IOException.
                        long reqWait = Long.parseLong(jsonReader.nextString());
                        return new ConstantRetryDelay(reqWait);
                    } else {
                        long reqWait = jsonReader.nextLong();
                        return new ConstantRetryDelay(reqWait);
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the reader that was passed in.
            jsonReader.close();
        }
    }
}
