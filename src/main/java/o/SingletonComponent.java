/*
 * Abstract Component with one static holder, returned by both getters.
 */
package o;

public abstract class SingletonComponent extends Component {
   protected static ComponentHolder instance;

   public static SingletonComponent getInstance() {
      return instance;
   }

   public static ComponentHolder getInstanceHolder() {
      return instance;
   }

   /**
    * The parent Component is built with two null arguments.
    */
   protected SingletonComponent() {
      super(null, null);
   }
}
