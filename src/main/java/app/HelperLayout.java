package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The ConstraintLayout that a ReferencedIdsHelper applies its referenced views to. */
public class HelperLayout extends ConstraintLayout {
    public HelperLayout(Context context) {
        super(context);
    }

    public HelperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The value the layout editor gives for a type and an id name (null outside the editor). */
    public java.lang.Object getEditModeValue(int type, String name) {
        return getDesignInformation(type, name);
    }

    @Override
    public Params generateLayoutParams(AttributeSet attrs) {
        return new Params(getContext(), attrs);
    }

    /** The layout params of a child, which carry a helper's widget. */
    public static class Params extends ConstraintLayout.LayoutParams {
        public HelperWidget helperWidget;

        public Params(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    /** The layout widget of one of this layout's child views. */
    public ConstraintWidget getWidget(View view) {
        return getViewWidget(view);
    }
}
