/*
 * Holds the voucher index screen's two navigation arguments, a flag and a batch UUID, in one
 * untyped map, and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read each key when it is present and otherwise store a default (false,
 * empty string), so instances built that way always have both keys. The nested Builder fills its
 * own map through setters and passes it to the private map constructor. toBundle and
 * toSavedStateHandle write the same defaults for any key the map lacks.
 */
package com.soldarix.evoucher.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EVoucherIndexFragmentArgs implements NavArgs {
  @SuppressWarnings("CanBeFinal")
  private final HashMap arguments = new HashMap();

  private EVoucherIndexFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EVoucherIndexFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static EVoucherIndexFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EVoucherIndexFragmentArgs __result = new EVoucherIndexFragmentArgs();
    // Sets the class loader that the bundle uses to unpack its stored values, before any value is
    // read.
    bundle.setClassLoader(EVoucherIndexFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isMotherAppToDetail")) {
      boolean isMotherAppToDetail = bundle.getBoolean("isMotherAppToDetail");
      __result.arguments.put("isMotherAppToDetail", isMotherAppToDetail);
    } else {
      __result.arguments.put("isMotherAppToDetail", false);
    }
    if (bundle.containsKey("batchUuid")) {
      String batchUuid;
      // A key that is present with a null value is stored as null, not replaced by the empty
      // default.
      batchUuid = bundle.getString("batchUuid");
      __result.arguments.put("batchUuid", batchUuid);
    } else {
      __result.arguments.put("batchUuid", "");
    }
    return __result;
  }

  @NonNull
  public static EVoucherIndexFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EVoucherIndexFragmentArgs __result = new EVoucherIndexFragmentArgs();
    if (savedStateHandle.contains("isMotherAppToDetail")) {
      // The handle returns the value untyped and it is unboxed here, so the key must hold a
      // Boolean.
      boolean isMotherAppToDetail = savedStateHandle.get("isMotherAppToDetail");
      __result.arguments.put("isMotherAppToDetail", isMotherAppToDetail);
    } else {
      __result.arguments.put("isMotherAppToDetail", false);
    }
    if (savedStateHandle.contains("batchUuid")) {
      String batchUuid;
      batchUuid = savedStateHandle.get("batchUuid");
      __result.arguments.put("batchUuid", batchUuid);
    } else {
      __result.arguments.put("batchUuid", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMotherAppToDetail() {
    return (boolean) arguments.get("isMotherAppToDetail");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBatchUuid() {
    return (String) arguments.get("batchUuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isMotherAppToDetail")) {
      boolean isMotherAppToDetail = (boolean) arguments.get("isMotherAppToDetail");
      __result.putBoolean("isMotherAppToDetail", isMotherAppToDetail);
    } else {
      __result.putBoolean("isMotherAppToDetail", false);
    }
    if (arguments.containsKey("batchUuid")) {
      String batchUuid = (String) arguments.get("batchUuid");
      __result.putString("batchUuid", batchUuid);
    } else {
      __result.putString("batchUuid", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isMotherAppToDetail")) {
      boolean isMotherAppToDetail = (boolean) arguments.get("isMotherAppToDetail");
      __result.set("isMotherAppToDetail", isMotherAppToDetail);
    } else {
      __result.set("isMotherAppToDetail", false);
    }
    if (arguments.containsKey("batchUuid")) {
      String batchUuid = (String) arguments.get("batchUuid");
      __result.set("batchUuid", batchUuid);
    } else {
      __result.set("batchUuid", "");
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
    EVoucherIndexFragmentArgs that = (EVoucherIndexFragmentArgs) object;
    // Presence of each key is compared before its value, so an instance that lacks a key never
    // equals one that has it, even when the stored value matches the default.
    if (arguments.containsKey("isMotherAppToDetail") != that.arguments.containsKey("isMotherAppToDetail")) {
      return false;
    }
    if (getIsMotherAppToDetail() != that.getIsMotherAppToDetail()) {
      return false;
    }
    if (arguments.containsKey("batchUuid") != that.arguments.containsKey("batchUuid")) {
      return false;
    }
    if (getBatchUuid() != null ? !getBatchUuid().equals(that.getBatchUuid()) : that.getBatchUuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with the 31 multiplier. For example, true with a null batchUuid gives
    // 31*1+1 = 32, then 31*32+0 = 992.
    int result = 1;
    result = 31 * result + (getIsMotherAppToDetail() ? 1 : 0);
    result = 31 * result + (getBatchUuid() != null ? getBatchUuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EVoucherIndexFragmentArgs{"
        + "isMotherAppToDetail=" + getIsMotherAppToDetail()
        + ", batchUuid=" + getBatchUuid()
        + "}";
  }

  /**
   * Starts empty or from a copy of an existing instance's entries. build may be called more than
   * once, and each call copies the map as it stands at that moment.
   */
  public static final class Builder {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EVoucherIndexFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EVoucherIndexFragmentArgs build() {
      EVoucherIndexFragmentArgs result = new EVoucherIndexFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsMotherAppToDetail(boolean isMotherAppToDetail) {
      this.arguments.put("isMotherAppToDetail", isMotherAppToDetail);
      return this;
    }

    @NonNull
    public Builder setBatchUuid(@NonNull String batchUuid) {
      this.arguments.put("batchUuid", batchUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMotherAppToDetail() {
      // The same unboxing precondition applies as in the outer getter: it throws if
      // setIsMotherAppToDetail was never called.
      return (boolean) arguments.get("isMotherAppToDetail");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBatchUuid() {
      return (String) arguments.get("batchUuid");
    }
  }
}
