// Stand-in for the Flutter engine's ActivityPluginBinding (see FlutterActivity): the activity
// that the plugins are attached to.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/**
 * Flutter's binding also has lifecycle and result listeners; this has none.
 */
public class ActivityPluginBinding {
    private final Activity activity;

    public ActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
