/*
 * Carries the arguments of a bottom dialog with a single button: three strings, an icon flag, an
 * int icon resource and an optional ReceiveVouchersResponse.Data. All values sit in one
 * key-to-value map. fromBundle and fromSavedStateHandle fill that map, and toBundle and
 * toSavedStateHandle write it back out under the same six keys. Any key missing at read or write
 * time takes a fixed default: "" for the strings, false, 0 or null. The Builder fills its own map
 * and hands it to the private map constructor, and the typed getters, equals, hashCode and
 * toString all read through that map.
 */
package com.soldarix.evoucher.ui.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.soldarix.evoucher.data.remote.response.ReceiveVouchersResponse;

import java.io.Serializable;
import java.util.HashMap;

public class EVoucherBottomSingleButtonDialogFragmentArgs implements NavArgs {
  /**
   * Maps each argument key to its boxed value. fromBundle and fromSavedStateHandle always put all
   * six keys, but a Builder passes on only the keys it was given or copied.
   */
  private final HashMap arguments = new HashMap();

  private EVoucherBottomSingleButtonDialogFragmentArgs() {
  }

  private EVoucherBottomSingleButtonDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so that later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each of the six keys from a Bundle. A missing key takes its default, so "title" absent
   * gives title "" and iconRes absent gives 0.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static EVoucherBottomSingleButtonDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EVoucherBottomSingleButtonDialogFragmentArgs __result = new EVoucherBottomSingleButtonDialogFragmentArgs();
    // Sets the loader of this class on the Bundle before reading, so the Parcelable or
    // Serializable receiveEvoucher value can be rebuilt with the app's own classes.
    bundle.setClassLoader(EVoucherBottomSingleButtonDialogFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("buttonText")) {
      String buttonText;
      buttonText = bundle.getString("buttonText");
      __result.arguments.put("buttonText", buttonText);
    } else {
      __result.arguments.put("buttonText", "");
    }
    if (bundle.containsKey("icon")) {
      boolean icon;
      // getBoolean returns a primitive, so the stored value is always a boxed Boolean, never null.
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
    if (bundle.containsKey("receiveEvoucher")) {
      ReceiveVouchersResponse.Data receiveEvoucher;
      // The check depends only on the Data class and not on what the bundle holds. If Data is
      // neither Parcelable nor Serializable, the method throws whenever the key is present.
      if (Parcelable.class.isAssignableFrom(ReceiveVouchersResponse.Data.class) || Serializable.class.isAssignableFrom(ReceiveVouchersResponse.Data.class)) {
        receiveEvoucher = (ReceiveVouchersResponse.Data)bundle.get("receiveEvoucher");
      } else {
        throw new UnsupportedOperationException(ReceiveVouchersResponse.Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("receiveEvoucher", receiveEvoucher);
    } else {
      // Storing null under the key keeps containsKey true, which equals compares.
      __result.arguments.put("receiveEvoucher", null);
    }
    return __result;
  }

  /**
   * Same key-by-key read as fromBundle, but from a SavedStateHandle, which hands back objects
   * directly and so needs neither a class loader nor a type check.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static EVoucherBottomSingleButtonDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EVoucherBottomSingleButtonDialogFragmentArgs __result = new EVoucherBottomSingleButtonDialogFragmentArgs();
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
    if (savedStateHandle.contains("buttonText")) {
      String buttonText;
      buttonText = savedStateHandle.get("buttonText");
      __result.arguments.put("buttonText", buttonText);
    } else {
      __result.arguments.put("buttonText", "");
    }
    if (savedStateHandle.contains("icon")) {
      boolean icon;
      // The object returned by get is unboxed into the primitive before it is stored again as a
      // Boolean.
      icon = savedStateHandle.get("icon");
      __result.arguments.put("icon", icon);
    } else {
      __result.arguments.put("icon", false);
    }
    if (savedStateHandle.contains("iconRes")) {
      int iconRes;
      iconRes = savedStateHandle.get("iconRes");
      __result.arguments.put("iconRes", iconRes);
    } else {
      __result.arguments.put("iconRes", 0);
    }
    if (savedStateHandle.contains("receiveEvoucher")) {
      ReceiveVouchersResponse.Data receiveEvoucher;
      // The object is cast to Data without the Parcelable/Serializable check that fromBundle does.
      receiveEvoucher = (ReceiveVouchersResponse.Data)savedStateHandle.get("receiveEvoucher");
      __result.arguments.put("receiveEvoucher", receiveEvoucher);
    } else {
      __result.arguments.put("receiveEvoucher", null);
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
  public String getButtonText() {
    return (String) arguments.get("buttonText");
  }

  /**
   * Unboxes the stored Boolean; the factory methods always put one under this key.
   */
  @SuppressWarnings("unchecked")
  public boolean getIcon() {
    return (boolean) arguments.get("icon");
  }

  @SuppressWarnings("unchecked")
  public int getIconRes() {
    return (int) arguments.get("iconRes");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ReceiveVouchersResponse.Data getReceiveEvoucher() {
    return (ReceiveVouchersResponse.Data) arguments.get("receiveEvoucher");
  }

  /**
   * Writes every key even if the map lacks it: an absent string becomes "", the flag false and the
   * resource 0.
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
    if (arguments.containsKey("buttonText")) {
      String buttonText = (String) arguments.get("buttonText");
      __result.putString("buttonText", buttonText);
    } else {
      __result.putString("buttonText", "");
    }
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
    if (arguments.containsKey("receiveEvoucher")) {
      ReceiveVouchersResponse.Data receiveEvoucher = (ReceiveVouchersResponse.Data) arguments.get("receiveEvoucher");
      // A null value also takes the Parcelable branch, because casting null succeeds, so null is
      // stored through putParcelable whatever type Data implements.
      if (Parcelable.class.isAssignableFrom(ReceiveVouchersResponse.Data.class) || receiveEvoucher == null) {
        __result.putParcelable("receiveEvoucher", (Parcelable) Parcelable.class.cast(receiveEvoucher));
      } else if (Serializable.class.isAssignableFrom(ReceiveVouchersResponse.Data.class)) {
        __result.putSerializable("receiveEvoucher", (Serializable) Serializable.class.cast(receiveEvoucher));
      } else {
        throw new UnsupportedOperationException(ReceiveVouchersResponse.Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only when the map has no receiveEvoucher key; null is stored under it so readers
      // still find the key.
      __result.putSerializable("receiveEvoucher", null);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key by key and uses the same defaults, but sets values on a new
   * SavedStateHandle.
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
    if (arguments.containsKey("buttonText")) {
      String buttonText = (String) arguments.get("buttonText");
      __result.set("buttonText", buttonText);
    } else {
      __result.set("buttonText", "");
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
    if (arguments.containsKey("receiveEvoucher")) {
      ReceiveVouchersResponse.Data receiveEvoucher = (ReceiveVouchersResponse.Data) arguments.get("receiveEvoucher");
      if (Parcelable.class.isAssignableFrom(ReceiveVouchersResponse.Data.class) || receiveEvoucher == null) {
        __result.set("receiveEvoucher", (Parcelable) Parcelable.class.cast(receiveEvoucher));
      } else if (Serializable.class.isAssignableFrom(ReceiveVouchersResponse.Data.class)) {
        __result.set("receiveEvoucher", (Serializable) Serializable.class.cast(receiveEvoucher));
      } else {
        throw new UnsupportedOperationException(ReceiveVouchersResponse.Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("receiveEvoucher", null);
    }
    return __result;
  }

  /**
   * For each key, compares presence first and then value. An instance holding title "" is unequal
   * to one lacking the title key, even though toBundle would write "" for both.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EVoucherBottomSingleButtonDialogFragmentArgs that = (EVoucherBottomSingleButtonDialogFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Null-safe string comparison: two null titles match, and one null against a non-null title
    // does not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (arguments.containsKey("buttonText") != that.arguments.containsKey("buttonText")) {
      return false;
    }
    if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
      return false;
    }
    if (arguments.containsKey("icon") != that.arguments.containsKey("icon")) {
      return false;
    }
    if (getIcon() != that.getIcon()) {
      return false;
    }
    if (arguments.containsKey("iconRes") != that.arguments.containsKey("iconRes")) {
      return false;
    }
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    if (arguments.containsKey("receiveEvoucher") != that.arguments.containsKey("receiveEvoucher")) {
      return false;
    }
    if (getReceiveEvoucher() != null ? !getReceiveEvoucher().equals(that.getReceiveEvoucher()) : that.getReceiveEvoucher() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the six values in key order with factor 31, counting null as 0 and true as 1. With every
   * default ("" hashes to 0, false, 0, null), result is 31 to the sixth power, 887503681.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
    result = 31 * result + (getIcon() ? 1 : 0);
    result = 31 * result + getIconRes();
    result = 31 * result + (getReceiveEvoucher() != null ? getReceiveEvoucher().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EVoucherBottomSingleButtonDialogFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", buttonText=" + getButtonText()
        + ", icon=" + getIcon()
        + ", iconRes=" + getIconRes()
        + ", receiveEvoucher=" + getReceiveEvoucher()
        + "}";
  }

  /**
   * Collects arguments one setter at a time. Only keys that were set or copied from an existing
   * instance go to build(), and the unset ones then take defaults in toBundle and
   * toSavedStateHandle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull EVoucherBottomSingleButtonDialogFragmentArgs original) {
      // Starts from a copy of another instance's map, so changing this Builder leaves that
      // instance as it was.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EVoucherBottomSingleButtonDialogFragmentArgs build() {
      // The private constructor copies the map, so one Builder can go on being changed and built
      // again without touching earlier results.
      EVoucherBottomSingleButtonDialogFragmentArgs result = new EVoucherBottomSingleButtonDialogFragmentArgs(arguments);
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
    public Builder setButtonText(@NonNull String buttonText) {
      this.arguments.put("buttonText", buttonText);
      return this;
    }

    @NonNull
    public Builder setIcon(boolean icon) {
      this.arguments.put("icon", icon);
      return this;
    }

    @NonNull
    public Builder setIconRes(int iconRes) {
      this.arguments.put("iconRes", iconRes);
      return this;
    }

    @NonNull
    public Builder setReceiveEvoucher(@Nullable ReceiveVouchersResponse.Data receiveEvoucher) {
      // Accepts null, which stores the key with a null value rather than leaving it absent.
      this.arguments.put("receiveEvoucher", receiveEvoucher);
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
    public String getButtonText() {
      return (String) arguments.get("buttonText");
    }

    @SuppressWarnings("unchecked")
    public boolean getIcon() {
      return (boolean) arguments.get("icon");
    }

    @SuppressWarnings("unchecked")
    public int getIconRes() {
      return (int) arguments.get("iconRes");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ReceiveVouchersResponse.Data getReceiveEvoucher() {
      return (ReceiveVouchersResponse.Data) arguments.get("receiveEvoucher");
    }
  }
}
