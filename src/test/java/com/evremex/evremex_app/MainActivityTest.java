/*
 * Drives MainActivity through the engine's messenger as the Dart side would, with Start's helpers
 * changing input devices. It covers which devices count as a scanner, the device listing, one
 * delayed report after a burst of device callbacks, events stopping on cancel and destroy, and the
 * scanner claim on resume and release on pause for one manufacturer.
 */
package com.evremex.evremex_app;

import static com.evremex.evremex_app.Start.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.InputDevice;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final List<Object> answers = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();
    /**
     * Each callback appends exactly one entry, so each call leaves one new answer; an error keeps
     * only its code.
     */
    private final MethodChannel.Result result = new MethodChannel.Result() {
        public void success(Object answer) { answers.add(answer); }
        public void error(String code, String message, Object details) { answers.add("error " + code); }
        public void notImplemented() { answers.add("notImplemented"); }
    };

    private ActivityController<MainActivity> launch() {
        // Uses the package's launcher intent, so the test also proves that the manifest launches
        // MainActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evremex.evremex_app");
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    private static BinaryMessenger messenger(ActivityController<MainActivity> controller) {
        return controller.get().getFlutterEngine().getDartExecutor().getBinaryMessenger();
    }

    /**
     * Relies on the handler answering before invokeMethod returns; removing the answer keeps the
     * list empty between calls.
     */
    private Object call(ActivityController<MainActivity> controller, String method) {
        messenger(controller).invokeMethod("scanner_hid_channel", method, result);
        return answers.remove(answers.size() - 1);
    }

    @Test
    public void launcherStartsMainActivityWithBothChannels() {
        ActivityController<MainActivity> controller = launch();
        assertEquals(MainActivity.class.getName(), controller.getIntent().getComponent().getClassName());
        assertEquals(false, call(controller, "isScannerConnected"));
        messenger(controller).listen("scanner_hid_events", null, events::add);
        attachScanner(7);
        notifyListeners(ADDED, 7);
        // 600 ms of main-looper time lets the delayed report run.
        idle(600);
        assertEquals(List.of("connected"), events);
    }

    @Test
    public void isScannerConnectedOnlyForARealAlphabeticKeyboard() {
        ActivityController<MainActivity> controller = launch();
        // A negative id makes InputDevice report a virtual device; the next two fail on keyboard
        // type and on source, so none of them counts.
        attach(-5, InputDevice.SOURCE_KEYBOARD, InputDevice.KEYBOARD_TYPE_ALPHABETIC);
        attach(5, InputDevice.SOURCE_KEYBOARD, InputDevice.KEYBOARD_TYPE_NON_ALPHABETIC);
        attach(6, InputDevice.SOURCE_MOUSE, InputDevice.KEYBOARD_TYPE_ALPHABETIC);
        assertEquals(false, call(controller, "isScannerConnected"));
        attachScanner(7);
        // The answer reflects the devices attached now, with no listener callback or idle needed.
        assertEquals(true, call(controller, "isScannerConnected"));
        detach(7);
        assertEquals(false, call(controller, "isScannerConnected"));
    }

    @Test
    public void listDevicesDescribesEachDeviceAndOtherMethodsAreNotImplemented() {
        ActivityController<MainActivity> controller = launch();
        attachScanner(7);
        attach(-5, InputDevice.SOURCE_KEYBOARD, InputDevice.KEYBOARD_TYPE_ALPHABETIC);
        String text = (String) call(controller, "listDevices");
        // Each device prints as fixed-width lines; 2 is KEYBOARD_TYPE_ALPHABETIC and 257 is
        // SOURCE_KEYBOARD, as attachScanner sets.
        assertTrue(text, text.contains("ID        : 7\nName      : Device 7\nisVirtual : false\nkbType    : 2\n"
                + "sources   : 257\nisScanner : true\n"));
        assertTrue(text, text.contains("ID        : -5\nName      : Device -5\nisVirtual : true\n"));
        // The virtual keyboard is listed but not taken as a scanner.
        assertTrue(text, text.contains("isScanner : false\n"));
        // An unknown method such as scan answers notImplemented.
        assertEquals("notImplemented", call(controller, "scan"));
    }

    @Test
    public void deviceChangesAreReportedOnceAfterTheLastCallback() {
        ActivityController<MainActivity> controller = launch();
        messenger(controller).listen("scanner_hid_events", null, events::add);
        // A change with no scanner attached sends no event, even after the full delay.
        attach(4, InputDevice.SOURCE_MOUSE, 0);
        notifyListeners(ADDED, 4);
        idle(600);
        assertEquals(List.of(), events);

        attachScanner(7);
        notifyListeners(ADDED, 7);
        // ADDED at 0, CHANGED at 300, nothing by 899, the event at 900: each callback restarts a
        // 600 ms wait, and the two callbacks give one report.
        idle(300);
        notifyListeners(CHANGED, 7);
        idle(599);
        assertEquals(List.of(), events);
        idle(1);
        assertEquals(List.of("connected"), events);

        detach(7);
        notifyListeners(REMOVED, 7);
        idle(600);
        // Removal is reported as disconnected after the same delay.
        assertEquals(List.of("connected", "disconnected"), events);
    }

    @Test
    public void cancelAndDestroyStopTheEvents() {
        ActivityController<MainActivity> controller = launch();
        BinaryMessenger messenger = messenger(controller);
        messenger.listen("scanner_hid_events", null, events::add);
        // After cancel, a device change sends nothing.
        messenger.cancel("scanner_hid_events", null);
        attachScanner(7);
        notifyListeners(ADDED, 7);
        idle(600);
        assertEquals(List.of(), events);

        messenger.listen("scanner_hid_events", null, events::add);
        notifyListeners(CHANGED, 7);
        idle(1);
        // Destroyed 1 ms after a change, so the pending report must be dropped.
        controller.pause().stop().destroy();
        idle(600);
        assertEquals(List.of(), events);
    }

    @Test
    public void honeywellScannerIsClaimedOnResumeAndReleasedOnPause() {
        // Set before launch, since the claim goes out on the first resume.
        ShadowBuild.setManufacturer("Honeywell");
        ActivityController<MainActivity> controller = launch();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Launch sends exactly one broadcast, the claim, addressed to the service package with the
        // imager scanner and the keyboard wedge properties.
        assertEquals(1, sent.size());
        Intent claim = sent.get(0);
        assertEquals("com.honeywell.aidc.action.ACTION_CLAIM_SCANNER", claim.getAction());
        assertEquals("com.intermec.datacollectionservice", claim.getPackage());
        assertEquals("dcs.scanner.imager", claim.getStringExtra("com.honeywell.aidc.extra.EXTRA_SCANNER"));
        Bundle properties = claim.getBundleExtra("com.honeywell.aidc.extra.EXTRA_PROPERTIES");
        assertEquals("keyboard", properties.getString("DPR_WEDGE_METHOD"));
        assertEquals("\r", properties.getString("DPR_SUFFIX"));

        controller.pause();
        // pause adds the release as a second broadcast to the same package.
        assertEquals(2, sent.size());
        assertEquals("com.honeywell.aidc.action.ACTION_RELEASE_SCANNER", sent.get(1).getAction());
        assertEquals("com.intermec.datacollectionservice", sent.get(1).getPackage());
    }

    @Test
    public void otherMakersClaimNothing() {
        ShadowBuild.setManufacturer("Zebra");
        // Another manufacturer sends no broadcast on resume or pause.
        launch().pause();
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }
}
