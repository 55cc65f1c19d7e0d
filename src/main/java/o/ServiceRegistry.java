/*
 * Keeps a process-wide registry of service entries. The single instance is built during class
 * initialization: it loads a list of registrations by calling a static method through reflection,
 * indexes them by name and copies one per name into a second list. Descriptors keyed by
 * ServiceInfo and web registrations keyed by string are added later and searched by linear scans
 * over their entries. Index-based lookups read the loaded list, while name-based lookups read the
 * descriptor map.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ServiceRegistry {
    private static final ServiceRegistry INSTANCE;
    private ArrayList<Registration> loadedRegistrations;
    private HashMap<ServiceInfo, ServiceDescriptor> descriptors;
    private HashMap<String, Registration> registrationsByName;
    private HashMap<String, WebRegistration> webRegistrations;
    private ArrayList<Registration> registrations;

    static {
        // A throwable from the constructor escapes this static initializer, so the class fails to
        // initialize and no instance becomes available.
        INSTANCE = new ServiceRegistry();
    }

    private ServiceRegistry() {
        descriptors = new HashMap<>();
        registrationsByName = new HashMap<>();
        webRegistrations = new HashMap<>();
        registrations = new ArrayList<>();
        loadedRegistrations = null;
        try {
            Context context = AppContext.get();
            try {
                // The loader class is resolved at runtime; its static "RatingCompat" method returns the registrations.
                java.lang.Class loaderClass = (java.lang.Class) ClassLoaderHelper.loadClass(
                        View.resolveSize(0, 0) + 45,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        4 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                Method loadMethod = loaderClass.getMethod("RatingCompat", new java.lang.Class[]{Context.class});
                java.lang.Object[] args = new java.lang.Object[]{context};
                // invoke gets null as the target, so the looked-up method must be static; its
                // return value is cast to ArrayList.
                this.loadedRegistrations = (ArrayList) loadMethod.invoke(null, args);
            } catch (Throwable error) {
                // Reflection wraps a failure thrown inside the called method in an exception whose
                // cause is the real one; that cause is rethrown so the outer handler sees the
                // original.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw error;
            }

            if (this.loadedRegistrations != null && !this.loadedRegistrations.isEmpty()) {
                Iterator iterator = this.loadedRegistrations.iterator();

                while (iterator.hasNext()) {
                    Registration registration = (Registration) iterator.next();
                    // A later registration with an equal name replaces an earlier one, so
                    // registrationsByName holds one per name.
                    this.registrationsByName.put(registration.getName(), registration);
                }
            }

            if (!this.registrationsByName.isEmpty()) {
                Iterator iterator = this.registrationsByName.entrySet().iterator();

                while (iterator.hasNext()) {
                    // registrations follows HashMap iteration order, not the loaded order, and
                    // holds at most one entry per name.
                    this.registrations.add((Registration) ((Map.Entry) iterator.next()).getValue());
                }
            }
        } catch (Throwable error) {
            // sneakyThrow rethrows checked throwables although the constructor declares none.
            throw sneakyThrow(error);
        }
    }

    private ServiceInfo createInfo(String name, String version, String packageName) {
        ServiceInfo info = new ServiceInfo();
        info.setName(name);
        info.setVersion(version);
        info.setPackage(packageName);
        return info;
    }

    /**
     * Returns the first ServiceInfo key, in HashMap order, whose non-empty name equals the
     * argument, or null when none matches; keys with an empty name are always skipped.
     */
    public ServiceInfo findByName(String name) {
        Iterator iterator = this.descriptors.entrySet().iterator();

        Map.Entry entry;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            entry = (Map.Entry) iterator.next();
        } while (TextUtils.isEmpty(((ServiceInfo) entry.getKey()).getName()) || !((ServiceInfo) entry.getKey()).getName().equals(name));

        return (ServiceInfo) entry.getKey();
    }

    /**
     * Package and version must both be non-empty and equal to the arguments; the first such key in
     * map order wins.
     */
    private ServiceInfo findByPackageAndVersion(String packageName, String version) {
        Iterator iterator = this.descriptors.entrySet().iterator();

        Map.Entry entry;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            entry = (Map.Entry) iterator.next();
        } while (TextUtils.isEmpty(((ServiceInfo) entry.getKey()).getPackage()) || !((ServiceInfo) entry.getKey()).getPackage().equals(packageName) || TextUtils.isEmpty(((ServiceInfo) entry.getKey()).getVersion()) || !((ServiceInfo) entry.getKey()).getVersion().equals(version));

        return (ServiceInfo) entry.getKey();
    }

    /**
     * Same scan as findByName, but on the alias field.
     */
    public ServiceInfo findByAlias(String alias) {
        Iterator iterator = this.descriptors.entrySet().iterator();

        Map.Entry entry;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            entry = (Map.Entry) iterator.next();
        } while (TextUtils.isEmpty(((ServiceInfo) entry.getKey()).getAlias()) || !((ServiceInfo) entry.getKey()).getAlias().equals(alias));

        return (ServiceInfo) entry.getKey();
    }

    public void updateAlias(ServiceInfo info, String alias) {
        ServiceInfo target = info;
        if (info == null) {
            target = new ServiceInfo();
        }

        target.setAlias(alias);
    }

    public ServiceDescriptor createDescriptor(ServiceConfig config, Bundle extras) {
        ServiceDescriptor descriptor = new ServiceDescriptor();
        descriptor.setConfig(config);
        descriptor.setExtras(extras);
        return descriptor;
    }

    public ServiceDescriptor findDescriptor(String packageName, String version) {
        ServiceInfo info = this.findByPackageAndVersion(packageName, version);
        return info != null ? this.descriptors.get(info) : null;
    }

    public void register(String name, String version, String packageName, ServiceConfig config) {
        // Builds a new ServiceInfo from the three strings and stores it with a descriptor that has
        // no extras.
        this.descriptors.put(this.createInfo(name, version, packageName), this.createDescriptor(config, null));
    }

    public void register(ServiceInfo info, ServiceConfig config, Bundle extras) {
        this.descriptors.put(info, this.createDescriptor(config, extras));
    }

    public HashMap<ServiceInfo, ServiceDescriptor> getDescriptors() {
        return this.descriptors;
    }

    /**
     * An index of -1 or at least the loaded list's size gives null; otherwise the loaded
     * registration's name is passed as the package argument, with its version, to the string
     * findDescriptor.
     */
    public ServiceDescriptor findDescriptor(int index) {
        if (index != -1 && index < this.loadedRegistrations.size()) {
            Registration registration = this.loadedRegistrations.get(index);
            if (registration != null) {
                return this.findDescriptor(registration.getName(), registration.getVersion());
            }
        }

        return null;
    }

    public Registration getRegistration(int index) {
        return index != -1 && index < this.loadedRegistrations.size() ? this.loadedRegistrations.get(index) : null;
    }

    /**
     * Returns the field itself, not a copy, and it is null if the loader returned null.
     */
    public List<Registration> getLoadedRegistrations() {
        return this.loadedRegistrations;
    }

    public List<Registration> getRegistrations() {
        return this.registrations;
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public WebRegistration createWebRegistration(String name, WebView view) {
        WebRegistration registration = new WebRegistration();
        registration.setName(name);
        registration.setView(view);
        return registration;
    }

    /**
     * A later call with the same key replaces the earlier registration.
     */
    public void putWebRegistration(String name, String key, WebView view) {
        WebRegistration registration = this.createWebRegistration(name, view);
        this.webRegistrations.put(key, registration);
    }

    /**
     * key must be non-null, since equals is called on it; returns null when no entry matches.
     */
    public WebRegistration findWebRegistration(String key) {
        Iterator iterator = this.webRegistrations.entrySet().iterator();

        Map.Entry entry;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            entry = (Map.Entry) iterator.next();
        } while (!key.equals(entry.getKey()));

        return (WebRegistration) entry.getValue();
    }

    public void removeWebRegistration(String key) {
        Iterator iterator = this.webRegistrations.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (key.equals(entry.getKey())) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the map.
                iterator.remove();
            }
        }

    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable can be thrown without
     * being declared; the RuntimeException return type lets callers write throw so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
