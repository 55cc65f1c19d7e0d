/*
 * Mutable holder for a width and a height as doubles, with no checks on either.
 */
package app;

class DoubleDimensions
{

    public double height;
    public double width;
}
