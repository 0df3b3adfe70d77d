/*
 * Carries what a two-vertical-button dialog shows as androidx Navigation arguments: title,
 * message, first and second button labels, an icon flag and an icon resource integer. All six
 * values share one untyped map. fromBundle and fromSavedStateHandle fill every key, using an empty
 * string for absent text keys, false for the flag and 0 for the integer, and toBundle and
 * toSavedStateHandle write every key back with the same fallbacks. Builder fills its own map and
 * build copies it into a new instance. The boolean and int getters unbox map values, so they, and
 * equals, hashCode and toString that call them, need those two keys present.
 */
package com.soldarix.evoucher.ui.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EVoucherTwoVerticalButtonsDialogFragmentArgs implements NavArgs {
  /**
   * Holds boxed values, Boolean for icon and Integer for iconRes. An instance read from a bundle
   * or handle has all six keys; one from Builder has only the keys that were set.
   */
  private final HashMap arguments = new HashMap();

  private EVoucherTwoVerticalButtonsDialogFragmentArgs() {
  }

  /**
   * Copies the given entries so the Builder's later changes never reach this instance.
   */
  private EVoucherTwoVerticalButtonsDialogFragmentArgs(HashMap mArguments) {
    arguments.putAll(mArguments);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherTwoVerticalButtonsDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EVoucherTwoVerticalButtonsDialogFragmentArgs __result = new EVoucherTwoVerticalButtonsDialogFragmentArgs();
    // Set before reading so the bundle unparcels with this class's loader.
    bundle.setClassLoader(EVoucherTwoVerticalButtonsDialogFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("firstButtonText")) {
      String firstButtonText;
      firstButtonText = bundle.getString("firstButtonText");
      __result.arguments.put("firstButtonText", firstButtonText);
    } else {
      __result.arguments.put("firstButtonText", "");
    }
    if (bundle.containsKey("secondButtonText")) {
      String secondButtonText;
      secondButtonText = bundle.getString("secondButtonText");
      __result.arguments.put("secondButtonText", secondButtonText);
    } else {
      __result.arguments.put("secondButtonText", "");
    }
    // An absent flag becomes false and an absent resource becomes 0, matching what getBoolean and
    // getInt return for a missing key.
    if (bundle.containsKey("icon")) {
      boolean icon;
      icon = bundle.getBoolean("icon");
      __result.arguments.put("icon", icon);
    } else {
      __result.arguments.put("icon", false);
    }
    if (bundle.containsKey("iconRes")) {
      int iconRes;
      iconRes = bundle.getInt("iconRes");
      __result.arguments.put("iconRes", iconRes);
    } else {
      __result.arguments.put("iconRes", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherTwoVerticalButtonsDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EVoucherTwoVerticalButtonsDialogFragmentArgs __result = new EVoucherTwoVerticalButtonsDialogFragmentArgs();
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
    if (savedStateHandle.contains("firstButtonText")) {
      String firstButtonText;
      firstButtonText = savedStateHandle.get("firstButtonText");
      __result.arguments.put("firstButtonText", firstButtonText);
    } else {
      __result.arguments.put("firstButtonText", "");
    }
    if (savedStateHandle.contains("secondButtonText")) {
      String secondButtonText;
      secondButtonText = savedStateHandle.get("secondButtonText");
      __result.arguments.put("secondButtonText", secondButtonText);
    } else {
      __result.arguments.put("secondButtonText", "");
    }
    // Assigning to a primitive unboxes the stored value. A key present with null throws
    // NullPointerException and a value of another type throws ClassCastException, instead of
    // falling back to false.
    if (savedStateHandle.contains("icon")) {
      boolean icon;
      icon = savedStateHandle.get("icon");
      __result.arguments.put("icon", icon);
    } else {
      __result.arguments.put("icon", false);
    }
    // Same unboxing rule for the resource: a missing key gives 0, while a present null throws
    // NullPointerException.
    if (savedStateHandle.contains("iconRes")) {
      int iconRes;
      iconRes = savedStateHandle.get("iconRes");
      __result.arguments.put("iconRes", iconRes);
    } else {
      __result.arguments.put("iconRes", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getFirstButtonText() {
    return (String) arguments.get("firstButtonText");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getSecondButtonText() {
    return (String) arguments.get("secondButtonText");
  }

  @SuppressWarnings("unchecked")
  public boolean getIcon() {
    // Unboxes the stored Boolean. On an instance from a Builder where setIcon was never called,
    // the value is null and this throws NullPointerException.
    return (boolean) arguments.get("icon");
  }

  @SuppressWarnings("unchecked")
  public int getIconRes() {
    // Same as getIcon: iconRes must have been set, read or copied in, or unboxing null throws.
    return (int) arguments.get("iconRes");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Text keys fall back to "", the flag to false and the resource to 0, so the bundle always
    // holds all six keys and fromBundle reads it back without using its fallbacks.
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
    if (arguments.containsKey("firstButtonText")) {
      String firstButtonText = (String) arguments.get("firstButtonText");
      __result.putString("firstButtonText", firstButtonText);
    } else {
      __result.putString("firstButtonText", "");
    }
    if (arguments.containsKey("secondButtonText")) {
      String secondButtonText = (String) arguments.get("secondButtonText");
      __result.putString("secondButtonText", secondButtonText);
    } else {
      __result.putString("secondButtonText", "");
    }
    // Writes a missing flag as false and a missing resource as 0, the same defaults fromBundle
    // uses.
    if (arguments.containsKey("icon")) {
      boolean icon = (boolean) arguments.get("icon");
      __result.putBoolean("icon", icon);
    } else {
      __result.putBoolean("icon", false);
    }
    if (arguments.containsKey("iconRes")) {
      int iconRes = (int) arguments.get("iconRes");
      __result.putInt("iconRes", iconRes);
    } else {
      __result.putInt("iconRes", 0);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same six keys and fallbacks as toBundle, stored as boxed values that
    // fromSavedStateHandle later unboxes.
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
    if (arguments.containsKey("firstButtonText")) {
      String firstButtonText = (String) arguments.get("firstButtonText");
      __result.set("firstButtonText", firstButtonText);
    } else {
      __result.set("firstButtonText", "");
    }
    if (arguments.containsKey("secondButtonText")) {
      String secondButtonText = (String) arguments.get("secondButtonText");
      __result.set("secondButtonText", secondButtonText);
    } else {
      __result.set("secondButtonText", "");
    }
    if (arguments.containsKey("icon")) {
      boolean icon = (boolean) arguments.get("icon");
      __result.set("icon", icon);
    } else {
      __result.set("icon", false);
    }
    if (arguments.containsKey("iconRes")) {
      int iconRes = (int) arguments.get("iconRes");
      __result.set("iconRes", iconRes);
    } else {
      __result.set("iconRes", 0);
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
    EVoucherTwoVerticalButtonsDialogFragmentArgs that = (EVoucherTwoVerticalButtonsDialogFragmentArgs) object;
    // Presence is checked before value for each key, so an instance lacking a key never equals one
    // holding it, even when the held value is the fallback.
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
    if (arguments.containsKey("firstButtonText") != that.arguments.containsKey("firstButtonText")) {
      return false;
    }
    if (getFirstButtonText() != null ? !getFirstButtonText().equals(that.getFirstButtonText()) : that.getFirstButtonText() != null) {
      return false;
    }
    if (arguments.containsKey("secondButtonText") != that.arguments.containsKey("secondButtonText")) {
      return false;
    }
    if (getSecondButtonText() != null ? !getSecondButtonText().equals(that.getSecondButtonText()) : that.getSecondButtonText() != null) {
      return false;
    }
    // If both instances lack icon, presence matches and the following getIcon call throws
    // NullPointerException. The same holds for iconRes below.
    if (arguments.containsKey("icon") != that.arguments.containsKey("icon")) {
      return false;
    }
    // Compares primitives after unboxing, so no null branch is needed as it is for the texts.
    if (getIcon() != that.getIcon()) {
      return false;
    }
    if (arguments.containsKey("iconRes") != that.arguments.containsKey("iconRes")) {
      return false;
    }
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getFirstButtonText() != null ? getFirstButtonText().hashCode() : 0);
    result = 31 * result + (getSecondButtonText() != null ? getSecondButtonText().hashCode() : 0);
    // The flag adds 1 or 0 and the resource integer is added as it is. For a bundle holding only
    // icon=true, the four empty texts give 923521, then 31*923521+1 = 28629152, then 31*28629152+0
    // = 887503712.
    result = 31 * result + (getIcon() ? 1 : 0);
    result = 31 * result + getIconRes();
    return result;
  }

  @Override
  public String toString() {
    // Calls getIcon and getIconRes, so it throws on an instance where either key is absent.
    return "EVoucherTwoVerticalButtonsDialogFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", firstButtonText=" + getFirstButtonText()
        + ", secondButtonText=" + getSecondButtonText()
        + ", icon=" + getIcon()
        + ", iconRes=" + getIconRes()
        + "}";
  }

  /**
   * Collects arguments for a new instance. No key is required, but leaving icon or iconRes unset
   * makes the matching getters of the built instance throw.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's entries, so edits here leave the original unchanged.
     */
    public Builder(@NonNull EVoucherTwoVerticalButtonsDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EVoucherTwoVerticalButtonsDialogFragmentArgs build() {
      // The constructor copies the map, so each result is independent of later setter calls.
      EVoucherTwoVerticalButtonsDialogFragmentArgs result = new EVoucherTwoVerticalButtonsDialogFragmentArgs(arguments);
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
    public Builder setFirstButtonText(@NonNull String firstButtonText) {
      this.arguments.put("firstButtonText", firstButtonText);
      return this;
    }

    @NonNull
    public Builder setSecondButtonText(@NonNull String secondButtonText) {
      this.arguments.put("secondButtonText", secondButtonText);
      return this;
    }

    @NonNull
    public Builder setIcon(boolean icon) {
      // Stored boxed as Boolean; a repeated call replaces the earlier value.
      this.arguments.put("icon", icon);
      return this;
    }

    @NonNull
    public Builder setIconRes(int iconRes) {
      this.arguments.put("iconRes", iconRes);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getFirstButtonText() {
      return (String) arguments.get("firstButtonText");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getSecondButtonText() {
      return (String) arguments.get("secondButtonText");
    }

    @SuppressWarnings("unchecked")
    public boolean getIcon() {
      // Throws NullPointerException if neither setIcon nor the copy constructor supplied the key.
      return (boolean) arguments.get("icon");
    }

    @SuppressWarnings("unchecked")
    public int getIconRes() {
      // Same precondition as getIcon, applied to iconRes.
      return (int) arguments.get("iconRes");
    }
  }
}
