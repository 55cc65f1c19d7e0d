/*
 * Counts how often each int is seen and reports the values seen most often.
 */
package o;

import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

final class ModeCounter {
    private final Map<Integer, Integer> counts = new HashMap<>();

    void increment(int i) {
        Integer count = counts.get(i);
        if (count == null) {
            count = 0;
        }
        counts.put(i, count + 1);
    }

    int[] modes() {
        Collection<Integer> modes = new ArrayList<>();
        // Starting at -1 lets the first entry always set the maximum. Ties are all kept, so counts
        // {3:2, 5:2, 1:1} give 3 and 5 in HashMap order, and an empty counter gives an empty
        // array.
        int max = -1;
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > max) {
                max = entry.getValue();
                modes.clear();
                modes.add(entry.getKey());
            } else if (entry.getValue() == max) {
                modes.add(entry.getKey());
            }
        }
        return Ints.toArray(modes);
    }
}
