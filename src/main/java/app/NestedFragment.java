/*
 * A fragment that registers itself as a child of its host activity's root fragment when it is
 * attached or given a parent, and unregisters when it is detached or destroyed. The root fragment
 * keeps the set of these children. It passes start, stop and destroy on to a FragmentLifecycle. It
 * also holds an ImageRequestManager set from outside and a callbacks object whose toString
 * describes this fragment. For display, the parent is the enclosing fragment, falling back to the
 * one set explicitly.
 */
package app;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class NestedFragment extends BaseFragment {
    private final FragmentLifecycle lifecycle;
    private final NestedFragmentCallbacks requestManagerTreeNode = new Callbacks();
    /**
     * Filled only on the fragment acting as root, by other instances calling addChildFragment from
     * attachToManager.
     */
    private final Set<NestedFragment> childFragments = new HashSet<>();
    private NestedFragment rootFragment;
    private BaseFragment parentFragment;
    private ImageRequestManager requestManager;

    public NestedFragment() {
        this(new FragmentLifecycle());
    }

    public void setRequestManager(ImageRequestManager requestManager) {
        this.requestManager = requestManager;
    }

    FragmentLifecycle getGlideLifecycle() {
        return lifecycle;
    }

    public ImageRequestManager getRequestManager() {
        return requestManager;
    }

    public NestedFragmentCallbacks getRequestManagerTreeNode() {
        return requestManagerTreeNode;
    }

    private void addChildFragment(NestedFragment label) {
        childFragments.add(label);
    }

    private void removeChildFragment(NestedFragment label) {
        childFragments.remove(label);
    }

    void setParentFragment(BaseFragment parentFragment) {
        this.parentFragment = parentFragment;
        // Finding the root needs a host activity; without one, registration is left to onAttach.
        if (parentFragment != null && parentFragment.getHostActivity() != null)
            attachToManager(parentFragment.getHostActivity());
    }

    private BaseFragment getParentFragmentUsingHint() {
        BaseFragment localParent = getEnclosingFragment();
        if (localParent != null) {
            return localParent;
        } else {
            return parentFragment;
        }
    }

    private void attachToManager(HostActivity fragmentManager) {
        // Any earlier registration is dropped first, so the fragment is not left in the child set
        // of a previous root.
        clearRootFragment();
        // Look up the root fragment of the host and register with it unless it is this one.
        rootFragment = fragmentManager.findRootFragment();

        if (!equals(rootFragment)) {
            rootFragment.addChildFragment(this);
        }
    }

    private void clearRootFragment() {
        if (rootFragment != null) {
            rootFragment.removeChildFragment(this);
            rootFragment = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An IllegalStateException from the lookup is swallowed, which leaves the fragment
        // unregistered until setParentFragment succeeds.
        try {
            attachToManager(getHostActivity());
        } catch (IllegalStateException shouldntHappen) {

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        parentFragment = null;
        clearRootFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycle.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycle.onDestroy();
        clearRootFragment();
    }

    @Override
    public String toString() {
        return super.toString() + "{parent=" + getParentFragmentUsingHint() + "}";
    }

    public NestedFragment(FragmentLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    class Callbacks implements NestedFragmentCallbacks {
        @Override
        public String toString() {
            return super.toString() + "{fragment=" + NestedFragment.this + "}";
        }
    }
}
