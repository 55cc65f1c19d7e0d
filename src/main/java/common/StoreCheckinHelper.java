package common;

import android.content.Context;

/** Keeps the check-in state of stores, by store id. */
public interface StoreCheckinHelper {
    void reset(Context context, String storeId);

    Object find(Context context, String storeId);

    void remove(Context context, String storeId);
}
