/*
 * Holds the five navigation arguments of a bottom checkbox dialog in one untyped map keyed by
 * argument name, and moves them between a Bundle, a SavedStateHandle and typed getters. fromBundle
 * and fromSavedStateHandle read each key and fill in a default when it is absent: null for both
 * arrays, an empty string for title and emptyMessage, and true for singleSelection. toBundle and
 * toSavedStateHandle write every key back, using the same defaults for any key missing from the
 * map, so their output always carries all five. The nested Builder fills its own map, and build
 * copies that map into a new instance.
 */
package com.soldarix.evoucher.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class EVoucherBottomCheckboxDialogFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value. A key present with a null value is not the same as a
   * missing key, and both equals and the to* methods check which case applies.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, which the static factories then fill key by key.
   */
  private EVoucherBottomCheckboxDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EVoucherBottomCheckboxDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance. Array
    // values are still shared by reference.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherBottomCheckboxDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EVoucherBottomCheckboxDialogFragmentArgs __result = new EVoucherBottomCheckboxDialogFragmentArgs();
    // Sets the class loader before any read, so values the Bundle unmarshals are resolved with
    // this app's classes.
    bundle.setClassLoader(EVoucherBottomCheckboxDialogFragmentArgs.class.getClassLoader());
    // Each key is tested first because a missing key takes its default. A key present with a null
    // value keeps null; for example, title mapped to null stays null rather than becoming empty.
    if (bundle.containsKey("dataList")) {
      String[] dataList;
      dataList = bundle.getStringArray("dataList");
      __result.arguments.put("dataList", dataList);
    }
    else {
      __result.arguments.put("dataList", null);
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    }
    else {
      __result.arguments.put("title", "");
    }
    if (bundle.containsKey("selectedList")) {
      int[] selectedList;
      selectedList = bundle.getIntArray("selectedList");
      __result.arguments.put("selectedList", selectedList);
    }
    else {
      __result.arguments.put("selectedList", null);
    }
    // Bundle.getBoolean would return false for a missing key, so this containsKey test is what
    // makes the default true instead.
    if (bundle.containsKey("singleSelection")) {
      boolean singleSelection;
      singleSelection = bundle.getBoolean("singleSelection");
      __result.arguments.put("singleSelection", singleSelection);
    }
    else {
      __result.arguments.put("singleSelection", true);
    }
    if (bundle.containsKey("emptyMessage")) {
      String emptyMessage;
      emptyMessage = bundle.getString("emptyMessage");
      __result.arguments.put("emptyMessage", emptyMessage);
    }
    else {
      __result.arguments.put("emptyMessage", "");
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @NonNull
  @SuppressWarnings("unchecked")
  public static EVoucherBottomCheckboxDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle with the same defaults. Each value is cast straight from get, so a stored
    // value of another type throws ClassCastException.
    EVoucherBottomCheckboxDialogFragmentArgs __result = new EVoucherBottomCheckboxDialogFragmentArgs();
    if (savedStateHandle.contains("dataList")) {
      String[] dataList;
      dataList = (String[]) savedStateHandle.get("dataList");
      __result.arguments.put("dataList", dataList);
    }
    else {
      __result.arguments.put("dataList", null);
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = (String) savedStateHandle.get("title");
      __result.arguments.put("title", title);
    }
    else {
      __result.arguments.put("title", "");
    }
    if (savedStateHandle.contains("selectedList")) {
      int[] selectedList;
      selectedList = (int[]) savedStateHandle.get("selectedList");
      __result.arguments.put("selectedList", selectedList);
    }
    else {
      __result.arguments.put("selectedList", null);
    }
    if (savedStateHandle.contains("singleSelection")) {
      boolean singleSelection;
      // Unboxing the stored Boolean needs a non-null value. A null stored under this key throws
      // NullPointerException.
      singleSelection = (boolean) savedStateHandle.get("singleSelection");
      __result.arguments.put("singleSelection", singleSelection);
    }
    else {
      __result.arguments.put("singleSelection", true);
    }
    if (savedStateHandle.contains("emptyMessage")) {
      String emptyMessage;
      emptyMessage = (String) savedStateHandle.get("emptyMessage");
      __result.arguments.put("emptyMessage", emptyMessage);
    }
    else {
      __result.arguments.put("emptyMessage", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("ArrayReturn")
  @Nullable
  public String[] getDataList() {
    // Returns the stored array itself, not a copy, so any change the caller makes shows in this
    // instance.
    return (String[]) arguments.get("dataList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    // Returns null only if the key was stored as null or the instance came from a Builder that
    // never called setTitle. Otherwise the factories supply the empty default.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("ArrayReturn")
  @Nullable
  public int[] getSelectedList() {
    return (int[]) arguments.get("selectedList");
  }

  @SuppressWarnings("unchecked")
  public boolean getSingleSelection() {
    // Unboxes the stored Boolean, so the key must hold a non-null value. An instance built from an
    // empty Builder throws NullPointerException here.
    return (boolean) arguments.get("singleSelection");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmptyMessage() {
    return (String) arguments.get("emptyMessage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes all five keys even when the map lacks some of them. For example, an instance from an
    // empty Builder gives an empty title and singleSelection true, so fromBundle on the result
    // never needs its own fallbacks.
    Bundle __result = new Bundle();
    if (arguments.containsKey("dataList")) {
      String[] dataList = (String[]) arguments.get("dataList");
      __result.putStringArray("dataList", dataList);
    }
    else {
      __result.putStringArray("dataList", null);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    else {
      __result.putString("title", "");
    }
    if (arguments.containsKey("selectedList")) {
      int[] selectedList = (int[]) arguments.get("selectedList");
      __result.putIntArray("selectedList", selectedList);
    }
    else {
      __result.putIntArray("selectedList", null);
    }
    if (arguments.containsKey("singleSelection")) {
      boolean singleSelection = (boolean) arguments.get("singleSelection");
      __result.putBoolean("singleSelection", singleSelection);
    }
    else {
      __result.putBoolean("singleSelection", true);
    }
    if (arguments.containsKey("emptyMessage")) {
      String emptyMessage = (String) arguments.get("emptyMessage");
      __result.putString("emptyMessage", emptyMessage);
    }
    else {
      __result.putString("emptyMessage", "");
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Applies the same key-by-key fallbacks as toBundle, so the returned handle holds every key
    // and fromSavedStateHandle reads it back with the same values.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dataList")) {
      String[] dataList = (String[]) arguments.get("dataList");
      __result.set("dataList", dataList);
    }
    else {
      __result.set("dataList", null);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    else {
      __result.set("title", "");
    }
    if (arguments.containsKey("selectedList")) {
      int[] selectedList = (int[]) arguments.get("selectedList");
      __result.set("selectedList", selectedList);
    }
    else {
      __result.set("selectedList", null);
    }
    if (arguments.containsKey("singleSelection")) {
      boolean singleSelection = (boolean) arguments.get("singleSelection");
      __result.set("singleSelection", singleSelection);
    }
    else {
      __result.set("singleSelection", true);
    }
    if (arguments.containsKey("emptyMessage")) {
      String emptyMessage = (String) arguments.get("emptyMessage");
      __result.set("emptyMessage", emptyMessage);
    }
    else {
      __result.set("emptyMessage", "");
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
    EVoucherBottomCheckboxDialogFragmentArgs that = (EVoucherBottomCheckboxDialogFragmentArgs) object;
    // Key presence is compared before values. So an instance missing dataList never equals one
    // that holds dataList as null, even though both getters return null.
    if (arguments.containsKey("dataList") != that.arguments.containsKey("dataList")) {
      return false;
    }
    if (getDataList() != null ? !getDataList().equals(that.getDataList()) : that.getDataList() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("selectedList") != that.arguments.containsKey("selectedList")) {
      return false;
    }
    if (getSelectedList() != null ? !getSelectedList().equals(that.getSelectedList()) : that.getSelectedList() != null) {
      return false;
    }
    if (arguments.containsKey("singleSelection") != that.arguments.containsKey("singleSelection")) {
      return false;
    }
    // Both getters unbox here. If both instances lack the key, the presence check above passes and
    // this line throws NullPointerException.
    if (getSingleSelection() != that.getSingleSelection()) {
      return false;
    }
    if (arguments.containsKey("emptyMessage") != that.arguments.containsKey("emptyMessage")) {
      return false;
    }
    if (getEmptyMessage() != null ? !getEmptyMessage().equals(that.getEmptyMessage()) : that.getEmptyMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the result with the factor 31, in a fixed order. The singleSelection
    // term is multiplied by 31 once more for emptyMessage, so two instances that differ only in
    // singleSelection have hashes 31 apart.
    int result = 1;
    result = 31 * result + Arrays.hashCode(getDataList());
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getSelectedList());
    result = 31 * result + (getSingleSelection() ? 1 : 0);
    result = 31 * result + (getEmptyMessage() != null ? getEmptyMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EVoucherBottomCheckboxDialogFragmentArgs{"
        + "dataList=" + getDataList()
        + ", title=" + getTitle()
        + ", selectedList=" + getSelectedList()
        + ", singleSelection=" + getSingleSelection()
        + ", emptyMessage=" + getEmptyMessage()
        + "}";
  }

  /**
   * Collects values in its own map with no defaults. Any setter left uncalled leaves its key
   * absent until toBundle or toSavedStateHandle fills it in.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EVoucherBottomCheckboxDialogFragmentArgs original) {
      // Copies the entries of original, so edits made through this Builder leave original
      // unchanged. Array values are shared, not copied.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public EVoucherBottomCheckboxDialogFragmentArgs build() {
      // Passes the map to the copying constructor, so the Builder can keep being changed and
      // reused after build.
      EVoucherBottomCheckboxDialogFragmentArgs result = new EVoucherBottomCheckboxDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDataList(@SuppressLint("ArrayReturn") @Nullable String[] dataList) {
      // A null array is stored as a present key; the key is not removed.
      this.arguments.put("dataList", dataList);
      return this;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setSelectedList(@SuppressLint("ArrayReturn") @Nullable int[] selectedList) {
      this.arguments.put("selectedList", selectedList);
      return this;
    }

    @NonNull
    public Builder setSingleSelection(boolean singleSelection) {
      this.arguments.put("singleSelection", singleSelection);
      return this;
    }

    @NonNull
    public Builder setEmptyMessage(@NonNull String emptyMessage) {
      this.arguments.put("emptyMessage", emptyMessage);
      return this;
    }

    @SuppressLint("ArrayReturn")
    @Nullable
    @SuppressWarnings("unchecked")
    public String[] getDataList() {
      return (String[]) arguments.get("dataList");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressLint("ArrayReturn")
    @Nullable
    @SuppressWarnings("unchecked")
    public int[] getSelectedList() {
      return (int[]) arguments.get("selectedList");
    }

    @SuppressWarnings("unchecked")
    public boolean getSingleSelection() {
      // Throws NullPointerException on unboxing if the Builder started empty and
      // setSingleSelection was never called.
      return (boolean) arguments.get("singleSelection");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getEmptyMessage() {
      return (String) arguments.get("emptyMessage");
    }
  }
}
