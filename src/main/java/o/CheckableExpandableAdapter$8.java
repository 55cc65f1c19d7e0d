/*
 * Reports a food item's checkbox changes by calling a static write(View, String, String, boolean)
 * on a class looked up at run time. The message is "checkbox selected" or "checkbox unselected",
 * and the flag is false. Any failure is unwrapped to its cause and rethrown unchecked through
 * sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

class CheckableExpandableAdapter$8 implements CompoundButton.OnCheckedChangeListener {
	    final View view;
	    final FoodItem item;
	    final CheckableExpandableAdapter this$0;
	    CheckableExpandableAdapter$8(CheckableExpandableAdapter this$0, View view, FoodItem item) {
	    	this.this$0=this$0;
	    	this.view=view;
	    	this.item=item;
	    }
	    
	    // Вызывает статический метод write класса, полученного через ClassLookup,
	    // и пробрасывает исходную ошибку вызова
	    @Override
	    public void onCheckedChanged(CompoundButton button,
			      boolean isChecked)
			    {
			      try {
			      if (isChecked) {	
					boolean isWrite = false;
					String id = item.getId();
					try {
						// The slots follow write's parameter order, view, id, message and flag,
						// even though they are filled from the last one back.
						java.lang.Object[] args = new java.lang.Object[4];
						args[3] = isWrite;
						args[2] = "checkbox selected";
						args[1] = id;
						args[0] = view;
						int index = Color.blue(0) + 45;
						float length = PointF.length(0.0F, 0.0F);
						((java.lang.Class<?>) ClassLookup.find(index, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
								(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4))
								.getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						// A failure inside write arrives wrapped, so its cause is rethrown. Lookup
						// errors that carry no cause are rethrown as they are.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
			      } else {		    	  
						boolean isWrite = false;	
						String id = item.getId();
						try {
							java.lang.Object[] args = new java.lang.Object[4];
							args[3] = isWrite;
							args[2] = "checkbox unselected";
							args[1] = id;
							args[0] = view;
							((java.lang.Class<?>) ClassLookup.find(45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
									(char) (TextUtils.indexOf("", '0', 0, 0) + 1), (android.os.Process.myPid() >> 22) + 4))
									.getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}				
			      }
			      } catch (Throwable thrown) {
			    	  // onCheckedChanged cannot declare checked exceptions, so every Throwable is
			    	  // passed on unchanged through sneakyThrow.
			    	  throw sneakyThrow(thrown);
			      }
			    }

	    /**
	     * The cast to T is erased at run time, so the original Throwable is thrown without
	     * wrapping. The RuntimeException return type only lets callers write "throw
	     * sneakyThrow(...)".
	     */
	    @SuppressWarnings("unchecked")
	    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	    	throw (T) thrown;
	    }
	  }
