/*
 * Connects the Flutter side to the device's input-device state and to a barcode scanner service. A
 * method channel answers "isScannerConnected" and "listDevices" on demand. An event channel pushes
 * "connected" or "disconnected" strings while a Dart listener is subscribed: subscribing registers
 * an input-device listener and cancelling removes it. Device callbacks are debounced on the main
 * looper so only the last one in a burst runs. On a device whose manufacturer matches, onResume
 * claims the scanner in keyboard wedge mode and onPause releases it, both through package-scoped
 * broadcasts.
 */
package com.evremex.evremex_app;

import android.content.Intent;
import android.hardware.input.InputManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.InputDevice;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends FlutterActivity implements InputManager.InputDeviceListener {

    /** Releases the Honeywell scanner. */
    private void releaseScanner() {
        Intent intent = new Intent("com.honeywell.aidc.action.ACTION_RELEASE_SCANNER");
        // setPackage limits delivery to the one service package, so no other receiver gets the
        // release broadcast.
        intent.setPackage("com.intermec.datacollectionservice");
        sendBroadcast(intent);
    }

    /** Claims the scanner with a keyboard wedge configuration. */
    private void claimScannerWithWedgeConfig() {
        try {
            // The profile turns on keyboard wedge output, so scans arrive as key events with a
            // carriage-return suffix. It also turns off the data intent and enables Code 128
            // decoding.
            Bundle properties = new Bundle();
            properties.putBoolean("DPR_WEDGE", true);
            properties.putString("DPR_WEDGE_METHOD", "keyboard");
            properties.putString("DPR_SUFFIX", "\r");
            properties.putBoolean("DPR_DATA_INTENT", false);
            properties.putBoolean("DEC_CODE128_ENABLED", true);
            properties.putString("DPR_WEDGE_KEY_CHARS", "9,10,13");

            Intent claimIntent = new Intent("com.honeywell.aidc.action.ACTION_CLAIM_SCANNER");
            claimIntent.setPackage("com.intermec.datacollectionservice");
            claimIntent.putExtra("com.honeywell.aidc.extra.EXTRA_SCANNER", "dcs.scanner.imager");
            claimIntent.putExtra("com.honeywell.aidc.extra.EXTRA_PROFILE", "DEFAULT");
            claimIntent.putExtra("com.honeywell.aidc.extra.EXTRA_PROPERTIES", properties);
            // Any failure while building or sending the claim is swallowed, so onResume always
            // completes.
            sendBroadcast(claimIntent);
        } catch (Exception ignored) {
        }
    }

    private static final String METHOD_CHANNEL = "scanner_hid_channel";
    private static final String EVENT_CHANNEL = "scanner_hid_events";
    /**
     * Holds no state or behaviour; the marker constructor only forwards to the private one.
     */
    public static final Companion Companion = new Companion(null);

    private InputManager inputManager;
    /**
     * Non-null only between onListen and onCancel; while it is null, sendEvent drops each status
     * silently.
     */
    private EventChannel.EventSink eventSink;

    private void sendEvent(String status) {
        if (eventSink != null) {
            eventSink.success(status);
        }
    }

    /**
     * Guards against registering or unregistering twice. If the call throws, the flag is left
     * unchanged, so the next onListen or onCancel tries again.
     */
    private boolean listenerRegistered = false;

    private void registerListenerSafe() {
        if (listenerRegistered) return;
        try {
            if (inputManager != null) {
                // Callbacks are delivered through mainHandler on the main looper, the same thread
                // the debounced tasks run on, so debounceRunnable and eventSink are only touched
                // from that thread.
                inputManager.registerInputDeviceListener(this, mainHandler);
            }
            listenerRegistered = true;
        } catch (Exception ignored) {
        }
    }

    private void unregisterListenerSafe() {
        if (!listenerRegistered) return;
        try {
            if (inputManager != null) {
                inputManager.unregisterInputDeviceListener(this);
            }
            listenerRegistered = false;
        } catch (Exception ignored) {
        }
    }

    /**
     * Created when the field is initialised, before onCreate, so it can be used by every later
     * lifecycle method.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The single pending debounced task, if any; postDebounced replaces it.
     */
    private Runnable debounceRunnable = null;
    private static final long DEBOUNCE_MS = 600L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object systemService = getSystemService(INPUT_SERVICE);
        // Stays null if the system service isn't an InputManager; register and unregister then
        // skip the listener call.
        inputManager = systemService instanceof InputManager ? (InputManager) systemService : null;
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        // MethodChannel: listDevices / isScannerConnected
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), METHOD_CHANNEL)
                .setMethodCallHandler((MethodCall call, MethodChannel.Result result) -> {
                    // Any exception while answering is sent back to Dart as an "ERR" error that
                    // carries the exception message.
                    if (Intrinsics.areEqual(call.method, "isScannerConnected")) {
                        try {
                            result.success(isScannerConnected());
                        } catch (Exception e) {
                            result.error("ERR", e.getMessage(), null);
                        }
                    } else if (Intrinsics.areEqual(call.method, "listDevices")) {
                        try {
                            result.success(listAllDevices());
                        } catch (Exception e) {
                            result.error("ERR", e.getMessage(), null);
                        }
                    } else {
                        // Any other method name is answered with notImplemented.
                        result.notImplemented();
                    }
                });

        // EventChannel: real-time changes
        new EventChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), EVENT_CHANNEL)
                .setStreamHandler(new EventChannel.StreamHandler() {
                    @Override
                    public void onListen(Object arguments, EventChannel.EventSink events) {
                        // The sink is stored before the listener is registered, so the first
                        // device callback already has somewhere to send.
                        eventSink = events;
                        registerListenerSafe();  // safe registration
                    }

                    @Override
                    public void onCancel(Object arguments) {
                        // The listener is removed before the sink is cleared, which stops new
                        // callbacks from queuing events for a sink that is gone.
                        unregisterListenerSafe(); // safe unregister
                        eventSink = null;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels a pending debounced task so it cannot run after the activity is destroyed.
        if (debounceRunnable != null) {
            mainHandler.removeCallbacks(debounceRunnable);
        }
        debounceRunnable = null;

        unregisterListenerSafe();
        eventSink = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Claimed on every resume and released on every pause, so the scanner is held only while
        // this activity is in the foreground.
        if (isHoneywellDevice()) {
            claimScannerWithWedgeConfig();
        }
    }

    /**
     * Releases the scanner when the activity is paused on a Honeywell device.
     */
    @Override
    public void onPause() {
        if (isHoneywellDevice()) {
            releaseScanner();
        }
        super.onPause();
    }

    private boolean isHoneywellDevice() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer != null && manufacturer.equalsIgnoreCase("Honeywell");
    }

    @Override
    public void onInputDeviceAdded(int deviceId) {
        // Only the added device is checked, and only "connected" can be sent here; a device that
        // doesn't pass isRealScanner sends nothing.
        postDebounced(() -> {
            // The task runs about 600 ms later, so the activity may be finishing or destroyed by
            // then.
            if (!isFinishing() && !isDestroyed()) {
                try {
                    InputDevice device = InputDevice.getDevice(deviceId);
                    if (device != null && isRealScanner(device)) {
                        sendEvent("connected");
                    }
                } catch (Throwable ignored) {
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {
        // Removal and change re-scan every device and send either state, unlike the added case,
        // which looks at one device.
        postDebounced(new DeferredAction(1, this));
    }

    @Override
    public void onInputDeviceChanged(int deviceId) {
        postDebounced(new DeferredAction(0, this));
    }

    /** Reports the current scanner state after a device change. */
    public static Unit onDeviceChangedTask(MainActivity activity) {
        // Reports the state across all devices, not just the one that changed, and sends on every
        // run even when nothing changed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            try {
                activity.sendEvent(activity.isScannerConnected() ? "connected" : "disconnected");
            } catch (Throwable ignored) {
            }
        }
        return Unit.INSTANCE;
    }

    /** Reports the current scanner state after a device removal. */
    public static Unit onDeviceRemovedTask(MainActivity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            try {
                activity.sendEvent(activity.isScannerConnected() ? "connected" : "disconnected");
            } catch (Throwable ignored) {
            }
        }
        return Unit.INSTANCE;
    }

    private void postDebounced(Function0 task) {
        // Each new callback cancels the previous pending task, and only the last one in a burst
        // runs. For example, an add at 0 ms and a change at 200 ms leave only the change task,
        // which runs at 800 ms.
        if (debounceRunnable != null) {
            mainHandler.removeCallbacks(debounceRunnable);
        }
        debounceRunnable = () -> task.invoke();
        mainHandler.postDelayed(debounceRunnable, DEBOUNCE_MS);
    }

    private boolean isRealScanner(InputDevice device) {
        // A device counts as a scanner when it is not virtual, reports the keyboard source bit and
        // has an alphabetic keyboard type, so a physical alphabetic keyboard also matches.
        if (device.isVirtual()) return false;
        if ((device.getSources() & InputDevice.SOURCE_KEYBOARD) == 0) return false;
        return device.getKeyboardType() == InputDevice.KEYBOARD_TYPE_ALPHABETIC;
    }

    private boolean isScannerConnected() {
        try {
            // Returns true at the first match; if there are no matches or an exception occurs, it
            // returns false.
            for (int deviceId : InputDevice.getDeviceIds()) {
                InputDevice device = InputDevice.getDevice(deviceId);
                if (device != null && isRealScanner(device)) return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    private String listAllDevices() {
        StringBuilder sb = new StringBuilder();
        try {
            for (int deviceId : InputDevice.getDeviceIds()) {
                InputDevice device = InputDevice.getDevice(deviceId);
                if (device == null) continue;
                // Writes one block per device, each starting with a rule line; ids whose device
                // lookup returns null are skipped.
                sb.append("\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n")
                  .append("ID        : ").append(deviceId).append('\n')
                  .append("Name      : ").append(device.getName()).append('\n')
                  .append("isVirtual : ").append(device.isVirtual()).append('\n')
                  .append("kbType    : ").append(device.getKeyboardType()).append('\n')
                  .append("sources   : ").append(device.getSources()).append('\n')
                  .append("isScanner : ").append(isRealScanner(device)).append('\n');
            }
        } catch (Exception e) {
            // Text built before the failure is kept, and the error line is added after it.
            sb.append("Error: ").append(e.getMessage()).append('\n');
        }
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
