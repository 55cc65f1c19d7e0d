/*
 * Exposes one shared Factory whose get() calls createInteger(), which boxes the int from count(),
 * which in turn delegates to EventStoreModule_SchemaVersionFactory.
 */
package o;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;

public final class EventCountFactory implements Factory {

    /**
     * Created eagerly when the class loads, so instance() always returns this same object and
     * callers never construct their own.
     */
    private static final EventCountFactory INSTANCE = new EventCountFactory();

    public static EventCountFactory instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return createInteger();
    }

    /**
     * This returns EventStoreModule's schema version, not a tally. get() boxes the same value.
     */
    public static int count() {
        return EventStoreModule_SchemaVersionFactory.schemaVersion();
    }

    public Integer createInteger() {
        return Integer.valueOf(count());
    }
}
