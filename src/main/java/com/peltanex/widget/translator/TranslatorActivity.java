package com.peltanex.widget.translator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;
import com.renvalia.android.LanguageItem;
import com.renvalia.android.google.api.GoogleAPIException;
import com.renvalia.android.google.api.translator.GoogleTranslator;
import com.renvalia.android.google.api.translator.GoogleTranslator.Response;
import com.renvalia.android.google.api.translator.Language;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Simple translator activity.
 */
public class TranslatorActivity extends Activity {

	/**
	 * Application preferences file.
	 * 
	 * @see Context#getSharedPreferences(String, int)
	 */
	public static final String PREFS_NAME = "Acqua_Translator_Prefs";
	/**
	 * Preference containing default origin language.
	 */
	public static final String DEF_ORIGIN_LANG_KEY = "DEF_ORIGIN_LANG";
	/**
	 * Preference containing default destination language.
	 */
	public static final String DEF_DEST_LANG_KEY = "DEF_DEST_LANG";

	private static final String TAG = "TranslatorActivity";

	/**
	 * Runs in a separate thread and executes translation requests.
	 */
	private final ExecutorService executorService = Executors
		.newSingleThreadExecutor();

	/**
	 * Task which wraps the currently pending translation.
	 */
	private Future<?> translateTask;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onPause() {
		super.onPause();
		Log.v(TAG, "onPause()");
		// The current selections are saved on every pause and read back in onCreate.
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		Spinner originLangSelector = (Spinner) findViewById(R.id.origin_lang);
		Language originLang = ((LanguageItem) originLangSelector
			.getSelectedItem()).getLanguage();

		Spinner destinationLangSelector = (Spinner) findViewById(R.id.dest_lang);
		Language destLang = ((LanguageItem) destinationLangSelector
			.getSelectedItem()).getLanguage();

		// Enum names are stored so that onCreate can rebuild them with Language.valueOf.
		editor.putString(DEF_ORIGIN_LANG_KEY, originLang.name());
		editor.putString(DEF_DEST_LANG_KEY, destLang.name());
		editor.commit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		executorService.shutdownNow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		Log.v(TAG, "onCreate()");
		setContentView(R.layout.main);
		AdManager.setTestDevices(new String[] { "emulator" });
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		Language defaultOriginLanguage;
		try {
			// A missing key falls back to AUTODETECT. A stored name that no longer matches a
			// constant throws IllegalArgumentException, which is handled below.
			defaultOriginLanguage = Language.valueOf(settings.getString(
				DEF_ORIGIN_LANG_KEY, Language.AUTODETECT.name()));
			Log.v(TAG, "Default origin language set to "
				+ defaultOriginLanguage);
		} catch (IllegalArgumentException e) {
			Log.e(TAG, "Default origin language not valid, setting to autodetect.");
			defaultOriginLanguage = Language.AUTODETECT;
		}

		Language defaultDestLanguage = null;
		try {
			// A missing key falls back to ENGLISH. An unknown stored name is caught below.
			defaultDestLanguage = Language.valueOf(settings.getString(
				DEF_DEST_LANG_KEY, Language.ENGLISH.name()));
			Log.v(TAG, "Default destination language set to "
				+ defaultDestLanguage);
		} catch (IllegalArgumentException e) {
			Log.e(TAG,
				"Default destination language not valid, setting to english.");
			defaultDestLanguage = Language.ENGLISH;
		}

		// populate the spinner selectors with available languages (except
		// UNKNOWN)
		final List<LanguageItem> srcLanguages = new ArrayList<LanguageItem>(
			Language.values().length);
		// UNKNOWN is left out of both spinners.
		for (Language language : Language.values()) {
			if (language != Language.UNKNOWN) {
				srcLanguages.add(LanguageItem.valueOf(
					getApplicationContext(), language));
			}
		}
		Collections.sort(srcLanguages);

		// set the language adapters for the origin and destination languages
		// selectors
		final Spinner originLangSelector = (Spinner) findViewById(R.id.origin_lang);
		ArrayAdapter<LanguageItem> originLangAdapter = new ArrayAdapter<LanguageItem>(
			this, R.layout.language_list_item, srcLanguages);
		originLangAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		originLangSelector.setAdapter(originLangAdapter);
		// indexOf depends on LanguageItem equality to find the saved language among newly created
		// items.
		originLangSelector
			.setSelection(srcLanguages.indexOf(LanguageItem.valueOf(
				getApplicationContext(), defaultOriginLanguage)));

		final Spinner destinationLangSelector = (Spinner) findViewById(R.id.dest_lang);
		final List<LanguageItem> destLanguages = new ArrayList<LanguageItem>(
			Language.values().length);
		// The destination list is the sorted source list minus AUTODETECT, so the same language
		// sits at different positions in the two spinners. Every selection must look up its index
		// in its own list.
		destLanguages.addAll(srcLanguages);
		// remove "autodetect" option from the language choices for the
		// destination text
		destLanguages.remove(LanguageItem.valueOf(getApplicationContext(),
			Language.AUTODETECT));
		Collections.sort(destLanguages);

		ArrayAdapter<LanguageItem> destinationLangAdapter = new ArrayAdapter<LanguageItem>(
			this, R.layout.language_list_item, destLanguages);
		destinationLangAdapter
			.setDropDownViewResource(R.layout.spinner_dropdown_item);
		destinationLangSelector.setAdapter(destinationLangAdapter);
		destinationLangSelector.setSelection(destLanguages
			.indexOf(LanguageItem.valueOf(getApplicationContext(),
				defaultDestLanguage)));

		final EditText entryText = (EditText) findViewById(R.id.origin_text);
		entryText.requestFocus();
		final EditText translation = (EditText) findViewById(R.id.translated_text);

		final AdView adView = (AdView) findViewById(R.id.ad);

		/*
		 * set the action listener for the following events:
		 * 1. the soft keyboard send action on the entry text
		 */
		entryText.setOnEditorActionListener(new OnEditorActionListener() {

			public boolean onEditorAction(TextView v, int actionId,
				KeyEvent event) {
				boolean consumed = true;
				// Only the send action is consumed. Other actions return false so that default
				// handling still runs.
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					translateAction(entryText, translation,
						originLangSelector, destinationLangSelector, adView);
				} else {
					consumed = false;
				}
				return consumed;
			}
		});

