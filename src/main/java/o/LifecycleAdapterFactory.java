/*
 * Turns any observer object into a LifecycleEventListener. Objects that already implement the
 * listener interfaces are wrapped or returned directly. Other objects are classified once per
 * class as using reflective callbacks (1) or generated adapters (2), and both the type and the
 * adapter constructors are cached in two static maps. Classification first looks for a generated
 * "_LifecycleAdapter" class, then checks CallbackInfoCache for lifecycle methods, then recurses
 * into superclass and interface parents and merges their adapters.
 */
package o;

import androidx.lifecycle.CompositeGeneratedAdaptersObserver;
import androidx.lifecycle.FullLifecycleObserverAdapter;
import androidx.lifecycle.ReflectiveGenericLifecycleObserver;
import androidx.lifecycle.SingleGeneratedAdapterObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LifecycleAdapterFactory {
    // Callback type per class: 1 = reflective callbacks, 2 = generated adapters
    private static Map<java.lang.Class<?>, Integer> callbackCache = new HashMap<>();
    /**
     * Holds entries only for classes resolved as type 2, which lets toEventListener read it
     * without a null check.
     */
    private static Map<java.lang.Class<?>, List<Constructor<? extends GeneratedLifecycleAdapter>>> classToAdapters = new HashMap<>();

    static LifecycleEventListener toEventListener(java.lang.Object object) {
        boolean isLifecycleFullObserver = object instanceof LifecycleEventListener;
        boolean isLifecycleObserver = object instanceof FullLifecycleListener;
        // An object implementing both interfaces gets a single adapter that serves both roles.
        if (isLifecycleFullObserver && isLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleListener) object, (LifecycleEventListener) object);
        }
        if (isLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleListener) object, null);
        }
        if (isLifecycleFullObserver) {
            return (LifecycleEventListener) object;
        }
        java.lang.Class<?> objectClass = object.getClass();
        // This call must come before the map read below, because it is what fills classToAdapters.
        int type = getObserverConstructorType(objectClass);
        if (type == 2) {
            List<Constructor<? extends GeneratedLifecycleAdapter>> constructors = classToAdapters.get(objectClass);
            if (constructors.size() == 1) {
                return new SingleGeneratedAdapterObserver(createGeneratedAdapter(constructors.get(0), object));
            }
            GeneratedLifecycleAdapter[] adapters = new GeneratedLifecycleAdapter[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                adapters[i] = createGeneratedAdapter(constructors.get(i), object);
            }
            return new CompositeGeneratedAdaptersObserver(adapters);
        }
        return new ReflectiveGenericLifecycleObserver(object);
    }

    private static GeneratedLifecycleAdapter createGeneratedAdapter(Constructor<? extends GeneratedLifecycleAdapter> constructor, java.lang.Object object) {
        // Checked reflection failures are rethrown unchecked, so a broken generated adapter fails
        // the conversion instead of being skipped.
        try {
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    private static Constructor<? extends GeneratedLifecycleAdapter> generatedConstructor(java.lang.Class<?> klass) {
        try {
            // Example: for nested class a.b.Outer.Inner, the package "a.b" is stripped to give
            // "Outer.Inner", which becomes "Outer_Inner_LifecycleAdapter" and then
            // "a.b.Outer_Inner_LifecycleAdapter".
            Package aPackage = klass.getPackage();
            String name = aPackage != null ? aPackage.getName() : "";
            String canonicalName = klass.getCanonicalName();
            if (!name.isEmpty()) {
                canonicalName = canonicalName.substring(name.length() + 1);
            }
            String adapterName = getAdapterName(canonicalName);
            if (!name.isEmpty()) {
                adapterName = name + "." + adapterName;
            }
            // A missing adapter class returns null and leads to the other checks. An adapter class
            // that lacks a constructor taking exactly this class throws instead.
            Constructor<?> declaredConstructor = java.lang.Class.forName(adapterName).getDeclaredConstructor(klass);
            if (!declaredConstructor.isAccessible()) {
                declaredConstructor.setAccessible(true);
            }
            return (Constructor<? extends GeneratedLifecycleAdapter>) declaredConstructor;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (NoSuchMethodException e2) {
            throw new RuntimeException(e2);
        }
    }

    private static int getObserverConstructorType(java.lang.Class<?> klass) {
        // Checking the cache first means each class is resolved at most once, including the
        // parents visited by recursion.
        Integer callbackType = callbackCache.get(klass);
        if (callbackType != null) {
            return callbackType;
        }
        int type = resolveObserverCallbackType(klass);
        callbackCache.put(klass, type);
        return type;
    }

    private static int resolveObserverCallbackType(java.lang.Class<?> klass) {
        // Anonymous and local classes have no canonical name, so no adapter name can be built for
        // them and reflection is used.
        if (klass.getCanonicalName() == null) {
            return 1;
        }
        Constructor<? extends GeneratedLifecycleAdapter> constructor = generatedConstructor(klass);
        if (constructor != null) {
            classToAdapters.put(klass, Collections.singletonList(constructor));
            return 2;
        } else if (CallbackInfoCache.sharedInstance.hasLifecycleMethods(klass)) {
            return 1;
        } else {
            List<Constructor<? extends GeneratedLifecycleAdapter>> constructors = null;
            java.lang.Class<?> superclass = klass.getSuperclass();
            if (isLifecycleParent(superclass)) {
                // A single reflective parent makes the whole class reflective. Otherwise the
                // parent's constructors are copied into a new list, so adding interface adapters
                // later does not change the parent's cached list.
                if (getObserverConstructorType(superclass) == 1) {
                    return 1;
                }
                constructors = new ArrayList<>(classToAdapters.get(superclass));
            }
            for (java.lang.Class<?> intrface : klass.getInterfaces()) {
                if (isLifecycleParent(intrface)) {
                    if (getObserverConstructorType(intrface) == 1) {
                        return 1;
                    }
                    if (constructors == null) {
                        constructors = new ArrayList<>();
                    }
                    constructors.addAll(classToAdapters.get(intrface));
                }
            }
            // A class becomes type 2 only through lifecycle parents. A class with no adapter, no
            // lifecycle methods and no such parent falls back to 1.
            if (constructors != null) {
                classToAdapters.put(klass, constructors);
                return 2;
            }
            return 1;
        }
    }

    private static boolean isLifecycleParent(java.lang.Class<?> klass) {
        return klass != null && LifecycleListener.class.isAssignableFrom(klass);
    }

    /**
     * Replaces every dot: "Outer.Inner" becomes "Outer_Inner_LifecycleAdapter".
     */
    public static String getAdapterName(String fullPackage) {
        return fullPackage.replace(".", "_") + "_LifecycleAdapter";
    }
}
