/*
 * Drives the app under Robolectric for the tests and for TranslatorStart. It keeps one
 * TranslationService per JVM in a static field and points the translator.url system property at
 * it. It launches the activity the manifest marks as launcher, then works the spinners, the text
 * field and the Translate button as a user would. After a click, callers wait in until, which
 * alternates real sleeps with draining the main looper until a condition holds. withoutService
 * calls startService itself, so it works whether or not a service is running yet.
 */
package com.peltanex.widget.translator;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvalia.android.LanguageItem;
import com.renvalia.android.google.api.translator.Language;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import translationservice.TranslationService;

/**
 * Opens the app the way the launcher does and reads its screen, for the tests and the start.
 */
final class Screen {

	private static TranslationService service;

	private Screen() {
	}

	/** Starts the stand-in translation service once and points the app's setting at it. */
	static void startService() throws Exception {
		// The field is static, so the service and its port outlive each test and are shared by
		// every test class in the JVM. The property is therefore set only once.
		if (service == null) {
			// Port 0 lets the system pick a free port, and url() reads the chosen port back.
			service = new TranslationService(0);
			System.setProperty("translator.url", service.url());
		}
	}

	/** Runs the task while the service can't be reached, then starts it again where it was. */
	static void withoutService(Runnable task) throws Exception {
		startService();
		// The port is kept so that the restarted service answers at the same URL that
		// translator.url already holds.
		int port = URI.create(service.url()).getPort();
		service.stop();
		try {
			task.run();
		} finally {
			// Restarting in finally brings the service back even when the task fails an assertion,
			// so later tests still find it at the same address.
			service = new TranslationService(port);
		}
	}

	/** Starts the activity that the manifest's MAIN/LAUNCHER intent names. */
	static ActivityController<? extends TranslatorActivity> launch() throws ClassNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Taking the class name from the launch intent makes the test follow the manifest.
		// asSubclass throws ClassCastException if that activity is not a TranslatorActivity.
		// setup() carries the activity through creation to a resumed, visible state.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
			.asSubclass(TranslatorActivity.class), intent).setup();
	}

	/** Picks the language in the spinner as a user would. */
	static void select(TranslatorActivity activity, int spinnerId, Language language) {
		Spinner spinner = (Spinner) activity.findViewById(spinnerId);
		for (int i = 0; i < spinner.getCount(); i++) {
			// Identity comparison is exact for enum constants. The loop does not stop at a match,
			// so with duplicate entries the last one wins, and a language missing from the spinner
			// leaves the selection unchanged.
			if (((LanguageItem) spinner.getItemAtPosition(i)).getLanguage() == language) {
				spinner.setSelection(i);
			}
		}
	}

	/**
	 * Throws NullPointerException when the spinner has no selected item, because getLanguage is
	 * then called on null.
	 */
	static Language selected(TranslatorActivity activity, int spinnerId) {
		return ((LanguageItem) ((Spinner) activity.findViewById(spinnerId))
			.getSelectedItem()).getLanguage();
	}

	/** Types the text and presses Translate, then waits until the progress indicator is hidden. */
	static void translate(TranslatorActivity activity, String text) {
		((TextView) activity.findViewById(R.id.origin_text)).setText(text);
		activity.findViewById(R.id.translate_button).performClick();
		awaitResult(activity);
	}

	/** Waits until the request's result is on screen and the progress indicator is hidden. */
	static void awaitResult(TranslatorActivity activity) {
		// Waits for GONE, not INVISIBLE, and it also returns on an error result. If the click
		// never showed the indicator, as with blank text, this returns after a single looper
		// drain.
		until(() -> activity.findViewById(R.id.translate_progress).getVisibility() == View.GONE);
	}

	/** Lets the UI thread run what the request posts to it until the condition holds. */
	static void until(BooleanSupplier condition) {
		// The deadline is 30 seconds of wall-clock time. The 20 ms sleeps give work on other
		// threads time to post to the main looper, which idleMainLooper then runs.
		long deadline = System.currentTimeMillis() + 30000;
		// Draining once before the first check runs whatever the click already posted, so a
		// condition that holds only after those tasks is not tested too early.
		ShadowLooper.idleMainLooper();
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("timed out waiting for the translation");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			ShadowLooper.idleMainLooper();
		}
	}
}
