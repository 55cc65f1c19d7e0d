/*
 * Mutable, package-visible holder for one string, which is null until set.
 */
package o;

class StringHolder {

    String text;
}
