package o;

/** What an ActionViewCallback is bound to. */
public interface ActionSource {
}
