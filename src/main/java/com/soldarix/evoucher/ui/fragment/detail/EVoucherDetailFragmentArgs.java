/*
 * Carries three optional string arguments, voucherUuid, id and tabType, in one map and converts
 * them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle always fill
 * all three keys, using a default two-quote-character string where a key is absent. The Builder
 * fills only the keys whose setters are called. toBundle and toSavedStateHandle write the same
 * default for any key missing from the map, so either output form always holds all three keys.
 * equals, hashCode and toString read the values through the getters.
 */
package com.soldarix.evoucher.ui.fragment.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EVoucherDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. A key can be present with a null value, and equals treats that
   * differently from an absent key.
   */
  private final HashMap arguments = new HashMap();

  private EVoucherDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EVoucherDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EVoucherDetailFragmentArgs __result = new EVoucherDetailFragmentArgs();
    // Set before any read so that the bundle unpacks its contents with this class's loader.
    bundle.setClassLoader(EVoucherDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("voucherUuid")) {
      String voucherUuid;
      // A key that is present with a null value yields null here, and null is stored instead of
      // the default.
      voucherUuid = bundle.getString("voucherUuid");
      __result.arguments.put("voucherUuid", voucherUuid);
    } else {
      // The default is a two-character string made of two double-quote characters, not an empty
      // string. The same literal is used for every absent key throughout this class.
      __result.arguments.put("voucherUuid", "\"\"");
    }
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      __result.arguments.put("id", id);
    } else {
      __result.arguments.put("id", "\"\"");
    }
    if (bundle.containsKey("tabType")) {
      String tabType;
      tabType = bundle.getString("tabType");
      __result.arguments.put("tabType", tabType);
    } else {
      __result.arguments.put("tabType", "\"\"");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EVoucherDetailFragmentArgs __result = new EVoucherDetailFragmentArgs();
    if (savedStateHandle.contains("voucherUuid")) {
      String voucherUuid;
      // The unchecked get is inferred as String, so a non-String value stored under this key fails
      // with ClassCastException at this assignment.
      voucherUuid = savedStateHandle.get("voucherUuid");
      __result.arguments.put("voucherUuid", voucherUuid);
    } else {
      __result.arguments.put("voucherUuid", "\"\"");
    }
    if (savedStateHandle.contains("id")) {
      String id;
      id = savedStateHandle.get("id");
      __result.arguments.put("id", id);
    } else {
      __result.arguments.put("id", "\"\"");
    }
    if (savedStateHandle.contains("tabType")) {
      String tabType;
      tabType = savedStateHandle.get("tabType");
      __result.arguments.put("tabType", tabType);
    } else {
      __result.arguments.put("tabType", "\"\"");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getVoucherUuid() {
    return (String) arguments.get("voucherUuid");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTabType() {
    return (String) arguments.get("tabType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key can be missing only for an instance built by the Builder whose matching setter was
    // never called, because both factories always set all three keys.
    if (arguments.containsKey("voucherUuid")) {
      String voucherUuid = (String) arguments.get("voucherUuid");
      __result.putString("voucherUuid", voucherUuid);
    } else {
      __result.putString("voucherUuid", "\"\"");
    }
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    } else {
      __result.putString("id", "\"\"");
    }
    if (arguments.containsKey("tabType")) {
      String tabType = (String) arguments.get("tabType");
      __result.putString("tabType", tabType);
    } else {
      __result.putString("tabType", "\"\"");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle, separate from any handle this instance was read from.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("voucherUuid")) {
      String voucherUuid = (String) arguments.get("voucherUuid");
      __result.set("voucherUuid", voucherUuid);
    } else {
      __result.set("voucherUuid", "\"\"");
    }
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.set("id", id);
    } else {
      __result.set("id", "\"\"");
    }
    if (arguments.containsKey("tabType")) {
      String tabType = (String) arguments.get("tabType");
      __result.set("tabType", tabType);
    } else {
      __result.set("tabType", "\"\"");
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
    EVoucherDetailFragmentArgs that = (EVoucherDetailFragmentArgs) object;
    // Presence is compared before the value. An instance whose key is set to null therefore
    // differs from one lacking the key, although both getters return null.
    if (arguments.containsKey("voucherUuid") != that.arguments.containsKey("voucherUuid")) {
      return false;
    }
    if (getVoucherUuid() != null ? !getVoucherUuid().equals(that.getVoucherUuid()) : that.getVoucherUuid() != null) {
      return false;
    }
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    if (arguments.containsKey("tabType") != that.arguments.containsKey("tabType")) {
      return false;
    }
    if (getTabType() != null ? !getTabType().equals(that.getTabType()) : that.getTabType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the three values with multiplier 31, starting from 1, with null contributing 0. For
    // example, all three null gives 31*(31*(31*1+0)+0)+0 = 29791. Presence is not hashed, so
    // objects that equals separates may still share a hash.
    result = 31 * result + (getVoucherUuid() != null ? getVoucherUuid().hashCode() : 0);
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getTabType() != null ? getTabType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EVoucherDetailFragmentArgs{"
        + "voucherUuid=" + getVoucherUuid()
        + ", id=" + getId()
        + ", tabType=" + getTabType()
        + "}";
  }

  /**
   * Starts empty or as a copy of an existing instance's map. Each setter overwrites one key and
   * returns the builder for chaining. build can be called more than once because each result
   * copies the map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EVoucherDetailFragmentArgs original) {
      // Copies the entries, so changing this builder leaves the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EVoucherDetailFragmentArgs build() {
      EVoucherDetailFragmentArgs result = new EVoucherDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVoucherUuid(@Nullable String voucherUuid) {
      this.arguments.put("voucherUuid", voucherUuid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setId(@Nullable String id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTabType(@Nullable String tabType) {
      this.arguments.put("tabType", tabType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVoucherUuid() {
      // Returns null both for a key set to null and for a key never set, so it cannot tell the two
      // apart.
      return (String) arguments.get("voucherUuid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTabType() {
      return (String) arguments.get("tabType");
    }
  }
}
