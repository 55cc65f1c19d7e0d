/*
 * Takes a DateAdapterBuilder's settings and builds from them the Gson it serves. The Excluder is
 * wrapped into exclusion strategies, one for serializing and one for deserializing. Each flag that
 * is set turns on the matching GsonBuilder option, and the given factories are then registered.
 * The Excluder and the two builder factory lists are also kept as fields.
 */
package o;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * What a DateAdapterBuilder builds: its settings, and the served Gson made from them (the factories
 * to add already hold the date adapters, in the builder's order).
 */
public final class BuiltConfig {
    final Excluder excluder;
    final List<TypeAdapterFactory> builderFactories;
    final List<TypeAdapterFactory> builderHierarchyFactories;
    final Gson gson;

    BuiltConfig(Excluder excluder, FieldNamingStrategy fieldNamingStrategy, Map<Type, InstanceCreator<?>> instanceCreators,
                boolean serializeNulls, boolean complexMapKeySerialization, boolean lenient, boolean escapeHtml,
                boolean generateNonExecutableJson, boolean serializeSpecialFloatingPointValues, boolean prettyPrinting,
                LongSerializationPolicy longSerializationPolicy, String datePattern, int dateStyle, int timeStyle,
                List<TypeAdapterFactory> builderFactories, List<TypeAdapterFactory> builderHierarchyFactories,
                List<TypeAdapterFactory> factoriesToBeAdded) {
        this.excluder = excluder;
        // Only kept as fields; the built Gson gets factoriesToBeAdded and not these lists.
        this.builderFactories = builderFactories;
        this.builderHierarchyFactories = builderHierarchyFactories;
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(fieldNamingStrategy)
                .setLongSerializationPolicy(longSerializationPolicy)
                .addSerializationExclusionStrategy(exclusionStrategy(excluder, true))
                .addDeserializationExclusionStrategy(exclusionStrategy(excluder, false));
        // registerTypeAdapter accepts an InstanceCreator, so each entry tells Gson how to create
        // instances of its type.
        for (Map.Entry<Type, InstanceCreator<?>> creator : instanceCreators.entrySet()) {
            builder.registerTypeAdapter(creator.getKey(), creator.getValue());
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (complexMapKeySerialization) {
            builder.enableComplexMapKeySerialization();
        }
        if (lenient) {
            builder.setLenient();
        }
        // Gson escapes HTML by default, so only a false value needs a call.
        if (!escapeHtml) {
            builder.disableHtmlEscaping();
        }
        if (generateNonExecutableJson) {
            builder.generateNonExecutableJson();
        }
        if (serializeSpecialFloatingPointValues) {
            builder.serializeSpecialFloatingPointValues();
        }
        if (prettyPrinting) {
            builder.setPrettyPrinting();
        }
        // These are registered last, after every option, in the list's order.
        for (TypeAdapterFactory factory : factoriesToBeAdded) {
            builder.registerTypeAdapterFactory(factory);
        }
        this.gson = builder.create();
    }

    /**
     * Turns the Excluder into a Gson ExclusionStrategy for one direction. It looks up the
     * reflective Field behind the FieldAttributes because Excluder.excludeField takes a Field.
     */
    private static ExclusionStrategy exclusionStrategy(final Excluder excluder, final boolean serialize) {
        return new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                try {
                    // getDeclaredField looks only on the declaring class, which is the class
                    // FieldAttributes reports, so the field is found there.
                    return excluder.excludeField(f.getDeclaringClass().getDeclaredField(f.getName()), serialize);
                } catch (NoSuchFieldException e) {
                    // A field that can't be found is not skipped, so it is still serialized rather
                    // than failing the whole conversion.
                    return false;
                }
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return excluder.excludeClass(clazz, serialize);
            }
        };
    }
}
