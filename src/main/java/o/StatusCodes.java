package o;

/** Codes the ordering screens share. */
public final class StatusCodes {

    /** The ordering platform a store or an order runs on. */
    public enum OrderType {
        OlO, MM, OPENDINING
    }
}
