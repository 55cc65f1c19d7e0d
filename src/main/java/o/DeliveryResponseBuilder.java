/*
 * Builds a DeliveryResponse one time only: setters fill a mutable DeliveryResponseImpl, and
 * build() validates it, returns it and clears the field.
 */
package o;

public final class DeliveryResponseBuilder {

   private MutableDeliveryResponse response = new DeliveryResponseImpl();

   public DeliveryResponseBuilder deliveryExpDisplay(String val) {
      checkNotBuilt();
      response.setDeliveryExpDisplay(val);
      return this;
   }

   public DeliveryResponseBuilder status(String val) {
      checkNotBuilt();
      response.setStatus(val);
      return this;
   }

   public DeliveryResponse build() {
      checkNotBuilt();
      // If validate throws, the field is not cleared, so the builder stays usable.
      response.validate();
      // Hands out the built instance and makes this builder unusable afterwards.
      try {
         return response;
      } finally {
         response = null;
      }
   }

   /**
    * Every public method calls this first, so any call after a successful build() fails.
    */
   private void checkNotBuilt() {
      if (response == null) {
         throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
      }
   }
}
