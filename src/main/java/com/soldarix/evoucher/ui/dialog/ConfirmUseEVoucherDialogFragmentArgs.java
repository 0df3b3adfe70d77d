/*
 * Carries five string navigation arguments for a confirmation dialog: title, message, remark, and
 * the left and right button texts. They are kept in one map and converted to and from a Bundle or
 * a SavedStateHandle. fromBundle and fromSavedStateHandle store every key, using an empty string
 * for any that is absent. The Builder can leave keys unset, and the getters then return null for
 * them. equals and hashCode compare the five values, and toString prints them in the same order.
 */
package com.soldarix.evoucher.ui.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfirmUseEVoucherDialogFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to String, or to null. Because the map is raw, every read needs a
   * cast, and the unchecked warnings are suppressed.
   */
  private final HashMap arguments = new HashMap();

  private ConfirmUseEVoucherDialogFragmentArgs() {
  }

  /**
   * Copies the map, so later Builder setter calls do not change an instance already built.
   */
  private ConfirmUseEVoucherDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ConfirmUseEVoucherDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmUseEVoucherDialogFragmentArgs __result = new ConfirmUseEVoucherDialogFragmentArgs();
    // The class loader is set before any read, so that unparceling the bundle contents uses this
    // class's loader.
    bundle.setClassLoader(ConfirmUseEVoucherDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      // A key that is present but holds null keeps null, because the empty default is used only
      // when the key is absent. Bundle.getString also yields null when the stored value is not a
      // String.
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      // For example, an empty Bundle yields an instance whose five getters all return an empty
      // string.
      __result.arguments.put("title", "");
    }
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      __result.arguments.put("message", message);
    } else {
      __result.arguments.put("message", "");
    }
    if (bundle.containsKey("remark")) {
      String remark;
      remark = bundle.getString("remark");
      __result.arguments.put("remark", remark);
    } else {
      __result.arguments.put("remark", "");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public static ConfirmUseEVoucherDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfirmUseEVoucherDialogFragmentArgs __result = new ConfirmUseEVoucherDialogFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      // SavedStateHandle.get is generic, so a stored non-String value fails with
      // ClassCastException at this assignment rather than becoming null.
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
    if (savedStateHandle.contains("remark")) {
      String remark;
      remark = savedStateHandle.get("remark");
      __result.arguments.put("remark", remark);
    } else {
      __result.arguments.put("remark", "");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    // Returns null when the key was never stored, which is possible only for Builder-made
    // instances. It also returns null when null was stored under the key.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRemark() {
    return (String) arguments.get("remark");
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
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch covers Builder instances that never set a key, so the Bundle always carries
    // all five keys. A key that is present with a null value is written as null, not as an empty
    // string.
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
    if (arguments.containsKey("remark")) {
      String remark = (String) arguments.get("remark");
      __result.putString("remark", remark);
    } else {
      __result.putString("remark", "");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, with the same empty default for unset keys, so either
    // container can be read back by the matching from-method.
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
    if (arguments.containsKey("remark")) {
      String remark = (String) arguments.get("remark");
      __result.set("remark", remark);
    } else {
      __result.set("remark", "");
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ConfirmUseEVoucherDialogFragmentArgs that = (ConfirmUseEVoucherDialogFragmentArgs) object;
    // Key presence is compared before the values. An instance with remark unset therefore differs
    // from one where setRemark(null) was called, even though both getters return null.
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
    if (arguments.containsKey("remark") != that.arguments.containsKey("remark")) {
      return false;
    }
    if (getRemark() != null ? !getRemark().equals(that.getRemark()) : that.getRemark() != null) {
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
    // Combines the five values in a fixed order with a multiplier of 31, counting null as 0. With
    // all five null, the result goes 31, 961, 29791, 923521, 28629151. Key presence is ignored, so
    // instances that are unequal only by presence share a hash.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getRemark() != null ? getRemark().hashCode() : 0);
    result = 31 * result + (getLeftButtonText() != null ? getLeftButtonText().hashCode() : 0);
    result = 31 * result + (getRightButtonText() != null ? getRightButtonText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmUseEVoucherDialogFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", remark=" + getRemark()
        + ", leftButtonText=" + getLeftButtonText()
        + ", rightButtonText=" + getRightButtonText()
        + "}";
  }

  /**
   * Builds argument sets either from nothing or from a copy of an existing instance's map. build
   * copies the map again, so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConfirmUseEVoucherDialogFragmentArgs original) {
      // Reads the outer class's private map directly, so every key, including any stored null,
      // carries over unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ConfirmUseEVoucherDialogFragmentArgs build() {
      // Only keys passed to a setter, or copied from the original, end up in the result. Unset
      // keys are neither defaulted nor rejected here.
      ConfirmUseEVoucherDialogFragmentArgs result = new ConfirmUseEVoucherDialogFragmentArgs(arguments);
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
    public Builder setRemark(@Nullable String remark) {
      // Unlike the other setters, remark accepts null. The stored null is kept as a present key,
      // and toBundle writes it as null.
      this.arguments.put("remark", remark);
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
    public String getRemark() {
      // The Builder getters read the same map. Before a setter is called, or when built from
      // nothing, they return null.
      return (String) arguments.get("remark");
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
  }
}
