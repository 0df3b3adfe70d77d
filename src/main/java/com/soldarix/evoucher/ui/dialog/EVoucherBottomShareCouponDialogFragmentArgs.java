/*
 * Holds the two navigation arguments of a share-coupon dialog, a string identifier and a
 * ValidateMemberResponse.Data.VoucherGroup, in one untyped map. It moves them between a Bundle, a
 * SavedStateHandle and typed getters. When reading, an absent key defaults to an empty identifier
 * or a null voucher group, and the same defaults are written for keys missing from the map. Before
 * a voucher group is read from a Bundle or written to either store, it passes a
 * Parcelable-or-Serializable check decided by its class, not its value. The nested Builder creates
 * instances from its own map, which build copies.
 */
package com.soldarix.evoucher.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.soldarix.evoucher.data.remote.response.ValidateMemberResponse;

import java.io.Serializable;
import java.util.HashMap;

public class EVoucherBottomShareCouponDialogFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value. A missing key and a key stored as null are treated
   * differently by equals and by the to* methods.
   */
  private final HashMap arguments = new HashMap();

  private EVoucherBottomShareCouponDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EVoucherBottomShareCouponDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later setter calls do not alter this instance. The
    // VoucherGroup object itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherBottomShareCouponDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EVoucherBottomShareCouponDialogFragmentArgs __result = new EVoucherBottomShareCouponDialogFragmentArgs();
    // Set before bundle.get so the VoucherGroup value can be unmarshalled with the app's class
    // loader, which knows that class.
    bundle.setClassLoader(EVoucherBottomShareCouponDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("identifier")) {
      String identifier;
      identifier = bundle.getString("identifier");
      __result.arguments.put("identifier", identifier);
    }
    else {
      __result.arguments.put("identifier", "");
    }
    if (bundle.containsKey("shareVoucherDetail")) {
      ValidateMemberResponse.Data.VoucherGroup shareVoucherDetail;
      // The check depends only on the VoucherGroup class, so it gives the same answer on every
      // call. An unsupported class throws only when this key is present.
      if (Parcelable.class.isAssignableFrom(ValidateMemberResponse.Data.VoucherGroup.class) || Serializable.class.isAssignableFrom(ValidateMemberResponse.Data.VoucherGroup.class)) {
        // Bundle.get returns the value in whichever form it was stored, and this cast works for a
        // Parcelable or a Serializable value alike.
        shareVoucherDetail = (ValidateMemberResponse.Data.VoucherGroup) bundle.get("shareVoucherDetail");
      } else {
        throw new UnsupportedOperationException(ValidateMemberResponse.Data.VoucherGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("shareVoucherDetail", shareVoucherDetail);
    }
    else {
      // A missing key leaves the detail null, which matches the @Nullable getter.
      __result.arguments.put("shareVoucherDetail", null);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherBottomShareCouponDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EVoucherBottomShareCouponDialogFragmentArgs __result = new EVoucherBottomShareCouponDialogFragmentArgs();
    if (savedStateHandle.contains("identifier")) {
      String identifier;
      identifier = (String) savedStateHandle.get("identifier");
      __result.arguments.put("identifier", identifier);
    }
    else {
      __result.arguments.put("identifier", "");
    }
    if (savedStateHandle.contains("shareVoucherDetail")) {
      ValidateMemberResponse.Data.VoucherGroup shareVoucherDetail;
      // Unlike fromBundle, no Parcelable or Serializable check runs here. A stored value of
      // another type throws ClassCastException at this cast.
      shareVoucherDetail = (ValidateMemberResponse.Data.VoucherGroup) savedStateHandle.get("shareVoucherDetail");
      __result.arguments.put("shareVoucherDetail", shareVoucherDetail);
    }
    else {
      __result.arguments.put("shareVoucherDetail", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIdentifier() {
    // Returns null only when the key was stored as null or the instance came from a Builder that
    // never called setIdentifier.
    return (String) arguments.get("identifier");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("ArrayReturn")
  @Nullable
  public ValidateMemberResponse.Data.VoucherGroup getShareVoucherDetail() {
    return (ValidateMemberResponse.Data.VoucherGroup) arguments.get("shareVoucherDetail");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("identifier")) {
      String identifier = (String) arguments.get("identifier");
      __result.putString("identifier", identifier);
    }
    else {
      __result.putString("identifier", "");
    }
    if (arguments.containsKey("shareVoucherDetail")) {
      ValidateMemberResponse.Data.VoucherGroup shareVoucherDetail = (ValidateMemberResponse.Data.VoucherGroup) arguments.get("shareVoucherDetail");
      // A null value takes the Parcelable branch whatever the class is, because casting null to
      // Parcelable always succeeds. For example, an instance read from a Bundle without this key
      // writes putParcelable with null.
      if (Parcelable.class.isAssignableFrom(ValidateMemberResponse.Data.VoucherGroup.class) || shareVoucherDetail == null) {
        __result.putParcelable("shareVoucherDetail", (Parcelable) Parcelable.class.cast(shareVoucherDetail));
      } else if (Serializable.class.isAssignableFrom(ValidateMemberResponse.Data.VoucherGroup.class)) {
        // Reached only for a non-null value whose class is Serializable but not Parcelable.
        __result.putSerializable("shareVoucherDetail", (Serializable) Serializable.class.cast(shareVoucherDetail));
      } else {
        throw new UnsupportedOperationException(ValidateMemberResponse.Data.VoucherGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // A missing key is still written, as null, so the Bundle always holds both keys and
      // fromBundle takes its cast path on the result.
      __result.putSerializable("shareVoucherDetail", null);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("identifier")) {
      String identifier = (String) arguments.get("identifier");
      __result.set("identifier", identifier);
    }
    else {
      __result.set("identifier", "");
    }
    if (arguments.containsKey("shareVoucherDetail")) {
      ValidateMemberResponse.Data.VoucherGroup shareVoucherDetail = (ValidateMemberResponse.Data.VoucherGroup) arguments.get("shareVoucherDetail");
      // Uses the same class-based choice as toBundle. Here the branch only decides which cast is
      // applied before set stores the value.
      if (Parcelable.class.isAssignableFrom(ValidateMemberResponse.Data.VoucherGroup.class) || shareVoucherDetail == null) {
        __result.set("shareVoucherDetail", (Parcelable) Parcelable.class.cast(shareVoucherDetail));
      } else if (Serializable.class.isAssignableFrom(ValidateMemberResponse.Data.VoucherGroup.class)) {
        __result.set("shareVoucherDetail", (Serializable) Serializable.class.cast(shareVoucherDetail));
      } else {
        throw new UnsupportedOperationException(ValidateMemberResponse.Data.VoucherGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // Writes null for a missing key, so the handle always holds both keys.
      __result.set("shareVoucherDetail", null);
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
    EVoucherBottomShareCouponDialogFragmentArgs that = (EVoucherBottomShareCouponDialogFragmentArgs) object;
    // Key presence is compared first. So a missing identifier and one stored as null are unequal,
    // even though both getters return null.
    if (arguments.containsKey("identifier") != that.arguments.containsKey("identifier")) {
      return false;
    }
    if (getIdentifier() != null ? !getIdentifier().equals(that.getIdentifier()) : that.getIdentifier() != null) {
      return false;
    }
    if (arguments.containsKey("shareVoucherDetail") != that.arguments.containsKey("shareVoucherDetail")) {
      return false;
    }
    // Relies on VoucherGroup's own equals to compare the two details.
    if (getShareVoucherDetail() != null ? !getShareVoucherDetail().equals(that.getShareVoucherDetail()) : that.getShareVoucherDetail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With both values null, the result is 31 * (31 * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getIdentifier() != null ? getIdentifier().hashCode() : 0);
    result = 31 * result + (getShareVoucherDetail() != null ? getShareVoucherDetail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EVoucherBottomShareCouponDialogFragmentArgs{"
        + "identifier=" + getIdentifier()
        + ", shareVoucherDetail=" + getShareVoucherDetail()
        + "}";
  }

  /**
   * Starts empty unless it is copied from an instance, and it applies no defaults. An unset key
   * stays absent until toBundle or toSavedStateHandle fills it in.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EVoucherBottomShareCouponDialogFragmentArgs original) {
      // Copies the entries of original, so edits here leave original unchanged. The VoucherGroup
      // object is shared, not copied.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public EVoucherBottomShareCouponDialogFragmentArgs build() {
      // Passes the map to the copying constructor, so later setter calls do not change instances
      // already built.
      EVoucherBottomShareCouponDialogFragmentArgs result = new EVoucherBottomShareCouponDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIdentifier(@NonNull String identifier) {
      this.arguments.put("identifier", identifier);
      return this;
    }

    @NonNull
    public Builder setShareVoucherDetail(
        @SuppressLint("ArrayReturn") @Nullable ValidateMemberResponse.Data.VoucherGroup shareVoucherDetail) {
      // A null detail is stored as a present key. It therefore differs under equals from a Builder
      // that never called this setter.
      this.arguments.put("shareVoucherDetail", shareVoucherDetail);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getIdentifier() {
      return (String) arguments.get("identifier");
    }

    @SuppressLint("ArrayReturn")
    @Nullable
    @SuppressWarnings("unchecked")
    public ValidateMemberResponse.Data.VoucherGroup getShareVoucherDetail() {
      return (ValidateMemberResponse.Data.VoucherGroup) arguments.get("shareVoucherDetail");
    }
  }
}
