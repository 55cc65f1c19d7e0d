/*
 * Runs the dialog image loader DialogHelper$4 once on a sized ImageView and checks the drawable
 * shown right after.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperImageTest {
    // The dialog image loader shows its fixed placeholder while the picture loads.
    @Test
    public void showsThePlaceholderWhileTheImageLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView image = new ImageView(activity);
        image.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        // The view has 100 by 100 layout params first; the check right after run() sees the
        // drawable set before any picture could arrive, a GradientDrawable.
        new DialogHelper$4(image, activity, "http://127.0.0.1:9/picture.png").run();
        assertEquals(GradientDrawable.class, image.getDrawable().getClass());
    }
}
