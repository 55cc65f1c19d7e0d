package app;

/** A network call that the bot-defence SDK's CallObserver is told about; the observer reads nothing from it. */
public interface Call {
}
