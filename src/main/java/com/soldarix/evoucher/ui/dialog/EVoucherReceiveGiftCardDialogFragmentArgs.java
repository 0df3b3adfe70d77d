/*
 * Carries five string navigation arguments for a gift-card receiving dialog in one raw HashMap and
 * copies them into and out of a Bundle or SavedStateHandle. fromBundle and fromSavedStateHandle
 * read each key in turn. When a key is absent they store a fallback, the literal two-character
 * text made of two double-quote marks, so an instance they produce always holds all five keys.
 * toBundle and toSavedStateHandle write every key back with the same fallback, so a round trip
 * keeps each value, null included. The nested Builder fills its own map, and build copies that map
 * into a new instance, so later builder changes do not reach objects already built.
 */
package com.soldarix.evoucher.ui.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the navigation arguments of the dialog and converts them to and from a Bundle or SavedStateHandle.
 */
public class EVoucherReceiveGiftCardDialogFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with String values. It is filled once by a factory or by the Builder
   * and never changed afterwards, since the outer class has no setters.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which fill the map themselves.
   */
  private EVoucherReceiveGiftCardDialogFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so the new instance shares no map with the Builder that made it.
   */
  private EVoucherReceiveGiftCardDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EVoucherReceiveGiftCardDialogFragmentArgs fromBundle(Bundle bundle) {
    EVoucherReceiveGiftCardDialogFragmentArgs __result = new EVoucherReceiveGiftCardDialogFragmentArgs();
    // Gives the Bundle this class's loader for unparcelling any stored values before they are
    // read.
    bundle.setClassLoader(EVoucherReceiveGiftCardDialogFragmentArgs.class.getClassLoader());
    // A key that is present with a null value stores null, not the fallback; only a missing key
    // takes the fallback.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      // The fallback here and for every other field of this class is the two-character string of a
      // pair of double-quote marks.
      __result.arguments.put("title", "\"\"");
    }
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
  public static EVoucherReceiveGiftCardDialogFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EVoucherReceiveGiftCardDialogFragmentArgs __result = new EVoucherReceiveGiftCardDialogFragmentArgs();
    // Same per-key rule as fromBundle: a present key copies its value, null included, and an
    // absent key gets the quote-pair fallback.
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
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

  @SuppressWarnings("unchecked")
  public String getTitle() {
    // Returns null when the key holds null, or when the instance came from a Builder that never
    // set it; factory-made instances always contain the key.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  public String getBtnText() {
    return (String) arguments.get("btnText");
  }

  @SuppressWarnings("unchecked")
  public String getGiftCardUrl() {
    return (String) arguments.get("giftCardUrl");
  }

  @SuppressWarnings("unchecked")
  public String getBatchUUid() {
    return (String) arguments.get("batchUUid");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The else branch runs only for Builder-made instances that left this key unset. Those go out
    // with the quote-pair fallback rather than with the key omitted.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __outBundle.putString("title", title);
    } else {
      __outBundle.putString("title", "\"\"");
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __outBundle.putString("message", message);
    } else {
      __outBundle.putString("message", "\"\"");
    }
    if (arguments.containsKey("btnText")) {
      String btnText = (String) arguments.get("btnText");
      __outBundle.putString("btnText", btnText);
    } else {
      __outBundle.putString("btnText", "\"\"");
    }
    if (arguments.containsKey("giftCardUrl")) {
      String giftCardUrl = (String) arguments.get("giftCardUrl");
      __outBundle.putString("giftCardUrl", giftCardUrl);
    } else {
      __outBundle.putString("giftCardUrl", "\"\"");
    }
    if (arguments.containsKey("batchUUid")) {
      String batchUUid = (String) arguments.get("batchUUid");
      __outBundle.putString("batchUUid", batchUUid);
    } else {
      __outBundle.putString("batchUUid", "\"\"");
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle on each call and mirrors toBundle key by key, with the same fallback.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __outSavedStateHandle.set("title", title);
    } else {
      __outSavedStateHandle.set("title", "\"\"");
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __outSavedStateHandle.set("message", message);
    } else {
      __outSavedStateHandle.set("message", "\"\"");
    }
    if (arguments.containsKey("btnText")) {
      String btnText = (String) arguments.get("btnText");
      __outSavedStateHandle.set("btnText", btnText);
    } else {
      __outSavedStateHandle.set("btnText", "\"\"");
    }
    if (arguments.containsKey("giftCardUrl")) {
      String giftCardUrl = (String) arguments.get("giftCardUrl");
      __outSavedStateHandle.set("giftCardUrl", giftCardUrl);
    } else {
      __outSavedStateHandle.set("giftCardUrl", "\"\"");
    }
    if (arguments.containsKey("batchUUid")) {
      String batchUUid = (String) arguments.get("batchUUid");
      __outSavedStateHandle.set("batchUUid", batchUUid);
    } else {
      __outSavedStateHandle.set("batchUUid", "\"\"");
    }
    return __outSavedStateHandle;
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
    EVoucherReceiveGiftCardDialogFragmentArgs that = (EVoucherReceiveGiftCardDialogFragmentArgs) object;
    // Key presence is compared before the value. An instance lacking a key and one holding null
    // for it are therefore unequal, even though both getters return null.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, and one null against a string does not.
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
    // Folds the five values with multiplier 31, null counting as 0, and ignores key presence.
    // Equal objects have equal values, so they still hash alike. With all five null the result is
    // 31^5 = 28629151.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getBtnText() != null ? getBtnText().hashCode() : 0);
    result = 31 * result + (getGiftCardUrl() != null ? getGiftCardUrl().hashCode() : 0);
    result = 31 * result + (getBatchUUid() != null ? getBatchUUid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A missing or null value prints as null through string concatenation.
    return "EVoucherReceiveGiftCardDialogFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", btnText=" + getBtnText()
        + ", giftCardUrl=" + getGiftCardUrl()
        + ", batchUUid=" + getBatchUUid()
        + "}";
  }

  /**
   * Mutable builder that starts empty; build requires no setter to have been called first.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the source's entries, so edits on this Builder leave the original instance unchanged.
     */
    public Builder(EVoucherReceiveGiftCardDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public EVoucherReceiveGiftCardDialogFragmentArgs build() {
      // The private constructor copies the map, so this Builder can be reused after build without
      // affecting the result.
      EVoucherReceiveGiftCardDialogFragmentArgs result = new EVoucherReceiveGiftCardDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      // Replaces any earlier value for the key; the last set wins.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setMessage(@NonNull String message) {
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    public Builder setBtnText(@NonNull String btnText) {
      this.arguments.put("btnText", btnText);
      return this;
    }

    @NonNull
    public Builder setGiftCardUrl(@NonNull String giftCardUrl) {
      this.arguments.put("giftCardUrl", giftCardUrl);
      return this;
    }

    @NonNull
    public Builder setBatchUUid(@NonNull String batchUUid) {
      this.arguments.put("batchUUid", batchUUid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Reads the Builder's own map, so it returns null for a field that was not set or copied in.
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
