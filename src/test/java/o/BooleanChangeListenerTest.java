package o;

import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BooleanChangeListenerTest {
    // Each layout of the title bar's title tells the drawer screen whether the title is cut short; a title
    // that fits is not left selected (a selected title is the one that scrolls).
    @Test
    public void titleThatFitsIsUnselectedOnLayout() {
        DrawerActivity activity = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        EllipsizeTextView title = activity.titleText;
        title.setText("Menu");
        title.setSelected(true);

        title.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        title.layout(0, 0, 600, title.getMeasuredHeight());

        assertFalse(title.isSelected());
    }
}
