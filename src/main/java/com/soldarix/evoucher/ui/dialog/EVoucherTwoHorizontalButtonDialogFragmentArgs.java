/*
 * Carries the four text values a two-horizontal-button dialog shows (title, message, left and
 * right button labels) as androidx Navigation arguments. Every value lives in one untyped map
 * keyed by the argument name. fromBundle and fromSavedStateHandle fill all four keys, using an
 * empty string for any key the source lacks, and toBundle and toSavedStateHandle write all four
 * keys back with the same fallback. The nested Builder fills its own map and build copies it, so a
 * built instance has no setters and later Builder calls never reach it. equals, hashCode and
 * toString all read values through the getters.
 */
package com.soldarix.evoucher.ui.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EVoucherTwoHorizontalButtonDialogFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value. After fromBundle or fromSavedStateHandle all four keys
   * are present, while an instance from Builder holds only the keys that were set.
   */
  private final HashMap arguments = new HashMap();

  private EVoucherTwoHorizontalButtonDialogFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so the Builder can keep changing its
   * map after build without affecting this instance.
   */
  private EVoucherTwoHorizontalButtonDialogFragmentArgs(HashMap mArguments) {
    arguments.putAll(mArguments);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherTwoHorizontalButtonDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EVoucherTwoHorizontalButtonDialogFragmentArgs __result = new EVoucherTwoHorizontalButtonDialogFragmentArgs();
    // Set before any read so the bundle unparcels its contents with this class's loader.
    bundle.setClassLoader(EVoucherTwoHorizontalButtonDialogFragmentArgs.class.getClassLoader());
    // A missing key falls back to an empty string, but a key present with a null value stores
    // null, because getString hands back the stored value as it is.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "");
    }
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      __result.arguments.put("message", message);
    } else {
      __result.arguments.put("message", "");
    }
    if (bundle.containsKey("leftButtonText")) {
      String leftButtonText;
      leftButtonText = bundle.getString("leftButtonText");
      __result.arguments.put("leftButtonText", leftButtonText);
    } else {
      __result.arguments.put("leftButtonText", "");
    }
    if (bundle.containsKey("rightButtonText")) {
      String rightButtonText;
      rightButtonText = bundle.getString("rightButtonText");
      __result.arguments.put("rightButtonText", rightButtonText);
    } else {
      __result.arguments.put("rightButtonText", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherTwoHorizontalButtonDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EVoucherTwoHorizontalButtonDialogFragmentArgs __result = new EVoucherTwoHorizontalButtonDialogFragmentArgs();
    // Same per-key fallback as fromBundle. The stored object is assigned to a String, so a value
    // of another type fails here with ClassCastException.
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "");
    }
    if (savedStateHandle.contains("message")) {
      String message;
      message = savedStateHandle.get("message");
      __result.arguments.put("message", message);
    } else {
      __result.arguments.put("message", "");
    }
    if (savedStateHandle.contains("leftButtonText")) {
      String leftButtonText;
      leftButtonText = savedStateHandle.get("leftButtonText");
      __result.arguments.put("leftButtonText", leftButtonText);
    } else {
      __result.arguments.put("leftButtonText", "");
    }
    if (savedStateHandle.contains("rightButtonText")) {
      String rightButtonText;
      rightButtonText = savedStateHandle.get("rightButtonText");
      __result.arguments.put("rightButtonText", rightButtonText);
    } else {
      __result.arguments.put("rightButtonText", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getTitle() {
    // Returns null when the key was never set, as on an instance from a Builder without setTitle.
    return (String) arguments.get("title");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getLeftButtonText() {
    return (String) arguments.get("leftButtonText");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getRightButtonText() {
    return (String) arguments.get("rightButtonText");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are written as empty strings, so an instance from an empty Builder yields a
    // bundle whose four values are all "", the same as one read from an empty bundle.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "");
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    } else {
      __result.putString("message", "");
    }
    if (arguments.containsKey("leftButtonText")) {
      String leftButtonText = (String) arguments.get("leftButtonText");
      __result.putString("leftButtonText", leftButtonText);
    } else {
      __result.putString("leftButtonText", "");
    }
    if (arguments.containsKey("rightButtonText")) {
      String rightButtonText = (String) arguments.get("rightButtonText");
      __result.putString("rightButtonText", rightButtonText);
    } else {
      __result.putString("rightButtonText", "");
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle key for key, including the empty-string fallback, so fromSavedStateHandle
    // on the result always finds all four keys.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", "");
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.set("message", message);
    } else {
      __result.set("message", "");
    }
    if (arguments.containsKey("leftButtonText")) {
      String leftButtonText = (String) arguments.get("leftButtonText");
      __result.set("leftButtonText", leftButtonText);
    } else {
      __result.set("leftButtonText", "");
    }
    if (arguments.containsKey("rightButtonText")) {
      String rightButtonText = (String) arguments.get("rightButtonText");
      __result.set("rightButtonText", rightButtonText);
    } else {
      __result.set("rightButtonText", "");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EVoucherTwoHorizontalButtonDialogFragmentArgs that = (EVoucherTwoHorizontalButtonDialogFragmentArgs) object;
    // Key presence is compared before values. An instance from an empty Builder (no keys) is
    // therefore unequal to one from fromBundle of an empty bundle (four empty strings), even
    // though both produce the same Bundle.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, while a null and a non-null do not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (arguments.containsKey("leftButtonText") != that.arguments.containsKey("leftButtonText")) {
      return false;
    }
    if (getLeftButtonText() != null ? !getLeftButtonText().equals(that.getLeftButtonText()) : that.getLeftButtonText() != null) {
      return false;
    }
    if (arguments.containsKey("rightButtonText") != that.arguments.containsKey("rightButtonText")) {
      return false;
    }
    if (getRightButtonText() != null ? !getRightButtonText().equals(that.getRightButtonText()) : that.getRightButtonText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four values with the 31-multiplier pattern, with null counting as 0. With all four
    // null the steps give 31, 961, 29791, then 923521. Key presence is not mixed in, yet equal
    // instances still hash alike because equals also requires equal values.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getLeftButtonText() != null ? getLeftButtonText().hashCode() : 0);
    result = 31 * result + (getRightButtonText() != null ? getRightButtonText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EVoucherTwoHorizontalButtonDialogFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", leftButtonText=" + getLeftButtonText()
        + ", rightButtonText=" + getRightButtonText()
        + "}";
  }

  /**
   * Collects arguments for a new instance. No key is required, and any key never set stays absent
   * in the built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of the original's entries, so changing this Builder leaves the original
     * untouched.
     */
    public Builder(@NonNull EVoucherTwoHorizontalButtonDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EVoucherTwoHorizontalButtonDialogFragmentArgs build() {
      // The private constructor copies the map, so build can be called repeatedly and each result
      // is independent.
      EVoucherTwoHorizontalButtonDialogFragmentArgs result = new EVoucherTwoHorizontalButtonDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      // A later call replaces the earlier value for the same key.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setMessage(@NonNull String message) {
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    public Builder setLeftButtonText(@NonNull String leftButtonText) {
      this.arguments.put("leftButtonText", leftButtonText);
      return this;
    }

    @NonNull
    public Builder setRightButtonText(@NonNull String rightButtonText) {
      this.arguments.put("rightButtonText", rightButtonText);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      // Returns null until setTitle has been called or the Builder was seeded from an instance
      // holding the key.
      return (String) arguments.get("title");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getLeftButtonText() {
      return (String) arguments.get("leftButtonText");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getRightButtonText() {
      return (String) arguments.get("rightButtonText");
    }
  }
}
