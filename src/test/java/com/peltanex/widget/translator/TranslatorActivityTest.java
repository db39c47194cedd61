/*
 * Tests the activity without translating: the language lists in both spinners, the default and
 * stored selections, and the swap button. The choices are written to shared preferences under
 * TranslatorActivity's keys when the activity pauses, stored as enum names, and read back on the
 * next launch. The helper languages also checks that each spinner is sorted by its items' text.
 */
package com.peltanex.widget.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvalia.android.LanguageItem;
import com.renvalia.android.google.api.translator.Language;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TranslatorActivityTest {

	private static List<Language> languages(TranslatorActivity activity, int spinnerId) {
		Spinner spinner = (Spinner) activity.findViewById(spinnerId);
		List<Language> languages = new ArrayList<Language>();
		// Starting from the empty string lets the first item pass. String.compareTo compares char
		// values, so the order checked is case-sensitive: "Zulu" would sort before "arabic".
		String previous = "";
		for (int i = 0; i < spinner.getCount(); i++) {
			LanguageItem item = (LanguageItem) spinner.getItemAtPosition(i);
			// Equal neighbours pass, since the check is <= 0; the message names both items when
			// the order breaks.
			assertTrue(item + " sorted after " + previous, previous.compareTo(item.toString()) <= 0);
			previous = item.toString();
			languages.add(item.getLanguage());
		}
		return languages;
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(
			TranslatorActivity.PREFS_NAME, Context.MODE_PRIVATE);
	}

	@Test
	public void launcherOpensTheScreenWithSortedLanguages() throws Exception {
		TranslatorActivity activity = Screen.launch().get();

		List<Language> origins = languages(activity, R.id.origin_lang);
		// With UNKNOWN left out, the origin list has one entry for each of the other constants,
		// AUTODETECT included: 54 constants give 53 entries.
		assertEquals(Language.values().length - 1, origins.size());
		assertTrue(origins.contains(Language.AUTODETECT));
		assertFalse(origins.contains(Language.UNKNOWN));
		List<Language> destinations = languages(activity, R.id.dest_lang);
		origins.remove(Language.AUTODETECT);
		// List.equals compares element by element, so the destination list must be the origin list
		// without AUTODETECT, in the same order. remove(Object) drops only the first AUTODETECT.
		assertEquals(origins, destinations);

		assertEquals(Language.AUTODETECT, Screen.selected(activity, R.id.origin_lang));
		assertEquals(Language.ENGLISH, Screen.selected(activity, R.id.dest_lang));
		assertEquals(View.GONE, activity.findViewById(R.id.translate_progress).getVisibility());
		for (int id : new int[] { R.id.ad, R.id.origin_text, R.id.translated_text,
			R.id.translate_button, R.id.swap_button, R.id.copyright }) {
			// isShown is true only when the view and all its ancestors are VISIBLE and it is
			// attached to a window.
			assertTrue(activity.findViewById(id).isShown());
		}
		assertEquals("Translate",
			((TextView) activity.findViewById(R.id.translate_button)).getText().toString());
	}

	@Test
	public void languagesAreStoredOnPauseAndSelectedOnTheNextStart() throws Exception {
		ActivityController<? extends TranslatorActivity> first = Screen.launch();
		Screen.select(first.get(), R.id.origin_lang, Language.FRENCH);
		Screen.select(first.get(), R.id.dest_lang, Language.GERMAN);
		// Pausing alone, without stopping or destroying, is enough for the choices to be written.
		first.pause();
		// The values are stored as enum names, so FRENCH rather than the code fr.
		assertEquals("FRENCH", prefs().getString(TranslatorActivity.DEF_ORIGIN_LANG_KEY, null));
		assertEquals("GERMAN", prefs().getString(TranslatorActivity.DEF_DEST_LANG_KEY, null));

		// The second launch runs in the same application, so it reads the preferences file the
		// first activity wrote.
		TranslatorActivity next = Screen.launch().get();
		assertEquals(Language.FRENCH, Screen.selected(next, R.id.origin_lang));
		assertEquals(Language.GERMAN, Screen.selected(next, R.id.dest_lang));
	}

	@Test
	public void storedNamesThatAreNoLanguageFallBackToTheDefaults() throws Exception {
		// Neither value names a constant as spelled, and lowercase "english" counts as no
		// language. The defaults AUTODETECT and ENGLISH come back, with no error. commit() writes
		// synchronously, so the values are in place before the launch.
		prefs().edit().putString(TranslatorActivity.DEF_ORIGIN_LANG_KEY, "KLINGON")
			.putString(TranslatorActivity.DEF_DEST_LANG_KEY, "english").commit();

		TranslatorActivity activity = Screen.launch().get();
		assertEquals(Language.AUTODETECT, Screen.selected(activity, R.id.origin_lang));
		assertEquals(Language.ENGLISH, Screen.selected(activity, R.id.dest_lang));
	}

	@Test
	public void swapExchangesLanguagesAndTextsButNotFromAutodetect() throws Exception {
		TranslatorActivity activity = Screen.launch().get();
		TextView entry = (TextView) activity.findViewById(R.id.origin_text);
		TextView translation = (TextView) activity.findViewById(R.id.translated_text);
		entry.setText("hola");
		translation.setText("hello");

		// With AUTODETECT as the source, the swap changes nothing: neither the languages nor the
		// entry text.
		activity.findViewById(R.id.swap_button).performClick();
		assertEquals(Language.AUTODETECT, Screen.selected(activity, R.id.origin_lang));
		assertEquals(Language.ENGLISH, Screen.selected(activity, R.id.dest_lang));
		assertEquals("hola", entry.getText().toString());

		Screen.select(activity, R.id.origin_lang, Language.SPANISH);
		activity.findViewById(R.id.swap_button).performClick();
		assertEquals(Language.ENGLISH, Screen.selected(activity, R.id.origin_lang));
		assertEquals(Language.SPANISH, Screen.selected(activity, R.id.dest_lang));
		// After a real swap the texts trade places too: the entry now holds the former translation
		// and the translation field holds the former entry.
		assertEquals("hello", entry.getText().toString());
		assertEquals("hola", translation.getText().toString());
	}
}
