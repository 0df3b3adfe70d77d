/*
 * Holds five navigation arguments in one HashMap keyed by argument name: two strings, a nested
 * response object and two counts. The from methods fill every key, using a two-quote-mark string
 * for each string, null for the response, 1 for quantity and 0 for activatedVoucherCount. The
 * Builder stores only what its setters receive. toBundle and toSavedStateHandle fill the same
 * defaults back in for missing keys, and write the response through Parcelable or Serializable
 * depending on its declared class. equals and hashCode walk the five keys in one fixed order,
 * checking key presence and then value.
 */
package com.soldarix.evoucher.ui.fragment.redeem;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.soldarix.evoucher.data.remote.response.RedeemVoucherResponse.Data;

import java.io.Serializable;
import java.util.HashMap;

public class EVoucherRedeemFragmentArgs implements NavArgs {
  /**
   * Counts are stored boxed as Integer, so the int getters unbox and need their keys present.
   */
  private final HashMap arguments = new HashMap();

  private EVoucherRedeemFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EVoucherRedeemFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherRedeemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EVoucherRedeemFragmentArgs __result = new EVoucherRedeemFragmentArgs();
    // Set before any get so that the nested response object can be unmarshalled with this app's
    // classes.
    bundle.setClassLoader(EVoucherRedeemFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("voucherUuid")) {
      String voucherUuid;
      voucherUuid = bundle.getString("voucherUuid");
      __result.arguments.put("voucherUuid", voucherUuid);
    } else {
      // The default is the two-character text of two double-quote marks, not an empty string;
      // voucherName and both to methods use the same literal.
      __result.arguments.put("voucherUuid", "\"\"");
    }
    if (bundle.containsKey("voucherName")) {
      String voucherName;
      voucherName = bundle.getString("voucherName");
      __result.arguments.put("voucherName", voucherName);
    } else {
      __result.arguments.put("voucherName", "\"\"");
    }
    if (bundle.containsKey("redeemVoucherResponse")) {
      Data redeemVoucherResponse;
      // The test is on the declared class Data. A class implementing neither interface makes
      // fromBundle throw whenever this key is present, before the value is read.
      if (Parcelable.class.isAssignableFrom(Data.class) || Serializable.class.isAssignableFrom(Data.class)) {
        redeemVoucherResponse = (Data) bundle.get("redeemVoucherResponse");
      } else {
        throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("redeemVoucherResponse", redeemVoucherResponse);
    } else {
      // A missing response stores null under the key, so the key is still present and the getter
      // returns null.
      __result.arguments.put("redeemVoucherResponse", null);
    }
    if (bundle.containsKey("quantity")) {
      int quantity;
      quantity = bundle.getInt("quantity");
      __result.arguments.put("quantity", quantity);
    } else {
      // quantity defaults to 1 and activatedVoucherCount to 0 below; each to method repeats these
      // two numbers and must stay in step with them.
      __result.arguments.put("quantity", 1);
    }
    if (bundle.containsKey("activatedVoucherCount")) {
      int activatedVoucherCount;
      activatedVoucherCount = bundle.getInt("activatedVoucherCount");
      __result.arguments.put("activatedVoucherCount", activatedVoucherCount);
    } else {
      __result.arguments.put("activatedVoucherCount", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherRedeemFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EVoucherRedeemFragmentArgs __result = new EVoucherRedeemFragmentArgs();
    if (savedStateHandle.contains("voucherUuid")) {
      String voucherUuid;
      voucherUuid = savedStateHandle.get("voucherUuid");
      __result.arguments.put("voucherUuid", voucherUuid);
    } else {
      __result.arguments.put("voucherUuid", "\"\"");
    }
    if (savedStateHandle.contains("voucherName")) {
      String voucherName;
      voucherName = savedStateHandle.get("voucherName");
      __result.arguments.put("voucherName", voucherName);
    } else {
      __result.arguments.put("voucherName", "\"\"");
    }
    if (savedStateHandle.contains("redeemVoucherResponse")) {
      Data redeemVoucherResponse;
      // No interface check happens on this path; the handle's stored object is cast straight to
      // Data.
      redeemVoucherResponse = savedStateHandle.get("redeemVoucherResponse");
      __result.arguments.put("redeemVoucherResponse", redeemVoucherResponse);
    } else {
      __result.arguments.put("redeemVoucherResponse", null);
    }
    if (savedStateHandle.contains("quantity")) {
      int quantity;
      // Unboxing into int means a null stored under quantity throws NullPointerException; the same
      // holds for activatedVoucherCount.
      quantity = savedStateHandle.get("quantity");
      __result.arguments.put("quantity", quantity);
    } else {
      __result.arguments.put("quantity", 1);
    }
    if (savedStateHandle.contains("activatedVoucherCount")) {
      int activatedVoucherCount;
      activatedVoucherCount = savedStateHandle.get("activatedVoucherCount");
      __result.arguments.put("activatedVoucherCount", activatedVoucherCount);
    } else {
      __result.arguments.put("activatedVoucherCount", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVoucherUuid() {
    return (String) arguments.get("voucherUuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVoucherName() {
    return (String) arguments.get("voucherName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Data getRedeemVoucherResponse() {
    return (Data) arguments.get("redeemVoucherResponse");
  }

  @SuppressWarnings("unchecked")
  public int getQuantity() {
    // Precondition: the key must be present. An instance from a no-argument Builder without
    // setQuantity throws NullPointerException here, and in equals, hashCode and toString.
    return (int) arguments.get("quantity");
  }

  @SuppressWarnings("unchecked")
  public int getActivatedVoucherCount() {
    return (int) arguments.get("activatedVoucherCount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("voucherUuid")) {
      String voucherUuid = (String) arguments.get("voucherUuid");
      __result.putString("voucherUuid", voucherUuid);
    } else {
      __result.putString("voucherUuid", "\"\"");
    }
    if (arguments.containsKey("voucherName")) {
      String voucherName = (String) arguments.get("voucherName");
      __result.putString("voucherName", voucherName);
    } else {
      __result.putString("voucherName", "\"\"");
    }
    if (arguments.containsKey("redeemVoucherResponse")) {
      Data redeemVoucherResponse = (Data) arguments.get("redeemVoucherResponse");
      // A null response always goes through putParcelable, since Class.cast(null) succeeds for any
      // class. A non-null one uses the Parcelable path only if Data implements Parcelable.
      if (Parcelable.class.isAssignableFrom(Data.class) || redeemVoucherResponse == null) {
        __result.putParcelable("redeemVoucherResponse", (Parcelable) Parcelable.class.cast(redeemVoucherResponse));
      } else if (Serializable.class.isAssignableFrom(Data.class)) {
        __result.putSerializable("redeemVoucherResponse", (Serializable) Serializable.class.cast(redeemVoucherResponse));
      } else {
        throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for Builder instances that never called setRedeemVoucherResponse; the key is
      // still written, holding null.
      __result.putSerializable("redeemVoucherResponse", null);
    }
    if (arguments.containsKey("quantity")) {
      int quantity = (int) arguments.get("quantity");
      __result.putInt("quantity", quantity);
    } else {
      // Writes the same defaults as fromBundle, so a receiver reads 1 and 0 whether or not the
      // sender set the counts.
      __result.putInt("quantity", 1);
    }
    if (arguments.containsKey("activatedVoucherCount")) {
      int activatedVoucherCount = (int) arguments.get("activatedVoucherCount");
      __result.putInt("activatedVoucherCount", activatedVoucherCount);
    } else {
      __result.putInt("activatedVoucherCount", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("voucherUuid")) {
      String voucherUuid = (String) arguments.get("voucherUuid");
      __result.set("voucherUuid", voucherUuid);
    } else {
      __result.set("voucherUuid", "\"\"");
    }
    if (arguments.containsKey("voucherName")) {
      String voucherName = (String) arguments.get("voucherName");
      __result.set("voucherName", voucherName);
    } else {
      __result.set("voucherName", "\"\"");
    }
    if (arguments.containsKey("redeemVoucherResponse")) {
      Data redeemVoucherResponse = (Data) arguments.get("redeemVoucherResponse");
      if (Parcelable.class.isAssignableFrom(Data.class) || redeemVoucherResponse == null) {
        __result.set("redeemVoucherResponse", (Parcelable) Parcelable.class.cast(redeemVoucherResponse));
      } else if (Serializable.class.isAssignableFrom(Data.class)) {
        __result.set("redeemVoucherResponse", (Serializable) Serializable.class.cast(redeemVoucherResponse));
      } else {
        throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("redeemVoucherResponse", null);
    }
    if (arguments.containsKey("quantity")) {
      int quantity = (int) arguments.get("quantity");
      __result.set("quantity", quantity);
    } else {
      __result.set("quantity", 1);
    }
    if (arguments.containsKey("activatedVoucherCount")) {
      int activatedVoucherCount = (int) arguments.get("activatedVoucherCount");
      __result.set("activatedVoucherCount", activatedVoucherCount);
    } else {
      __result.set("activatedVoucherCount", 0);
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
    EVoucherRedeemFragmentArgs that = (EVoucherRedeemFragmentArgs) object;
    // Each key's presence is checked before its value, so a Builder instance missing a key is
    // unequal to a fromBundle instance holding that key's default.
    if (arguments.containsKey("voucherUuid") != that.arguments.containsKey("voucherUuid")) {
      return false;
    }
    if (getVoucherUuid() != null ? !getVoucherUuid().equals(that.getVoucherUuid()) : that.getVoucherUuid() != null) {
      return false;
    }
    if (arguments.containsKey("voucherName") != that.arguments.containsKey("voucherName")) {
      return false;
    }
    if (getVoucherName() != null ? !getVoucherName().equals(that.getVoucherName()) : that.getVoucherName() != null) {
      return false;
    }
    if (arguments.containsKey("redeemVoucherResponse") != that.arguments.containsKey("redeemVoucherResponse")) {
      return false;
    }
    // Comparison delegates to Data.equals; instances holding distinct but equal response objects
    // are equal only if Data defines equals by content.
    if (getRedeemVoucherResponse() != null ? !getRedeemVoucherResponse().equals(that.getRedeemVoucherResponse()) : that.getRedeemVoucherResponse() != null) {
      return false;
    }
    if (arguments.containsKey("quantity") != that.arguments.containsKey("quantity")) {
      return false;
    }
    if (getQuantity() != that.getQuantity()) {
      return false;
    }
    if (arguments.containsKey("activatedVoucherCount") != that.arguments.containsKey("activatedVoucherCount")) {
      return false;
    }
    if (getActivatedVoucherCount() != that.getActivatedVoucherCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getVoucherUuid() != null ? getVoucherUuid().hashCode() : 0);
    result = 31 * result + (getVoucherName() != null ? getVoucherName().hashCode() : 0);
    result = 31 * result + (getRedeemVoucherResponse() != null ? getRedeemVoucherResponse().hashCode() : 0);
    // With both strings and the response null, quantity 1 and count 0: 31, then 961, then 29791,
    // then 31 * 29791 + 1 = 923522, then 31 * 923522 + 0 = 28629182.
    result = 31 * result + getQuantity();
    result = 31 * result + getActivatedVoucherCount();
    return result;
  }

  @Override
  public String toString() {
    return "EVoucherRedeemFragmentArgs{"
        + "voucherUuid=" + getVoucherUuid()
        + ", voucherName=" + getVoucherName()
        + ", redeemVoucherResponse=" + getRedeemVoucherResponse()
        + ", quantity=" + getQuantity()
        + ", activatedVoucherCount=" + getActivatedVoucherCount()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EVoucherRedeemFragmentArgs original) {
      // Copies references only; the Data object is shared between the original and any instance
      // built from this Builder.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public EVoucherRedeemFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this Builder leave the returned
      // instance unchanged.
      EVoucherRedeemFragmentArgs result = new EVoucherRedeemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVoucherUuid(@NonNull String voucherUuid) {
      this.arguments.put("voucherUuid", voucherUuid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVoucherName(@NonNull String voucherName) {
      this.arguments.put("voucherName", voucherName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRedeemVoucherResponse(@NonNull Data redeemVoucherResponse) {
      // The value goes straight into the map with no check against the annotation; a null put here
      // makes the key present with a null value.
      this.arguments.put("redeemVoucherResponse", redeemVoucherResponse);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setQuantity(int quantity) {
      // Any int is accepted, including zero and negatives; nothing here bounds quantity or checks
      // it against activatedVoucherCount.
      this.arguments.put("quantity", quantity);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setActivatedVoucherCount(int activatedVoucherCount) {
      this.arguments.put("activatedVoucherCount", activatedVoucherCount);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getVoucherUuid() {
      return (String) arguments.get("voucherUuid");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getVoucherName() {
      return (String) arguments.get("voucherName");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public Data getRedeemVoucherResponse() {
      return (Data) arguments.get("redeemVoucherResponse");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getQuantity() {
      return (int) arguments.get("quantity");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getActivatedVoucherCount() {
      return (int) arguments.get("activatedVoucherCount");
    }
  }
}
