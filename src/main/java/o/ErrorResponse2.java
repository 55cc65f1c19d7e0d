/*
 * A value holder for a map from keys to lists of messages, with equality and hashing based only on
 * that map.
 */
package o;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse2 {
   private Map<String, List<String>> errors;

   public final Map<String, List<String>> getErrors() {
      return this.errors;
   }

   @Override
   public boolean equals(java.lang.Object other) {
      if (this != other) {
         if (other instanceof ErrorResponse2) {
            ErrorResponse2 response = (ErrorResponse2)other;
            if (Intrinsics.areEqual(this.errors, response.errors)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      Map<String, List<String>> errors = this.errors;
      int hash;
      // A null map hashes to 0, the same as an empty map.
      if (errors != null) {
         hash = errors.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      // The text form is labelled "ErrorResponse", without the trailing 2 in the class name.
      return "ErrorResponse(errors=" + this.errors + ")";
   }
}
