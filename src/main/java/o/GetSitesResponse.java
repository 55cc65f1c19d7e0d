/*
 * Pairs a list of Site entries with a Pages value, and defines equality, hashing and text over
 * both. Two responses are equal only when both fields match; either field may be null.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetSitesResponse {
   private List<Site> sites;
   private Pages pages;

   public final List<Site> getSites() {
      return this.sites;
   }

   public final Pages getPages() {
      return this.pages;
   }

   @Override
   public boolean equals(java.lang.Object other) {
      if (this != other) {
         if (other instanceof GetSitesResponse) {
            GetSitesResponse response = (GetSitesResponse)other;
            // Intrinsics.areEqual treats two nulls as equal, so two responses with all fields null
            // compare equal.
            if (Intrinsics.areEqual(this.sites, response.sites) && Intrinsics.areEqual(this.pages, response.pages)) {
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
      List<Site> sites = this.sites;
      int pagesHash = 0;
      int sitesHash;
      if (sites != null) {
         sitesHash = sites.hashCode();
      } else {
         sitesHash = 0;
      }

      Pages pages = this.pages;
      if (pages != null) {
         pagesHash = pages.hashCode();
      }

      // This uses the usual 31-multiplier combination with 0 for a null field: a sites hash of 5
      // and a pages hash of 2 give 5*31+2 = 157, and both null gives 0.
      return sitesHash * 31 + pagesHash;
   }

   @Override
   public String toString() {
      // The sites list is printed under the label "data".
      return "GetSitesResponse(data=" + this.sites + ", pages=" + this.pages + ")";
   }
}
