/*
 * Pair of two strings, set in the constructor and only read afterwards.
 */
package o;

public class NamePair {
   private String first;
   private String second;

   public NamePair(String first, String second) {
      this.first = first;
      this.second = second;
   }

   public String getFirst() {
      return this.first;
   }

   public String getSecond() {
      return this.second;
   }
}
