/*
 * A PriorityKey whose long key holds uid XOR pid in its upper 32 bits and keeps the pid, the uid
 * and a tag list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class CompositeKey extends PriorityKey {

    private final int first;
    private final int second;
    private final List<String> tags;

    public CompositeKey(int pid, int uid, int priority) {
        // For example, pid 5 and uid 3 give 6 << 32 = 25769803776. Swapping them gives the same
        // key, and the low 32 bits are always zero.
        super((long) (uid ^ pid) << 32, priority);
        first = pid;
        second = uid;
        tags = new ArrayList<>(0);
    }

    public CompositeKey(int pid, int uid, int priority, List<String> tags) {
        super((long) (uid ^ pid) << 32, priority);
        first = pid;
        second = uid;
        this.tags = tags;
    }
}