		/*
		 * 2. the translate button
		 */
		Button translateButton = (Button) findViewById(R.id.translate_button);
		translateButton.setOnClickListener(new OnClickListener() {
			/**
			 * {@inheritDoc}
			 */
			public void onClick(View v) {
				translateAction(entryText, translation, originLangSelector,
					destinationLangSelector, adView);
			}
		});

		ImageButton swapButton = (ImageButton) findViewById(R.id.swap_button);
		swapButton.setOnClickListener(new OnClickListener() {

			/**
			 * {@inheritDoc}
			 */
			public void onClick(View v) {
				Language originLang = ((LanguageItem) originLangSelector
					.getSelectedItem()).getLanguage();

				// AUTODETECT has no entry in the destination list, so swapping is skipped while it
				// is the origin.
				if (originLang != Language.AUTODETECT) {
					Language destLang = ((LanguageItem) destinationLangSelector
						.getSelectedItem()).getLanguage();
					Log.v(TAG, String.format("Switching %s with %s", originLang,
						destLang));
					originLangSelector
						.setSelection(srcLanguages.indexOf(LanguageItem
							.valueOf(getApplicationContext(), destLang)), true);
					destinationLangSelector.setSelection(destLanguages
						.indexOf(LanguageItem.valueOf(
							getApplicationContext(), originLang)), true);

					// The texts are swapped as well, so the previous translation becomes the new
					// input.
					String text = entryText.getText().toString();
					entryText.setText(translation.getText().toString());
					translation.setText(text);
				}
			}
		});
	}

	/**
	 * Triggers the translate action when activated by the user (ok button, menu
	 * etc).
	 * 
	 * @param entryText the {@link EditText} where the user has entered the text
	 *        to be translated
	 * @param resultText the {@link EditText} where the translated text will be
	 *        shown
	 * @param originLangSelector the {@link Spinner} which contains the selected
	 *        language for the enter text (<i>from</i>)
	 * @param destinationLangSelector the {@link Spinner} which contains the
	 *        selected language for the destination language (<i>to</i>)
	 * @param adView the {@link AdView} refreshed with the text and languages
	 */
	private void translateAction(final EditText entryText,
		final EditText resultText, Spinner originLangSelector,
		Spinner destinationLangSelector, final AdView adView) {
		final String text = entryText.getText().toString().trim();
		// Failures while hiding the keyboard are ignored, and translation goes ahead regardless.
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(entryText.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			}
		} catch (Throwable t) {
		}
		// The text is trimmed first, so whitespace-only input also sends no request.
		if (text.length() < 1) {
			Log.d(TAG, "Ignoring empty source text...");
		} else {
			if (translateTask != null) {
				Log.d(TAG, "Translation in progress canceled...");
				// cancel(true) interrupts the worker thread. The executor has a single thread, so
				// the new request waits in the queue until the cancelled one returns.
				translateTask.cancel(true);
			}
			final Language originLang = ((LanguageItem) originLangSelector
				.getSelectedItem()).getLanguage();
			final Language destLang = ((LanguageItem) destinationLangSelector
				.getSelectedItem()).getLanguage();
			// The ad is refreshed with the query text and both language names on each translation.
			adView.setSearchQuery(text);
			adView.setKeywords(String.format("travel %s %s dictionary translate",
				originLang, destLang));
			adView.requestFreshAd();
			final View progressBar = findViewById(R.id.translate_progress);
			progressBar.setVisibility(View.VISIBLE);
			setProgressBarIndeterminateVisibility(true);

			// The device locale is read on the UI thread before submitting. Its language code is
			// passed to the request along with the two languages.
			final Locale locale = Locale.getDefault();
			Log
				.v(
					TAG,
					String
						.format(
							"Starting translation of %s from %s to %s in new thread.",
							text, originLang, destLang));
			translateTask = executorService.submit(new Runnable() {
				/**
				 * {@inheritDoc}
				 */
				public void run() {
					try {
						Log.v(TAG, "Starting translation request...");
						final Response translationResponse = GoogleTranslator
							.translate(originLang, destLang, text, Language
								.valueOfCode(locale.getLanguage()));
						Log
							.d(TAG, "Translation finished with result: "
							+ translationResponse);
						// A task cancelled by a newer request is interrupted, so this check keeps
						// its late result from overwriting the text of the newer one. The flag
						// stays set for the finally block.
						if (!Thread.currentThread().isInterrupted())
							runOnUiThread(new Runnable() {

								/**
								 * {@inheritDoc}
								 */
								public void run() {
									// The translated text is written to the view on the UI thread.
									resultText
										.setText(translationResponse
											.getTranslatedText());
									Language detectedLanguage = translationResponse
										.getDetectedSourceLanguage();
									if (detectedLanguage != null) {
										// The toast shows the AUTODETECT label followed by the
										// detected language's label.
										Toast
											.makeText(
												getApplicationContext(),
												String
													.format(
														"%s %s",
														LanguageItem
															.valueOf(
																getApplicationContext(),
																Language.AUTODETECT),
														LanguageItem
															.valueOf(
																getApplicationContext(),
																detectedLanguage)),
												Toast.LENGTH_SHORT)
											.show();
									}
								}
							});
					} catch (final GoogleAPIException e) {
						Log.e(TAG, "Translation failed", e);
						if (!Thread.currentThread().isInterrupted())
							runOnUiThread(new Runnable() {
								public void run() {
									resultText.setText(e
										.getLocalizedMessage());
								}
							});
					} finally {
						// The progress indicators are hidden after success and failure. A cancelled
						// task leaves them to the newer request, and Thread.interrupted() clears
						// its flag. Views may only be touched from the UI thread, which is why it
						// is posted there.
						if (!Thread.interrupted())
							runOnUiThread(new Runnable() {
								public void run() {
									TranslatorActivity.this
										.setProgressBarIndeterminateVisibility(false);
									progressBar.setVisibility(View.GONE);
								}
							});
					}
				}
			});
		}
	}
}
