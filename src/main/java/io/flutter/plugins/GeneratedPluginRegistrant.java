/*
 * Registers the plugins with a Flutter engine. The only plugin added is CouponGoPlugin, which the
 * tests reach through the coupon_go_plugin channel.
 */
package io.flutter.plugins;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Generated file, as the Flutter tool writes it in a Flutter app: registers the app's plugins with
 * the engine that FlutterActivity creates.
 */
@Keep
public final class GeneratedPluginRegistrant {
  public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    flutterEngine.getPlugins().add(new com.example.coupon_go_plugin.CouponGoPlugin());
  }
}
