/*
 * Decides which classes and fields Gson leaves out, using modifiers, Since/Until version limits,
 * Expose annotations, inner, anonymous or local classes, and separate ExclusionStrategy lists for
 * serialization and deserialization. As a TypeAdapterFactory, create checks a whole type once.
 * When either direction excludes that type, create wraps the normal adapter in one that writes
 * null or skips the value being read. excludeField and excludeType apply the same rules for
 * callers that check single fields and types. All of these checks read the same settings fields,
 * and copy returns a shallow clone whose strategy lists are the same list objects.
 */
package o;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ExclusionFilter implements TypeAdapterFactory, Cloneable {

    public static final ExclusionFilter DEFAULT = new ExclusionFilter();
    /**
     * The value -1.0 turns off every Since/Until check; any other value is the version that the
     * annotations are compared against.
     */
    private double version = -1.0D;
    // transient | static
    private int modifiers = 136;
    /**
     * When false, non-static member classes are excluded, both as field types and as types.
     */
    private boolean serializeInnerClasses = true;
    private List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    private List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

    private boolean requireExpose;

    @Override
    protected Object clone() {
        return this.copy();
    }

    protected ExclusionFilter copy() {
        try {
            return (ExclusionFilter)super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reachable, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class rawType = type.getRawType();
        // Both flags use the same class rules; they differ only in which strategy list is asked.
        boolean skipDeserialize = excludeClass(rawType) || this.matchesStrategy(rawType, true);
        boolean skipSerialize = excludeClass(rawType) || this.matchesStrategy(rawType, false);
        // Returning null when nothing is excluded lets Gson try the next factory. Example: with
        // version 1.5 and a class marked Since 2.0, both flags are true, so write emits null and
        // read skips the value and returns null.
        return !skipDeserialize && !skipSerialize ? null : new TypeAdapter<T>() {
            private TypeAdapter<T> cachedDelegate;

            @Override
            public T read(JsonReader in) throws IOException {
                // read checks the flag that was built from the deserialization strategy list.
                if(skipSerialize) {
                    in.skipValue();
                    return null;
                } else {
                    return this.delegate().read(in);
                }
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if(skipDeserialize) {
                    out.nullValue();
                } else {
                    this.delegate().write(out, value);
                }

            }

            // The delegate is looked up on first use and then cached; getDelegateAdapter passes
            // over this factory, so the lookup does not return this wrapper again.
            private TypeAdapter<T> delegate() {
                TypeAdapter d = this.cachedDelegate;
                return d != null?d:(this.cachedDelegate = gson.getDelegateAdapter(ExclusionFilter.this, type));
            }
        };
    }

    public boolean excludeField(Field f, boolean serialize) {
        // A field that carries any bit set in modifiers (transient or static by default) is
        // excluded before any annotation is read.
        if((this.modifiers & f.getModifiers()) != 0) {
            return true;
        } else if(this.version != -1.0D && !this.isValidVersion(f.getAnnotation(Since.class), f.getAnnotation(Until.class))) {
            return true;
        } else if(f.isSynthetic()) {
            return true;
        } else {
            if(this.requireExpose) {
                Expose annotation = f.getAnnotation(Expose.class);
                // With requireExpose on, a field needs an Expose annotation that allows the
                // current direction.
                if(annotation == null || serialize && !annotation.serialize() || !serialize && !annotation.deserialize()) {
                    return true;
                }
            }

            if(!this.serializeInnerClasses && this.isInnerClass(f.getType())) {
                return true;
            } else if(this.isAnonymousOrLocal(f.getType())) {
                return true;
            } else {
                // Strategies run in list order and the first one that skips the field decides;
                // FieldAttributes is built only when the list is not empty.
                List list = serialize?this.serializationStrategies:this.deserializationStrategies;
                if(!list.isEmpty()) {
                    FieldAttributes fieldAttributes = new FieldAttributes(f);
                    Iterator iterator = list.iterator();

                    while(iterator.hasNext()) {
                        ExclusionStrategy exclusionStrategy = (ExclusionStrategy)iterator.next();
                        if(exclusionStrategy.shouldSkipField(fieldAttributes)) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }
    }

    private boolean excludeClass(Class<?> clazz) {
        if(this.version != -1.0D && !this.isValidVersion(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))) {
            return true;
        } else if(!this.serializeInnerClasses && this.isInnerClass(clazz)) {
            return true;
        } else {
            return this.isAnonymousOrLocal(clazz);
        }
    }

    public boolean excludeType(Class<?> clazz, boolean serialize) {
        // Public form of the check that create makes for one direction: class rules first, then
        // that direction's strategies.
        return excludeClass(clazz) || this.matchesStrategy(clazz, serialize);
    }

    private boolean matchesStrategy(Class<?> clazz, boolean serialize) {
        List list = serialize?this.serializationStrategies:this.deserializationStrategies;
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            ExclusionStrategy exclusionStrategy = (ExclusionStrategy)iterator.next();
            if(exclusionStrategy.shouldSkipClass(clazz)) {
                return true;
            }
        }

        return false;
    }

    private boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enums are left out of this check because enum constants with bodies are anonymous
        // classes, which would otherwise be excluded.
        return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    private boolean isInnerClass(Class<?> clazz) {
        // Only non-static member classes count; static nested, top-level, local and anonymous
        // classes do not.
        return clazz.isMemberClass() && !this.isStatic(clazz);
    }

    private boolean isStatic(Class<?> clazz) {
        // Bit 8 is the static flag in the reflection modifiers.
        return (clazz.getModifiers() & 8) != 0;
    }

    private boolean isValidVersion(Since since, Until until) {
        return this.isValidSince(since) && this.isValidUntil(until);
    }

    private boolean isValidSince(Since annotation) {
        // With version 1.5, a Since of 1.0 or 1.5 passes and 2.0 fails.
        return annotation == null || !(annotation.value() > this.version);
    }

    private boolean isValidUntil(Until annotation) {
        // Until is exclusive: with version 1.5, an Until of 1.5 fails and 2.0 passes.
        return annotation == null || !(annotation.value() <= this.version);
    }
}
