/*
 * Gson adapter that reads and writes java.sql.Time as 12-hour time strings, for example 03:45:10
 * PM in an English locale, mapping JSON null to Java null and back. FACTORY hands Gson a new
 * adapter only for the Time class and returns null otherwise, so Gson tries its other factories.
 * read and write delegate to parseTime and writeTime, which lock on the adapter because one
 * SimpleDateFormat is shared between both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class TimeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override 
        public <T> TypeAdapter<T> create(Gson mapper, TypeToken<T> type) {
            // The raw type must be exactly Time; a subclass of Time does not match.
            if (type.getRawType() == Time.class) {
                return (TypeAdapter<T>) new TimeAdapter();
            }
            return null;
        }
    };
    /**
     * Uses the default locale and time zone, so the AM/PM text and the stored instant depend on
     * the device settings.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a");

    public Time parseTime(JsonReader reader) throws IOException {
        synchronized (this) {
            // The null token must be consumed so the reader moves past it before returning.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            try {
                return new Time(this.dateFormat.parse(reader.nextString()).getTime());
            } catch (ParseException e) {
                // An unparseable string becomes a JsonSyntaxException, which Gson reports as
                // malformed input.
                throw new JsonSyntaxException(e);
            }
        }
    }

    public void writeTime(JsonWriter writer, Time time) throws IOException {
        synchronized (this) {
            // JsonWriter.value with a null string writes a JSON null.
            writer.value(time == null ? null : this.dateFormat.format(time));
        }
    }

    
    @Override
    public Time read(JsonReader reader) throws IOException {
        return parseTime(reader);
    }

    @Override
    public void write(JsonWriter writer, Time time) throws IOException {
        writeTime(writer, time);
    }
}
