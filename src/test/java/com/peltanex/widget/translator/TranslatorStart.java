/*
 * Runs the app once and reports what it shows, with no assertions. It launches the activity and,
 * when a text property is given, picks the languages, translates through the local service and
 * waits for the result. It then prints the spinners, both texts and the latest toast, and renders
 * the window into a PNG. The phone-sized qualifier gives the window a real size, and native
 * graphics mode does the real drawing that the bitmap needs.
 */
package com.peltanex.widget.translator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvalia.android.google.api.translator.Language;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: opens the screen as the launcher does and, given -Dtext (and optionally
 * -Dfrom and -Dto, Language names), picks the languages, types the text and presses Translate
 * against the stand-in translation service. Then prints what the screen shows and writes it to
 * target/screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class TranslatorStart {

	@Test
	public void start() throws Exception {
		TranslatorActivity activity = Screen.launch().get();
		// Drains what the launch posted, so the printout and the picture show the settled screen
		// even when no text is given.
		ShadowLooper.idleMainLooper();
		String text = System.getProperty("text");
		if (text != null) {
			// The service is started only when there is something to translate.
			Screen.startService();
			if (System.getProperty("from") != null) {
				// valueOf takes enum names such as SPANISH, not codes such as es, and throws
				// IllegalArgumentException for any other string.
				Screen.select(activity, R.id.origin_lang, Language.valueOf(System.getProperty("from")));
			}
			if (System.getProperty("to") != null) {
				Screen.select(activity, R.id.dest_lang, Language.valueOf(System.getProperty("to")));
			}
			Screen.translate(activity, text);
		}
		print(activity, "From", R.id.origin_lang);
		print(activity, "To", R.id.dest_lang);
		System.out.println("Text: " + ((TextView) activity.findViewById(R.id.origin_text)).getText());
		System.out.println("Translation: "
			+ ((TextView) activity.findViewById(R.id.translated_text)).getText());
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		View screen = activity.getWindow().getDecorView();
		// The decor view's size comes from the configured qualifiers. PNG is lossless, so compress
		// ignores the quality of 100.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
			Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target directory must already exist, or FileOutputStream throws
		// FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/screen.png");
	}

	private static void print(TranslatorActivity activity, String label, int spinnerId) {
		Spinner spinner = (Spinner) activity.findViewById(spinnerId);
		// The count is the spinner's size: 53 for From, with AUTODETECT, and 52 for To.
		System.out.println(label + ": " + spinner.getSelectedItem() + " (" + spinner.getCount()
			+ " languages)");
	}
}
