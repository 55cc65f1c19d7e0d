/*
 * Integer constants grouped into nested holder classes and read by other code as fixed values.
 * Styleable pairs int arrays with index constants into them.
 */
package o;

public final class Resources2
{
  public static final class Attr
  {
    /**
     * Holds the same value as the first entry of Styleable.attrsE.
     */
    public static final int firstRating = 2130969324;
  }
  
  public static final class Pair
  {
    public static final int first = 2131034122;
    public static final int second = 2131034123;
  }
  
  public static final class Single
  {
    public static final int value = 2131361808;
  }
  
  public static final class Styleable
  {
    /**
     * The five arrays have 9, 7, 15, 5 and 6 entries. The index constants 0 to 8 address positions
     * in them, so index5 and above exceed attrsD, index6 and above exceed attrsE, and index7 and
     * index8 also exceed attrsB.
     */
    public static final int[] attrsA = { 16842948, 16842964, 2130968698, 2130968881, 2130969106, 2130969128, 2130969171, 2130969206, 2130969207 };
    public static final int[] attrsB = { 16842964, 2130968698, 2130968908, 2130969027, 2130969160, 2130969207, 2130969319 };
    public static final int[] attrsC = { 16842901, 16842904, 16842964, 2130968725, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130969025, 2130969159, 2130969160, 2130969294, 2130969304 };
    public static final int[] attrsD = { 16842964, 2130968873, 2130968874, 2130968875, 2130969160 };
    public static final int[] attrsE = { 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329 };
    public static final int index0 = 0;
    public static final int index1 = 1;
    public static final int index2 = 2;
    public static final int index3 = 3;
    public static final int index4 = 4;
    public static final int index5 = 5;
    public static final int index6 = 6;
    public static final int index7 = 7;
    public static final int index8 = 8;
  }
  
  public static final class Triple
  {
    public static final int first = 2131099773;
    public static final int second = 2131099772;
    public static final int third = 2131099774;
  }
  
  public static final class Twin
  {
    public static final int first = 2131165367;
    public static final int second = 2131165368;
  }
}
