/*
 * Wraps a list of StatusEntry values, keeping the reference that was passed in.
 */
package o;

import java.util.List;

class StatusHolder {
    final List<StatusEntry> statuses;

    public StatusHolder(List<StatusEntry> statuses) {
        this.statuses = statuses;
    }
}
