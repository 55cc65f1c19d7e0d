/*
 * Accumulates, for one named series, per-index flag bits, a first time and a list of sample times,
 * and serializes them into a FilterResult. Events are applied one at a time through record, and
 * build turns the current state into the protobuf. A tracker restored with the second constructor
 * is marked not new, starts each index with one stored sample, and attaches its parent as previous
 * data. Unless sample resetting is enabled for this name, build also carries forward the last
 * previous sample of each index.
 */
package o;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class SeriesTracker {
    private String name;
    private final ServiceHost owner;
    private ResultProtos.ResultData parent;
    private Map<Integer, Long> firstTimes;
    private Map<Integer, List<Long>> samples;
    /**
     * Bit idx holds the last value reported for index idx; flagKnown holds the last known flag,
     * set the same way.
     */
    BitSet flagValues;
    private BitSet flagKnown;
    /**
     * Copied into the result's new field; it is true only for a tracker built with the first
     * constructor.
     */
    private boolean isNew;
    SeriesTracker(ServiceHost protoBufTransform, String ident) {
        owner = protoBufTransform;
        name = ident;
        isNew = true;
        flagValues = new BitSet();
        flagKnown = new BitSet();
        firstTimes = new ArrayMap<Integer, Long>();
        samples = new ArrayMap<Integer, List<Long>>();
    }
    /**
     * The bitsets and firstTimes map are stored as given, so later record calls change the
     * caller's objects.
     */
    SeriesTracker(ServiceHost owner, String ident, ResultProtos.ResultData parent, BitSet flagValues, BitSet flagKnown, Map<Integer, Long> firstTimes, Map<Integer, Long> lastTimes) {
        this.owner = owner;
        name = ident;
        this.flagValues = flagValues;
        this.flagKnown = flagKnown;
        this.firstTimes = firstTimes;
        samples = new ArrayMap<>();
        // A null lastTimes leaves every sample list empty; otherwise each index starts with a
        // one-element list.
        if (lastTimes != null)
            for (Integer index : lastTimes.keySet()) {
                List<Long> txList = new ArrayList<>();
                txList.add(lastTimes.get(index));
                samples.put(index, txList);
            }
        isNew = false;
        this.parent = parent;
    }
    final void record(FilterEvent message) {
        int idx = message.getIndex();
        // Only non-null fields of the event are applied, so an event can update any subset of the
        // state.
        if (message.known != null)
            flagKnown.set(idx, message.known);
        if (message.value != null)
            flagValues.set(idx, message.value);
        if (message.firstTime != null) {
            Long first = firstTimes.get(idx);
            // keep the latest time, reduced from milliseconds to seconds
            long newFirst = message.firstTime / 1000;
            // For example, with 100 stored and 99500 ms arriving, the new value 99 is not greater,
            // so 100 stays.
            if ((first == null) || (newFirst > first))
                firstTimes.put(idx, newFirst);
        }
        if (message.sampleTime != null) {
            List<Long> txList = samples.get(idx);
            if (txList == null) {
                txList = new ArrayList<>();
                samples.put(idx, txList);
            }
            // The list restarts at this sample only when the global gate, this series' flag and
            // the event's reset mark are all set.
            if ((FeatureGate.isEnabled()) && (owner.getConfig().isEnabled(name, ConfigFlags.RESET_SAMPLES)) && (message.isReset()))
                txList.clear();
            // Integer division truncates, so 1999 ms becomes 1.
            txList.add(message.sampleTime / 1000);
        }
    }
    final ResultProtos.FilterResult build(int outboundVlan, List<Integer> flagOverrides) {
        ResultProtos.FilterResult.Builder builder = ResultProtos.FilterResult.newBuilder();
        builder.setId(outboundVlan);
        builder.setNew(isNew);
        if (parent != null)
            builder.setPreviousData(parent);
        ResultProtos.ResultData.Builder intervalsBuilder = ResultProtos.ResultData.newBuilder().
                setFlagValues(BitSetEncoder.encode(flagValues)).
                setFlagKnown(BitSetEncoder.encode(flagKnown));
        List<ResultProtos.TimeEntry> firstTimesList = (firstTimes == null) ? Collections.<ResultProtos.TimeEntry>emptyList() : new ArrayList<ResultProtos.TimeEntry>(firstTimes.size());
        if (firstTimes != null)
            for (int i : firstTimes.keySet())
                firstTimesList.add(ResultProtos.TimeEntry.newBuilder().setIndex(i).setTime(firstTimes.get(i)).build());
        intervalsBuilder.addAllFirstTimes(firstTimesList);
        List<ResultProtos.SampleEntry> intervalsList = (samples == null) ? Collections.<ResultProtos.SampleEntry>emptyList() : new ArrayList<ResultProtos.SampleEntry>(samples.size());
        if (samples != null)
            for (Integer vlan : samples.keySet()) {
                ResultProtos.SampleEntry.Builder intervalBuilder = ResultProtos.SampleEntry.newBuilder().setIndex(vlan);
                List<Long> samplesTemp = samples.get(vlan);
                if (samplesTemp != null) {
                    // Sorts the stored list in place, so the tracker's own samples stay ordered
                    // after build.
                    Collections.sort(samplesTemp);
                    intervalBuilder.addAllTimes(samplesTemp);
                }
                intervalsList.add(intervalBuilder.build());
            }
        // When resetting is active for this series, previous samples are not merged.
        if ((!FeatureGate.isEnabled()) || !owner.getConfig().isEnabled(name, ConfigFlags.RESET_SAMPLES)) {
            if (builder.hasPreviousData()) {
                List<ResultProtos.SampleEntry> existing = builder.getPreviousData().getSamplesList();
                if (!existing.isEmpty()) {
                    // carry the last previous sample of each index over into the new samples
                    intervalsList = new ArrayList<>(intervalsList);
                    Map<Integer, Long> remaining = new ArrayMap<>();
                    for (ResultProtos.SampleEntry item : existing)
                        if ((item.hasIndex()) && (item.getTimesCount() > 0))
                            remaining.put(item.getIndex(), item.getTime(item.getTimesCount() - 1));
                    for (int i = 0; i < intervalsList.size(); i++) {
                        ResultProtos.SampleEntry item = intervalsList.get(i);
                        // Removing the index marks it as handled, so whatever stays in remaining
                        // is absent from the new data.
                        Long last = remaining.remove(item.hasIndex() ? item.getIndex() : null);
                        // Indices in flagOverrides get nothing prepended, but they were still
                        // removed, so they are not re-added below.
                        if ((last != null) && ((flagOverrides == null) || (!flagOverrides.contains(item.getIndex())))) {
                            List<Long> txList = new ArrayList<>();
                            // The previous sample is prepended only if it is strictly earlier:
                            // last 50 with [60,70] gives [50,60,70], but last 60 gives [60,70].
                            if (last < item.getTime(0))
                                txList.add(last);
                            txList.addAll(item.getTimesList());
                            intervalsList.set(i, item.toBuilder().clearTimes().addAllTimes(txList).build());
                        }
                    }
                    // Indices present only in the previous data are appended with just their last
                    // sample.
                    for (Integer vlan : remaining.keySet())
                        intervalsList.add(ResultProtos.SampleEntry.newBuilder().setIndex(vlan).addTime(remaining.get(vlan)).build());
                }
            }
        }
        intervalsBuilder.addAllSamples(intervalsList);
        builder.setCurrentData(intervalsBuilder);
        return builder.build();
    }
}
