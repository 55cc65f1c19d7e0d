/*
 * Callable that keeps a holder, a database and a key/value pair from construction. When called, it
 * returns the result of passing them through the holder's read field.
 */
package o;

import java.util.concurrent.Callable;

final class setTitleColor implements Callable {
    private final setRequestedOrientation holder;
    private final openOrCreateDatabase database;
    private final String key;
    private final String value;

    setTitleColor(setRequestedOrientation holder, openOrCreateDatabase database, String key, String value) {
        this.holder = holder;
        this.database = database;
        this.key = key;
        this.value = value;
    }

    @Override
    public final java.lang.Object call() {
        // Runs before the read on every call.
        this.holder.read.ComponentActivity$3();
        return this.holder.read.RemoteActionCompatParcelizer().read(this.database.read, this.key, this.value);
    }
}
