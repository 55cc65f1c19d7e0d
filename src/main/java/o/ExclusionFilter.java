package o;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ExclusionFilter implements AdapterFactory, Cloneable {

    public static final ExclusionFilter DEFAULT = new ExclusionFilter();
    private double version = -1.0D;
    // transient | static
    private int modifiers = 136;
    private boolean serializeInnerClasses = true;
    private List<SkipRule> serializationStrategies = Collections.emptyList();
    private List<SkipRule> deserializationStrategies = Collections.emptyList();

    private boolean requireExpose;

    @Override
    protected Object clone() {
        return this.copy();
    }

    protected ExclusionFilter copy() {
        try {
            // Shallow copy: the strategy lists are shared with the source, not duplicated.
            return (ExclusionFilter)super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public <T> ValueAdapter<T> create(final JsonMapper gson, final TypeDescriptor<T> type) {
        Class rawType = type.rawType();
        // This flag comes from the serialization strategies and is checked in writeValue. The next
        // one comes from the deserialization strategies and is checked in readValue.
        boolean skipDeserialize = excludeClass(rawType) || this.matchesStrategy(rawType, true);
        boolean skipSerialize = excludeClass(rawType) || this.matchesStrategy(rawType, false);
        // Null when neither direction excludes the type.
        return !skipDeserialize && !skipSerialize ? null : new ValueAdapter<T>() {
            private ValueAdapter<T> cachedDelegate;

            @Override
            public T readValue(TokenReader in) {
                if(skipSerialize) {
                    in.skipValue();
                    return null;
                } else {
                    return this.delegate().readValue(in);
                }
            }

            @Override
            public void writeValue(TokenWriter out, T value) {
                if(skipDeserialize) {
                    out.writeNull();
                } else {
                    this.delegate().writeValue(out, value);
                }

            }

            // Resolved on first use and then cached, so a direction that is always skipped never
            // asks for a delegate.
            private ValueAdapter<T> delegate() {
                ValueAdapter d = this.cachedDelegate;
                return d != null?d:(this.cachedDelegate = gson.delegateAdapter(ExclusionFilter.this, type));
            }
        };
    }

    public boolean excludeField(Field f, boolean serialize) {
        if((this.modifiers & f.getModifiers()) != 0) {
            return true;
        } else if(this.version != -1.0D && !this.isValidVersion(f.getAnnotation(SinceVersion.class), f.getAnnotation(UntilVersion.class))) {
            return true;
        } else if(f.isSynthetic()) {
            return true;
        } else {
            if(this.requireExpose) {
                Exposure annotation = f.getAnnotation(Exposure.class);
                // With requireExpose on, a field needs an Exposure annotation that allows the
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
                // Strategies run last and only on fields that passed every built-in check. The
                // first one that skips the field ends the loop.
                List list = serialize?this.serializationStrategies:this.deserializationStrategies;
                if(!list.isEmpty()) {
                    FieldInfo fieldAttributes = new FieldInfo(f);
                    Iterator iterator = list.iterator();

                    while(iterator.hasNext()) {
                        SkipRule exclusionStrategy = (SkipRule)iterator.next();
                        if(exclusionStrategy.skipsField(fieldAttributes)) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }
    }

    private boolean excludeClass(Class<?> clazz) {
        if(this.version != -1.0D && !this.isValidVersion(clazz.getAnnotation(SinceVersion.class), clazz.getAnnotation(UntilVersion.class))) {
            return true;
        } else if(!this.serializeInnerClasses && this.isInnerClass(clazz)) {
            return true;
        } else {
            return this.isAnonymousOrLocal(clazz);
        }
    }

    public boolean excludeType(Class<?> clazz, boolean serialize) {
        return excludeClass(clazz) || this.matchesStrategy(clazz, serialize);
    }

    private boolean matchesStrategy(Class<?> clazz, boolean serialize) {
        List list = serialize?this.serializationStrategies:this.deserializationStrategies;
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            SkipRule exclusionStrategy = (SkipRule)iterator.next();
            if(exclusionStrategy.skipsClass(clazz)) {
                return true;
            }
        }

        return false;
    }

    private boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enum constants that have bodies are anonymous classes, so enums are left out of this
        // rule.
        return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    private boolean isInnerClass(Class<?> clazz) {
        return clazz.isMemberClass() && !this.isStatic(clazz);
    }

    private boolean isStatic(Class<?> clazz) {
        // 8 is the static modifier bit.
        return (clazz.getModifiers() & 8) != 0;
    }

    private boolean isValidVersion(SinceVersion since, UntilVersion until) {
        return this.isValidSince(since) && this.isValidUntil(until);
    }

    private boolean isValidSince(SinceVersion annotation) {
        // With version 1.5, a SinceVersion of 1.0 or 1.5 passes and 2.0 fails.
        return annotation == null || !(annotation.value() > this.version);
    }

    private boolean isValidUntil(UntilVersion annotation) {
        // Until is exclusive: with version 1.5, an UntilVersion of 1.5 fails and 2.0 passes.
        return annotation == null || !(annotation.value() <= this.version);
    }
}
