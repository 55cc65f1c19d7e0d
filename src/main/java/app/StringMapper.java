/*
 * Single-method contract that maps one String value to an Object result.
 */
package app;

interface StringMapper {
  java.lang.Object map(String value);
}
