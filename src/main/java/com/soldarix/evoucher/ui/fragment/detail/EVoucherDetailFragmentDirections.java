/*
 * Supplies the navigation actions that leave one destination. Two actions carry no arguments and
 * return a plain action-only object. The other two return mutable action objects whose setters
 * fill a raw map and return the object for chaining. When getArguments is called, each unset key
 * is written with a default: a two-quote-character string for text, 1 for quantity, 0 for the
 * activated count and null for the response object. equals compares presence, value and action id,
 * while hashCode uses only values and action id.
 */
package com.soldarix.evoucher.ui.fragment.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.data.remote.response.RedeemVoucherResponse.Data;

import java.io.Serializable;
import java.util.HashMap;

public class EVoucherDetailFragmentDirections {
  /**
   * Private, so the class is never instantiated and only its static factories are used.
   */
  private EVoucherDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragEvoucherDetailToFragEvoucherCode() {
    // An action with no arguments, so its getArguments yields an empty bundle.
    return new ActionOnlyNavDirections(R.id.action_frag_evoucher_detail_to_frag_evoucher_code);
  }

  @NonNull
  public static ActionFragEvoucherDetailToEVoucherRedeemFragment actionFragEvoucherDetailToEVoucherRedeemFragment(
      ) {
    // Each call returns a new object with an empty map, so values set on an earlier object never
    // carry over.
    return new ActionFragEvoucherDetailToEVoucherRedeemFragment();
  }

  @NonNull
  public static NavDirections actionFragEvoucherDetailToEVoucherSelectGiftCardFragment() {
    return new ActionOnlyNavDirections(R.id.action_frag_evoucher_detail_to_EVoucherSelectGiftCardFragment);
  }

  @NonNull
  public static ActionFragEvoucherDetailToEVoucherRedeemSuccessFragment actionFragEvoucherDetailToEVoucherRedeemSuccessFragment(
      ) {
    return new ActionFragEvoucherDetailToEVoucherRedeemSuccessFragment();
  }

  public static class ActionFragEvoucherDetailToEVoucherRedeemFragment implements NavDirections {
    /**
     * Holds only the values passed to setters. Defaults are applied later by getArguments and the
     * int getters and are never stored here.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragEvoucherDetailToEVoucherRedeemFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragEvoucherDetailToEVoucherRedeemFragment setVoucherUuid(
        @Nullable String voucherUuid) {
      this.arguments.put("voucherUuid", voucherUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragEvoucherDetailToEVoucherRedeemFragment setVoucherName(
        @Nullable String voucherName) {
      this.arguments.put("voucherName", voucherName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragEvoucherDetailToEVoucherRedeemFragment setRedeemVoucherResponse(
        @Nullable Data redeemVoucherResponse) {
      this.arguments.put("redeemVoucherResponse", redeemVoucherResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragEvoucherDetailToEVoucherRedeemFragment setQuantity(int quantity) {
      // The raw map boxes the int to Integer, and the getters read it back with an unboxing cast.
      this.arguments.put("quantity", quantity);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragEvoucherDetailToEVoucherRedeemFragment setActivatedVoucherCount(
        int activatedVoucherCount) {
      this.arguments.put("activatedVoucherCount", activatedVoucherCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("voucherUuid")) {
        String voucherUuid = (String) arguments.get("voucherUuid");
        __result.putString("voucherUuid", voucherUuid);
      } else {
        // Default for an unset uuid: a two-character string of two double-quote characters, not an
        // empty string.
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
        // A null value always takes this branch, whatever Data implements, because casting null to
        // Parcelable succeeds. For example, if Data were only Serializable and the value were
        // null, putParcelable would store null.
        if (Parcelable.class.isAssignableFrom(Data.class) || redeemVoucherResponse == null) {
          __result.putParcelable("redeemVoucherResponse", (Parcelable) Parcelable.class.cast(redeemVoucherResponse));
        } else if (Serializable.class.isAssignableFrom(Data.class)) {
          __result.putSerializable("redeemVoucherResponse", (Serializable) Serializable.class.cast(redeemVoucherResponse));
        } else {
          // Thrown when getArguments runs during navigation, not when setRedeemVoucherResponse
          // stores the value.
          throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset response is written as an explicit null entry, so this key is always present in
        // the bundle.
        __result.putSerializable("redeemVoucherResponse", null);
      }
      if (arguments.containsKey("quantity")) {
        // Only setQuantity writes this key, and it takes a primitive int, so the stored Integer is
        // never null and unboxing cannot fail.
        int quantity = (int) arguments.get("quantity");
        __result.putInt("quantity", quantity);
      } else {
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

    @Override
    public int getActionId() {
      // A fixed id for this action class, also folded into equals and hashCode.
      return R.id.action_frag_evoucher_detail_to_EVoucherRedeemFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVoucherUuid() {
      return (String) arguments.get("voucherUuid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVoucherName() {
      return (String) arguments.get("voucherName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Data getRedeemVoucherResponse() {
      return (Data) arguments.get("redeemVoucherResponse");
    }

    /**
     * The stored value, or the default of 1 that getArguments also applies when setQuantity was
     * never called.
     */
    @SuppressWarnings("unchecked")
    public int getQuantity() {
      return arguments.containsKey("quantity") ? (int) arguments.get("quantity") : 1;
    }

