package o;

/** A unit of work that a WrappedTask runs. */
interface Task {
    void execute();
}
