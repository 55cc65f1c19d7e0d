/*
 * An immutable holder for one optional Customer2, with equality, hashing and text all based on
 * that single reference.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerResponse {
   private final Customer2 customer;

   public CustomerResponse() {
      // Passing mask 1 makes the mask constructor discard the null argument and use null, so the
      // customer is always null here.
      this((Customer2)null, 1, (DefaultConstructorMarker)null);
   }

   public CustomerResponse(Customer2 customer) {
      this.customer = customer;
   }

   // Uses the default value for each argument whose bit is set in the mask.
   public CustomerResponse(Customer2 customer, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : customer);
   }

   public final Customer2 getCustomer() {
      return this.customer;
   }

   @Override
   public boolean equals(java.lang.Object other) {
      if (this != other) {
         if (other instanceof CustomerResponse) {
            CustomerResponse response = (CustomerResponse)other;
            if (Intrinsics.areEqual(this.customer, response.customer)) {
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
      Customer2 customer = this.customer;
      int hash;
      // A null customer hashes to 0, so an empty response and one whose customer hashes to 0 share
      // a hash.
      if (customer != null) {
         hash = customer.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      // The label reads "data" even though the field is the customer.
      return "CustomerResponse(data=" + this.customer + ")";
   }
}
