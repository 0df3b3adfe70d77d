/*
 * Holds the voucherName argument of the redeem-success screen and moves it between a plain map and
 * the two Android carriers, Bundle and SavedStateHandle. fromBundle and fromSavedStateHandle read
 * the key and fall back to the literal two-double-quote string when it is missing, so an instance
 * made by them always has the key. toBundle and toSavedStateHandle write it back with the same
 * fallback. Builder fills a separate map, and build copies its entries, so later Builder changes
 * do not reach the built instance.
 */
package com.soldarix.evoucher.ui.fragment.redeem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EVoucherRedeemSuccessFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EVoucherRedeemSuccessFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so the Builder's map and this one stay
   * independent.
   */
  private EVoucherRedeemSuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherRedeemSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EVoucherRedeemSuccessFragmentArgs __result = new EVoucherRedeemSuccessFragmentArgs();
    // Sets the class loader before reading, so the Bundle unpacks its contents with this module's
    // classes.
    bundle.setClassLoader(EVoucherRedeemSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("voucherName")) {
      String voucherName;
      // A key that is present with a null value stays null here; only a missing key gets the
      // fallback.
      voucherName = bundle.getString("voucherName");
      __result.arguments.put("voucherName", voucherName);
    } else {
      __result.arguments.put("voucherName", "\"\"");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherRedeemSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EVoucherRedeemSuccessFragmentArgs __result = new EVoucherRedeemSuccessFragmentArgs();
    if (savedStateHandle.contains("voucherName")) {
      String voucherName;
      voucherName = savedStateHandle.get("voucherName");
      __result.arguments.put("voucherName", voucherName);
    } else {
      __result.arguments.put("voucherName", "\"\"");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVoucherName() {
    return (String) arguments.get("voucherName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("voucherName")) {
      String voucherName = (String) arguments.get("voucherName");
      __result.putString("voucherName", voucherName);
    } else {
      __result.putString("voucherName", "\"\"");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("voucherName")) {
      String voucherName = (String) arguments.get("voucherName");
      __result.set("voucherName", voucherName);
    } else {
      __result.set("voucherName", "\"\"");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EVoucherRedeemSuccessFragmentArgs that = (EVoucherRedeemSuccessFragmentArgs) object;
    // A key present on one side only makes the two unequal, even when the present value is null
    // and the other side also reads null.
    if (arguments.containsKey("voucherName") != that.arguments.containsKey("voucherName")) {
      return false;
    }
    if (getVoucherName() != null ? !getVoucherName().equals(that.getVoucherName()) : that.getVoucherName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the name "abc" this gives 31 + "abc".hashCode(); with null it gives 31.
    result = 31 * result + (getVoucherName() != null ? getVoucherName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EVoucherRedeemSuccessFragmentArgs{"
        + "voucherName=" + getVoucherName()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull EVoucherRedeemSuccessFragmentArgs original) {
      // Starts from the original's entries, so a copy can be changed with setVoucherName without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EVoucherRedeemSuccessFragmentArgs build() {
      EVoucherRedeemSuccessFragmentArgs result = new EVoucherRedeemSuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVoucherName(@NonNull String voucherName) {
      this.arguments.put("voucherName", voucherName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVoucherName() {
      return (String) arguments.get("voucherName");
    }
  }
}
