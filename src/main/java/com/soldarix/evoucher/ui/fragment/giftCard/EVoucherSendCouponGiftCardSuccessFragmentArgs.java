/*
 * Holds two navigation arguments, a URL string and a boolean flag, in one HashMap keyed by the
 * argument names. Values come in through fromBundle, fromSavedStateHandle or the Builder, and go
 * out through the getters, toBundle and toSavedStateHandle. Every path uses the same key strings
 * and the same defaults: a two-character string of two double-quote marks for the URL, and true
 * for the flag. Both from methods always store both keys. A Builder-made instance holds only the
 * keys whose setters were called, so the two to methods write the defaults back for any missing
 * key.
 */
package com.soldarix.evoucher.ui.fragment.giftCard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EVoucherSendCouponGiftCardSuccessFragmentArgs implements NavArgs {
  /**
   * Values are boxed here (the flag as a Boolean), so the primitive getter unboxes and needs its
   * key to be present.
   */
  private final HashMap arguments = new HashMap();

  private EVoucherSendCouponGiftCardSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EVoucherSendCouponGiftCardSuccessFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later Builder setter calls do not
    // change an already built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherSendCouponGiftCardSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EVoucherSendCouponGiftCardSuccessFragmentArgs __result = new EVoucherSendCouponGiftCardSuccessFragmentArgs();
    // Setting the class loader lets the bundle unmarshal stored values with this app's classes
    // before any key is read.
    bundle.setClassLoader(EVoucherSendCouponGiftCardSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("giftCardUrl")) {
      String giftCardUrl;
      giftCardUrl = bundle.getString("giftCardUrl");
      __result.arguments.put("giftCardUrl", giftCardUrl);
    } else {
      // An absent key gets the two-character text of two double-quote marks, not an empty string;
      // toBundle and toSavedStateHandle write the same literal.
      __result.arguments.put("giftCardUrl", "\"\"");
    }
    if (bundle.containsKey("isChooseGiftCardModels")) {
      boolean isChooseGiftCardModels;
      isChooseGiftCardModels = bundle.getBoolean("isChooseGiftCardModels");
      __result.arguments.put("isChooseGiftCardModels", isChooseGiftCardModels);
    } else {
      // An absent flag defaults to true, the same default the two to methods write.
      __result.arguments.put("isChooseGiftCardModels", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherSendCouponGiftCardSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EVoucherSendCouponGiftCardSuccessFragmentArgs __result = new EVoucherSendCouponGiftCardSuccessFragmentArgs();
    if (savedStateHandle.contains("giftCardUrl")) {
      String giftCardUrl;
      // Unlike fromBundle, there is no class-loader step; a value of another type stored under
      // this key fails the String cast with a ClassCastException.
      giftCardUrl = savedStateHandle.get("giftCardUrl");
      __result.arguments.put("giftCardUrl", giftCardUrl);
    } else {
      __result.arguments.put("giftCardUrl", "\"\"");
    }
    if (savedStateHandle.contains("isChooseGiftCardModels")) {
      boolean isChooseGiftCardModels;
      // The stored value is unboxed into a primitive, so a null stored under this key throws
      // NullPointerException.
      isChooseGiftCardModels = savedStateHandle.get("isChooseGiftCardModels");
      __result.arguments.put("isChooseGiftCardModels", isChooseGiftCardModels);
    } else {
      __result.arguments.put("isChooseGiftCardModels", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGiftCardUrl() {
    return (String) arguments.get("giftCardUrl");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsChooseGiftCardModels() {
    // Precondition: the key must be present. An instance from a no-argument Builder whose flag
    // setter was never called throws NullPointerException on unboxing.
    return (boolean) arguments.get("isChooseGiftCardModels");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key can only come from a Builder-made instance; writing the default makes the
    // receiver see what fromBundle would have stored.
    if (arguments.containsKey("giftCardUrl")) {
      String giftCardUrl = (String) arguments.get("giftCardUrl");
      __result.putString("giftCardUrl", giftCardUrl);
    } else {
      __result.putString("giftCardUrl", "\"\"");
    }
    if (arguments.containsKey("isChooseGiftCardModels")) {
      boolean isChooseGiftCardModels = (boolean) arguments.get("isChooseGiftCardModels");
      __result.putBoolean("isChooseGiftCardModels", isChooseGiftCardModels);
    } else {
      __result.putBoolean("isChooseGiftCardModels", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("giftCardUrl")) {
      String giftCardUrl = (String) arguments.get("giftCardUrl");
      __result.set("giftCardUrl", giftCardUrl);
    } else {
      __result.set("giftCardUrl", "\"\"");
    }
    if (arguments.containsKey("isChooseGiftCardModels")) {
      boolean isChooseGiftCardModels = (boolean) arguments.get("isChooseGiftCardModels");
      __result.set("isChooseGiftCardModels", isChooseGiftCardModels);
    } else {
      __result.set("isChooseGiftCardModels", true);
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
    EVoucherSendCouponGiftCardSuccessFragmentArgs that = (EVoucherSendCouponGiftCardSuccessFragmentArgs) object;
    // Key presence is compared before values, so a Builder instance lacking a key is unequal to a
    // fromBundle instance holding the default, even though both produce the same bundle.
    if (arguments.containsKey("giftCardUrl") != that.arguments.containsKey("giftCardUrl")) {
      return false;
    }
    if (getGiftCardUrl() != null ? !getGiftCardUrl().equals(that.getGiftCardUrl()) : that.getGiftCardUrl() != null) {
      return false;
    }
    if (arguments.containsKey("isChooseGiftCardModels") != that.arguments.containsKey("isChooseGiftCardModels")) {
      return false;
    }
    if (getIsChooseGiftCardModels() != that.getIsChooseGiftCardModels()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null URL and the flag true: 31 * 1 + 0 = 31, then 31 * 31 + 1 = 962.
    result = 31 * result + (getGiftCardUrl() != null ? getGiftCardUrl().hashCode() : 0);
    result = 31 * result + (getIsChooseGiftCardModels() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EVoucherSendCouponGiftCardSuccessFragmentArgs{"
        + "giftCardUrl=" + getGiftCardUrl()
        + ", isChooseGiftCardModels=" + getIsChooseGiftCardModels()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EVoucherSendCouponGiftCardSuccessFragmentArgs original) {
      // Copies the original's entries; the value objects are shared, and strings and booleans are
      // immutable.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public EVoucherSendCouponGiftCardSuccessFragmentArgs build() {
      // The private constructor copies this map again, so the Builder stays reusable after
      // build().
      EVoucherSendCouponGiftCardSuccessFragmentArgs result = new EVoucherSendCouponGiftCardSuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGiftCardUrl(@NonNull String giftCardUrl) {
      this.arguments.put("giftCardUrl", giftCardUrl);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsChooseGiftCardModels(boolean isChooseGiftCardModels) {
      this.arguments.put("isChooseGiftCardModels", isChooseGiftCardModels);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getGiftCardUrl() {
      return (String) arguments.get("giftCardUrl");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsChooseGiftCardModels() {
      return (boolean) arguments.get("isChooseGiftCardModels");
    }
  }
}
