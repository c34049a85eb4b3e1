/*
 * Shared device and clock helpers for MainActivityTest, plus one scenario that prints what the
 * Dart side would see. The helpers edit Robolectric's input device list, fire the input-device
 * listener callbacks that list changes need, and advance the main looper.
 */
package com.evremex.evremex_app;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.input.InputManager;
import android.hardware.input.InputManagerGlobal;
import android.os.Looper;
import android.view.InputDevice;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.InputDeviceBuilder;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: the host's part. Launches MainActivity under Robolectric, attaches and detaches a
 * scanner, and plays the Dart side through the engine's messenger, printing what it gets.
 * Run with {@code mvn -B test -Dtest=Start}; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Message codes for sendMessageToInputDeviceListenersLocked: device added, removed and
     * changed.
     */
    static final int ADDED = 1, REMOVED = 2, CHANGED = 3;

    static void attach(int id, int sources, int keyboardType) {
        // Adds the device to Robolectric's input manager; listener callbacks are sent separately
        // with notifyListeners.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputManager.class)).addInputDevice(
                InputDeviceBuilder.newBuilder().setId(id).setName("Device " + id).setSources(sources)
                        .setKeyboardType(keyboardType).build());
    }

    static void attachScanner(int id) {
        // An alphabetic keyboard source, the pairing that MainActivityTest expects to count as a
        // scanner.
        attach(id, InputDevice.SOURCE_KEYBOARD, InputDevice.KEYBOARD_TYPE_ALPHABETIC);
    }

    static void detach(int id) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputManager.class)).removeInputDevice(id);
    }

    /** Tells every registered listener of a device change, as the system's input service does. */
    static void notifyListeners(int what, int id) {
        // Calls a non-public InputManagerGlobal method by reflection, so a rename or signature
        // change there fails at run time, not at compile time.
        ReflectionHelpers.callInstanceMethod(InputManagerGlobal.getInstance(), "sendMessageToInputDeviceListenersLocked",
                ClassParameter.from(int.class, what), ClassParameter.from(int.class, id));
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock and runs every task due by then, which is how
        // the tests step through delayed reports.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void start() {
        // Started without the launcher intent, unlike MainActivityTest's launch.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger dart = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        MethodChannel.Result print = new MethodChannel.Result() {
            public void success(Object answer) { System.out.println("answer: " + answer); }
            public void error(String code, String message, Object details) { System.out.println("error: " + code + " " + message); }
            public void notImplemented() { System.out.println("not implemented"); }
        };
        // Listens first, so the connected event that follows the attach is printed.
        dart.listen("scanner_hid_events", null, event -> System.out.println("event: " + event));

        attachScanner(7);
        notifyListeners(ADDED, 7);
        idle(600);
        dart.invokeMethod("scanner_hid_channel", "listDevices", print);
        dart.invokeMethod("scanner_hid_channel", "isScannerConnected", print);

        // Mirrors the attach: after the delay a disconnected event prints, then isScannerConnected
        // answers false.
        detach(7);
        notifyListeners(REMOVED, 7);
        idle(600);
        dart.invokeMethod("scanner_hid_channel", "isScannerConnected", print);
    }
}
