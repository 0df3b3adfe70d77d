package com.soldarix.staffapp;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.XmlRes;
import androidx.annotation.RawRes;

/** Generated resource IDs, by type. */
public final class R {
  private R() {}

  public static final class color {
    @ColorRes
    public static int ic_launcher_background = 0x7f050088;

    private color() {}
  }

  public static final class drawable {
    @DrawableRes public static int android12splash = 0x7f070072;

    @DrawableRes
    public static int background = 0x7f070075;

    @DrawableRes
    public static int launch_background = 0x7f0700bc;

    @DrawableRes
    public static int launch_image = 0x7f0700bd;

    @DrawableRes
    public static int splash = 0x7f07010c;

    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;

    public static int ic_launcher_foreground = 0x7f0e0001;

    public static int ic_launcher_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class raw {
    @RawRes public static int msal_config = 0x7f110002;

    private raw() {}
  }

  public static final class string {
    @StringRes
    public static int app_name = 0x7f120022;

    @StringRes
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f12003f;

    @StringRes
    public static int default_web_client_id = 0x7f120054;

    @StringRes
    public static int gcm_defaultSenderId = 0x7f1200b5;

    @StringRes
    public static int google_api_key = 0x7f1200b6;

    @StringRes
    public static int google_app_id = 0x7f1200b7;

    @StringRes
    public static int google_crash_reporting_api_key = 0x7f1200b8;

    @StringRes
    public static int google_storage_bucket = 0x7f1200b9;

    @StringRes
    public static int project_id = 0x7f120123;

    private string() {}
  }

  public static final class style {
    @StyleRes
    public static int LaunchTheme = 0x7f13012b;

    /** Normal theme */
    @StyleRes
    public static int NormalTheme = 0x7f13013f;

    private style() {}
  }

  public static final class xml {
    @XmlRes public static int provider_paths = 0x7f150003;

    private xml() {}
  }
}
