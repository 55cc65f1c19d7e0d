package app;

/**
 * Empty generic class whose first type parameter must extend ExtendableMessage.
 */
public class TypedHolder<ContainingType extends ExtendableMessage, Type> {}
