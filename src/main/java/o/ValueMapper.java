package o;

/** Maps a value source to the value it stands for. */
interface ValueMapper {
    java.lang.Object map(ValueSource source);
}
