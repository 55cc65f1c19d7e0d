/*
 * Fixes describeContents at 0 for every subclass, which cannot override it.
 */
package app;

import o.ParcelableModel;

public abstract class AbstractParcelableModel implements ParcelableModel {
    @Override
    public final int describeContents() {
        return 0;
    }
}
