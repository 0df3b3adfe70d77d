/*
 * Supplies the navigation actions that leave the voucher index screen, each identified by a
 * resource action ID. Two factories return mutable action objects whose setters fill a private map
 * and return the same object for chaining. getArguments then turns that map into a Bundle and
 * writes a default for each key that was never set. The third factory carries no arguments and
 * uses the library's action-only class. Setters must be called before getArguments, because the
 * Bundle is built fresh from the map on each call.
 */
package com.soldarix.evoucher.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.soldarix.coupongo.sdk.R;
import com.soldarix.evoucher.data.model.EVoucherListType;

import java.io.Serializable;
import java.util.HashMap;

public class EVoucherIndexFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories.
   */
  private EVoucherIndexFragmentDirections() {
  }

  /**
   * Returns an action with no arguments set; if no setter is called, getArguments fills all three
   * keys with its fixed default string.
   */
  @NonNull
  public static ActionFragEvoucherIndexToFragEvoucherDetail actionFragEvoucherIndexToFragEvoucherDetail(
      ) {
    return new ActionFragEvoucherIndexToFragEvoucherDetail();
  }

  @NonNull
  public static ActionFragEvoucherIndexToFragEvoucherFilter actionFragEvoucherIndexToFragEvoucherFilter(
      ) {
    return new ActionFragEvoucherIndexToFragEvoucherFilter();
  }

  @NonNull
  public static NavDirections actionFragEvoucherIndexToEVoucherSelectGiftCardFragment() {
    return new ActionOnlyNavDirections(R.id.action_frag_evoucher_index_to_EVoucherSelectGiftCardFragment);
  }

  /**
   * Argument set for the detail screen: voucherUuid and id may be null, and tabType is declared
   * non-null. All three are held as Strings in one map.
   */
  public static class ActionFragEvoucherIndexToFragEvoucherDetail implements NavDirections {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    private ActionFragEvoucherIndexToFragEvoucherDetail() {
    }

    @NonNull
    public ActionFragEvoucherIndexToFragEvoucherDetail setVoucherUuid(@Nullable String voucherUuid) {
      this.arguments.put("voucherUuid", voucherUuid);
      return this;
    }

    @NonNull
    public ActionFragEvoucherIndexToFragEvoucherDetail setId(@Nullable String id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionFragEvoucherIndexToFragEvoucherDetail setTabType(@NonNull String tabType) {
      this.arguments.put("tabType", tabType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each key is written whether it was set or not, and unset keys get the same fixed string
      // literal, so the destination always finds all three keys.
      Bundle __result = new Bundle();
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

    @Override
    public int getActionId() {
      return R.id.action_frag_evoucher_index_to_frag_evoucher_detail;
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
    @NonNull
    public String getTabType() {
      // Returns the map lookup directly, which is null until setTabType has been called; the
      // default is supplied only by getArguments, not by this getter.
      return (String) arguments.get("tabType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragEvoucherIndexToFragEvoucherDetail that = (ActionFragEvoucherIndexToFragEvoucherDetail) object;
      // Compares key presence and then value for each of the three arguments, and finally the
      // action ID.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the three strings and the action ID with the 31 multiplier, where null
      // contributes 0. With all three unset, the sum is 31*(31*(31*(31*1+0)+0)+0) = 923521 plus
      // the action ID, computed in wrapping int arithmetic.
      result = 31 * result + (getVoucherUuid() != null ? getVoucherUuid().hashCode() : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getTabType() != null ? getTabType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragEvoucherIndexToFragEvoucherDetail(actionId=" + getActionId() + "){"
          + "voucherUuid=" + getVoucherUuid()
          + ", id=" + getId()
          + ", tabType=" + getTabType()
          + "}";
    }
  }

  /**
   * Argument set for the filter screen: a single nullable EVoucherListType held in the map.
   */
  public static class ActionFragEvoucherIndexToFragEvoucherFilter implements NavDirections {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    private ActionFragEvoucherIndexToFragEvoucherFilter() {
    }

    @NonNull
    public ActionFragEvoucherIndexToFragEvoucherFilter setVoucherType(
        @Nullable EVoucherListType voucherType) {
      this.arguments.put("voucherType", voucherType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("voucherType")) {
        EVoucherListType voucherType = (EVoucherListType) arguments.get("voucherType");
        // The branch depends only on the declared type EVoucherListType, so every non-null value
        // takes the same path. A null value always takes the Parcelable path, where casting null
        // succeeds and null is stored.
        if (Parcelable.class.isAssignableFrom(EVoucherListType.class) || voucherType == null) {
          __result.putParcelable("voucherType", Parcelable.class.cast(voucherType));
        } else if (Serializable.class.isAssignableFrom(EVoucherListType.class)) {
          __result.putSerializable("voucherType", Serializable.class.cast(voucherType));
        } else {
          // Reached only when the value is non-null and EVoucherListType is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(EVoucherListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset voucherType is written as a null entry, so the key still exists in the Bundle.
        __result.putSerializable("voucherType", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_frag_evoucher_index_to_frag_evoucher_filter;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EVoucherListType getVoucherType() {
      return (EVoucherListType) arguments.get("voucherType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragEvoucherIndexToFragEvoucherFilter that = (ActionFragEvoucherIndexToFragEvoucherFilter) object;
      // As in the detail action, key presence matters: setVoucherType(null) is not equal to never
      // calling the setter, though both give the same hash because a null value contributes 0.
      if (arguments.containsKey("voucherType") != that.arguments.containsKey("voucherType")) {
        return false;
      }
      if (getVoucherType() != null ? !getVoucherType().equals(that.getVoucherType()) : that.getVoucherType() != null) {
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
      result = 31 * result + (getVoucherType() != null ? getVoucherType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragEvoucherIndexToFragEvoucherFilter(actionId=" + getActionId() + "){"
          + "voucherType=" + getVoucherType()
          + "}";
    }
  }
}
