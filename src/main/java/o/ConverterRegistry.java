package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps instances through factories keyed by class. Registration and lookup both lock this
 * registry, so they can run on different threads.
 */
public class ConverterRegistry {
    private final Map<Class<?>, FacebookActivity.write<?>> factories = new HashMap<Class<?>, FacebookActivity.write<?>>();
    @SuppressWarnings( "unchecked" )
    private static final FacebookActivity.write<Object> defaultFactory = new FacebookActivity.write<Object>() {
        @Override
        public FacebookActivity<Object> MediaBrowserCompat$CustomActionResultReceiver( final Object value ) {
            return new ValueWrapper( value );
        }
        @Override
        public Class<Object> IconCompatParcelizer() {
            throw new UnsupportedOperationException( "Not implemented" );
        }
    };

    public void register( final FacebookActivity.write<?> factory ) {
        synchronized( this ) {
            // The key is the class the factory reports. Registering a second factory for the same
            // class replaces the first.
            this.factories.put( factory.IconCompatParcelizer(), factory );
        }
    }

    @SuppressWarnings( "unchecked" )
    public <T> FacebookActivity<T> create( final T instance ) {
        synchronized( this ) {
            FabTransformationBehavior.write( instance );
            // An exact class match wins. Only without one are supertype factories scanned, in
            // HashMap order, so with several matches the chosen one is unpredictable.
            FacebookActivity.write<T> factory = (FacebookActivity.write<T>)this.factories.get( instance.getClass() );
            if( factory == null ) {
                // Try to find a compatible factory.
                for( final FacebookActivity.write<?> candidate : this.factories.values() ) {
                    if( candidate.IconCompatParcelizer().isAssignableFrom( instance.getClass() ) ) {
                        factory = (FacebookActivity.write<T>)candidate;
                        break;
                    }
                }
            }
            if( factory == null ) {
                // The default factory's IconCompatParcelizer throws, so it must never be passed to
                // register.
                factory = (FacebookActivity.write<T>)defaultFactory;
            }
            return factory.MediaBrowserCompat$CustomActionResultReceiver( instance );
        }
    }
    
    static final class ValueWrapper implements FacebookActivity<Object>
    {
        private final Object value;
        
        ValueWrapper( final Object value ) {
            this.value = value;
        }
        
        @Override
        public void RemoteActionCompatParcelizer() {
        }
        
        @Override
        public Object IconCompatParcelizer() {
            return this.value;
        }
    }
}
