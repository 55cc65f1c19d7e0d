package o;

import android.content.Context;

/** Whether the member may buy coupons, as the app's configuration says. */
public class CouponEligibility {
  private final Context context;

  public CouponEligibility(Context context) {
    this.context = context;
  }

  public boolean canBuyCoupons() {
    return context.getResources().getBoolean(R.bool.buy_coupons_enabled);
  }
}
