package o;

/**
 * Range of consecutive positions, given by its first position and its count
 */
public class IntRange {

  private int first;
  private int count;

  public IntRange() {
    this(0,0);
  }

  public IntRange(int first, int count) {
    this.first = first;
    this.count = count;
  }

  /**
   * @return first
   */
  public int getFirst() {
    return first;
  }

  /**
   * @return last
   */
  public int getLast() {
    // Example: first 5, count 3 gives last 7; with count 0 last is first - 1.
    return getFirst() + getCount() - 1;
  }

  /**
   * @return count
   */
  public int getCount() {
    return count;
  }

  /**
   * return true if the given pos is in the range
   *
   * @param pos position to test
   * @return true if pos lies between first and last, inclusive
   */
  public boolean contains(int pos){
    // An empty range therefore contains no position.
    return pos >= getFirst() && pos <= getLast();
  }
}
