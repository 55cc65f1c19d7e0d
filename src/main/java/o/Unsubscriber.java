package o;

/** Takes a subscription back, given the token the subscription was made with. */
interface Unsubscriber {
    void unsubscribe(Token token);
}
