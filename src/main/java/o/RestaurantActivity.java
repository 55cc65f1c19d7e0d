/*
 * Base activity that runs cached runtime checks before creation, records the screen size, hides
 * the keyboard on outside touches, and persists the selected store. attachBaseContext and onCreate
 * each get an expected and an actual value from a check result and throw when they differ. Each
 * result is reused for about two seconds through static time stamps. onCreate then creates the
 * SessionStore, which the screen-size and selected-store methods write to. loadMenuState,
 * publishJson and publishText resolve a class through ClassRegistry.read and invoke a static
 * method on it reflectively. Failures surface unchecked through sneakyThrow.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.CheckConfig;

public abstract class RestaurantActivity extends BaseActivity {
    public static final int VERSION_CODE;
    // Encoded data from which decodeText builds its strings
    public static final byte[] ENCODED_KEY;

   static {
      VERSION_CODE = 105;
      ENCODED_KEY = new byte[]{(byte)102, (byte)71, (byte)-96, (byte)-84, (byte)20, (byte)-3, (byte)21, (byte)4, (byte)1, (byte)2, (byte)-47, (byte)58, (byte)22, (byte)7, (byte)-59, (byte)26, (byte)41, (byte)24, (byte)-4, (byte)20, (byte)-6, (byte)18, (byte)12, (byte)-30, (byte)27, (byte)17, (byte)-6, (byte)3, (byte)10, (byte)25, (byte)4, (byte)7, (byte)-6, (byte)16, (byte)13, (byte)-44, (byte)54, (byte)7, (byte)3, (byte)4, (byte)1, (byte)5, (byte)26, (byte)-4, (byte)13, (byte)6};
   }

   /**
    * Both views are looked up again on each onResume and are null until the first resume.
    */
   private LinearLayout queueLayout;
   private EllipsizeTextView searchField;
   /**
    * Pixel size of the default display, set by storeScreenSize during onCreate and also written to
    * sessionStore.
    */
   int screenHeight;
   /**
    * Read from the has_non_embedded_tabs boolean resource in onCreate and exposed through
    * hasNonEmbeddedTabs.
    */
   private boolean nonEmbeddedTabs;
   /**
    * Created in onCreate after super.onCreate, so it is null before that point, and
    * storeScreenSize must run after it is created.
    */
   SessionStore sessionStore;
   int screenWidth;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Any throwable from the checks or from creation is rethrown unchanged through sneakyThrow,
      // so checked reflection exceptions escape without a throws clause.
      try {
         // Cached runtime checks; a mismatch deliberately crashes the app
         long integrityTime = IntegrityCheckCache.lastCheckTime;
         integrityCheck: {
            IntegrityResult integrityResult;
            // -1 marks that no time was stored. Otherwise a result younger than 1850 ms of
            // elapsedRealtime is reused instead of running the check again. For example, checked
            // at 10000 and now 11500 gives 11850 >= 11500, so the cached result is used.
            if (integrityTime != -1L && integrityTime + 1850L >= SystemClock.elapsedRealtime()) {
               integrityResult = IntegrityCheckCache.result;
            } else {
               Context baseContext = this.getBaseContext();
               // Without a base context, a class and a static no-argument method, both named by
               // decodeText, are called to obtain a Context.
               if (baseContext == null) {
                  byte classSeed = (byte) ENCODED_KEY[8];
                  byte classLength = (byte) classSeed;
                  Class<?> holderClass = Class.forName(decodeText(classSeed, classLength, (byte) -classLength));
                  byte[] encoded = ENCODED_KEY;
                  byte methodSeed = (byte) (encoded[8] - 1);
                  baseContext = (Context) holderClass.getMethod(decodeText(methodSeed, (byte) methodSeed, (byte) encoded[17]))
                        .invoke(null, (Object[]) null);
               }
               if (baseContext != null) {
                  baseContext = baseContext.getApplicationContext();
               }
               // With no context the check is skipped entirely, including the comparison below.
               if (baseContext == null) {
                  break integrityCheck;
               }
               // The application context and this activity's hashCode go into the check, and the
               // new result and its time replace the cached pair.
               integrityResult = IntegrityCheckCache.runCheck(baseContext, this.hashCode());
               IntegrityCheckCache.result = integrityResult;
               IntegrityCheckCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = integrityResult.getExpected();
            int actual = integrityResult.getActual();
            if (actual != expected) {
               new CheckFailureReport(actual, expected, CheckType.INTEGRITY);
               // actual * (actual - 1) is a product of consecutive integers and so even, which
               // makes the later index -1. With actual 3 the array has length 3, trap[2] is set,
               // then trap[-1] throws ArrayIndexOutOfBoundsException. An actual of 0 throws at
               // trap[last] and a negative one at the allocation, so the Toast is never reached.
               int[] trap = new int[actual];
               int last = actual - 1;
               trap[last] = 1;
               Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
            }
         }

         long certificateTime = CertificateCache.lastCheckTime;
         certificateCheck: {
            IntegrityResult certificateResult;
            // Same pattern as the integrity check, with a 2016 ms reuse window and an extra
            // argument of 4 passed to the check.
            if (certificateTime != -1L && certificateTime + 2016L >= SystemClock.elapsedRealtime()) {
               certificateResult = CertificateCache.cachedResult;
            } else {
               Context baseContext = this.getBaseContext();
               if (baseContext == null) {
                  byte classSeed = (byte) ENCODED_KEY[8];
                  byte classLength = (byte) classSeed;
                  Class<?> holderClass = Class.forName(decodeText(classSeed, classLength, (byte) -classLength));
                  byte[] encoded = ENCODED_KEY;
                  byte methodSeed = (byte) (encoded[8] - 1);
                  baseContext = (Context) holderClass.getMethod(decodeText(methodSeed, (byte) methodSeed, (byte) encoded[17]))
                        .invoke(null, (Object[]) null);
               }
               if (baseContext != null) {
                  baseContext = baseContext.getApplicationContext();
               }
               if (baseContext == null) {
                  break certificateCheck;
               }
               certificateResult = CertificateCache.runCheck(baseContext, this.hashCode(), 4);
               CertificateCache.cachedResult = certificateResult;
               CertificateCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = certificateResult.getExpected();
            int actual = certificateResult.getActual();
            if (actual != expected) {
               // Unlike the integrity failure, this report also carries the read() and describe()
               // strings of the result.
               List<String> details = new ArrayList<>();
               details.add(certificateResult.read());
               details.add(certificateResult.describe());
               new CheckFailureReport(actual, expected, CheckType.CERTIFICATE, details);
               int[] trap = new int[actual];
               int last = actual - 1;
               trap[last] = 1;
               Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
            }
         }

         // The checks run before super.onCreate, so a failed check throws before the activity is
         // set up.
         super.onCreate(savedInstanceState);
         this.sessionStore = new SessionStore(this);
         // This must be requested before any content is set.
         this.requestWindowFeature(Window.FEATURE_NO_TITLE);
         this.nonEmbeddedTabs = this.getResources().getBoolean(R.bool.has_non_embedded_tabs);
         // storeScreenSize writes through sessionStore, so it must follow the SessionStore
         // creation above.
         this.storeScreenSize();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // The casts assume the current content view holds a search_field EllipsizeTextView and a
      // queue_layout LinearLayout. A missing search field fails at addListener below.
      this.searchField = (EllipsizeTextView)this.findViewById(R.id.search_field);
      this.queueLayout = (LinearLayout)this.findViewById(R.id.queue_layout);
      this.searchField.addListener(new EllipsizeTextView.EllipsisListener() {
         @Override
         public void onEllipsisChanged(boolean active) {
            // Anchor 0 removes the LEFT_OF rule. An inactive field with at
            // most 20 characters is then no longer held left of queue_layout, while active or
            // longer text keeps it to the left.
            if (!active && RestaurantActivity.this.searchField.getText().length() <= 20) {
               RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)RestaurantActivity.this.searchField.getLayoutParams();
               layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
               RestaurantActivity.this.searchField.setLayoutParams(layoutParams);
            } else {
               RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)RestaurantActivity.this.searchField.getLayoutParams();
               layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.queue_layout);
               RestaurantActivity.this.searchField.setLayoutParams(layoutParams);
            }
         }
      });
   }

   private void storeScreenSize() {
      Point size = this.getScreenSize(this.getWindowManager().getDefaultDisplay());
      this.screenWidth = size.x;
      this.screenHeight = size.y;
      // Stored under ScreenWidth and ScreenHeight so the size can be read back from the session
      // store.
      this.sessionStore.putInt("ScreenWidth", this.screenWidth);
      this.sessionStore.putInt("ScreenHeight", this.screenHeight);
   }

   @SuppressWarnings("deprecation")
   private Point getScreenSize(Display display) {
      Point size = new Point();

      try {
         // Display.getSize is absent on old platform levels. The NoSuchMethodError fallback uses
         // the deprecated getWidth and getHeight, which is why the warning is suppressed.
         display.getSize(size);
      } catch (NoSuchMethodError e) {
         size.x = display.getWidth();
         size.y = display.getHeight();
      }
      return size;
   }

   // Hides the keyboard when a touch ends outside the focused text field
   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      // Focus is read before dispatch, so the check uses the field that was focused when the touch
      // arrived, even if dispatch moves focus.
      View focused = this.getCurrentFocus();
      boolean handled = super.dispatchTouchEvent(event);
      if (focused instanceof EditText) {
         int[] location = new int[2];
         focused.getLocationOnScreen(location);
         // Converts the raw screen coordinate into the field's parent coordinates. For a field at
         // screen x 300 with left 20, a touch at raw x 250 gives 250 + 20 - 300 = -30, which is
         // left of the field.
         float x = event.getRawX() + focused.getLeft() - location[0];
         float y = event.getRawY() + focused.getTop() - location[1];
         // Only a finished touch hides the keyboard.
         if (event.getAction() == MotionEvent.ACTION_UP && (x < focused.getLeft() || x >= focused.getRight()
               || y < focused.getTop() || y > focused.getBottom())) {
            InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService("input_method");
            Window window = this.getWindow();
            // Hiding uses the focused field's window token and happens only while the window still
            // reports a focused view.
            if (window != null && window.getCurrentFocus() != null) {
               inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
         }
      }

      // The result of the normal dispatch is returned unchanged, so hiding the keyboard never
      // consumes the touch.
      return handled;
   }

   public int getScreenWidth() {
      return this.screenWidth;
   }

   public int getScreenHeight() {
      return this.screenHeight;
   }

   /**
    * StoreInfo is written with Java serialization, Base64 encoded with default flags, and the text
    * is saved under SelectedStoreObject; loadSelectedStore reverses these steps. On IOException
    * the trace is printed and nothing is saved.
    */
   public void saveSelectedStore(StoreInfo store) {
      ByteArrayOutputStream objectBytes = new ByteArrayOutputStream();

      try {
         ObjectOutputStream objectStream = new ObjectOutputStream(objectBytes);
         objectStream.writeObject(store);
         byte[] serialized = objectBytes.toByteArray();
         objectStream.close();
         objectBytes.close();
         ByteArrayOutputStream encodedBytes = new ByteArrayOutputStream();
         Base64OutputStream base64Stream = new Base64OutputStream(encodedBytes, 0);
         base64Stream.write(serialized);
         // Closing the Base64 stream flushes its final encoded block, so the encoded bytes are
         // read only after close.
         base64Stream.close();
         encodedBytes.close();
         this.sessionStore.putString("SelectedStoreObject", new String(encodedBytes.toByteArray()));
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   public StoreInfo loadSelectedStore() {
      // A missing or empty value returns null without decoding.
      if (TextUtils.isEmpty(this.sessionStore.getString("SelectedStoreObject"))) {
         return null;
      }
      byte[] encoded = this.sessionStore.getString("SelectedStoreObject").getBytes();
      if (encoded.length == 0) {
         return null;
      }
      ByteArrayInputStream byteStream = new ByteArrayInputStream(encoded);
      Base64InputStream base64Stream = new Base64InputStream(byteStream, 0);

      try {
         // Read or class-lookup failures print the stack trace and fall through to null. A stored
         // object of another type raises ClassCastException, which these handlers do not catch.
         return (StoreInfo)new ObjectInputStream(base64Stream).readObject();
      } catch (IOException e) {
         e.printStackTrace();
      } catch (ClassNotFoundException e) {
         e.printStackTrace();
      }

      return null;
   }

   /**
    * Returns null when the first reflective call reports false or the JSON cannot be parsed.
    * Otherwise it parses state from JSON text fetched reflectively.
    */
   public MenuState loadMenuState() {
      try {
         boolean enabled;
         try {
            // Each argument is a platform call on zero or empty input that yields a fixed value.
            // Color.argb(0,0,0,0) is 0, giving id 41, and Color.alpha(0) is 0, giving 4. The
            // second argument is char 0 whenever elapsedRealtime is positive.
            int classId = 41 - Color.argb(0, 0, 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The resolved class's static no-argument method named setChecked is invoked and its
            // result is unboxed to a boolean, so a null result would throw.
            enabled = (Boolean)((Class<?>)ClassRegistry.read(classId,
                  (char)(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), 4 - Color.alpha(0)))
                  .getMethod("setChecked", (Class<?>[])null).invoke(null, (Object[])null);
         } catch (Throwable e) {
            // Reflection wraps the callee's exception in InvocationTargetException, and rethrowing
            // its cause surfaces the original. Other failures, such as a missing method, are
            // rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (!enabled) {
            return null;
         }

         String json;
         try {
            int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 41;
            char classKey = (char)TextUtils.getCapsMode("", 0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            json = (String)((Class<?>)ClassRegistry.read(classId, classKey,
                  (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4))
                  .getMethod("PlaybackStateCompat$CustomAction", (Class<?>[])null).invoke(null, (Object[])null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         try {
            JSONObject object = new JSONObject(json);
            // When restaurants is a non-empty array, its first element is parsed. Otherwise,
            // including when the key is missing, the whole object is parsed.
            JSONArray restaurants = object.optJSONArray("restaurants");
            MenuConfig.Key key;
            try {
               key = (MenuConfig.Key)((Class<?>)ClassRegistry.read(21 - Gravity.getAbsoluteGravity(0, 0),
                     (char)Color.red(0), TextUtils.indexOf("", "") + 4)).getMethod("IconCompatParcelizer", (Class<?>[])null)
                     .invoke(null, (Object[])null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // The key's toString text is passed to the parser alongside the chosen JSON object.
            return StoreJsonParser.parse(key.toString(),
                  restaurants != null && restaurants.length() > 0 ? restaurants.optJSONObject(0) : object);
         } catch (JSONException e) {
            e.printStackTrace();
            return null;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void publishJson(JSONObject object) {
      try {
         // A null object is passed on as a null String rather than skipped.
         String json = object != null ? object.toString() : null;
         try {
            Object[] args = {json};
            // PointF.length(0, 0) is 0, so the class id is 41, the same id loadMenuState uses. The
            // looked-up method takes one String parameter.
            float length = PointF.length(0.0F, 0.0F);
            ((Class<?>)ClassRegistry.read((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 41,
                  (char)(ViewConfiguration.getFadingEdgeLength() >> 16),
                  4 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                  .getMethod("MediaSessionCompat$ResultReceiverWrapper", String.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void publishText(String text) {
      try {
         try {
            // The arguments follow the (Context, String) parameter order of the looked-up method,
            // with this activity as the Context.
            Object[] args = new Object[2];
            args[1] = text;
            args[0] = this;
            ((Class<?>)ClassRegistry.read(TextUtils.indexOf("", '0') + 42, (char)Drawable.resolveOpacity(0, 0),
                  3 - TextUtils.indexOf("", '0', 0)))
                  .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public boolean hasNonEmbeddedTabs() {
      return this.nonEmbeddedTabs;
   }

   /**
    * Does nothing for a null or empty number. Otherwise it starts ACTION_VIEW on a tel: URI from
    * this activity; for example, 5551234 becomes tel:5551234.
    */
   public void dial(Context context, String phoneNo) {
      if (!TextUtils.isEmpty(phoneNo) && phoneNo.length() > 0) {
         String uri = "tel:" + phoneNo;
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse(uri));
         this.startActivity(intent);
      }

   }

   // Builds a string from the running sum of ENCODED_KEY entries
   private static String decodeText(byte seed, byte lengthUnits, int offset) {
      // The output length is lengthUnits * 8 + 18, so 1 gives 26 bytes. The first byte is 99 - 2 *
      // seed, and each following byte adds the next table entry minus 7, reading from index offset
      // + 5 onward.
      int current = 99 - seed * 2;
      int index = offset + 4;
      byte[] encoded = ENCODED_KEY;
      int length = lengthUnits * 8 + 18;
      byte[] decoded = new byte[length];
      int lastPosition = length - 1;
      int position;
      if (encoded == null) {
         current = index + current - 7;
         position = 0;
      } else {
         position = 0;
      }

      // Each value is kept as its low 8 bits. The loop ends right after writing the last position,
      // so it reads length - 1 table entries.
      while(true) {
         decoded[position] = (byte)current;
         ++index;
         if (position == lastPosition) {
            // The hibyte constructor with 0 maps each byte to the char of the same unsigned value,
            // 0 to 255.
            return new String(decoded, 0);
         }

         byte delta = encoded[index];
         ++position;
         current = current + delta - 7;
      }
   }

   @Override
   public void attachBaseContext(Context newBase) {
      // attachBaseContext runs before onCreate in the activity lifecycle, so this check comes
      // first of the three. It uses its own fields in PasswordCache with a 1904 ms reuse window.
      long passwordTime = PasswordCache.restaurantActivityCheckTime;
      IntegrityResult passwordResult;
      if (passwordTime != -1L && passwordTime + 1904L >= SystemClock.elapsedRealtime()) {
         passwordResult = PasswordCache.restaurantActivityResult;
      } else {
         Context applicationContext;
         if (newBase != null) {
            applicationContext = newBase.getApplicationContext();
         } else {
            applicationContext = newBase;
         }

         // With no application context, the check is skipped and the base context is attached
         // directly.
         if (applicationContext == null) {
            super.attachBaseContext(newBase);
            return;
         }

         passwordResult = PasswordCache.runCheck(applicationContext, this.hashCode(), 32, new CheckConfig(-978272726));
         PasswordCache.restaurantActivityResult = passwordResult;
         PasswordCache.restaurantActivityCheckTime = SystemClock.elapsedRealtime();
      }

      int expected = passwordResult.getExpected();
      int actual = passwordResult.getActual();
      if (actual != expected) {
         new CheckFailureReport(actual, expected, CheckType.PASSWORD);
         // (actual - 1) * actual is always even, so the divisor is 0. The division throws
         // ArithmeticException before super.attachBaseContext runs.
         Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
      }

      super.attachBaseContext(newBase);
   }

   /**
    * These overrides only delegate to the superclass.
    */
   @Override
   public Resources getResources() {
      return super.getResources();
   }

   @Override
   public Context getApplicationContext() {
      return super.getApplicationContext();
   }

   @Override
   public Context getBaseContext() {
      return super.getBaseContext();
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call, so the compiler lets a checked throwable
      // through. The RuntimeException return type lets callers write throw sneakyThrow(...), so
      // their paths end in a throw.
      throw (T) thrown;
   }
}
