/*
 * Two-valued era field over a bgq chronology, where years up to zero map to era 0 and later years
 * to era 1. Setting the era negates the chronology year when the era has to change. Locale text
 * goes through bhe for both display and parsing. All rounding methods fall through to one boundary
 * calculation taken from chronology.MediaBrowserCompat$MediaItem(0L, 1).
 */
package o;

import java.util.Locale;

/**
 * Era field: years up to zero are in era 0, later years in era 1.
 */
final class EraDateTimeField extends big {

    private final bgq chronology;

    /**
     * Constructor.
     */
    EraDateTimeField(bgq chronology) {
        super(bfl.AppCompatViewInflater());
        this.chronology = chronology;
    }

    @Override
    public int write() {

        // Returns 0, the lowest value MediaBrowserCompat$CustomActionResultReceiver(long) can
        // produce.
        return 0;
    }

    @Override
    public int IconCompatParcelizer() {

        // Returns 1, the highest value MediaBrowserCompat$CustomActionResultReceiver(long) can
        // produce.
        return 1;
    }

    @Override
    public int MediaBrowserCompat$CustomActionResultReceiver(long instant) {

        // For example, year -5 and year 0 both give era 0, while year 10 gives era 1.
        return chronology.MediaBrowserCompat$ItemReceiver(instant) <= 0 ? 0 : 1;
    }

    @Override
    public bfs MediaBrowserCompat$MediaItem() {

        return null;
    }

    @Override
    public bfs MediaBrowserCompat$CustomActionResultReceiver() {

        return biy.write(bfq.read());
    }

    @Override
    public int write(Locale locale) {

        return bhe.RemoteActionCompatParcelizer(locale).write();
    }

    @Override
    public String MediaBrowserCompat$CustomActionResultReceiver(int era, Locale locale) {

        return bhe.RemoteActionCompatParcelizer(locale).RemoteActionCompatParcelizer(era);
    }

    @Override
    public long RemoteActionCompatParcelizer(long instant, int era) {

        // Passes the field, the requested era and the bounds 0 and 1 to bio.read before any change
        // is made.
        bio.read(this, era, 0, 1);
        int oldEra = MediaBrowserCompat$CustomActionResultReceiver(instant);
        // When the era already matches, the instant is returned untouched; otherwise the negated
        // chronology year is passed with the instant to chronology.MediaBrowserCompat$MediaItem.
        if (oldEra != era) {
            int year = chronology.MediaBrowserCompat$ItemReceiver(instant);
            instant = chronology.MediaBrowserCompat$MediaItem(instant, -year);
        }
        return instant;
    }

    @Override
    public long IconCompatParcelizer(long instant, String text, Locale locale) {

        // The locale helper turns the text into an era number, which then goes through the same
        // setter as a numeric era.
        return RemoteActionCompatParcelizer(instant, bhe.RemoteActionCompatParcelizer(locale).write(text));
    }

    @Override
    public long RemoteActionCompatParcelizer(long instant) {

        // Era 0 instants get the era-1 boundary; era-1 instants have no later boundary, so
        // Long.MAX_VALUE is returned.
        boolean isBC = MediaBrowserCompat$CustomActionResultReceiver(instant) == 0;
        return isBC ? chronology.MediaBrowserCompat$MediaItem(0L, 1) : Long.MAX_VALUE;
    }

    @Override
    public long MediaMetadataCompat(long instant) {

        // This and the next two overrides return exactly what MediaDescriptionCompat(long)
        // returns.
        return MediaDescriptionCompat(instant);
    }

    @Override
    public long MediaBrowserCompat$MediaItem(long instant) {

        return MediaDescriptionCompat(instant);
    }

    @Override
    public long MediaBrowserCompat$SearchResultReceiver(long instant) {

        return MediaDescriptionCompat(instant);
    }

    @Override
    public long MediaDescriptionCompat(long instant) {

        // Mirrors RemoteActionCompatParcelizer(long): era-1 instants get the same boundary value,
        // and era-0 instants get Long.MIN_VALUE.
        boolean isCE = MediaBrowserCompat$CustomActionResultReceiver(instant) == 1;
        return isCE ? chronology.MediaBrowserCompat$MediaItem(0L, 1) : Long.MIN_VALUE;
    }
}
