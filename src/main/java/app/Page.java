package app;

/** One page of items loaded by a PagedMessenger. */
class Page {
}
