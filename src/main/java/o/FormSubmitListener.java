/*
 * Handles a click on the form's submit control by copying trimmed input texts into the outer
 * FormActivity and then acting on how many fields it counts as filled. More than one filled field
 * and zero filled fields each show a different message through a static write(Activity, String,
 * boolean) on a class found at runtime. Exactly one filled field starts a SubmitTask, unless one
 * is already stored on the activity. All state lives on the activity; the listener keeps only the
 * reference to it.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

class FormSubmitListener implements View.OnClickListener {
   /**
    * The activity that both supplies the views and receives the values read here.
    */
   final FormActivity outer;

   FormSubmitListener(FormActivity activity) {
      this.outer = activity;
   }

   @Override
   public void onClick(View view) {
      try {
         EditText input = (EditText)this.outer.findViewById(R.id.primary_input);
         FormActivity activity = this.outer;
         // Values are stored trimmed, so whitespace-only text becomes an empty string.
         activity.primaryValue = input.getText().toString().trim();
         input = (EditText)this.outer.findViewById(R.id.secondary_input);
         activity = this.outer;
         activity.secondaryValue = input.getText().toString().trim();
         input = (EditText)this.outer.findViewById(R.id.choice_input);
         // The choice input wins over the alternate input, which is read only when the choice is
         // blank. If both are blank, selectedValue is left with whatever it held before.
         if(input.getText().toString().trim().length() > 0) {
            activity = this.outer;
            activity.selectedValue = input.getText().toString().trim();
         } else {
            input = (EditText)this.outer.findViewById(R.id.alternate_input);
            if(input.getText().toString().trim().length() > 0) {
               activity = this.outer;
               activity.selectedValue = input.getText().toString().trim();
               // The alternate text is also passed to the activity's own store, unlike a value
               // taken from the choice input.
               FormActivity.storeAlternateValue(this.outer, input.getText().toString().trim());
            }
         }

         // The count comes from the activity, and its result alone picks one of the three branches
         // below.
         int filledCount = this.outer.countFilledFields();
         if(filledCount > 1) {
            activity = this.outer;
            try {
               // Looks up a helper class by encoded name and calls its static write(Activity, String, boolean).
               java.lang.Object[] args = new java.lang.Object[3];
               // The array order has to match the looked-up signature: activity, then message,
               // then the boolean.
               args[2] = true;
               args[1] = "Unable to submit your information. Please do not fill in more than one field on this page.";
               args[0] = activity;
               // The lookup arguments are computed at runtime from platform calls and handed to
               // ClassResolver.resolve as they are.
               int nameKey = KeyEvent.normalizeMetaState(0) + 45;
               long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
               ((java.lang.Class)ClassResolver.resolve(nameKey, (char)(-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), View.MeasureSpec.getMode(0) + 4)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch(Throwable e) {
               // A reflective call wraps the helper's own exception, so its cause is rethrown
               // instead. Lookup failures such as a missing method have no cause and are rethrown
               // unchanged.
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         } else if(filledCount == 1) {
            // The null check keeps a second click from starting another task while one is stored.
            if(this.outer.submitTask == null) {
               activity = this.outer;
               String requestKey = FormActivity.getRequestKey(activity);
               FormActivity current = this.outer;
               // The task gets the request key, the primary value and the selected value, with
               // null as its fourth argument. The object returned by execute is kept on the
               // activity, which is what the null check above reads.
               FormActivity.setSubmitTask(activity, activity.new SubmitTask(requestKey, current.primaryValue, this.outer.selectedValue, null).execute(new Void[0]));
            }
         } else {
            activity = this.outer;
            try {
               java.lang.Object[] args = new java.lang.Object[3];
               args[2] = true;
               args[1] = "Unable to submit your information. Please fill in a maximum of one field on this page.";
               args[0] = activity;
               int nameKey = TextUtils.getOffsetAfter("", 0) + 45;
               char nameChar = (char)Color.red(0);
               long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
               ((java.lang.Class)ClassResolver.resolve(nameKey, nameChar, 5 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch(Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
      } catch(Throwable undeclared) {
         // onClick cannot declare checked throwables, so anything raised above leaves unchanged
         // and unwrapped through sneakyThrow.
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at runtime, so this cast never fails and the original object is thrown. The
      // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
