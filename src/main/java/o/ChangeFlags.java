package o;

import java.util.concurrent.atomic.AtomicBoolean;

/** The flag that ChangeObserver sets when the observed content changes. */
final class ChangeFlags {
    static final AtomicBoolean changed = new AtomicBoolean();

    private ChangeFlags() {
    }
}
