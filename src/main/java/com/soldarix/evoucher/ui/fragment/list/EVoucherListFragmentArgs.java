/*
 * Holds one optional navigation argument, a list type value, in a HashMap keyed by its argument
 * name. fromBundle and fromSavedStateHandle read it with null as the default. The Builder sets it
 * directly. toBundle and toSavedStateHandle write it out, picking the Parcelable or the
 * Serializable path from the declared class. equals and hashCode use both key presence and the
 * value, so instances that hold the key differ from Builder-made ones that never set it.
 */
package com.soldarix.evoucher.ui.fragment.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.soldarix.evoucher.data.model.EVoucherListType;

import java.io.Serializable;
import java.util.HashMap;

public class EVoucherListFragmentArgs implements NavArgs {
  /**
   * The "type" key is present in every instance from the two from methods, though its value may be
   * null.
   */
  private final HashMap arguments = new HashMap();

  private EVoucherListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EVoucherListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EVoucherListFragmentArgs __result = new EVoucherListFragmentArgs();
    // The class loader must be set before bundle.get so that a Parcelable or Serializable value
    // can be rebuilt with this app's classes.
    bundle.setClassLoader(EVoucherListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      EVoucherListType type;
      // The test looks at the declared class, not the stored value. Every enum is Serializable and
      // passes; a class with neither interface throws before the key is read.
      if (Parcelable.class.isAssignableFrom(EVoucherListType.class) || Serializable.class.isAssignableFrom(EVoucherListType.class)) {
        type = (EVoucherListType) bundle.get("type");
      } else {
        throw new UnsupportedOperationException(EVoucherListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("type", type);
    } else {
      // A missing key stores an explicit null, so getType returns null and containsKey is still
      // true.
      __result.arguments.put("type", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EVoucherListFragmentArgs __result = new EVoucherListFragmentArgs();
    if (savedStateHandle.contains("type")) {
      EVoucherListType type;
      // No interface check happens here; the handle's value is cast straight to the declared type.
      type = savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public EVoucherListType getType() {
    return (EVoucherListType) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      EVoucherListType type = (EVoucherListType) arguments.get("type");
      // A null value always takes the Parcelable branch, because Class.cast(null) succeeds for any
      // class. Non-null values use putParcelable only when the class implements Parcelable, and
      // otherwise go through the Serializable check.
      if (Parcelable.class.isAssignableFrom(EVoucherListType.class) || type == null) {
        __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(EVoucherListType.class)) {
        __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(EVoucherListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Only a Builder that never called setType reaches this branch; it still writes the key,
      // with a null value.
      __result.putSerializable("type", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      EVoucherListType type = (EVoucherListType) arguments.get("type");
      if (Parcelable.class.isAssignableFrom(EVoucherListType.class) || type == null) {
        __result.set("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(EVoucherListType.class)) {
        __result.set("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(EVoucherListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("type", null);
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
    EVoucherListFragmentArgs that = (EVoucherListFragmentArgs) object;
    // A Builder instance without the key is unequal to a fromBundle instance that stored null,
    // even though getType returns null for both.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null type: 31 * 1 + 0 = 31.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EVoucherListFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EVoucherListFragmentArgs original) {
      // Shares the original's value object, since putAll copies references.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public EVoucherListFragmentArgs build() {
      EVoucherListFragmentArgs result = new EVoucherListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(@Nullable EVoucherListType type) {
      // Null is accepted and stored as a present key, matching what fromBundle stores for an
      // absent one.
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public EVoucherListType getType() {
      return (EVoucherListType) arguments.get("type");
    }
  }
}
