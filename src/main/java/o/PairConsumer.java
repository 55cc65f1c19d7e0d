package o;

/** Takes a key and its value. */
interface PairConsumer {
    void read(Object key, Object value);
}
