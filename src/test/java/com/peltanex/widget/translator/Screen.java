package com.peltanex.widget.translator;

import android.app.Application;
import android.content.Intent;
import android.widget.Spinner;

import com.renvalia.android.LanguageItem;
import com.renvalia.android.google.api.translator.Language;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens the app the way the launcher does and reads its screen, for the tests and the start.
 */
final class Screen {

	private Screen() {
	}

	/** Starts the activity that the manifest's MAIN/LAUNCHER intent names. */
	static ActivityController<? extends TranslatorActivity> launch() throws ClassNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
			.asSubclass(TranslatorActivity.class), intent).setup();
	}

	/** Picks the language in the spinner as a user would. */
	static void select(TranslatorActivity activity, int spinnerId, Language language) {
		Spinner spinner = (Spinner) activity.findViewById(spinnerId);
		for (int i = 0; i < spinner.getCount(); i++) {
			if (((LanguageItem) spinner.getItemAtPosition(i)).getLanguage() == language) {
				spinner.setSelection(i);
			}
		}
	}

	static Language selected(TranslatorActivity activity, int spinnerId) {
		return ((LanguageItem) ((Spinner) activity.findViewById(spinnerId))
			.getSelectedItem()).getLanguage();
	}
}
