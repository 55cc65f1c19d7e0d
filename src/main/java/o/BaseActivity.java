/*
 * A plain Activity that is its own LifecycleOwner and routes key events through androidx's
 * KeyEventDispatcher. ReportFragment, injected in onCreate, feeds lifecycle events into the
 * LifecycleRegistry that getLifecycle returns. Key and shortcut events first go to listeners
 * registered on the decor view. Plain key events then pass through the dispatcher, which calls
 * back into superDispatchKeyEvent for the default Activity handling. The context, resource, pause
 * and resume overrides only delegate to the superclass.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.collection.SimpleArrayMap;
import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

/**
 * Activity base that exposes a lifecycle and routes key events through KeyEventDispatcher.
 */
public class BaseActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {

    private SimpleArrayMap<java.lang.Class <? extends java.lang.Object>, java.lang.Object> classInstances = new SimpleArrayMap<java.lang.Class <? extends java.lang.Object>, java.lang.Object>();

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    // Set while a screen opened to add a card after sign-in is in front.
    public static boolean addingCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run in onCreate so that the fragment reports later lifecycle changes to the
        // registry.
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Moving to CREATED before state is saved tells observers that views and fragments should
        // no longer be changed.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        // Gives the dispatcher the Activity's own key handling without recursing through the
        // overridden dispatchKeyEvent below.
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        if (decor != null && KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
            return true;
        }
        // Shortcut events get only the pre-hierarchy pass and then fall back to the stock Activity
        // path.
        return super.dispatchKeyShortcutEvent(event);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        if (decor != null && KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
            return true;
        }
        // The activity is passed both as the Component, whose superDispatchKeyEvent supplies the
        // default dispatch, and as the window callback.
        return KeyEventDispatcher.dispatchKeyEvent(this, decor, this, event);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the signed-in user's details (first name) for the greeting of screens with the custom
     * loader. The code holds no request for it, so it fetches nothing.
     */
    public static class UserInfoTask extends android.os.AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }
}
