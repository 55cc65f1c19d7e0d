/*
 * Starts the menu screen with an empty MenuHierarchy and store id 7, and expects setup to end in a
 * ClassNotFoundException. It then checks the partly built screen: recycler_view is a
 * MenuRecyclerView, getScreenWidth is positive and presenter is still null.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    @Test
    public void passesItsChecksShowsTheMenuLevelAndStopsAtTheHiddenMenuPresenter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class)
                .putExtra("hierarchy", new MenuHierarchy()).putExtra("storeId", "7");
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class, intent);
        try {
            controller.setup();
            fail("the menu's presenter is a hidden class");
        } catch (Throwable t) {
            // The exact-class check also fails the test if the caught throwable is the
            // AssertionError from fail.
            assertEquals(ClassNotFoundException.class, t.getClass());
        }
        MenuActivity menu = controller.get();
        assertTrue(menu.findViewById(R.id.recycler_view) instanceof MenuRecyclerView);
        assertTrue(menu.getScreenWidth() > 0);
        // A null presenter shows the failure came before that field was set.
        assertNull(menu.presenter);
    }
}
