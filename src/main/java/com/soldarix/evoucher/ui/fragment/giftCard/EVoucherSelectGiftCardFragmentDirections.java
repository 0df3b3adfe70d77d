/*
 * Provides the navigation action from the gift card selection screen to the gift card send success
 * screen as a NavDirections object. The static factory returns a fresh action. Chained setters
 * store giftCardUrl and isChooseGiftCardModels in a raw HashMap, and getArguments turns the map
 * into a Bundle, filling in defaults for unset keys. getActionId supplies the resource id of the
 * action that the navigation library uses together with that Bundle.
 */
package com.soldarix.evoucher.ui.fragment.giftCard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.soldarix.coupongo.sdk.R;

import java.util.HashMap;

public class EVoucherSelectGiftCardFragmentDirections {
  /**
   * The private constructor leaves the static factory as the only entry point.
   */
  private EVoucherSelectGiftCardFragmentDirections() {
  }

  @NonNull
  public static ActionEVoucherSelectGiftCardFragmentToEVoucherSendCouponGiftCardSuccessFragment actionEVoucherSelectGiftCardFragmentToEVoucherSendCouponGiftCardSuccessFragment(
      ) {
    // Each call returns a new action with an empty map, so settings are never shared between
    // navigations.
    return new ActionEVoucherSelectGiftCardFragmentToEVoucherSendCouponGiftCardSuccessFragment();
  }

  public static class ActionEVoucherSelectGiftCardFragmentToEVoucherSendCouponGiftCardSuccessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEVoucherSelectGiftCardFragmentToEVoucherSendCouponGiftCardSuccessFragment() {
    }

    @NonNull
    public ActionEVoucherSelectGiftCardFragmentToEVoucherSendCouponGiftCardSuccessFragment setGiftCardUrl(
        String giftCardUrl) {
      this.arguments.put("giftCardUrl", giftCardUrl);
      return this;
    }

    @NonNull
    public ActionEVoucherSelectGiftCardFragmentToEVoucherSendCouponGiftCardSuccessFragment setIsChooseGiftCardModels(
        boolean isChooseGiftCardModels) {
      // The boolean is autoboxed into the raw map. getArguments and the getter unbox it again.
      this.arguments.put("isChooseGiftCardModels", isChooseGiftCardModels);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("giftCardUrl")) {
        String giftCardUrl = (String) arguments.get("giftCardUrl");
        __result.putString("giftCardUrl", giftCardUrl);
      } else {
        // An unset URL is written as the two-quote string, while getGiftCardUrl on the same action
        // returns null. The two views of an unset URL therefore differ.
        __result.putString("giftCardUrl", "\"\"");
      }
      if (arguments.containsKey("isChooseGiftCardModels")) {
        // The unboxing cast always succeeds, because only setIsChooseGiftCardModels puts this key,
        // and it always stores a Boolean.
        boolean isChooseGiftCardModels = (boolean) arguments.get("isChooseGiftCardModels");
        __result.putBoolean("isChooseGiftCardModels", isChooseGiftCardModels);
      } else {
        __result.putBoolean("isChooseGiftCardModels", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_EVoucherSelectGiftCardFragment_to_EVoucherSendCouponGiftCardSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGiftCardUrl() {
      return (String) arguments.get("giftCardUrl");
    }

    /**
     * The stored value, or the default of true that getArguments also applies when
     * setIsChooseGiftCardModels was never called.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsChooseGiftCardModels() {
      return !arguments.containsKey("isChooseGiftCardModels") || (boolean) arguments.get("isChooseGiftCardModels");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEVoucherSelectGiftCardFragmentToEVoucherSendCouponGiftCardSuccessFragment that = (ActionEVoucherSelectGiftCardFragmentToEVoucherSendCouponGiftCardSuccessFragment) object;
      if (arguments.containsKey("giftCardUrl") != that.arguments.containsKey("giftCardUrl")) {
        return false;
      }
      if (getGiftCardUrl() != null ? !getGiftCardUrl().equals(that.getGiftCardUrl()) : that.getGiftCardUrl() != null) {
        return false;
      }
      // Presence counts, so an action with setIsChooseGiftCardModels(true) is unequal to a fresh
      // one, although both report true and produce the same bundle.
      if (arguments.containsKey("isChooseGiftCardModels") != that.arguments.containsKey("isChooseGiftCardModels")) {
        return false;
      }
      if (getIsChooseGiftCardModels() != that.getIsChooseGiftCardModels()) {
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
      result = 31 * result + (getGiftCardUrl() != null ? getGiftCardUrl().hashCode() : 0);
      // With the URL and the flag unset: 31 * 1 + 0 = 31, then 31 * 31 + 1 = 962, then 31 * 962 +
      // actionId = 29822 + actionId.
      result = 31 * result + (getIsChooseGiftCardModels() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEVoucherSelectGiftCardFragmentToEVoucherSendCouponGiftCardSuccessFragment(actionId=" + getActionId() + "){"
          + "giftCardUrl=" + getGiftCardUrl()
          + ", isChooseGiftCardModels=" + getIsChooseGiftCardModels()
          + "}";
    }
  }
}
