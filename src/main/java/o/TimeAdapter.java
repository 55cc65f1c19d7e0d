package o;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class TimeAdapter extends ValueAdapter<Time> {
    public static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
        @Override 
        public <T> ValueAdapter<T> create(JsonMapper mapper, TypeRef<T> type) {
            // Matches only the exact Time class and returns null for every other type.
            if (type.getRawType() == Time.class) {
                return (ValueAdapter<T>) new TimeAdapter();
            }
            return null;
        }
    };
    /**
     * SimpleDateFormat is not thread-safe, so every use of it happens under this adapter's lock.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a");

    public Time parseTime(JsonInput reader) {
        synchronized (this) {
            // A JSON null is consumed and read as a null Time.
            if (reader.peek() == JsonTokenType.NULL) {
                reader.nextNull();
                return null;
            }
            try {
                return new Time(this.dateFormat.parse(reader.nextString()).getTime());
            } catch (ParseException e) {
                // Unparseable text is rethrown as a JSON format error.
                throw new JsonFormatException(e);
            }
        }
    }

    public void writeTime(JsonOutput writer, Time time) {
        synchronized (this) {
            writer.value(time == null ? null : this.dateFormat.format(time));
        }
    }

    
    @Override
    public Time read(JsonInput reader) {
        return parseTime(reader);
    }

    @Override
    public void write(JsonOutput writer, Time time) {
        writeTime(writer, time);
    }
}
