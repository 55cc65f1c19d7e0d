package app;

/** One step of an observed call, handed on to the bot-defence manager; nothing reads its content. */
public final class CallEvent {
}
