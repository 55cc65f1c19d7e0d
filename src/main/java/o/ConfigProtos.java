/*
 * Defines three message types, Endpoint, Config and Entry. Each keeps its fields private behind
 * read accessors, and changes go through a nested Builder that works on a held instance. Config
 * holds lists of Entry, Endpoint and ItemProtos.Item messages, and its builder can replace an
 * endpoint or clear the items. Each type answers the base class through dynamicMethod, which looks
 * up the operation in ConfigProtosMethodMap.CASES and returns a new instance, a builder, field
 * info, the default instance or a lazily made parser.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class ConfigProtos {

    final public static class Endpoint extends ProtoMessage<Endpoint, Endpoint.Builder> {
        private static final Endpoint DEFAULT_INSTANCE = new Endpoint();
        /**
         * Presence bits: setHost sets value 1 and hasPort tests value 8, so hasPort depends only
         * on this bit and not on whether port_ is nonzero.
         */
        private int bitField0;
        private String host_ = "";
        private boolean secure_;
        private boolean proxied_;
        private int port_;

        private Endpoint() {
        }

        /**
         * Reads delegate to the held instance, and writes go through the static bridge
         * Endpoint.setHost so the private setter applies its null check and presence bit.
         */
        final public static class Builder extends ProtoMessage.Builder<Endpoint, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public final String getHost() {
                return instance.getHost();
            }

            public final Builder setHost(String value) {
                // When isBuilt is set, copyOnWrite runs before the change and the flag is cleared,
                // so later setters on this builder skip the copy until isBuilt is set again.
                if (isBuilt) {
                    copyOnWrite();
                    isBuilt = false;
                }
                Endpoint.setHost(instance, value);
                return this;
            }

            public final boolean isSecure() {
                return instance.isSecure();
            }

            public final boolean isProxied() {
                return instance.isProxied();
            }

            public final boolean hasPort() {
                return instance.hasPort();
            }

            public final int getPort() {
                return instance.getPort();
            }
        }

        @Override
        protected final java.lang.Object dynamicMethod(int method, java.lang.Object arg1, java.lang.Object arg2) {
            // The method number is shifted by one to index CASES. A number whose slot was never
            // filled reads 0, matches no case and ends in UnsupportedOperationException. A number
            // below 1 or past the table length throws ArrayIndexOutOfBoundsException.
            switch (ConfigProtosMethodMap.CASES[method - 1]) {
                case 1:
                    return new Endpoint();
                case 2:
                    return new Builder();
                case 3:
                    java.lang.Object o[] = {"", "", "", "", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", o);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Double-checked creation: the unlocked read of the volatile PARSER serves
                    // later calls without locking, and the second read inside the lock stops two
                    // threads from each installing a parser.
                    ProtoParser parser = PARSER;
                    if (parser == null) {
                        synchronized (Endpoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // Always reports 1. Case 7 returns null and stores nothing.
                    return (byte) 1;
                case 7:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public final String getHost() {
            return host_;
        }

        private void setHost(String l) {
            // getClass() is called only to throw NullPointerException on a null host before
            // bitField0 or host_ changes.
            l.getClass();
            bitField0 |= 1;
            host_ = l;
        }

        public final boolean isSecure() {
            return secure_;
        }

        public final boolean isProxied() {
            return proxied_;
        }

        public final boolean hasPort() {
            return (bitField0 & 8) != 0;
        }

        public final int getPort() {
            return port_;
        }

        /**
         * Written once under the class lock in dynamicMethod case 5, and volatile makes the
         * finished parser visible to threads that read it without the lock.
         */
        private static volatile ProtoParser<Endpoint> PARSER;
        static {
            // Static initialisers run in textual order, so DEFAULT_INSTANCE is already assigned
            // when it is registered here.
            ProtoMessage.registerDefaultInstance(Endpoint.class, DEFAULT_INSTANCE);
        }

        /**
         * Static bridge that the Builder calls to reach the private instance setter.
         */
        static void setHost(Endpoint endpoint, String value) {
            endpoint.setHost(value);
        }
    }

    final public static class Config extends ProtoMessage<Config, Config.Builder> {
        private static final Config DEFAULT_INSTANCE = new Config();
        /**
         * Presence bits: value 1 marks updatedAt_ and value 2 marks name_, tested by hasUpdatedAt
         * and hasName.
         */
        private int bitField0;
        private String name_ = "";
        private long updatedAt_;
        /**
         * List fields are swapped rather than edited: setEndpoints swaps in a mutable copy before
         * writing, and clearItems swaps in emptyList() again.
         */
        private ProtoList<Entry> entries_ = emptyList();
        private ProtoList<Endpoint> endpoints_ = emptyList();
        private ProtoList<ItemProtos.Item> items_ = emptyList();
        private int count_;
        private boolean enabled_;
        private String title_ = "";

        final public static class Builder extends ProtoMessage.Builder<Config, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public final int getEndpointsCount() {
                return instance.getEndpointsCount();
            }

            public final Endpoint getEndpoints(int index) {
                return instance.getEndpoints(index);
            }

            public final Builder setEndpoints(int index, Endpoint.Builder endpoint) {
                if (isBuilt) {
                    copyOnWrite();
                    isBuilt = false;
                }
                // The endpoint builder is built here, and the result is cast back to Endpoint
                // before it replaces the element at index.
                Config.setEndpoints(instance, index, (Endpoint) ((ProtoMessage) endpoint.build()));
                return this;
            }

            public final List<ItemProtos.Item> getItemsList() {
                // Wraps the current items_ list in a read-only view. clearItems assigns a new
                // list, so a view taken earlier keeps showing the old items after a clear.
                return Collections.unmodifiableList(instance.getItems());
            }

            public final Builder clearItems() {
                if (isBuilt) {
                    copyOnWrite();
                    isBuilt = false;
                }
                instance.clearItems();
                return this;
            }
        }

        private Config() {
        }

        public final boolean hasUpdatedAt() {
            return (bitField0 & 1) != 0;
        }

        public final long getUpdatedAt() {
            return updatedAt_;
        }

        public final boolean hasName() {
            return (bitField0 & 2) != 0;
        }

        public final String getName() {
            return name_;
        }

        /**
         * Returns entries_ itself, not a read-only wrapper like the builder's getItemsList.
         */
        public final List<Entry> getLabels() {
            return entries_;
        }

        public final int getEndpointsCount() {
            return endpoints_.size();
        }

        public final Endpoint getEndpoints(int index) {
            return endpoints_.get(index);
        }

        private void setEndpoints(int index, Endpoint endpoint) {
            endpoint.getClass();
            // A null endpoint is rejected by getClass() first. The list is then copied through
            // ProtoMessage.mutableCopy whenever it reports it cannot be modified, so set only runs
            // on a modifiable list.
            if (!endpoints_.isModifiable()) {
                endpoints_ = ProtoMessage.mutableCopy(endpoints_);
            }
            endpoints_.set(index, endpoint);
        }

        public final List<ItemProtos.Item> getItems() {
            return items_;
        }

        /**
         * Assigns a fresh emptyList() and leaves bitField0 unchanged.
         */
        private void clearItems() {
            items_ = emptyList();
        }

        public final boolean isEnabled() {
            return enabled_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final java.lang.Object dynamicMethod(int method, java.lang.Object arg1, java.lang.Object arg2) {
            switch (ConfigProtosMethodMap.CASES[method - 1]) {
                case 1:
                    return new Config();
                case 2:
                    return new Builder();
                case 3:
                    // Entry.class, Endpoint.class and ItemProtos.Item.class appear in the same
                    // order as the fields entries_, endpoints_ and items_, whose element types
                    // they are.
                    java.lang.Object o[] = {"", "", "", "", "", Entry.class, "", Endpoint.class, "", ItemProtos.Item.class, "", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", o);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    ProtoParser parser = PARSER;
                    if (parser == null) {
                        synchronized (Config.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public static Config getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile ProtoParser<Config> PARSER;
        static {
            ProtoMessage.registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
        }

        /**
         * Static bridge used by Builder.setEndpoints to reach the private instance method.
         */
        static void setEndpoints(Config config, int index, Endpoint endpoint) {
            config.setEndpoints(index, endpoint);
        }

    }

    final public static class Entry extends ProtoMessage<Entry, Entry.Builder> {
        private static final Entry DEFAULT_INSTANCE = new Entry();
        private int bitField0;
        /**
         * Entry exposes only getKey and getValue, and its Builder adds no setters of its own.
         */
        private String key_ = "";
        private String value_ = "";

        private Entry() {
        }

        final public static class Builder extends ProtoMessage.Builder<Entry, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        @Override
        protected final java.lang.Object dynamicMethod(int method, java.lang.Object arg1, java.lang.Object arg2) {
            switch (ConfigProtosMethodMap.CASES[method - 1]) {
                case 1:
                    return new Entry();
                case 2:
                    return new Builder();
                case 3:
                    java.lang.Object o[] = {"", "", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", o);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    ProtoParser parser = PARSER;
                    if (parser == null) {
                        synchronized (Entry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public final String getKey() {
            return key_;
        }

        public final String getValue() {
            return value_;
        }

        private static volatile ProtoParser<Entry> PARSER;
        static {
            // Registers the default instance at class initialisation, as Endpoint and Config do.
            ProtoMessage.registerDefaultInstance(Entry.class, DEFAULT_INSTANCE);
        }

    }
}
