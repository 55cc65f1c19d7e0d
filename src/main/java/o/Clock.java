/*
 * Abstract source of the current time paired with a time zone, with factories returning a
 * system-backed clock in UTC or in the JVM default zone. Subclasses supply instant() and
 * getZone(), and the base millis() derives epoch milliseconds from instant(). The nested system
 * clock reverses that dependency: it reads the system millisecond counter and builds its instant
 * from it, so its instants never carry sub-millisecond precision.
 */
package o;

import java.io.Serializable;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;

public abstract class Clock {

    public abstract Instant instant();

    public abstract ZoneId getZone();

    public static Clock systemUTC() {
        return new SystemClock(ZoneOffset.UTC);
    }

    public static Clock systemDefaultZone() {
        return new SystemClock(ZoneId.systemDefault());
    }

    protected Clock() {
    }

    public long millis() {
        return instant().toEpochMilli();
    }

    /**
     * Base equality is identity; only the nested system clock gives value equality.
     */
    public boolean equals(java.lang.Object obj) {
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }

    static final class SystemClock extends Clock implements Serializable {
        private static final long serialVersionUID = 6740630888130243051L;
        private final ZoneId zone;

        SystemClock(ZoneId zone) {
            this.zone = zone;
        }

        @Override
        public ZoneId getZone() {
            return this.zone;
        }

        @Override
        public long millis() {
            // Overrides the base millis() so the system clock never recurses through instant(),
            // which itself calls this method.
            return java.lang.System.currentTimeMillis();
        }

        @Override
        public Instant instant() {
            return Instant.ofEpochMilli(millis());
        }

        /**
         * Two system clocks are equal when their zones are equal, so two systemUTC() results
         * compare equal even though they are separate objects.
         */
        public boolean equals(java.lang.Object obj) {
            if (obj instanceof SystemClock) {
                return this.zone.equals(((SystemClock) obj).zone);
            }
            return false;
        }

        public int hashCode() {
            return this.zone.hashCode() + 1;
        }

        public String toString() {
            return "SystemClock[" + this.zone + "]";
        }
    }
}
