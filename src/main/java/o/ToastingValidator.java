/*
 * CardInput whose text callbacks do nothing and whose length check always passes. Its filter
 * returns null, so Android keeps each edit unchanged. isValid runs a check through CheckCache,
 * whose cached result and timestamp are static and shared across instances, and it returns true in
 * every case.
 */
package o;

import android.os.SystemClock;
import android.text.Editable;
import android.text.Spanned;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ToastingValidator
  implements CardInput
{
  private String value;
  
  public ToastingValidator() {}
  
  @Override
  public void afterTextChanged(Editable editable) {}
  
  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
  
  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
  {
    return null;
  }
  
  @Override
  public String getValue()
  {
    return value;
  }
  
  @Override
  public boolean isLengthValid()
  {
    return true;
  }
  
  @Override
  public boolean isValid()
  {
    long lastTime = CheckCache.lastCheckTime;
    IntegrityResult result;
    // A cached result younger than 1966 ms is reused
    if ((lastTime != -1L) && (lastTime + 1966L >= SystemClock.elapsedRealtime())) {
      result = CheckCache.lastResult;
    } else {
      // On a cache miss, the check is seeded with this object's hashCode, and both the result and
      // the time are stored for later calls on any instance.
      result = CheckCache.runCheck(hashCode());
      CheckCache.lastResult = result;
      CheckCache.lastCheckTime = SystemClock.elapsedRealtime();
    }
    int expected = result.expectedValue();
    int actual = result.actualValue();
    // A mismatch builds a CheckReport from the two values and the result's detail before the Toast
    // line runs.
    if (actual != expected)
    {
      List<String> details = new ArrayList<>();
      details.add(result.detail());
      new CheckReport(actual, expected, ReportKind.DEFAULT, details);
      // (actual - 1) * actual is always even, so the divisor is zero
      Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
    }
    return true;
  }
  
  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
