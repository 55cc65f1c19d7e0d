package app;

/** A source of pages of T items that a PagedMessenger loads from. */
interface PageSource<T> {
}
