package app;

import androidx.fragment.app.Fragment;

/** A fragment that knows the host it is added to and the fragment it sits in. */
public class BaseFragment extends Fragment {
    /** The host of the top fragment this one sits in; null while that fragment is not added. */
    HostActivity getHostActivity() {
        Fragment top = this;
        while (top.getParentFragment() != null) {
            top = top.getParentFragment();
        }
        return top.isAdded() || top.getContext() != null ? new HostActivity(top.getParentFragmentManager()) : null;
    }

    /** The fragment this one is a child of, when that is a BaseFragment. */
    BaseFragment getEnclosingFragment() {
        Fragment parent = getParentFragment();
        return parent instanceof BaseFragment ? (BaseFragment) parent : null;
    }
}
