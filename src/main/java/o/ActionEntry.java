package o;

/** An entry of the action view: what the host's window title and applied actions are made of. */
public interface ActionEntry {
}
