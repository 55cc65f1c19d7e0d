/*
 * Shows a screen saying a survey is no longer available, gated by three integrity checks. Android
 * calls attachBaseContext before onCreate, and it runs the config check; onCreate then runs the
 * report check and the certificate check before calling super.onCreate and building the layout.
 * Each check keeps its last result and an elapsedRealtime timestamp in static fields of its cache
 * class, so all instances share them and a recent result is reused. When a result's actual and
 * expected values differ, a ThreatReport is built and a runtime exception is then raised.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import app.CheckConfig;

public class SurveyUnavailableActivity extends Activity {

  TextView title;
  TextView message;
  Button button;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    try {
      // Reuse a recent result of the first check, otherwise run it again on the application context.
      long lastReportCheck = ReportCache.lastCheckTime;
      reportCheck: {
        IntegrityResult report;
        // A timestamp of -1 marks a check that has never run. Example: lastCheckTime 10000 and now
        // 11000 gives 11872 >= 11000, so the cached result is reused; at 12000 the check runs
        // again.
        if (lastReportCheck != -1L && lastReportCheck + 1872L >= SystemClock.elapsedRealtime()) {
          report = ReportCache.cachedResult;
        } else {
          Context context = getBaseContext();
          if (context == null) {
            // Fetch a context through a static method whose class and method names are stored encoded.
            byte classKey = (byte) -ENCODED[1];
            java.lang.Class<?> holder = java.lang.Class.forName(concat(classKey, (byte) (classKey - 1), (byte) -ENCODED[1]));
            byte methodKey = (byte) (ENCODED[1] + 1);
            byte methodSeed = (byte) -ENCODED[1];
            context = (Context) holder.getMethod(concat(methodKey, methodSeed, (byte) (methodSeed - 1)))
                .invoke(null, (java.lang.Object[]) null);
          }
          // The check gets the application context rather than the activity itself; if no context
          // is found, the labelled break skips the whole check.
          if (context != null) {
            context = context.getApplicationContext();
          }
          if (context == null) {
            break reportCheck;
          }
          report = ReportCache.check(context, hashCode());
          ReportCache.cachedResult = report;
          ReportCache.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = report.expectedValue();
        int actual = report.actualValue();
        if (actual != expected) {
          new ThreatReport(actual, expected, ErrorCode.REPORT);
          // Always throws: the computed index is never valid.
          int[] values = new int[actual];
          // lastIndex*actual is a product of consecutive integers and therefore even, so the index
          // is -1; an actual of 0 or below fails even earlier, when the array is created or
          // written.
          int lastIndex = actual - 1;
          values[lastIndex] = 1;
          Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
        }
      }

      // Same for the certificate check.
      long lastCertificateCheck = CertificateCache.lastCheckTime;
      certificateCheck: {
        IntegrityResult certificate;
        if (lastCertificateCheck != -1L && lastCertificateCheck + 1915L >= SystemClock.elapsedRealtime()) {
          certificate = CertificateCache.cachedResult;
        } else {
          Context context = getBaseContext();
          if (context == null) {
            byte classKey = (byte) -ENCODED[1];
            java.lang.Class<?> holder = java.lang.Class.forName(concat(classKey, (byte) (classKey - 1), (byte) -ENCODED[1]));
            byte methodKey = (byte) (ENCODED[1] + 1);
            byte methodSeed = (byte) -ENCODED[1];
            context = (Context) holder.getMethod(concat(methodKey, methodSeed, (byte) (methodSeed - 1)))
                .invoke(null, (java.lang.Object[]) null);
          }
          if (context != null) {
            context = context.getApplicationContext();
          }
          if (context == null) {
            break certificateCheck;
          }
          // Unlike the report check, this call passes the extra argument 4, and on a mismatch both
          // detail strings go into the ThreatReport.
          certificate = CertificateCache.check(context, hashCode(), 4);
          CertificateCache.cachedResult = certificate;
          CertificateCache.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = certificate.expectedValue();
        int actual = certificate.actualValue();
        if (actual != expected) {
          List<String> details = new ArrayList<>();
          details.add(certificate.primaryDetail());
          details.add(certificate.secondaryDetail());
          new ThreatReport(actual, expected, ErrorCode.CERTIFICATE, details);
          // Always throws: the computed index is never valid.
          int[] values = new int[actual];
          int lastIndex = actual - 1;
          values[lastIndex] = 1;
          Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
        }
      }

      // Reached only when both checks pass or are skipped; requestWindowFeature has to come before
      // setContentView.
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.survey_unavailable);
      bindViews();
    } catch (Throwable thrown) {
      // Catches the checked exceptions from Class.forName and the reflective invoke as well as the
      // runtime ones, and rethrows each unchanged.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Must run after setContentView, because before it findViewById finds none of these views.
   */
  private void bindViews() {
    title = (TextView) findViewById(R.id.title);
    message = (TextView) findViewById(R.id.message);
    button = (Button) findViewById(R.id.button);

    // Without extras, the title and message keep the layout's own text; a surveyTitle extra that
    // is not a String throws ClassCastException.
    if (getIntent().getExtras() != null) {
      title.setText((String) getIntent().getExtras().get("surveyTitle"));
      message.setText("This survey is no longer available.");
    }

    // A click restyles the button and then closes the activity.
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        button.setBackgroundResource(R.drawable.button_background);
        button.setTextColor(getResources().getColor(R.color.white));
        finish();
      }
    });
  }

  @Override
  public void attachBaseContext(Context base) {
    long lastConfigCheck = ConfigCache.lastCheckTime;
    IntegrityResult config;
    // Uses the same reuse rule as onCreate, with a 1954 ms window.
    if (lastConfigCheck != -1L && lastConfigCheck + 1954L >= SystemClock.elapsedRealtime()) {
      config = ConfigCache.cachedResult;
    } else {
      Context applicationContext;
      // A null base or application context attaches base without running the check.
      if (base != null) {
        applicationContext = base.getApplicationContext();
      } else {
        applicationContext = base;
      }
      if (applicationContext == null) {
        super.attachBaseContext(base);
        return;
      }
      config = ConfigCache.check(applicationContext, hashCode(), 32, new CheckConfig(1123775800));
      ConfigCache.cachedResult = config;
      ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
    }
    int expected = config.expectedValue();
    int actual = config.actualValue();
    // After the ThreatReport, (actual-1)*actual%2 is 0 because the product of consecutive integers
    // is even, so the division raises ArithmeticException.
    if (actual != expected) {
      new ThreatReport(actual, expected, ErrorCode.CONFIG);
      // Always throws: the divisor is always zero.
      Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
    }
    // Reached on every path that does not throw, so the activity always gets its base context.
    super.attachBaseContext(base);
  }

  // Decodes a string from ENCODED.
  private static String concat(byte s, short l, byte c) {
    // The output is c*8+18 bytes long and its first byte is l*2+97. Each later byte is the
    // previous one minus 7 minus the next ENCODED byte, read from index 29-s*25 onward, and values
    // wrap at byte width.
    int length = c * 8 + 18;
    int start = l * 2 + 97;
    byte[] data = ENCODED;
    int current = 29 - s * 25;
    byte[] out = new byte[length];
    int last = length - 1;
    decode: {
      int step;
      int pos;
      int src;
      if (data == null) {
        step = start;
        pos = 0;
        src = current;
      } else {
        pos = 0;
        out[pos] = (byte) start;
        if (pos == last) {
          break decode;
        }
        step = data[current];
        pos++;
        src = current;
        current = start;
      }
      while (true) {
        src++;
        current = current + -step - 7;
        out[pos] = (byte) current;
        if (pos == last) {
          break;
        }
        step = data[src];
        pos++;
      }
    }
    // String(byte[], int) with hibyte 0 maps each byte to the char of its unsigned value.
    return new String(out, 0);
  }

  /**
   * These overrides only delegate to the superclass.
   */
  @Override
  public Context getApplicationContext() {
    return super.getApplicationContext();
  }

  @Override
  public Context getBaseContext() {
    return super.getBaseContext();
  }

  @Override
  public Resources getResources() {
    return super.getResources();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as it is, while
    // each call site infers T as RuntimeException.
    throw (T) thrown;
  }

  // Encoded strings, decoded by concat().
  public static final byte[] ENCODED = new byte[] {25,-1,30,54,-20,3,-21,-4,-1,-2,47,-58,-22,-7,59,-26,-41,-24,4,-20,6,-18,-12,30,-27,-17,6,-3,-10,-25,-4,-7,6,-16,-13,44,-54,-7,-3,-4,-1,-5,-26,4,-13,-6};

  public static final int KEY = 191;
}
