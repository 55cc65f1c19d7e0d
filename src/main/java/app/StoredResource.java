package app;

/** A loaded resource that an ActiveResourceCache may keep a strong copy of (Glide's resource). */
interface StoredResource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
