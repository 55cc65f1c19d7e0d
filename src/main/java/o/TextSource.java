/*
 * Declares one method that supplies text as a CharSequence.
 */
package o;

public interface TextSource
{
    CharSequence getText();
}
