package o;

import com.google.android.gms.dynamic.IObjectWrapper;

/** A part that a RemoteHandle hands to its delegate, as the wrapper that crosses the binder. */
public interface HandlePart {
    IObjectWrapper getWrapper();
}
