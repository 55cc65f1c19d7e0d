package o;

import java.util.List;

/** Told which units of work have all their constraints met, and which no longer have. */
public interface ConstraintsListener {
    void onAllConstraintsMet(List<String> workIds);

    void onAllConstraintsNotMet(List<String> workIds);
}
