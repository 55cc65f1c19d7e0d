package o;

/** A component of a {@link ComponentHost}. */
abstract class HostedComponent {
    protected final ComponentHost host;

    HostedComponent(ComponentHost host) {
        this.host = host;
    }

    public abstract void validate();

    public abstract void verify();

    public abstract void finish();
}
