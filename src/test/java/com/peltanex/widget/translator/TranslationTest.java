/*
 * End-to-end tests of translating through the activity against the local TranslationService. Each
 * test gets a freshly launched activity in open, picks languages with from, and then checks the
 * translated field, the progress indicator, toasts and the AdView the click feeds. The expected
 * texts come from the service's installed translation modes. These tests therefore need Spanish to
 * English and French to Spanish to be installed, and English to Japanese to be absent.
 */
package com.peltanex.widget.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.admob.android.ads.AdView;
import com.renvalia.android.google.api.translator.Language;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslationTest {

	private TranslatorActivity activity;

	private TextView entry;

	private TextView translation;

	@Before
	public void open() throws Exception {
		// Starts the service only before the first test; every later call finds it already
		// running.
		Screen.startService();
		activity = Screen.launch().get();
		entry = (TextView) activity.findViewById(R.id.origin_text);
		translation = (TextView) activity.findViewById(R.id.translated_text);
	}

	private void from(Language origin, Language destination) {
		Screen.select(activity, R.id.origin_lang, origin);
		Screen.select(activity, R.id.dest_lang, destination);
	}

	private int progress() {
		return activity.findViewById(R.id.translate_progress).getVisibility();
	}

	@Test
	public void buttonTranslatesTheTrimmedTextAndFeedsTheAd() {
		from(Language.SPANISH, Language.ENGLISH);
		entry.setText("  la casa es roja ");
		activity.findViewById(R.id.translate_button).performClick();
		// This is checked straight after the click, before any looper drain, so the click handler
		// itself must show the indicator.
		assertEquals(View.VISIBLE, progress());

		Screen.awaitResult(activity);
		assertEquals("The house is red", translation.getText().toString());
		AdView ad = (AdView) activity.findViewById(R.id.ad);
		// The ad gets the trimmed text, without the two leading spaces and the trailing one. Its
		// keywords carry the enum names SPANISH and ENGLISH, not the codes es and en.
		assertEquals("la casa es roja", ad.getSearchQuery());
		assertEquals("travel SPANISH ENGLISH dictionary translate", ad.getKeywords());
	}

	@Test
	public void sendActionTranslatesAndOtherActionsAreNotConsumed() {
		from(Language.SPANISH, Language.ENGLISH);
		entry.setText("el perro es negro");
		OnEditorActionListener listener = shadowOf(entry).getOnEditorActionListener();

		// DONE is not consumed, so Android keeps its default handling, and it starts no request,
		// so the indicator stays GONE. Only SEND returns true and translates.
		assertFalse(listener.onEditorAction(entry, EditorInfo.IME_ACTION_DONE, null));
		assertEquals(View.GONE, progress());
		assertTrue(listener.onEditorAction(entry, EditorInfo.IME_ACTION_SEND, null));
		Screen.awaitResult(activity);
		assertEquals("The dog is black", translation.getText().toString());
	}

	@Test
	public void autodetectToastsTheDetectedLanguageAndAChosenSourceDoesNot() {
		// No languages are picked here, so the defaults AUTODETECT to ENGLISH apply, the service
		// detects Spanish, and the activity toasts the detected language.
		Screen.translate(activity, "la casa es roja");
		assertEquals("The house is red", translation.getText().toString());
		assertEquals("Autodetect Spanish", ShadowToast.getTextOfLatestToast());

		from(Language.FRENCH, Language.SPANISH);
		Screen.translate(activity, "la maison est rouge");
		assertEquals("la casa es roja", translation.getText().toString());
		// Still one toast in total: the second request had a chosen source, so it showed none of
		// its own.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void errorsShowInTheTranslationField() throws Exception {
		from(Language.ENGLISH, Language.JAPANESE);
		Screen.translate(activity, "the house");
		// Passing the text as the message makes a failure show the actual contents. contains
		// allows for text around the "[400]: ..." part.
		assertTrue(translation.getText().toString(), translation.getText().toString()
			.contains("[400]: No translation from 'en' to 'ja' is installed."));

		from(Language.SPANISH, Language.ENGLISH);
		// The service is down only while this one request runs; withoutService restarts it on the
		// same port for the tests that follow.
		Screen.withoutService(() -> Screen.translate(activity, "la casa"));
		assertTrue(translation.getText().toString(), translation.getText().toString()
			.contains("Error retrieving Google API response."));
		assertEquals(View.GONE, progress());
	}

	@Test
	public void blankTextSendsNoRequest() {
		entry.setText("   ");
		activity.findViewById(R.id.translate_button).performClick();
		// "   " is blank once trimmed, so no indicator appears, the ad gets no query and the
		// translation stays empty. No waiting is needed because nothing was sent.
		assertEquals(View.GONE, progress());
		assertNull(((AdView) activity.findViewById(R.id.ad)).getSearchQuery());
		assertEquals("", translation.getText().toString());
	}

	@Test
	public void aNewTranslationCancelsThePendingOne() {
		// Records every value the field takes, so a result that is overwritten at once is still
		// caught.
		final List<String> shown = new ArrayList<String>();
		translation.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				shown.add(s.toString());
			}
		});
		from(Language.SPANISH, Language.ENGLISH);
		entry.setText("la casa es roja");
		activity.findViewById(R.id.translate_button).performClick();
		entry.setText("el perro es negro");
		// The second click follows the first with no looper drain between them, so the first
		// request is still pending when the second starts.
		activity.findViewById(R.id.translate_button).performClick();

		// Waits on the second result itself, not on the indicator. The assertion then shows the
		// first request's text never reached the field, not even briefly.
		Screen.until(() -> translation.getText().toString().equals("The dog is black"));
		assertFalse(shown.toString(), shown.contains("The house is red"));
	}
}
