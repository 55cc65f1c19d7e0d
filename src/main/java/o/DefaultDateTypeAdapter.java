/*
 * A Gson type adapter that turns one date type into a JSON string and back. Each adapter holds two
 * formats built from the same pattern or styles: one fixed to US English and one in the default
 * locale. Writing always uses the US English format. Reading tries the local format first and the
 * US English one second, then converts the parsed Date to the requested type. Both formats are
 * used only while holding the lock on the US English format, because DateFormat instances keep
 * mutable parsing state.
 */
package o;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes dates of one type (Date, Timestamp or java.sql.Date) as strings in a pattern or in a date
 * and time style; reads them back in that format, in US English or in the default locale.
 */
final class DefaultDateTypeAdapter<T extends Date> extends TypeAdapter<T> {
    private final java.lang.Class<T> dateType;
    private final DateFormat enUsFormat;
    private final DateFormat localFormat;

    DefaultDateTypeAdapter(java.lang.Class<T> dateType, String datePattern) {
        this.dateType = dateType;
        this.enUsFormat = new SimpleDateFormat(datePattern, Locale.US);
        this.localFormat = new SimpleDateFormat(datePattern);
    }

    DefaultDateTypeAdapter(java.lang.Class<T> dateType, int dateStyle, int timeStyle) {
        this.dateType = dateType;
        this.enUsFormat = DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US);
        this.localFormat = DateFormat.getDateTimeInstance(dateStyle, timeStyle);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        synchronized (enUsFormat) {
            out.value(enUsFormat.format(value));
        }
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // A JSON null is consumed so the reader moves past it, and it comes back as a null date.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Date date = parse(in.nextString());
        // Timestamp and java.sql.Date are rebuilt from the parsed millisecond value. Any other
        // type fails only after the string has already been read and parsed.
        if (dateType == Date.class) {
            return dateType.cast(date);
        } else if (dateType == Timestamp.class) {
            return dateType.cast(new Timestamp(date.getTime()));
        } else if (dateType == java.sql.Date.class) {
            return dateType.cast(new java.sql.Date(date.getTime()));
        }
        throw new JsonParseException("Unsupported date type " + dateType);
    }

    private Date parse(String text) {
        synchronized (enUsFormat) {
            try {
                return localFormat.parse(text);
            } catch (ParseException ignored) {
                // Tried in US English next.
            }
            // The same text is tried again in US English. If that also fails, the syntax error
            // carries both the text and the cause.
            try {
                return enUsFormat.parse(text);
            } catch (ParseException e) {
                throw new JsonSyntaxException("Failed parsing '" + text + "' as Date", e);
            }
        }
    }
}
