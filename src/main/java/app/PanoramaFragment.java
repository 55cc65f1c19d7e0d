/*
 * Hosts a street-view panorama whose work runs in a remote delegate that is created lazily.
 * Fragment lifecycle calls go to a SetupHelper. Once it knows both an activity and a creation
 * listener, it builds a SetupTarget around the remote delegate, and each SetupTarget method then
 * forwards to the remote side, copying Bundles in and out. Both onCreate methods first run an
 * integrity check and a certificate check, whose results sit in static caches shared between them,
 * and a mismatch throws. Checked exceptions from reflection are rethrown unchecked through
 * sneakyThrow.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;

import java.util.ArrayList;
import java.util.List;
import o.IntegrityResult;
import o.IntegrityCheckCache;
import o.CertificateCache;
import o.CheckFailureReport;
import o.CheckType;
import o.Checks;

public class PanoramaFragment extends BaseFragment {

    /**
     * Defers creation of the SetupTarget until both an activity and a listener exist. Whichever of
     * setActivity and createDelegate arrives last triggers creation.
     */
    static final class SetupHelper extends DeferredLifecycleHelper<PanoramaFragment.SetupTarget> {


        /**
         * Callbacks replayed onto the delegate as soon as it exists, then cleared so they are not
         * delivered twice.
         */
        private final List<ReadyCallback> pending;
        private Activity activity;
        private final BaseFragment owner;
        private OnDelegateCreatedListener<PanoramaFragment.SetupTarget> listener;

        SetupHelper(BaseFragment fragment) {
            pending = new ArrayList<>();
            owner = fragment;
        }

        /**
         * The base helper calls this when a lifecycle step needs the delegate. The listener is
         * stored before trying, so a later setActivity can still complete creation.
         */
        @Override
        public final void createDelegate(OnDelegateCreatedListener<PanoramaFragment.SetupTarget> createdListener) {
            listener = createdListener;
            tryInit();
        }

        private void tryInit() {
            // All three conditions must hold. The null check on the delegate stops a second
            // SetupTarget from replacing one that already exists.
            if (activity != null && listener != null && getDelegate() == null) {
                try {
                    SdkInitializer.initialize(activity);
                    // SdkInitializer runs before the factory is used. The listener must receive
                    // the new target before the loop below, because getDelegate only returns it
                    // after that.
                    listener.onDelegateCreated(new SetupTarget(owner, DelegateFactory.get(activity).createPanoramaDelegate(ObjectWrapper.wrap(activity))));
                    for (ReadyCallback callback : pending) {
                        getDelegate().getPanoramaAsync(callback);
                    }
                    pending.clear();
                } catch (RemoteException e) {
                    // RemoteException is checked, so it is wrapped in the unchecked
                    // RemoteCallException to leave this override's signature unchanged.
                    throw new RemoteCallException(e);
                } catch (ServiceUnavailableException ignored) {
                    // No delegate is created while the service is unavailable.
                }
            }
        }

        /**
         * Called from both onAttach and onInflate. If the listener is already waiting, this call
         * creates the delegate.
         */
        private void setActivity(Activity activity) {
            this.activity = activity;
            tryInit();
        }
    }

    /**
     * Forwards each lifecycle call to the remote panorama delegate, turning RemoteException into
     * RemoteCallException.
     */
    static final class SetupTarget implements LifecycleDelegate {
        /**
         * Byte table read only by unscramble in this class.
         */
        public static final byte[] scrambled = {125, -77, -17, 33, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        public static final int seed;

        /**
         * The remote delegate that every forwarded call reaches. It is never null once
         * constructed.
         */
        private final RemotePanoramaDelegate queryMap;
        private final BaseFragment owner;

        static {
            seed = 214;
        }

        /**
         * Both arguments pass through Checks.notNull before they are stored.
         */
        public SetupTarget(BaseFragment fragment, RemotePanoramaDelegate remoteDelegate) {
            queryMap = Checks.notNull(remoteDelegate);
            owner = Checks.notNull(fragment);
        }

        // Decodes a string from the scrambled table.
        private static String unscramble(byte lengthKey, short offsetKey, byte valueKey) {
            // The starting byte is 99 minus twice valueKey, the length is 26 minus 8 times
            // lengthKey, and the start index is 28 minus 25 times offsetKey. For example,
            // lengthKey 2 gives 10 bytes and offsetKey 1 starts at index 3.
            int value = 99 - (valueKey * 2);
            int length = 26 - (lengthKey * 8);
            byte[] table = scrambled;
            int index = 28 - (offsetKey * 25);
            byte[] out = new byte[length];
            int pos = -1;
            int last = length - 1;
            if (table == null) {
                value = (index + last) - 7;
                pos = -1;
            }
            // The byte is written before the end test, so exactly length bytes are filled. Because
            // index is incremented first, the first delta comes from the start index plus one.
            while (true) {
                pos++;
                out[pos] = (byte) value;
                index++;
                if (pos == last) {
                    // This String constructor takes a high byte of 0, so each byte becomes a char
                    // in 0 to 255. Negative bytes map to chars 128 to 255.
                    return new String(out, 0);
                }
                // Each following byte is the previous value plus the table entry minus 7,
                // truncated to 8 bits when stored.
                value = (value + table[index]) - 7;
            }
        }

        @Override
        public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
            try {
                Bundle bundle3 = new Bundle();
                BundleUtil.copy(bundle2, bundle3);
                queryMap.onInflate(ObjectWrapper.wrap(activity), (com.google.android.gms.maps.StreetViewPanoramaOptions) null, bundle3);
                BundleUtil.copy(bundle3, bundle2);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onCreate(Bundle bundle) {
            try {
                // A value of -1 means no check has run yet. A result younger than 1905 ms is
                // reused instead of repeating the check.
                long lastIntegrityCheck = IntegrityCheckCache.lastCheckTime;
                integrityCheck: {
                    IntegrityResult integrityResult;
                    if (lastIntegrityCheck != -1L && lastIntegrityCheck + 1905L >= android.os.SystemClock.elapsedRealtime()) {
                        integrityResult = IntegrityCheckCache.result;
                    } else {
                        // Obtains a Context through a static method found by reflection.
                        byte[] table = scrambled;
                        // The class name and the method name are both derived from entry 8 of the
                        // table, so changing that entry changes both lookups.
                        byte classKey = (byte) (table[8] - 1);
                        byte classOffset = (byte) table[8];
                        java.lang.Class<?> holderClass = java.lang.Class.forName(unscramble(classKey, classOffset, (byte) classOffset));
                        byte methodKey = (byte) scrambled[8];
                        byte methodOffset = (byte) (methodKey - 1);
                        // invoke with a null target calls a static method with no arguments. Its
                        // result must be a Context or the cast throws.
                        Context context = (Context) holderClass.getMethod(unscramble(methodKey, methodOffset, (byte) methodOffset))
                                .invoke(null, (java.lang.Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        // Without a Context, the integrity check is skipped entirely and only the
                        // certificate check follows.
                        if (context == null) {
                            break integrityCheck;
                        }
                        // Result and time go into static fields shared with the fragment's own
                        // onCreate, so a fresh result from either one is reused by the other.
                        integrityResult = IntegrityCheckCache.check(context, hashCode());
                        IntegrityCheckCache.result = integrityResult;
                        IntegrityCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                    }
                    int expected = integrityResult.getExpected();
                    int actual = integrityResult.getActual();
                    if (actual != expected) {
                        new CheckFailureReport(actual, expected, CheckType.INTEGRITY);
                        // Throws on purpose when the values differ.
                        int[] crash = new int[actual];
                        // When actual is 0, the store on the next line hits index -1. A negative
                        // actual has already failed on allocation.
                        int lastIndex = actual - 1;
                        crash[lastIndex] = 1;
                        // actual times actual minus 1 is a product of two consecutive ints and so
                        // is always even, even after overflow. The index is therefore -1, and this
                        // access always throws. For example, with actual 3: 3 times 2 is 6, 6 mod
                        // 2 is 0, and 0 minus 1 is -1.
                        Toast.makeText(null, crash[actual * lastIndex % 2 - 1], 1).show();
                    }
                }
                // Same pattern as above with its own cache and a 1985 ms window. The constant 4 is
                // passed to CertificateCache.check unchanged.
                long lastCertificateCheck = CertificateCache.lastCheckTime;
                certificateCheck: {
                    IntegrityResult certificate;
                    if (lastCertificateCheck != -1L && lastCertificateCheck + 1985L >= android.os.SystemClock.elapsedRealtime()) {
                        certificate = CertificateCache.cachedResult;
                    } else {
                        byte[] table = scrambled;
                        byte classKey = (byte) (table[8] - 1);
                        byte classOffset = (byte) table[8];
                        java.lang.Class<?> holderClass = java.lang.Class.forName(unscramble(classKey, classOffset, (byte) classOffset));
                        byte methodKey = (byte) scrambled[8];
                        byte methodOffset = (byte) (methodKey - 1);
                        Context context = (Context) holderClass.getMethod(unscramble(methodKey, methodOffset, (byte) methodOffset))
                                .invoke(null, (java.lang.Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        if (context == null) {
                            // A missing Context skips the certificate check and goes straight to
                            // the remote onCreate.
                            break certificateCheck;
                        }
                        certificate = CertificateCache.check(context, hashCode(), 4);
                        CertificateCache.cachedResult = certificate;
                        CertificateCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                    }
                    int expected = certificate.getExpected();
                    int actual = certificate.getActual();
                    if (actual != expected) {
                        // Unlike the integrity report, this one also carries the certificate's
                        // summary and details.
                        List<String> details = new ArrayList<>();
                        details.add(certificate.getSummary());
                        details.add(certificate.getDetails());
                        new CheckFailureReport(actual, expected, CheckType.CERTIFICATE, details);
                        // Throws on purpose when the values differ.
                        int[] crash = new int[actual];
                        int lastIndex = actual - 1;
                        crash[lastIndex] = 1;
                        Toast.makeText(null, crash[actual * lastIndex % 2 - 1], 1).show();
                    }
                }
                try {
                    Bundle bundle2 = new Bundle();
                    BundleUtil.copy(bundle, bundle2);
                    Bundle bundle3 = owner.getArguments();
                    // Options placed in the fragment's arguments are passed on to the remote side
                    // inside the saved-state copy. The Bundle is copied back after the call.
                    if (bundle3 != null && bundle3.containsKey("StreetViewPanoramaOptions")) {
                        BundleUtil.putParcelable(bundle2, "StreetViewPanoramaOptions", bundle3.getParcelable("StreetViewPanoramaOptions"));
                    }
                    queryMap.onCreate(bundle2);
                    BundleUtil.copy(bundle2, bundle);
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        /**
         * The remote side returns an opaque handle, which is unwrapped into the real View.
         */
        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            ObjectHandle viewHandle;
            try {
                Bundle bundle2 = new Bundle();
                BundleUtil.copy(bundle, bundle2);
                viewHandle = queryMap.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), bundle2);
                BundleUtil.copy(bundle2, bundle);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            return (View) ObjectWrapper.unwrap(viewHandle);
        }

        /**
         * Each of the following lifecycle overrides makes a single remote call with no arguments.
         */
        @Override
        public final void onResume() {
            try {
                queryMap.onResume();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onPause() {
            try {
                queryMap.onPause();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onDestroyView() {
            try {
                queryMap.onDestroyView();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onDestroy() {
            try {
                queryMap.onDestroy();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onLowMemory() {
            try {
                queryMap.onLowMemory();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onStart() {
            try {
                queryMap.onStart();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        @Override
        public final void onStop() {
            try {
                queryMap.onStop();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        /**
         * Uses the same copy-in, copy-out round trip as onCreate, so saved entries written
         * remotely end up in the caller's bundle.
         */
        @Override
        public final void onSaveInstanceState(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                BundleUtil.copy(bundle, bundle2);
                queryMap.onSaveInstanceState(bundle2);
                BundleUtil.copy(bundle2, bundle);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        /**
         * Wraps the callback with a reference to this target before handing it to the remote side.
         * tryInit uses this path to flush pending callbacks.
         */
        public final void getPanoramaAsync(ReadyCallback callback) {
            try {
                queryMap.getPanoramaAsync(new RemoteReadyCallback(this, callback));
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown unchanged. Declaring a
            // RuntimeException return type lets callers write throw sneakyThrow(...) and satisfy
            // the compiler, although the method never returns.
            throw (T) thrown;
        }
    }

    /**
     * Byte table read only by the fragment's own unscramble.
     */
    public static final byte[] scrambled = {102, 56, -22, 88, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int seed;
    /**
     * One helper per fragment. It holds this fragment as the owner whose arguments are read in
     * SetupTarget.onCreate.
     */
    private final SetupHelper helper = new SetupHelper(this);

    static {
        seed = 67;
    }

    // Decodes a string from the scrambled table.
    private static String unscramble(short lengthKey, int offsetKey, int valueKey) {
        // The start index is one higher than in the SetupTarget version, but the first delta is
        // read before any increment. So with the same offsetKey, both versions read deltas from
        // the same table positions.
        int index = 29 - (offsetKey * 25);
        int length = 26 - (lengthKey * 8);
        byte[] table = PanoramaFragment.scrambled;
        int value = 99 - (valueKey * 2);
        // A lengthKey of 4 or more gives a negative length and throws here. lengthKey 3 gives 2
        // bytes.
        byte[] out = new byte[length];
        int pos = -1;
        int current = length - 1;
        decode: {
            int step;
            int end;
            if (table == null) {
                step = value;
                end = current;
            } else {
                pos++;
                out[pos] = (byte) value;
                // A one-byte result stops right after the first byte, before any table entry is
                // read.
                if (pos == current) {
                    break decode;
                }
                step = table[index];
                end = current;
                current = value;
            }
            while (true) {
                index++;
                // Unlike the SetupTarget version, the delta is subtracted: the next byte is
                // previous minus entry minus 7.
                current = current + -step - 7;
                pos++;
                out[pos] = (byte) current;
                if (pos == end) {
                    break;
                }
                step = table[index];
            }
        }
        return new String(out, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * super.onAttach runs first, then the activity goes to the helper, which may create the
     * delegate at this point.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        helper.setActivity(activity);
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        // All thread-policy checks are relaxed while inflating, because setActivity may create the
        // remote delegate here. The finally block restores the caller's policy even if inflation
        // throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            super.onInflate(activity, attributeSet, bundle);
            helper.setActivity(activity);
            // The helper receives an empty attribute Bundle. The AttributeSet is not read into it.
            Bundle inflateAttributes = new Bundle();
            helper.onInflate(activity, inflateAttributes, bundle);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Runs the same two checks as SetupTarget.onCreate, but with 1863 ms and 1998 ms reuse
     * windows, against the same static caches. Only after both checks does super.onCreate run,
     * followed by helper.onCreate.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            long lastIntegrityCheck = IntegrityCheckCache.lastCheckTime;
            integrityCheck: {
                IntegrityResult integrityResult;
                if (lastIntegrityCheck != -1L && lastIntegrityCheck + 1863L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheckCache.result;
                } else {
                    // Obtains a Context through a static method found by reflection.
                    byte[] table = PanoramaFragment.scrambled;
                    // Keys here come from table entry 8, negated or plus one, and feed this
                    // class's unscramble.
                    byte classKey = (byte) (table[8] + 1);
                    byte classOffset = (byte) -table[8];
                    java.lang.Class<?> holderClass = java.lang.Class.forName(unscramble(classKey, classOffset, (byte) classOffset));
                    byte methodKey = (byte) -PanoramaFragment.scrambled[8];
                    byte methodOffset = (byte) (methodKey - 1);
                    Context context = (Context) holderClass.getMethod(unscramble(methodKey, methodOffset, (byte) methodOffset))
                            .invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // A missing Context skips the integrity check, and the certificate check
                        // still runs.
                        break integrityCheck;
                    }
                    integrityResult = IntegrityCheckCache.check(context, hashCode());
                    IntegrityCheckCache.result = integrityResult;
                    IntegrityCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckType.INTEGRITY);
                    // Throws on purpose when the values differ.
                    int[] crash = new int[actual];
                    int lastIndex = actual - 1;
                    crash[lastIndex] = 1;
                    Toast.makeText(null, crash[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            long lastCertificateCheck = CertificateCache.lastCheckTime;
            IntegrityResult certificate;
            if (lastCertificateCheck != -1L && lastCertificateCheck + 1998L >= android.os.SystemClock.elapsedRealtime()) {
                certificate = CertificateCache.cachedResult;
            } else {
                byte[] table = PanoramaFragment.scrambled;
                byte classKey = (byte) (table[8] + 1);
                byte classOffset = (byte) -table[8];
                java.lang.Class<?> holderClass = java.lang.Class.forName(unscramble(classKey, classOffset, (byte) classOffset));
                byte methodKey = (byte) -PanoramaFragment.scrambled[8];
                byte methodOffset = (byte) (methodKey - 1);
                Context context = (Context) holderClass.getMethod(unscramble(methodKey, methodOffset, (byte) methodOffset))
                        .invoke(null, (java.lang.Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a Context, the certificate check is skipped. The fragment still
                // completes creation in the same order as the normal path.
                if (context == null) {
                    super.onCreate(bundle);
                    helper.onCreate(bundle);
                    return;
                }
                certificate = CertificateCache.check(context, hashCode(), 4);
                CertificateCache.cachedResult = certificate;
                CertificateCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = certificate.getExpected();
            int actual = certificate.getActual();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add(certificate.getSummary());
                details.add(certificate.getDetails());
                new CheckFailureReport(actual, expected, CheckType.CERTIFICATE, details);
                // Throws on purpose when the values differ.
                int[] crash = new int[actual];
                int lastIndex = actual - 1;
                crash[lastIndex] = 1;
                Toast.makeText(null, crash[actual * lastIndex % 2 - 1], 1).show();
            }
            super.onCreate(bundle);
            helper.onCreate(bundle);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // View creation is left entirely to the helper, and the superclass is not called.
        return helper.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onStart() {
        // start and resume call super before the helper. pause, stop, destroy and low-memory call
        // the helper first, so the remote delegate is wound down before the fragment.
        super.onStart();
        helper.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.onResume();
    }

    @Override
    public void onPause() {
        helper.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        helper.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        helper.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        helper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        helper.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Setting this class's loader lets parcelables stored in the Bundle, such as panorama
        // options, be unmarshalled.
        if (bundle != null) {
            bundle.setClassLoader(PanoramaFragment.class.getClassLoader());
        }
        super.onActivityCreated(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Sets the same loader before saving, so the helper's writes into the bundle can be read
        // back later.
        if (bundle != null) {
            bundle.setClassLoader(PanoramaFragment.class.getClassLoader());
        }
        super.onSaveInstanceState(bundle);
        helper.onSaveInstanceState(bundle);
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
    }
}
