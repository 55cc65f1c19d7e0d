package app;

/** The client of a bundle request; its mappers turn the request's task into the answer. */
class BundleClient {
}
