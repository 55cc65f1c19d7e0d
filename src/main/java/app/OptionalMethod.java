package app;

/** A method that a class may or may not have, as ContextDataFactory's providers give it; nothing reads its content. */
public final class OptionalMethod {
}
