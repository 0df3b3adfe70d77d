// Stand-in for the Flutter engine's MethodCall (see FlutterActivity): a method name with the
// arguments that the Dart side passed, a map of named arguments or a single value.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument, or null where the Dart side left the key out. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) return null;
        // Flutter's argument also reads a JSONObject; this stub throws for one.
        if (!(arguments instanceof Map)) throw new ClassCastException("The arguments are not a map");
        return (T) ((Map<?, ?>) arguments).get(key);
    }
}
