/*
 * Collects JSON serialization settings and turns them into a BuiltConfig. build() merges the plain
 * factories and the hierarchy factories into one list, each group in reverse registration order.
 * It then appends three date adapter factories, for java.util.Date, Timestamp and java.sql.Date,
 * when a date pattern or non-default styles are set. The raw factory lists and all flags are
 * passed along beside the merged list.
 */
package o;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DateAdapterBuilder {
    private String datePattern;
    private Excluder nullHandling = Excluder.DEFAULT;
    private LongSerializationPolicy versionPolicy = LongSerializationPolicy.DEFAULT;
    private FieldNamingStrategy fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
    private final Map<Type, InstanceCreator<?>> instanceCreators = new HashMap();
    private final List<TypeAdapterFactory> factories = new ArrayList();
    private final List<TypeAdapterFactory> hierarchyFactories = new ArrayList();
    private boolean serializeNulls = false;
    private int dateStyle = 2;
    private int timeStyle = 2;
    private boolean complexMapKeySerialization = false;
    private boolean prettyPrinting = false;
    private boolean escapeHtml = true;
    private boolean generateNonExecutableJson = false;
    private boolean lenient = false;
    private boolean serializeSpecialFloatingPointValues = false;

    /**
     * The enum constant is stored as the strategy that build() hands to BuiltConfig.
     */
    public DateAdapterBuilder setFieldNamingStrategy(FieldNamingPolicy fieldNamingStrategy) {
        this.fieldNamingStrategy = fieldNamingStrategy;
        return this;
    }

    public BuiltConfig build() {
        // Capacity reserves room for both factory groups plus the three date adapters that may be
        // added below.
        List<TypeAdapterFactory> factories = new ArrayList(this.factories.size() + this.hierarchyFactories.size() + 3);
        factories.addAll(this.factories);
        // Reversing puts the latest-registered factory first: registering A then B gives [B, A].
        Collections.reverse(factories);
        List<TypeAdapterFactory> hierarchyFactories = new ArrayList(this.hierarchyFactories);
        Collections.reverse(hierarchyFactories);
        // Hierarchy factories, also reversed, come after all plain factories in the merged list.
        factories.addAll(hierarchyFactories);
        this.addDateAdapters(this.datePattern, this.dateStyle, this.timeStyle, factories);
        // The original lists go in unreversed alongside the merged list, so BuiltConfig receives
        // both orders.
        return new BuiltConfig(this.nullHandling, this.fieldNamingStrategy, this.instanceCreators, this.serializeNulls, this.complexMapKeySerialization, this.lenient, this.escapeHtml, this.generateNonExecutableJson, this.serializeSpecialFloatingPointValues, this.prettyPrinting, this.versionPolicy, this.datePattern, this.dateStyle, this.timeStyle, this.factories, this.hierarchyFactories, factories);
    }

    private void addDateAdapters(String datePattern, int dateStyle, int timeStyle, List<TypeAdapterFactory> factories) {
        DefaultDateTypeAdapter dateTypeAdapter;
        DefaultDateTypeAdapter timestampTypeAdapter;
        DefaultDateTypeAdapter sqlDateTypeAdapter;
        // A pattern of only whitespace, such as two spaces, trims to empty and falls through to
        // the style branch.
        if (datePattern != null && !"".equals(datePattern.trim())) {
            dateTypeAdapter = new DefaultDateTypeAdapter(Date.class, datePattern);
            timestampTypeAdapter = new DefaultDateTypeAdapter(Timestamp.class, datePattern);
            sqlDateTypeAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, datePattern);
        } else {
            // Without a pattern, adapters are only added when both styles were changed from 2
            if (dateStyle == 2 || timeStyle == 2) {
                return;
            }

            dateTypeAdapter = new DefaultDateTypeAdapter(Date.class, dateStyle, timeStyle);
            timestampTypeAdapter = new DefaultDateTypeAdapter(Timestamp.class, dateStyle, timeStyle);
            sqlDateTypeAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, dateStyle, timeStyle);
        }

        // All three types share the same pattern or styles, and their factories come after every
        // user factory.
        factories.add(TypeAdapters.newFactory(Date.class, dateTypeAdapter));
        factories.add(TypeAdapters.newFactory(Timestamp.class, timestampTypeAdapter));
        factories.add(TypeAdapters.newFactory(java.sql.Date.class, sqlDateTypeAdapter));
    }
}
