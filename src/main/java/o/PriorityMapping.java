/*
 * Converts TransportPriority values to and from small integer codes. The static initializer builds
 * two tables once: an EnumMap from priority to code and a SparseArray from code back to priority.
 * Neither lookup falls back to a default; an unmapped input throws.
 */
package o;

import android.util.SparseArray;

import java.util.EnumMap;

public final class PriorityMapping {
    private static EnumMap<TransportPriority, Integer> MediaBrowserCompat$CustomActionResultReceiver = new EnumMap<>(TransportPriority.class);
    private static SparseArray<TransportPriority> read = new SparseArray<>();

    static {
        MediaBrowserCompat$CustomActionResultReceiver.put(TransportPriority.DEFAULT, 0);
        MediaBrowserCompat$CustomActionResultReceiver.put(TransportPriority.VERY_LOW, 1);
        MediaBrowserCompat$CustomActionResultReceiver.put(TransportPriority.HIGHEST, 2);
        // The reverse table is built from the forward one, so both hold the same three pairs and
        // stay consistent.
        for (TransportPriority priority : MediaBrowserCompat$CustomActionResultReceiver.keySet()) {
            read.append(MediaBrowserCompat$CustomActionResultReceiver.get(priority).intValue(), priority);
        }
    }

    public static TransportPriority read(int value) {
        // For example, read(2) returns HIGHEST, while read(5) finds no entry and throws
        // IllegalArgumentException.
        TransportPriority priority = read.get(value);
        if (priority != null) {
            return priority;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Unknown Priority for value ");
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static int RemoteActionCompatParcelizer(TransportPriority priority) {
        // A priority missing from the table, null included, since EnumMap.get returns null for it,
        // falls through to the IllegalStateException.
        Integer value = MediaBrowserCompat$CustomActionResultReceiver.get(priority);
        if (value != null) {
            return value.intValue();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("PriorityMapping is missing known Priority value ");
        sb.append(priority);
        throw new IllegalStateException(sb.toString());
    }
}
