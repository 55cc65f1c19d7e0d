package app;

/** Runs one kind of call with the argument it was made with. */
abstract class BaseCallHandler {
    private final StartMessage.Listener argument;

    BaseCallHandler(StartMessage.Listener argument) {
        this.argument = argument;
    }

    final java.lang.Object getArgument() {
        return argument;
    }

    public abstract void execute(Api.Call call, UpdateFormInfoConnection connection);
}
