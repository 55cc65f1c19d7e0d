package app;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** The pool of byte arrays that image header parsing borrows from (Glide's ArrayPool). */
interface BytePool extends ArrayPool {
}
