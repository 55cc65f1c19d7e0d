/*
 * Adapts setIndicatorFormatter to objects of type getURI.read, whose setScrubberColor of
 * getURI.RemoteActionCompatParcelizer entries is held in their zzc field. Only
 * write(TimeDefinition) tests the type. The other overrides cast without checking, so a wrong
 * object gives ClassCastException.
 */
package o;

import java.util.Map;

final class setOnProgressChangeListener extends setIndicatorFormatter<getURI.RemoteActionCompatParcelizer> {
    @Override
    final boolean write(ZoneOffsetTransitionRule$TimeDefinition timeDefinition) {
        // True only for getURI.read instances. Any other TimeDefinition gives false, and so does
        // null, since instanceof is false for null.
        return timeDefinition instanceof getURI.read;
    }

    @Override
    final setScrubberColor<getURI.RemoteActionCompatParcelizer> write(java.lang.Object obj) {
        // Returns the zzc field itself rather than a copy, so changes through the result reach the
        // object.
        return ((getURI.read) obj).zzc;
    }

    @Override
    final setScrubberColor<getURI.RemoteActionCompatParcelizer> MediaBrowserCompat$CustomActionResultReceiver(java.lang.Object obj) {
        // Unlike write(Object), this goes through the object's own IconCompatParcelizer() method
        // rather than reading zzc directly, so the result is whatever that method returns.
        return ((getURI.read) obj).IconCompatParcelizer();
    }

    @Override
    final void IconCompatParcelizer(java.lang.Object obj) {
        // Calls read() on the same set that write(Object) returns, so its effect lands on the
        // object's shared zzc field.
        write(obj).read();
    }

    @Override
    final <UT, UB> UB IconCompatParcelizer(getComment getcomment, java.lang.Object obj, timeoutNanos tmeoutnanos,
            setScrubberColor<getURI.RemoteActionCompatParcelizer> fieldset, UB fields, isAnimationCompleted<UT, UB> fieldsSchema) {
        getURI.ItemReceiver read = (getURI.ItemReceiver) obj;
        throw new NoSuchMethodError();
    }

    @Override
    final int read(Map.Entry<?, ?> entry) {
        getURI.RemoteActionCompatParcelizer next = (getURI.RemoteActionCompatParcelizer) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    final void RemoteActionCompatParcelizer(Endpoint endpoint, Map.Entry<?, ?> entry) {
        getURI.RemoteActionCompatParcelizer next = (getURI.RemoteActionCompatParcelizer) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    final java.lang.Object RemoteActionCompatParcelizer(timeoutNanos tmeoutnanos,
                                              ZoneOffsetTransitionRule$TimeDefinition timeDefinition, int i) {
        // Passes the definition and the int straight to timeoutNanos.write and returns its result
        // unchanged. Nothing here checks the type of timeDefinition.
        return tmeoutnanos.write(timeDefinition, i);
    }

    @Override
    final void IconCompatParcelizer(getComment getcomment, java.lang.Object obj, timeoutNanos tmeoutnanos, setScrubberColor<getURI.RemoteActionCompatParcelizer> fieldset) {
        getURI.ItemReceiver read = (getURI.ItemReceiver) obj;
        throw new NoSuchMethodError();
    }

    @Override
    final void RemoteActionCompatParcelizer(awaitTimeout awaittimeout, java.lang.Object obj, timeoutNanos tmeoutnanos, setScrubberColor<getURI.RemoteActionCompatParcelizer> fieldset) {
        getURI.ItemReceiver read = (getURI.ItemReceiver) obj;
        throw new NoSuchMethodError();
    }
}
