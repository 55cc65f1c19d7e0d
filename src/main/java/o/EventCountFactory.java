package o;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule;

public final class EventCountFactory implements ValueFactory {

    private static final EventCountFactory INSTANCE = new EventCountFactory();

    public static EventCountFactory instance() {
        return INSTANCE;
    }

    @Override
    public Object create() {
        return createInteger();
    }

    /**
     * This returns EventStoreModule's schema version, not a tally. create() boxes the same value.
     */
    public static int count() {
        return EventStoreModule.schemaVersion();
    }

    public Integer createInteger() {
        return Integer.valueOf(count());
    }
}
