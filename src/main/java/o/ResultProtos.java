/*
 * Immutable message types built by mutable builders. A FilterResult holds an id, a new flag and
 * two ResultData, and each ResultData holds flag words plus lists of TimeEntry and SampleEntry. At
 * build time the builders copy the first-time and sample lists into unmodifiable lists, but the
 * flag lists are kept as passed. Boxed fields that were never set stay null.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The messages that a series' results are sent in: plain values built by their builders. */
final class ResultProtos {
    private ResultProtos() {
    }

    /** The time an index was first seen, in seconds. */
    static final class TimeEntry {
        /**
         * Boxed, so an unset field stays null instead of reading as zero.
         */
        final Integer index;
        final Long time;

        private TimeEntry(Builder builder) {
            index = builder.index;
            time = builder.time;
        }

        static Builder newBuilder() {
            return new Builder();
        }

        static final class Builder {
            private Integer index;
            private Long time;

            Builder setIndex(int value) {
                index = value;
                return this;
            }

            Builder setTime(long value) {
                time = value;
                return this;
            }

            TimeEntry build() {
                return new TimeEntry(this);
            }
        }
    }

    /** The sample times of an index, in seconds. */
    static final class SampleEntry {
        private final Integer index;
        private final List<Long> times;

        private SampleEntry(Builder builder) {
            index = builder.index;
            // Copied at build, so later changes to the builder do not alter the built entry.
            times = Collections.unmodifiableList(new ArrayList<>(builder.times));
        }

        static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Tells an unset index apart from one set to 0, which getIndex alone cannot do.
         */
        boolean hasIndex() {
            return index != null;
        }

        int getIndex() {
            // An unset index reads as 0.
            return index == null ? 0 : index;
        }

        int getTimesCount() {
            return times.size();
        }

        long getTime(int position) {
            // position must be from 0 to getTimesCount() - 1, or List.get throws
            // IndexOutOfBoundsException.
            return times.get(position);
        }

        List<Long> getTimesList() {
            return times;
        }

        /**
         * Returns a builder preloaded with this entry's index and times;
         * toBuilder().addTime(t).build() gives a new entry and leaves this one unchanged.
         */
        Builder toBuilder() {
            Builder builder = new Builder();
            builder.index = index;
            builder.times.addAll(times);
            return builder;
        }

        static final class Builder {
            private Integer index;
            private final List<Long> times = new ArrayList<>();

            Builder setIndex(int value) {
                index = value;
                return this;
            }

            Builder addTime(long value) {
                // Values are appended in call order, and duplicates are kept.
                times.add(value);
                return this;
            }

            Builder addAllTimes(Iterable<Long> values) {
                // A null argument throws NullPointerException here, while addAllFirstTimes treats
                // null as empty.
                for (Long value : values) {
                    times.add(value);
                }
                return this;
            }

            /**
             * Empties the times list in place and keeps the index.
             */
            Builder clearTimes() {
                times.clear();
                return this;
            }

            SampleEntry build() {
                return new SampleEntry(this);
            }
        }
    }

    /** A series' data: its flag words, first times and samples. */
    static final class ResultData {
        final List<Long> flagValues;
        final List<Long> flagKnown;
        final List<TimeEntry> firstTimes;
        private final List<SampleEntry> samples;

        private ResultData(Builder builder) {
            // Stored without copying, so a later change to the list the caller passed shows in the
            // built data.
            flagValues = builder.flagValues;
            flagKnown = builder.flagKnown;
            firstTimes = Collections.unmodifiableList(new ArrayList<>(builder.firstTimes));
            samples = Collections.unmodifiableList(new ArrayList<>(builder.samples));
        }

        static Builder newBuilder() {
            return new Builder();
        }

        List<SampleEntry> getSamplesList() {
            return samples;
        }

        static final class Builder {
            /**
             * Empty by default, so data built without flags still has non-null lists.
             */
            private List<Long> flagValues = Collections.emptyList();
            private List<Long> flagKnown = Collections.emptyList();
            private final List<TimeEntry> firstTimes = new ArrayList<>();
            private final List<SampleEntry> samples = new ArrayList<>();

            Builder setFlagValues(List<Long> value) {
                flagValues = value;
                return this;
            }

            Builder setFlagKnown(List<Long> value) {
                flagKnown = value;
                return this;
            }

            Builder addAllFirstTimes(Iterable<TimeEntry> values) {
                // A null argument adds nothing.
                if (values != null) {
                    for (TimeEntry value : values) {
                        firstTimes.add(value);
                    }
                }
                return this;
            }

            Builder addAllSamples(Iterable<SampleEntry> values) {
                for (SampleEntry value : values) {
                    samples.add(value);
                }
                return this;
            }

            ResultData build() {
                return new ResultData(this);
            }
        }
    }

    /** A series' result: its id, whether it is new, and its previous and current data. */
    static final class FilterResult {
        final Integer id;
        /**
         * Null when setNew was never called.
         */
        final Boolean isNew;
        final ResultData previousData;
        final ResultData currentData;

        private FilterResult(Builder builder) {
            id = builder.id;
            isNew = builder.isNew;
            previousData = builder.previousData;
            currentData = builder.currentData;
        }

        static Builder newBuilder() {
            return new Builder();
        }

        static final class Builder {
            private Integer id;
            private Boolean isNew;
            private ResultData previousData;
            private ResultData currentData;

            Builder setId(int value) {
                id = value;
                return this;
            }

            Builder setNew(boolean value) {
                isNew = value;
                return this;
            }

            Builder setPreviousData(ResultData value) {
                previousData = value;
                return this;
            }

            /**
             * Reports whether previous data was set on this builder; getPreviousData returns null
             * when it was not.
             */
            boolean hasPreviousData() {
                return previousData != null;
            }

            ResultData getPreviousData() {
                return previousData;
            }

            /**
             * Builds the given builder immediately, so later changes to that builder do not reach
             * this result; call it only once that builder is complete.
             */
            Builder setCurrentData(ResultData.Builder value) {
                currentData = value.build();
                return this;
            }

            /**
             * Can be called with nothing set, in which case id, isNew and both data fields are
             * null.
             */
            FilterResult build() {
                return new FilterResult(this);
            }
        }
    }
}
