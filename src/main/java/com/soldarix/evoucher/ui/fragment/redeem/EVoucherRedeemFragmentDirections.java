/*
 * Builds the navigation action from the redeem screen to the redeem-success screen, carrying one
 * optional string argument, voucherName. A caller gets an action from the static factory, may
 * chain setVoucherName, and passes it to the navigation controller, which reads getActionId and
 * getArguments. The Bundle it produces uses the same key that the success screen's argument class
 * reads back.
 */
package com.soldarix.evoucher.ui.fragment.redeem;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.soldarix.coupongo.sdk.R;

import java.util.HashMap;

public class EVoucherRedeemFragmentDirections {
  private EVoucherRedeemFragmentDirections() {
  }

  @NonNull
  public static ActionEVoucherRedeemFragmentToEVoucherRedeemSuccessFragment actionEVoucherRedeemFragmentToEVoucherRedeemSuccessFragment(
      ) {
    return new ActionEVoucherRedeemFragmentToEVoucherRedeemSuccessFragment();
  }

  public static class ActionEVoucherRedeemFragmentToEVoucherRedeemSuccessFragment implements NavDirections {
    /**
     * Holds only what setVoucherName stored. An unset name has no key here, and getArguments and
     * equals both treat that differently from a set name.
     */
    private final HashMap arguments = new HashMap();

    private ActionEVoucherRedeemFragmentToEVoucherRedeemSuccessFragment() {
    }

    @NonNull
    public ActionEVoucherRedeemFragmentToEVoucherRedeemSuccessFragment setVoucherName(
        @NonNull String voucherName) {
      this.arguments.put("voucherName", voucherName);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("voucherName")) {
        String voucherName = (String) this.arguments.get("voucherName");
        __result.putString("voucherName", voucherName);
      } else {
        // With no name set, the Bundle still gets the key, filled with the literal two-character
        // string of double quotes, so the receiving side always finds a value under it.
        __result.putString("voucherName", "\"\"");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_EVoucherRedeemFragment_to_EVoucherRedeemSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionEVoucherRedeemFragmentToEVoucherRedeemSuccessFragment that = (ActionEVoucherRedeemFragmentToEVoucherRedeemSuccessFragment) object;
      if (arguments.containsKey("voucherName") != that.arguments.containsKey("voucherName")) {
        return false;
      }
      // Names compare by value, and two names that both read null count as a match.
      if (getVoucherName() != null ? !getVoucherName().equals(that.getVoucherName()) : that.getVoucherName() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, with no name set the name term is 0, so the result is 31 * 31 + actionId,
      // that is 961 + actionId.
      result = 31 * result + (getVoucherName() != null ? getVoucherName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEVoucherRedeemFragmentToEVoucherRedeemSuccessFragment(actionId=" + getActionId() + "){"
          + "voucherName=" + getVoucherName()
          + "}";
    }
  }
}
