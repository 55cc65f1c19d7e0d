/*
 * Declares an empty package-private final class with no members.
 */
package core;

final class Params {}
