/*
 * Loads a compound button's drawable and tint attributes from XML and applies the tint to the
 * button drawable. The tint list and mode are stored with flags, so only values that were actually
 * set get applied. applyButtonTint wraps and mutates the drawable before tinting it and then sets
 * it back on the button.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

/**
 * A helper class for CompoundButtonCompat.
 *
 * <p>This class loads the button tint attributes and draws the tinted button drawable.
 */
class CompoundButtonHelper {

  private final CompoundButton button;
  private ColorStateList buttonTintList = null;
  private PorterDuff.Mode buttonTintMode = null;
  private boolean hasTintList = false;
  private boolean hasTintMode = false;
  private boolean skipRefresh;

  CompoundButtonHelper(CompoundButton view) {
    this.button = view;
  }

  void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    TypedArray a = button.getContext().obtainStyledAttributes(
        attrs, ResourceIds.Styleable.CompoundButton, defStyleAttr, 0);

    try {
      // Set only when the buttonCompat drawable was applied; a missing or zero reference or a
      // NotFoundException leaves it false, so android:button is used as the fallback.
      boolean sRemoveButtonHack = false;
      if (a.hasValue(ResourceIds.Styleable.CompoundButton_buttonCompat)) {
        int resourceId = a.getResourceId(ResourceIds.Styleable.CompoundButton_buttonCompat, 0);
        if (resourceId != 0) {
          try {
            button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), resourceId));
            sRemoveButtonHack = true;
          } catch (Resources.NotFoundException notFound) {
            // Reference does not exist. Skip.
          }
        }
      }

      // Reference has not been resolved as a drawable
      if (!sRemoveButtonHack) {
        if (a.hasValue(ResourceIds.Styleable.CompoundButton_android_button)) {
          int resourceId = a.getResourceId(ResourceIds.Styleable.CompoundButton_android_button, 0);
          if (resourceId != 0) {
            button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), resourceId));
          }
        }
      }

      if (a.hasValue(ResourceIds.Styleable.CompoundButton_buttonTint)) {
        CompoundButtonCompat.setButtonTintList(button, a.getColorStateList(ResourceIds.Styleable.CompoundButton_buttonTint));
      }
      if (a.hasValue(ResourceIds.Styleable.CompoundButton_buttonTintMode)) {
        CompoundButtonCompat.setButtonTintMode(button, DrawableUtils.parseTintMode(a.getInt(ResourceIds.Styleable.CompoundButton_buttonTintMode, -1), null));
      }
    } finally {
      // Recycling in finally releases the TypedArray even when loading a drawable throws.
      a.recycle();
    }
  }

  void setButtonTintList(ColorStateList tintList) {
    this.buttonTintList = tintList;
    this.hasTintList = true;

    applyButtonTint();
  }


  void setButtonTintMode(PorterDuff.Mode tintMode) {
    this.buttonTintMode = tintMode;
    this.hasTintMode = true;

    applyButtonTint();
  }

  /**
   * Applies the button tint on every other call.
   */
  void toggle() {
    // The flag flips on each call, so the first call after construction applies the tint and the
    // next one skips it.
    if (skipRefresh) {
      skipRefresh = false;
    } else {
      skipRefresh = true;
      applyButtonTint();
    }
  }

  void applyButtonTint() {
    Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);

    // Nothing is done while the button has no drawable, or until a tint list or mode has been set,
    // even to null.
    if (buttonDrawable != null && (hasTintList || hasTintMode)) {
      // mutate gives the wrapped drawable its own state, so tinting this button does not change
      // other views that share the same drawable resource.
      buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();

      if (hasTintList) {
        DrawableCompat.setTintList(buttonDrawable, buttonTintList);
      }

      if (hasTintMode) {
        DrawableCompat.setTintMode(buttonDrawable, buttonTintMode);
      }

      // Copies the button's current drawable state so a stateful tint shows the right color at
      // once rather than after the next state change.
      if (buttonDrawable.isStateful()) {
        buttonDrawable.setState(button.getDrawableState());
      }

      button.setButtonDrawable(buttonDrawable);
    }
  }

  int compensateWidth(int width) {
    // Below API 17 the drawable's intrinsic width is added to the given width; on later versions
    // the width is returned unchanged.
    if (Build.VERSION.SDK_INT < 17) {
      Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);
      if (buttonDrawable != null) {
        width += buttonDrawable.getIntrinsicWidth();
      }
    }

    return width;
  }
}
