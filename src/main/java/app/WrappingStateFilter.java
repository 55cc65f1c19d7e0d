/*
 * Accepts a state entry exactly when the listener given at construction accepts a wrapper around
 * it.
 */
package app;

final class WrappingStateFilter extends StateFilter
{

    private final Registry.Listener handler;

    WrappingStateFilter(Registry registry, Registry.Listener listener)
    {
        super();
        handler = listener;
    }

    @Override
    public final boolean accept(StateEntry entry)
    {
        return handler.handle(new StateEntryWrapper(entry));
    }
}
