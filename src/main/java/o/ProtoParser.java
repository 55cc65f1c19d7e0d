package o;

/** The parser of a message type, as its GET_PARSER method hands it out. */
public interface ProtoParser<M> {
}
