/*
 * Holds five string arguments for the gift card success screen (title, message, btnText,
 * giftCardUrl, batchUUid), kept in a raw HashMap keyed by name. fromBundle and
 * fromSavedStateHandle read each key separately and store a fixed default when it is absent.
 * toBundle and toSavedStateHandle write all five back, applying the same default for any key the
 * map lacks. A Builder fills the map directly with no defaults, and build copies it into a new
 * instance. equals and hashCode cover all five values in a fixed order.
 */
package com.soldarix.evoucher.ui.fragment.giftCard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EVoucherReceiveCouponGiftCardSuccessFragmentArgs implements NavArgs {
  /**
   * Every key is present after either factory. A Builder instance holds only the keys whose
   * setters were called.
   */
  private final HashMap arguments = new HashMap();

  private EVoucherReceiveCouponGiftCardSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EVoucherReceiveCouponGiftCardSuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherReceiveCouponGiftCardSuccessFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    EVoucherReceiveCouponGiftCardSuccessFragmentArgs __result = new EVoucherReceiveCouponGiftCardSuccessFragmentArgs();
    // The class loader is set before any read, in the same way as the other argument holders.
    bundle.setClassLoader(EVoucherReceiveCouponGiftCardSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      // getString returns null when the key is present but holds null. That null is stored, and
      // getTitle then returns it.
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      // The default is a two-character string made of two double-quote characters, not an empty
      // string. A bundle without "title" gives getTitle().length() == 2.
      __result.arguments.put("title", "\"\"");
    }
    // message, btnText, giftCardUrl and batchUUid follow the same present-or-default pattern. Each
    // key is handled on its own, so their order does not matter.
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      __result.arguments.put("message", message);
    } else {
      __result.arguments.put("message", "\"\"");
    }
    if (bundle.containsKey("btnText")) {
      String btnText;
      btnText = bundle.getString("btnText");
      __result.arguments.put("btnText", btnText);
    } else {
      __result.arguments.put("btnText", "\"\"");
    }
    if (bundle.containsKey("giftCardUrl")) {
      String giftCardUrl;
      giftCardUrl = bundle.getString("giftCardUrl");
      __result.arguments.put("giftCardUrl", giftCardUrl);
    } else {
      __result.arguments.put("giftCardUrl", "\"\"");
    }
    if (bundle.containsKey("batchUUid")) {
      String batchUUid;
      batchUUid = bundle.getString("batchUUid");
      __result.arguments.put("batchUUid", batchUUid);
    } else {
      __result.arguments.put("batchUUid", "\"\"");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EVoucherReceiveCouponGiftCardSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EVoucherReceiveCouponGiftCardSuccessFragmentArgs __result = new EVoucherReceiveCouponGiftCardSuccessFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      // get is generic and the value is assigned to a String, so a stored value of another type
      // throws ClassCastException at this line.
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      // Same two-quote default as fromBundle, so both factories give identical instances for the
      // same missing keys.
      __result.arguments.put("title", "\"\"");
    }
    if (savedStateHandle.contains("message")) {
      String message;
      message = savedStateHandle.get("message");
      __result.arguments.put("message", message);
    } else {
      __result.arguments.put("message", "\"\"");
    }
    if (savedStateHandle.contains("btnText")) {
      String btnText;
      btnText = savedStateHandle.get("btnText");
      __result.arguments.put("btnText", btnText);
    } else {
      __result.arguments.put("btnText", "\"\"");
    }
    if (savedStateHandle.contains("giftCardUrl")) {
      String giftCardUrl;
      giftCardUrl = savedStateHandle.get("giftCardUrl");
      __result.arguments.put("giftCardUrl", giftCardUrl);
    } else {
      __result.arguments.put("giftCardUrl", "\"\"");
    }
    if (savedStateHandle.contains("batchUUid")) {
      String batchUUid;
      batchUUid = savedStateHandle.get("batchUUid");
      __result.arguments.put("batchUUid", batchUUid);
    } else {
      __result.arguments.put("batchUUid", "\"\"");
    }
    return __result;
  }

  /**
   * Values come straight from the map with no default. On a Builder instance whose setTitle was
   * never called, this returns null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBtnText() {
    return (String) arguments.get("btnText");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGiftCardUrl() {
    return (String) arguments.get("giftCardUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBatchUUid() {
    return (String) arguments.get("batchUUid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A present key is written as is, even when it is null. Only an absent key gets the default.
    // For example, new Builder().setTitle("Hi").build().toBundle() passed to fromBundle gives
    // title "Hi" and the two-quote default for the other four.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "\"\"");
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    } else {
      __result.putString("message", "\"\"");
    }
    if (arguments.containsKey("btnText")) {
      String btnText = (String) arguments.get("btnText");
      __result.putString("btnText", btnText);
    } else {
      __result.putString("btnText", "\"\"");
    }
    if (arguments.containsKey("giftCardUrl")) {
      String giftCardUrl = (String) arguments.get("giftCardUrl");
      __result.putString("giftCardUrl", giftCardUrl);
    } else {
      __result.putString("giftCardUrl", "\"\"");
    }
    if (arguments.containsKey("batchUUid")) {
      String batchUUid = (String) arguments.get("batchUUid");
      __result.putString("batchUUid", batchUUid);
    } else {
      __result.putString("batchUUid", "\"\"");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle key by key, so both targets receive the same five values.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", "\"\"");
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.set("message", message);
    } else {
      __result.set("message", "\"\"");
    }
    if (arguments.containsKey("btnText")) {
      String btnText = (String) arguments.get("btnText");
      __result.set("btnText", btnText);
    } else {
      __result.set("btnText", "\"\"");
    }
    if (arguments.containsKey("giftCardUrl")) {
      String giftCardUrl = (String) arguments.get("giftCardUrl");
      __result.set("giftCardUrl", giftCardUrl);
    } else {
      __result.set("giftCardUrl", "\"\"");
    }
    if (arguments.containsKey("batchUUid")) {
      String batchUUid = (String) arguments.get("batchUUid");
      __result.set("batchUUid", batchUUid);
    } else {
      __result.set("batchUUid", "\"\"");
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
    EVoucherReceiveCouponGiftCardSuccessFragmentArgs that = (EVoucherReceiveCouponGiftCardSuccessFragmentArgs) object;
    // Each key's presence is compared before its value. A Builder instance missing "title" is
    // unequal to one holding the default, although the first returns null for the title.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (arguments.containsKey("btnText") != that.arguments.containsKey("btnText")) {
      return false;
    }
    if (getBtnText() != null ? !getBtnText().equals(that.getBtnText()) : that.getBtnText() != null) {
      return false;
    }
    if (arguments.containsKey("giftCardUrl") != that.arguments.containsKey("giftCardUrl")) {
      return false;
    }
    if (getGiftCardUrl() != null ? !getGiftCardUrl().equals(that.getGiftCardUrl()) : that.getGiftCardUrl() != null) {
      return false;
    }
    if (arguments.containsKey("batchUUid") != that.arguments.containsKey("batchUUid")) {
      return false;
    }
    if (getBatchUUid() != null ? !getBatchUUid().equals(that.getBatchUUid()) : that.getBatchUUid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Base-31 accumulation over the five values in declaration order, with null counting as 0.
    // With all five null the result is 31^5 = 28629151.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getBtnText() != null ? getBtnText().hashCode() : 0);
    result = 31 * result + (getGiftCardUrl() != null ? getGiftCardUrl().hashCode() : 0);
    result = 31 * result + (getBatchUUid() != null ? getBatchUUid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EVoucherReceiveCouponGiftCardSuccessFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", btnText=" + getBtnText()
        + ", giftCardUrl=" + getGiftCardUrl()
        + ", batchUUid=" + getBatchUUid()
        + "}";
  }

  /**
   * A mutable builder with chained setters. Unlike the factories, it applies no defaults until
   * toBundle or toSavedStateHandle runs on the built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(EVoucherReceiveCouponGiftCardSuccessFragmentArgs original) {
      // Copies the entries of the given instance, so later setter calls leave that instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EVoucherReceiveCouponGiftCardSuccessFragmentArgs build() {
      // The private constructor copies the map, so setters called after build do not reach the
      // result.
      EVoucherReceiveCouponGiftCardSuccessFragmentArgs result = new EVoucherReceiveCouponGiftCardSuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(String title) {
      // null is accepted and stored, which marks the key present. toBundle then writes null rather
      // than the default.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setMessage(String message) {
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    public Builder setBtnText(String btnText) {
      this.arguments.put("btnText", btnText);
      return this;
    }

    @NonNull
    public Builder setGiftCardUrl(String giftCardUrl) {
      this.arguments.put("giftCardUrl", giftCardUrl);
      return this;
    }

    @NonNull
    public Builder setBatchUUid(String batchUUid) {
      this.arguments.put("batchUUid", batchUUid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBtnText() {
      return (String) arguments.get("btnText");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGiftCardUrl() {
      return (String) arguments.get("giftCardUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBatchUUid() {
      return (String) arguments.get("batchUUid");
    }
  }
}
