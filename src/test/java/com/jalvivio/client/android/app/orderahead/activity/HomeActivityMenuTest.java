/*
 * Checks how the home screen builds its menu through HomeMenuBinder, a shared instance reached
 * with HomeMenuBinder.get(). After create, the menu's RecyclerView must use that instance as its
 * adapter, with one item per entry of the home menu types array. Continuing to start, resume and
 * visible must fail with a ClassNotFoundException. Other tests cover a new binder after a clearing
 * intent and, by reflection, the icon and size fields the binder fills in.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import o.HomeMenuBinder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The home screen hands its menu entries to the home menu binder; the binder's entry holder styles
 * its views through a hidden class, so the menu's first layout stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityMenuTest {

    /**
     * The binder instance outlives an activity, so any binder left by an earlier test is cleared;
     * otherwise get() could return one built for another screen.
     */
    @Before
    public void dropBinderOfEarlierScreens() {
        if (HomeMenuBinder.get() != null) {
            HomeMenuBinder.get().clearInstance();
        }
    }

    @Test
    public void homeScreenBuildsItsMenuBinderWhoseFirstLayoutStopsAtHiddenCode() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
        HomeActivity home = controller.get();
        RecyclerView menu = findMenu(home.getWindow().getDecorView());
        HomeMenuBinder binder = HomeMenuBinder.get();
        assertSame(binder, menu.getAdapter());
        // One entry per element of the home menu types array: adding a type to that array adds a
        // menu entry.
        assertEquals(home.getResources().getStringArray(common.R.array.home_menu_types).length, binder.getItemCount());

        try {
            // Moving on to start, resume and visible is where the test expects the failure.
            controller.start().resume().visible();
            fail("the menu's entries are laid out through a hidden class");
        } catch (Exception e) {
            // Only Exception is caught, so an AssertionError from fail is not swallowed; the
            // ClassNotFoundException has to arrive unwrapped.
            assertTrue(e instanceof ClassNotFoundException);
        }
    }

    @Test
    public void screensAskingToClearTheAdapterGetANewBinder() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
        HomeMenuBinder first = HomeMenuBinder.get();

        // The intent carries only the clear extra and no action.
        controller.newIntent(new android.content.Intent().putExtra("IsNeedToClearAdapterObject", true));

        // Compared by identity: the binder must be a new object, and the menu must be switched to
        // it instead of keeping the old one.
        assertTrue(HomeMenuBinder.get() != first);
        assertSame(HomeMenuBinder.get(), findMenu(controller.get().getWindow().getDecorView()).getAdapter());
    }

    @Test
    public void homeMenuBinderLoadsBothIconsNamedByTheStrings() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).create();
        // The fields are looked up by name through reflection, so renaming either field makes
        // getDeclaredField throw NoSuchFieldException.
        for (String name : new String[] {"iconDrawable", "secondaryIconDrawable"}) {
            Field icon = HomeMenuBinder.class.getDeclaredField(name);
            icon.setAccessible(true);
            assertNotNull(name, icon.get(HomeMenuBinder.get()));
        }
    }

    @Test
    public void homeMenuBinderSizesItsEntriesAndIconsFromTheScreen() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).create();
        // Each of the four dimensions must be positive once create has run.
        for (String name : new String[] {"fullWidth", "fullHeight", "iconWidth", "iconHeight"}) {
            Field size = HomeMenuBinder.class.getDeclaredField(name);
            size.setAccessible(true);
            assertTrue(name, size.getInt(HomeMenuBinder.get()) > 0);
        }
    }

    /**
     * Depth-first search that returns the first RecyclerView in the tree, or null when there is
     * none.
     */
    private static RecyclerView findMenu(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findMenu(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
