package app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** The fragment manager of a host; it holds one root NestedFragment that the others register with. */
final class HostActivity {
    static final String ROOT_TAG = "com.bumptech.glide.manager";
    private final FragmentManager fragmentManager;

    HostActivity(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The host's root fragment, added under ROOT_TAG the first time it is asked for. */
    NestedFragment findRootFragment() {
        Fragment found = fragmentManager.findFragmentByTag(ROOT_TAG);
        if (found instanceof NestedFragment) {
            return (NestedFragment) found;
        }
        NestedFragment root = new NestedFragment();
        fragmentManager.beginTransaction().add(root, ROOT_TAG).commitNowAllowingStateLoss();
        return root;
    }
}
