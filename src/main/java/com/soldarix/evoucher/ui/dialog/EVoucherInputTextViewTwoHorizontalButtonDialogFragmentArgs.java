/*
 * Carries the arguments of a dialog with two side-by-side buttons: a title, a message, left and
 * right button texts and an isInput flag. The values sit in one key-to-value map. fromBundle and
 * fromSavedStateHandle fill all five keys, with "" or false for any that are missing. toBundle and
 * toSavedStateHandle write the same keys back out with the same defaults. A nested Builder fills
 * its own map and passes it to the private map constructor, and typed getters, equals, hashCode
 * and toString read through the map.
 */
package com.soldarix.evoucher.ui.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs implements NavArgs {
  /**
   * Maps each argument key to its boxed value. The two factory methods always put all five keys,
   * while a built instance holds only the keys its Builder set or copied.
   */
  private final HashMap arguments = new HashMap();

  private EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs() {
  }

  private EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so that later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each key from the Bundle, taking "" for a missing string and false for a missing
   * isInput. An empty Bundle gives four empty strings and false.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs __result = new EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs();
    // Sets this class's loader on the Bundle before reading. Every value read here is a String or
    // a boolean.
    bundle.setClassLoader(EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("isInput")) {
      boolean isInput;
      // getBoolean returns a primitive, so the map always holds a non-null Boolean for isInput
      // after this method.
      isInput = bundle.getBoolean("isInput");
      __result.arguments.put("isInput", isInput);
    } else {
      __result.arguments.put("isInput", false);
    }
    return __result;
  }

  /**
   * Same key-by-key read as fromBundle, taking objects straight from a SavedStateHandle, with the
   * same defaults for absent keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs __result = new EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs();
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
    if (savedStateHandle.contains("isInput")) {
      boolean isInput;
      // The object from get is unboxed into the primitive before it is stored again.
      isInput = savedStateHandle.get("isInput");
      __result.arguments.put("isInput", isInput);
    } else {
      __result.arguments.put("isInput", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLeftButtonText() {
    return (String) arguments.get("leftButtonText");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRightButtonText() {
    return (String) arguments.get("rightButtonText");
  }

  /**
   * Unboxes the stored Boolean; both factory methods always put one under this key.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsInput() {
    return (boolean) arguments.get("isInput");
  }

  /**
   * Writes all five keys even when the map lacks some, using "" for a missing string and false for
   * a missing flag. The Bundle therefore always holds every key that fromBundle reads.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    if (arguments.containsKey("isInput")) {
      boolean isInput = (boolean) arguments.get("isInput");
      __result.putBoolean("isInput", isInput);
    } else {
      __result.putBoolean("isInput", false);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key by key with the same defaults, but sets values on a new SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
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
    if (arguments.containsKey("isInput")) {
      boolean isInput = (boolean) arguments.get("isInput");
      __result.set("isInput", isInput);
    } else {
      __result.set("isInput", false);
    }
    return __result;
  }

  /**
   * Two instances are equal only when each key is present in both or absent in both, and the
   * values then match. An instance lacking "title" is unequal to one holding "", although both
   * write "" out.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs that = (EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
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
    // Null-safe comparison: two null texts match, and one null against a non-null text does not.
    if (getLeftButtonText() != null ? !getLeftButtonText().equals(that.getLeftButtonText()) : that.getLeftButtonText() != null) {
      return false;
    }
    if (arguments.containsKey("rightButtonText") != that.arguments.containsKey("rightButtonText")) {
      return false;
    }
    if (getRightButtonText() != null ? !getRightButtonText().equals(that.getRightButtonText()) : that.getRightButtonText() != null) {
      return false;
    }
    if (arguments.containsKey("isInput") != that.arguments.containsKey("isInput")) {
      return false;
    }
    if (getIsInput() != that.getIsInput()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the five values in key order with factor 31, counting null as 0 and true as 1. With all
   * defaults the result is 31 to the fifth power, 28629151, and with only isInput true it is
   * 28629152.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getLeftButtonText() != null ? getLeftButtonText().hashCode() : 0);
    result = 31 * result + (getRightButtonText() != null ? getRightButtonText().hashCode() : 0);
    result = 31 * result + (getIsInput() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", leftButtonText=" + getLeftButtonText()
        + ", rightButtonText=" + getRightButtonText()
        + ", isInput=" + getIsInput()
        + "}";
  }

  /**
   * Collects arguments through chained setters. Keys never set stay absent from the built
   * instance, and toBundle and toSavedStateHandle later fill them with defaults.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so changing this Builder leaves that
      // instance as it was.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs build() {
      // The private constructor copies the map, so the same Builder can be changed and built again
      // without touching earlier results.
      EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs result = new EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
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
    public Builder setIsInput(boolean isInput) {
      // The primitive is boxed into a Boolean, so once set, the key never holds null.
      this.arguments.put("isInput", isInput);
      return this;
    }

    /**
     * Builder getters read this Builder's own map and return only what was set or copied.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeftButtonText() {
      return (String) arguments.get("leftButtonText");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRightButtonText() {
      return (String) arguments.get("rightButtonText");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsInput() {
      return (boolean) arguments.get("isInput");
    }
  }
}
