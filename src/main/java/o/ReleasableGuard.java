/*
 * Tracks whether something has been released. create returns an Impl, and checkReleased throws
 * IllegalStateException once setReleased(true) has been called.
 */
package o;

public abstract class ReleasableGuard {
   public static ReleasableGuard create() {
      return new ReleasableGuard.Impl();
   }

   /**
    * The private constructor leaves nested classes as the only possible subclasses.
    */
   private ReleasableGuard() {
   }

   abstract void setReleased(boolean released);

   public abstract void checkReleased();

   static class Impl extends ReleasableGuard {
      /**
       * Volatile, so a release set on one thread is seen by checks on another.
       */
      private volatile boolean released;

      Impl() {
         super();
      }

      @Override
      public void checkReleased() {
         if(this.released) {
            throw new IllegalStateException("Already released");
         }
      }

      @Override
      public void setReleased(boolean released) {
         this.released = released;
      }
   }
}
