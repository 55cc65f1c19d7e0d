/*
 * Holds an immutable set of counters and samples for one name and tag. Each with method returns a
 * new record in which some fields are replaced and the rest are copied, so a record is never
 * changed in place.
 */
package o;

final class MetricsRecord {
    final String name;
    final String tag;
    final long start;
    final long end;
    final long minValue;
    final long maxValue;
    final long totalValue;
    final Long minSample;
    final Long maxSample;
    final Long lastSample;
    final Boolean enabled;

    MetricsRecord(String name, String tag, long start, long end, long min, long max, long total, Long minSample, Long maxSample, Long lastSample, Boolean enabled) {
        // name and tag must be non-empty, and start, end, min and total must not be negative; max
        // and the boxed samples are not checked.
        Checks.checkNotEmpty(name);
        Checks.checkNotEmpty(tag);
        Checks.checkArgument(start >= 0);
        Checks.checkArgument(end >= 0);
        Checks.checkArgument(min >= 0);
        Checks.checkArgument(total >= 0);
        this.name = name;
        this.tag = tag;
        this.start = start;
        this.end = end;
        this.minValue = min;
        this.maxValue = max;
        this.totalValue = total;
        this.minSample = minSample;
        this.maxSample = maxSample;
        this.lastSample = lastSample;
        this.enabled = enabled;
    }

    // Only name, tag, start, end and max are taken over; the rest start at zero or null.
    MetricsRecord(String name, String tag, long start, long end, long max, long total, Long minSample, Long maxSample, Long lastSample, Boolean enabled) {
        this(name, tag, start, end, 0L, max, 0L, null, null, null, null);
    }

    final MetricsRecord withMaxValue(long max) {
        // Changes only maxValue, so every other field, including the samples and the flag, carries
        // over.
        return new MetricsRecord(this.name, this.tag, this.start, this.end, this.minValue, max, this.totalValue, this.minSample, this.maxSample, this.lastSample, this.enabled);
    }

    final MetricsRecord withTotal(long startTime, long endTime) {
        String name = this.name;
        String tag = this.tag;
        long start = this.start;
        long end = this.end;
        long minValue = this.minValue;
        long maxValue = this.maxValue;
        Long endSample = Long.valueOf(endTime);

        // startTime becomes the new totalValue and endTime, boxed, becomes minSample; maxSample,
        // lastSample and enabled carry over.
        return new MetricsRecord(name, tag, start, end, minValue, maxValue, startTime, endSample, this.maxSample, this.lastSample, this.enabled);
    }

    final MetricsRecord withSamples(Long maxLong, Long lastLong, Boolean bool) {
        String name = this.name;
        String tag = this.tag;
        long start = this.start;
        long end = this.end;
        long minValue = this.minValue;
        long maxValue = this.maxValue;
        long totalValue = this.totalValue;
        Long minSample = this.minSample;
        // A false flag is stored as null.
        if (bool != null && !bool.booleanValue()) {
            bool = null;
        }
        // For example, withSamples(5L, 7L, Boolean.FALSE) keeps minSample and the counters, sets
        // maxSample to 5 and lastSample to 7, and stores null as the flag.
        return new MetricsRecord(name, tag, start, end, minValue, maxValue, totalValue, minSample, maxLong, lastLong, bool);
    }
}
