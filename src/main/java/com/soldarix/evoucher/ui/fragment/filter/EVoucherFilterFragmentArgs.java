/*
 * Carries a single optional voucherType argument for the voucher filter screen in a raw HashMap,
 * moving it between that map and a Bundle or SavedStateHandle in either direction. fromBundle and
 * fromSavedStateHandle store the key in every case, with null standing for a missing value. A
 * Builder fills the map and build copies it into a new instance. equals, hashCode and toString
 * read the value through getVoucherType.
 */
package com.soldarix.evoucher.ui.fragment.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.soldarix.evoucher.data.model.EVoucherListType;

import java.io.Serializable;
import java.util.HashMap;

public class EVoucherFilterFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Instances from either factory always hold "voucherType", but one built
   * from an empty Builder does not, and that difference matters to equals and toBundle.
   */
  private final HashMap arguments = new HashMap();

  private EVoucherFilterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EVoucherFilterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EVoucherFilterFragmentArgs __result = new EVoucherFilterFragmentArgs();
    // Sets the class loader before reading so that an EVoucherListType value stored in the bundle
    // can be unparcelled with this app's classes.
    bundle.setClassLoader(EVoucherFilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("voucherType")) {
      // Tests the declared class, not the value, so for a given EVoucherListType the result is the
      // same on every call. If the type is neither Parcelable nor Serializable, any bundle
      // containing the key throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(EVoucherListType.class) || Serializable.class.isAssignableFrom(EVoucherListType.class)) {
        EVoucherListType voucherType = (EVoucherListType) bundle.get("voucherType");
        __result.arguments.put("voucherType", voucherType);
      } else {
        throw new UnsupportedOperationException(EVoucherListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key and a stored null both end up as null, so getVoucherType cannot tell them
      // apart.
      __result.arguments.put("voucherType", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EVoucherFilterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EVoucherFilterFragmentArgs __result = new EVoucherFilterFragmentArgs();
    if (savedStateHandle.contains("voucherType")) {
      // No class loader is set and no type check is made here. The cast alone decides, so a stored
      // value of another type throws ClassCastException.
      EVoucherListType voucherType = (EVoucherListType) savedStateHandle.get("voucherType");
      __result.arguments.put("voucherType", voucherType);
    } else {
      __result.arguments.put("voucherType", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public EVoucherListType getVoucherType() {
    return (EVoucherListType) arguments.get("voucherType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("voucherType")) {
      EVoucherListType voucherType = (EVoucherListType) arguments.get("voucherType");
      // A null value always takes this branch, because Parcelable.class.cast(null) returns null.
      // So null is written with putParcelable whatever the kind of EVoucherListType.
      if (Parcelable.class.isAssignableFrom(EVoucherListType.class) || voucherType == null) {
        __result.putParcelable("voucherType", (Parcelable) Parcelable.class.cast(voucherType));
      } else if (Serializable.class.isAssignableFrom(EVoucherListType.class)) {
        __result.putSerializable("voucherType", (Serializable) Serializable.class.cast(voucherType));
      } else {
        throw new UnsupportedOperationException(EVoucherListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // This is reached only for a Builder instance whose setter was never called. The bundle
      // still gets the key with a null value, so fromBundle on it yields null.
      __result.putSerializable("voucherType", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("voucherType")) {
      EVoucherListType voucherType = (EVoucherListType) arguments.get("voucherType");
      // Same choice of branch as toBundle. A null value is set as a Parcelable-typed null.
      if (Parcelable.class.isAssignableFrom(EVoucherListType.class) || voucherType == null) {
        __result.set("voucherType", (Parcelable) Parcelable.class.cast(voucherType));
      } else if (Serializable.class.isAssignableFrom(EVoucherListType.class)) {
        __result.set("voucherType", (Serializable) Serializable.class.cast(voucherType));
      } else {
        throw new UnsupportedOperationException(EVoucherListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("voucherType", null);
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
    EVoucherFilterFragmentArgs that = (EVoucherFilterFragmentArgs) object;
    // Presence is compared before the value. An empty Builder instance is therefore unequal to
    // fromBundle(new Bundle()), even though both return null from getVoucherType.
    if (arguments.containsKey("voucherType") != that.arguments.containsKey("voucherType")) {
      return false;
    }
    if (getVoucherType() != null ? !getVoucherType().equals(that.getVoucherType()) : that.getVoucherType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Presence is ignored here. For example, a null voucher type gives 31 * 1 + 0 = 31.
    result = 31 * result + (getVoucherType() != null ? getVoucherType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EVoucherFilterFragmentArgs{"
        + "voucherType=" + getVoucherType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(EVoucherFilterFragmentArgs original) {
      // Copies the map entries, so changes made through this Builder leave the original untouched.
      // The EVoucherListType object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EVoucherFilterFragmentArgs build() {
      // The constructor copies the map, so calling a setter after build does not change instances
      // that were already built.
      EVoucherFilterFragmentArgs result = new EVoucherFilterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVoucherType(@Nullable EVoucherListType voucherType) {
      this.arguments.put("voucherType", voucherType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EVoucherListType getVoucherType() {
      return (EVoucherListType) arguments.get("voucherType");
    }
  }
}