    /**
     * The stored value, or the default of 0 that getArguments also applies when
     * setActivatedVoucherCount was never called.
     */
    @SuppressWarnings("unchecked")
    public int getActivatedVoucherCount() {
      return arguments.containsKey("activatedVoucherCount") ? (int) arguments.get("activatedVoucherCount") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragEvoucherDetailToEVoucherRedeemFragment that = (ActionFragEvoucherDetailToEVoucherRedeemFragment) object;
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
      // Relies on Data's own equals, so two distinct response objects count as equal only if Data
      // defines them so.
      if (getRedeemVoucherResponse() != null ? !getRedeemVoucherResponse().equals(that.getRedeemVoucherResponse()) : that.getRedeemVoucherResponse() != null) {
        return false;
      }
      // Presence is compared before value. An object with quantity explicitly set to 1 is unequal
      // to one left at the default of 1, even though their getters and bundles agree.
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
      if (getActionId() != that.getActionId()) {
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
      // The int values are added directly after multiplying by 31, and overflow wraps as Java int
      // arithmetic does, which a hash tolerates.
      result = 31 * result + getQuantity();
      result = 31 * result + getActivatedVoucherCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints through the getters, so unset text fields show null while quantity and count show
      // their defaults 1 and 0.
      return "ActionFragEvoucherDetailToEVoucherRedeemFragment(actionId=" + getActionId() + "){"
          + "voucherUuid=" + getVoucherUuid()
          + ", voucherName=" + getVoucherName()
          + ", redeemVoucherResponse=" + getRedeemVoucherResponse()
          + ", quantity=" + getQuantity()
          + ", activatedVoucherCount=" + getActivatedVoucherCount()
          + "}";
    }
  }

  public static class ActionFragEvoucherDetailToEVoucherRedeemSuccessFragment implements NavDirections {
    /**
     * Same raw-map scheme as the redeem action, but voucherName is the only key ever stored.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method, each with an empty map.
     */
    private ActionFragEvoucherDetailToEVoucherRedeemSuccessFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragEvoucherDetailToEVoucherRedeemSuccessFragment setVoucherName(
        @Nullable String voucherName) {
      this.arguments.put("voucherName", voucherName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("voucherName")) {
        String voucherName = (String) arguments.get("voucherName");
        __result.putString("voucherName", voucherName);
      } else {
        // Same two-quote-character default used for unset text arguments in the redeem action.
        __result.putString("voucherName", "\"\"");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_frag_evoucher_detail_to_EVoucherRedeemSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVoucherName() {
      return (String) arguments.get("voucherName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragEvoucherDetailToEVoucherRedeemSuccessFragment that = (ActionFragEvoucherDetailToEVoucherRedeemSuccessFragment) object;
      // An explicitly set null name and an unset name are unequal here, although both getters
      // return null.
      if (arguments.containsKey("voucherName") != that.arguments.containsKey("voucherName")) {
        return false;
      }
      if (getVoucherName() != null ? !getVoucherName().equals(that.getVoucherName()) : that.getVoucherName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts from 1, then computes 31*1 plus the name's hash, then 31 times that plus the action
      // id. For example, a null name gives 961 plus the action id.
      result = 31 * result + (getVoucherName() != null ? getVoucherName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset name prints as null here, even though getArguments writes the default string for
      // it.
      return "ActionFragEvoucherDetailToEVoucherRedeemSuccessFragment(actionId=" + getActionId() + "){"
          + "voucherName=" + getVoucherName()
          + "}";
    }
  }
}
