package o;

/** A client that an {@link ApiDescriptor.Builder} builds. */
interface Client extends ApiDescriptor.AnyClient {
}
