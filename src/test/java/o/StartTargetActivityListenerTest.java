/*
 * Clicks a StartTargetActivityListener built on a plain Activity and checks the started intent
 * targets TargetActivity with the reorder-to-front flag set.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTargetActivityListenerTest {
    @Test
    public void clickBringsTheTargetScreenForward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new StartTargetActivityListener(activity).onClick(new View(activity));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TargetActivity.class.getName(), started.getComponent().getClassName());
        // Masking the flags tests only the reorder bit, so other flags on the intent do not
        // matter; that bit brings an existing TargetActivity forward instead of stacking a new
        // one.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, started.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }
}
