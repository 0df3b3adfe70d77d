// Stand-in for the Flutter engine's FlutterActivity (the Flutter engine is a host program that no
// registry here serves). It plays the host: on create it makes a FlutterEngine, lets the activity
// configure it, registers the app's plugins as a Flutter app does and attaches them to this activity.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flutter's onCreate also sets a FlutterView as the content view; this one shows nothing.
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
        flutterEngine.getPlugins().attachToActivity(this);
    }

    @Override
    protected void onDestroy() {
        flutterEngine.getPlugins().detachFromActivity();
        super.onDestroy();
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /** As in Flutter, registers the plugins that the Flutter tool listed in GeneratedPluginRegistrant, where the app has one. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getMethod("registerWith", FlutterEngine.class)
                    .invoke(null, flutterEngine);
        } catch (ClassNotFoundException e) {
            // An app without plugins has no registrant.
        } catch (ReflectiveOperationException e) {
            // Flutter logs a failed plugin registration and carries on; this stub throws instead.
            throw new IllegalStateException("Plugins could not be registered", e);
        }
    }
}
