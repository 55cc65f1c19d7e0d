package app;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

/** The layout widget of a ReferencedIdsHelper, which holds the widgets of its referenced views. */
public interface HelperWidget {
    void reset();

    void add(ConstraintWidget widget);
}
