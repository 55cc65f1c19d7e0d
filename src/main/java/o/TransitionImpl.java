/*
 * Abstract bridge for transitions that are passed around as plain Object, with subclasses
 * supplying all the transition operations. The concrete helpers walk a view hierarchy to collect
 * visible views and their transition names. They also swap those names between views, typically
 * restoring them in a OneShotPreDrawListener that runs once before the next draw. Lists passed to
 * the rename helpers are read later by those listeners, so they must not be changed before that
 * draw.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TransitionImpl {
    public abstract java.lang.Object cloneTransition(java.lang.Object transition);
    public abstract java.lang.Object mergeOrdered(java.lang.Object transition, java.lang.Object transition1, java.lang.Object transition2);
    public abstract void replaceTargets(java.lang.Object transition, ArrayList<View> arrayList, ArrayList<View> arrayList1);
    public abstract void beginDelayedTransition(ViewGroup sceneRoot, java.lang.Object transition);
    public abstract void setEpicenterRect(java.lang.Object transition, Rect epicenter);
    public abstract java.lang.Object mergeTransitions(java.lang.Object exitTransition, java.lang.Object beginTransition, java.lang.Object sceneTransition);
    public abstract void setTarget(java.lang.Object transition, View view);
    public abstract void addTarget(java.lang.Object transition, View view);
    public abstract void removeTarget(java.lang.Object transition, View view);
    public abstract void setStartAndEndTargets(java.lang.Object transition, ArrayList<View> arrayList, ArrayList<View> arrayList1);
    public abstract void excludeTarget(java.lang.Object transition, View view, ArrayList<View> arrayList);
    public abstract boolean canHandle(java.lang.Object transition);
    public abstract void setTargets(java.lang.Object transition, ArrayList<View> views);
    public abstract void composeTransitions(java.lang.Object sceneTransition, java.lang.Object exitTransition,
                                            ArrayList<View> exitViews, java.lang.Object beginExitTransition,
                                            ArrayList<View> beginExitViews, java.lang.Object beginTransition,
                                            ArrayList<View> beginTransitionViews);
    public abstract java.lang.Object wrapTransition(java.lang.Object transition);
    public abstract void addTargets(java.lang.Object transition, View view, ArrayList<View> arrayList);

    /**
     * Runs the given callback right away.
     */
    public void runTransition(androidx.fragment.app.Fragment bundle, java.lang.Object activity,
                              androidx.core.os.CancellationSignal userState, Runnable userActivity) {
        userActivity.run();
    }

    /**
     * Writes the view's bounds in screen coordinates into the given rect.
     */
    protected void getBoundsOnScreen(View view, Rect action) {
        int[] arg = new int[2];
        view.getLocationOnScreen(arg);
        // With the view's top-left corner at (10, 20) on screen and a size of 100x50, the rect
        // becomes (10, 20, 110, 70).
        action.set(arg[0], arg[1], arg[0] + view.getWidth(),
                arg[1] + view.getHeight());
    }

    /**
     * Returns the transition names of the views and clears them on the views.
     */
    ArrayList<String> takeTransitionNames(ArrayList<View> views) {
        // Names line up with the views by index, and a view without a name gives a null entry.
        ArrayList<String> names = new ArrayList<>();
        int count = views.size();
        for (int i = 0; i < count; i++) {
            View view = views.get(i);
            names.add(androidx.core.view.ViewCompat.getTransitionName(view));
            androidx.core.view.ViewCompat.setTransitionName(view, (String) null);
        }
        return names;
    }

    /**
     * Adds the view and its descendants to the list, skipping views already in its first part.
     */
    protected static void addTargetWithChildren(List<View> target, View object) {
        // Only the entries before x, the size on entry, are checked for duplicates, so views added
        // during this call are not compared with one another.
        int x = target.size();
        if (!containsViewUpTo(target, object, x)) {
            target.add(object);

            // The loop re-reads target.size(), so each ViewGroup appended is itself expanded,
            // giving a breadth-first walk. For example, an empty list plus root A with children B
            // and C, where B holds D, ends as [A, B, C, D].
            for (int i = x; i < target.size(); i++) {
                View view = target.get(i);
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    int count = viewGroup.getChildCount();
                    for (int y = 0; y < count; y++) {
                        View child = viewGroup.getChildAt(y);
                        if (!containsViewUpTo(target, child, x)) {
                            target.add(child);
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the visible views that take part in a transition; transition groups are added whole.
     */
    void captureTransitioningViews(ArrayList<View> nameOverrides, View view) {
        // Views that are not VISIBLE are skipped together with their whole subtree.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) view;
                // A transition group is added as a single entry, and its children are not visited.
                if (ViewGroupUtils.isTransitionGroup(parent)) {
                    nameOverrides.add(parent);
                } else {
                    int count = parent.getChildCount();
                    for (int i = 0; i < count; i++) {
                        captureTransitioningViews(nameOverrides, parent.getChildAt(i));
                    }
                }
            } else {
                nameOverrides.add(view);
            }
        }
    }

    /**
     * Compares by reference and looks only at the first number entries.
     */
    private static boolean containsViewUpTo(List<View> target, View object, int number) {
        for (int index = 0; index < number; index++) {
            if (target.get(index) == object) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNullOrEmpty(List<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * Returns the first key mapped to the value, or null if there is none.
     */
    static String findKeyForValue(Map<String, String> map, String findValue) {
        // Returns the first match in the map's iteration order, so when several keys share a
        // value, the key returned depends on that order. findValue must not be null, because
        // equals is called on it.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String value = entry.getValue();

            if (findValue.equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Maps the transition names of visible views in the hierarchy to their views.
     */
    void collectNamedViews(Map<String, View> namedViews, View view) {
        // A later view with the same transition name replaces an earlier one in the map.
        if (view.getVisibility() == View.VISIBLE) {
            String name = androidx.core.view.ViewCompat.getTransitionName(view);
            if (name != null) {
                namedViews.put(name, view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) view;
                int count = parent.getChildCount();
                for (int i = 0; i < count; i++) {
                    collectNamedViews(namedViews, parent.getChildAt(i));
                }
            }
        }
    }

    /**
     * Before the next draw, renames each named view to the key that maps to its current name.
     */
    void restoreViewNames(final View sceneRoot, final ArrayList<View> namedViews,
                          final Map<String, String> nameOverrides) {
        // The runnable runs once, just before sceneRoot is next drawn, and then removes itself.
        androidx.core.view.OneShotPreDrawListener.add(sceneRoot, new Runnable() {
            @Override
            public void run() {
                int x = namedViews.size();
                for (int y = 0; y < x; y++) {
                    View view = namedViews.get(y);
                    String name = androidx.core.view.ViewCompat.getTransitionName(view);
                    if (name != null) {
                        // This is a reverse lookup in nameOverrides; a name that no key maps to
                        // leaves the view with a null name.
                        String newName = findKeyForValue(nameOverrides, name);
                        androidx.core.view.ViewCompat.setTransitionName(view, newName);
                    }
                }
            }
        });
    }

    /**
     * Moves the transition names of the first views onto the matching second views,
     * and puts the original names back before the next draw.
     */
    void remapViewNames(View sceneRoot, final ArrayList<View> fromNames,
                        final ArrayList<View> toNames, final ArrayList<String> toSharedElements,
                        final Map<String, String> nameOverrides) {
        // The count comes from toNames, so fromNames and toSharedElements must hold at least that
        // many entries.
        final int numItems = toNames.size();
        final ArrayList<String> tempNames = new ArrayList<>();
        for (int i = 0; i < numItems; i++) {
            View toView = fromNames.get(i);
            String fromViewName = androidx.core.view.ViewCompat.getTransitionName(toView);
            // The original name is kept at index i, null included, so the pre-draw runnable can
            // put it back.
            tempNames.add(fromViewName);

            if (fromViewName != null) {
                androidx.core.view.ViewCompat.setTransitionName(toView, (String) null);

                // Every non-null name in fromNames must be a key of nameOverrides, since toName is
                // dereferenced below.
                String toName = nameOverrides.get(fromViewName);

                for (int i_name = 0; i_name < numItems; i_name++) {
                    // For example, if fromNames[0] is named "a", nameOverrides maps "a" to "b" and
                    // toSharedElements[1] is "b", then toNames[1] takes the name "a".
                    if (toName.equals(toSharedElements.get(i_name))) {
                        View view = toNames.get(i_name);
                        androidx.core.view.ViewCompat.setTransitionName(view, fromViewName);
                        break;
                    }
                }
            }
        }
        androidx.core.view.OneShotPreDrawListener.add(sceneRoot, new Runnable() {
            @Override
            public void run() {
                // Before the next draw, each toNames view takes back its shared-element name and
                // each fromNames view takes back the name saved in tempNames.
                for (int i = 0; i < numItems; i++) {
                    androidx.core.view.ViewCompat.setTransitionName(toNames.get(i), toSharedElements.get(i));
                    androidx.core.view.ViewCompat.setTransitionName(fromNames.get(i), tempNames.get(i));
                }
            }
        });
    }

    /**
     * Before the next draw, renames each view to the value its current name maps to.
     */
    void applyViewNames(ViewGroup viewParent, final ArrayList<View> namedViews,
                        final Map<String, String> nameOverrides) {
        androidx.core.view.OneShotPreDrawListener.add(viewParent, new Runnable() {
            @Override
            public void run() {
                int count = namedViews.size();
                for (int y = 0; y < count; y++) {
                    View view = namedViews.get(y);
                    String name = androidx.core.view.ViewCompat.getTransitionName(view);
                    // A name with no entry in nameOverrides becomes null on the view.
                    String newName = nameOverrides.get(name);
                    androidx.core.view.ViewCompat.setTransitionName(view, newName);
                }
            }
        });
    }
}
