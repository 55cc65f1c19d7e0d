package o;

// Accepts only numbers that map to a known mode.
final class ModeVerifier implements ValueVerifier {
   /**
    * It holds no state, so one shared instance serves all callers. The constructor is private.
    */
   static final ValueVerifier INSTANCE = new ModeVerifier();

   private ModeVerifier() {
   }

   @Override
   public final boolean isValid(int number) {
      boolean valid;
      if(NativeConfig.Settings.Mode.fromNumber(number) != null) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
