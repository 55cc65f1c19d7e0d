package o;

/** A command the bot-defence service sends back: run it, and tell its kind. */
public interface Command {
    void execute();

    Type getType();
}
