/*
 * Declares a numeric value that can be read, set and checked for validity.
 */
package o;

public interface RangeSource {

  public boolean isValid();
  public double getValue();
  public void setValue(Integer value);
  
}
