/*
 * Carries the navigation arguments of a single-button dialog in one raw HashMap and converts them
 * to and from a Bundle or SavedStateHandle. The arguments are three strings plus a boolean icon
 * flag and an int icon resource. fromBundle and fromSavedStateHandle read each key and substitute
 * a default when it is absent: an empty string for the text fields, true for icon and 0 for
 * iconRes. toBundle and toSavedStateHandle write every key back with the same defaults. The
 * Builder collects values in its own map, which build copies into a new instance.
 */
package com.soldarix.evoucher.ui.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the navigation arguments of the dialog and converts them to and from a Bundle or SavedStateHandle.
 */
public class EVoucherSingleButtonDialogWithTitleFragmentArgs implements NavArgs {
  /**
   * Holds String, Boolean or Integer values, boxed as they enter the raw map. The getters cast and
   * unbox them.
   */
  private final HashMap arguments = new HashMap();

  private EVoucherSingleButtonDialogWithTitleFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so built instances share no map with it.
   */
  private EVoucherSingleButtonDialogWithTitleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EVoucherSingleButtonDialogWithTitleFragmentArgs fromBundle(Bundle bundle) {
    EVoucherSingleButtonDialogWithTitleFragmentArgs __result = new EVoucherSingleButtonDialogWithTitleFragmentArgs();
    // Gives the Bundle this class's loader before any value is unparcelled.
    bundle.setClassLoader(EVoucherSingleButtonDialogWithTitleFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("btnText")) {
      String btnText;
      btnText = bundle.getString("btnText");
      __result.arguments.put("btnText", btnText);
    } else {
      __result.arguments.put("btnText", "");
    }
    if (bundle.containsKey("icon")) {
      boolean icon;
      // getBoolean runs only when the key exists. For a missing key, the default true comes from
      // the else branch, not from getBoolean's own false fallback.
      icon = bundle.getBoolean("icon");
      __result.arguments.put("icon", icon);
    } else {
      __result.arguments.put("icon", true);
    }
    if (bundle.containsKey("iconRes")) {
      int iconRes;
      // For a missing key, the else branch below stores 0.
      iconRes = bundle.getInt("iconRes");
      __result.arguments.put("iconRes", iconRes);
    } else {
      __result.arguments.put("iconRes", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EVoucherSingleButtonDialogWithTitleFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EVoucherSingleButtonDialogWithTitleFragmentArgs __result = new EVoucherSingleButtonDialogWithTitleFragmentArgs();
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
    if (savedStateHandle.contains("btnText")) {
      String btnText;
      btnText = savedStateHandle.get("btnText");
      __result.arguments.put("btnText", btnText);
    } else {
      __result.arguments.put("btnText", "");
    }
    if (savedStateHandle.contains("icon")) {
      boolean icon;
      // Unboxes the stored object, so the key must hold a Boolean; a present null throws
      // NullPointerException here.
      icon = savedStateHandle.get("icon");
      __result.arguments.put("icon", icon);
    } else {
      __result.arguments.put("icon", true);
    }
    if (savedStateHandle.contains("iconRes")) {
      int iconRes;
      // Unboxes an Integer in the same way; a present null throws NullPointerException.
      iconRes = savedStateHandle.get("iconRes");
      __result.arguments.put("iconRes", iconRes);
    } else {
      __result.arguments.put("iconRes", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  public String getBtnText() {
    return (String) arguments.get("btnText");
  }

  @SuppressWarnings("unchecked")
  public boolean getIcon() {
    // Casting to boolean unboxes the value. Factory-made instances always hold the key; one built
    // without setIcon throws NullPointerException here.
    return (boolean) arguments.get("icon");
  }

  @SuppressWarnings("unchecked")
  public int getIconRes() {
    // Unboxes like getIcon and needs the key set in the same way.
    return (int) arguments.get("iconRes");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __outBundle.putString("title", title);
    } else {
      __outBundle.putString("title", "");
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __outBundle.putString("message", message);
    } else {
      __outBundle.putString("message", "");
    }
    if (arguments.containsKey("btnText")) {
      String btnText = (String) arguments.get("btnText");
      __outBundle.putString("btnText", btnText);
    } else {
      __outBundle.putString("btnText", "");
    }
    // The key is missing only in Builder-made instances. The fallback true matches the factories'
    // default, so a later fromBundle reads the same icon value.
    if (arguments.containsKey("icon")) {
      boolean icon = (boolean) arguments.get("icon");
      __outBundle.putBoolean("icon", icon);
    } else {
      __outBundle.putBoolean("icon", true);
    }
    if (arguments.containsKey("iconRes")) {
      int iconRes = (int) arguments.get("iconRes");
      __outBundle.putInt("iconRes", iconRes);
    } else {
      __outBundle.putInt("iconRes", 0);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle on each call and mirrors toBundle with the same defaults.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __outSavedStateHandle.set("title", title);
    } else {
      __outSavedStateHandle.set("title", "");
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __outSavedStateHandle.set("message", message);
    } else {
      __outSavedStateHandle.set("message", "");
    }
    if (arguments.containsKey("btnText")) {
      String btnText = (String) arguments.get("btnText");
      __outSavedStateHandle.set("btnText", btnText);
    } else {
      __outSavedStateHandle.set("btnText", "");
    }
    if (arguments.containsKey("icon")) {
      boolean icon = (boolean) arguments.get("icon");
      __outSavedStateHandle.set("icon", icon);
    } else {
      __outSavedStateHandle.set("icon", true);
    }
    if (arguments.containsKey("iconRes")) {
      int iconRes = (int) arguments.get("iconRes");
      __outSavedStateHandle.set("iconRes", iconRes);
    } else {
      __outSavedStateHandle.set("iconRes", 0);
    }
    return __outSavedStateHandle;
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
    EVoucherSingleButtonDialogWithTitleFragmentArgs that = (EVoucherSingleButtonDialogWithTitleFragmentArgs) object;
    // Key presence is checked before each value, so a missing key never equals a present one.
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
    if (arguments.containsKey("btnText") != that.arguments.containsKey("btnText")) {
      return false;
    }
    if (getBtnText() != null ? !getBtnText().equals(that.getBtnText()) : that.getBtnText() != null) {
      return false;
    }
    if (arguments.containsKey("icon") != that.arguments.containsKey("icon")) {
      return false;
    }
    // Compares the unboxed primitives directly.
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
    // Icon adds 1 for true and 0 for false, and iconRes is added unchanged. With all defaults, the
    // empty strings hash to 0, so result runs 31, 961, 29791, then 923522 after icon, then
    // 28629182 after iconRes.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getBtnText() != null ? getBtnText().hashCode() : 0);
    result = 31 * result + (getIcon() ? 1 : 0);
    result = 31 * result + getIconRes();
    return result;
  }

  @Override
  public String toString() {
    // Calls getIcon and getIconRes, which unbox, so both keys must hold values.
    return "EVoucherSingleButtonDialogWithTitleFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", btnText=" + getBtnText()
        + ", icon=" + getIcon()
        + ", iconRes=" + getIconRes()
        + "}";
  }

  /**
   * Mutable builder that starts empty; build does not check which fields were set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the source's entries, so changes here leave the original unchanged.
     */
    public Builder(EVoucherSingleButtonDialogWithTitleFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public EVoucherSingleButtonDialogWithTitleFragmentArgs build() {
      // The constructor copies the map, so this Builder stays reusable after build.
      EVoucherSingleButtonDialogWithTitleFragmentArgs result = new EVoucherSingleButtonDialogWithTitleFragmentArgs(arguments);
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
    public Builder setBtnText(@NonNull String btnText) {
      this.arguments.put("btnText", btnText);
      return this;
    }

    @NonNull
    public Builder setIcon(boolean icon) {
      // Autoboxed to Boolean on the way into the map.
      this.arguments.put("icon", icon);
      return this;
    }

    @NonNull
    public Builder setIconRes(int iconRes) {
      // Any int is accepted; 0 is also what the factories store when the key is absent.
      this.arguments.put("iconRes", iconRes);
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
    public String getBtnText() {
      return (String) arguments.get("btnText");
    }

    @SuppressWarnings("unchecked")
    public boolean getIcon() {
      // Call only after setIcon or after copying from an instance; an unset key unboxes null and
      // throws NullPointerException.
      return (boolean) arguments.get("icon");
    }

    @SuppressWarnings("unchecked")
    public int getIconRes() {
      return (int) arguments.get("iconRes");
    }
  }
}
