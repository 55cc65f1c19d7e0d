/*
 * Starts the launcher activity and follows the intent it fires to the home screen. The test then
 * gathers and prints the text of the home screen's views. The home screen is only created, so its
 * menu adapter is read before any layout. A second test checks that an implicit action named after
 * the package resolves to the home activity.
 */
package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The start: the launcher leads to the home screen, which hands its menu to the home menu binder.
 * Prints what it shows before the menu's first layout, which stops at hidden code
 * (HomeActivityMenuTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensHomeScreenWithItsMenu() {
        // After setup, the splash screen must already have started the home activity and be
        // finishing.
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The intent the splash screen started is reused, so the home screen gets exactly the
        // extras it was given.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).create().get();
        StringBuilder shown = new StringBuilder();
        collectText(home.getWindow().getDecorView(), shown);
        System.out.println("Home screen shows:\n" + shown);
        // The printed text must contain the activity's header title and the menu line that
        // collectText writes for the RecyclerView.
        assertTrue(shown.toString().contains(home.getHeaderTitle()));
        assertTrue(shown.toString().contains("menu entries"));
    }

    @Test
    public void screensReturnHomeThroughTheImplicitAction() {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        // The action is the package name plus .HomeActivity, and it must resolve to the home
        // activity class.
        Intent home = new Intent(any.getPackageName() + ".HomeActivity");
        assertEquals(HomeActivity.class.getName(),
                any.getPackageManager().resolveActivity(home, 0).activityInfo.name);
    }

    /**
     * Appends one line per TextView. A RecyclerView is checked first and reported as one line with
     * its adapter's item count instead of being descended into. Any other ViewGroup is walked
     * depth-first.
     */
    private static void collectText(View view, StringBuilder out) {
        if (view instanceof RecyclerView) {
            out.append("  ").append(((RecyclerView) view).getAdapter().getItemCount()).append(" menu entries\n");
        } else if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }
}
