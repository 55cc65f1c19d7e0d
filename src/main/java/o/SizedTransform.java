/*
 * Glide cache key that maps a Holder<T>, context and two ints to another Holder.
 */
package o;

import android.content.Context;

public interface SizedTransform<T> extends com.bumptech.glide.load.Key
{

    public abstract Holder<T> fetch(Context context, Holder<T> holder, int i, int j);
}
