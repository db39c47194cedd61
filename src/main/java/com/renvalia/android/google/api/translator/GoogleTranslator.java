package com.renvalia.android.google.api.translator;

import android.util.Log;

import com.renvalia.android.google.api.GoogleAPI;
import com.renvalia.android.google.api.GoogleAPIException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This class simplify the use of the Google Translate API.
 * <p>
 * This class just perform a translation of a given text.
 * 
 */
public final class GoogleTranslator {

  // member variables
  private static final String TAG = "GoogleTranslator";
  private static final String URL = System.getProperty("translator.url", "http://ajax.googleapis.com/ajax/services/language/translate");
  /**
   * Joins the source and target codes with a pipe to form the single "langpair" value, source
   * first.
   */
  private static final String LANGUAGE_PARAM = "%s|%s";

  private GoogleTranslator() {
    // prevent utility class from being (directly) instantiated.
  }

  /**
   * <p>
   * Translate the specified <i>text</i> from language <i>orig</i> to language <i>dest</i>.
   * </p>
   * <p>
   * The detected source language is only reported when <i>orig</i> is
   * {@link Language#AUTODETECT}.
   * </p>
   * <p>
   * Results are given in English language.
   * </p>
   * 
   * @param orig the source language you want to translate
   * @param dest the target language in which you want to retieve the translated text
   * @param text the text you want to translate.
   * @return the translated term
   * @throws GoogleTranslatorException if any error occurs while extracting the response data
   */
  public static Response translate(Language orig, Language dest, String text)
      throws GoogleTranslatorException {
    // Defaults the result language to English; the source language is passed through unchanged.
    return translate(orig, dest, text, Language.ENGLISH);
  }

  /**
   * <p>
   * Translate the specified <i>text</i> from language <i>orig</i> to language <i>dest</i>.
   * </p>
   * <p>
   * The detected source language is only reported when <i>orig</i> is
   * {@link Language#AUTODETECT}.
   * </p>
   * <p>
   * Results are given in specified <i>result_language</i> language.
   * </p>
   * 
   * @param orig the source language you want to translate
   * @param dest the target language in which you want to retieve the translated text
   * @param text the text you want to translate.
   * @param result_language the language in which you want to receive the results
   * @return the translated term
   * @throws GoogleTranslatorException if any error occurs while extracting the response data
   */
  public static Response translate(Language orig, Language dest, String text,
      Language result_language) throws GoogleTranslatorException {
    Log.v(TAG, String.format("translate(%s,%s,%s,%s)", orig, dest, text, result_language));

    HttpPost request = new HttpPost(URL);
    List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
    // Every request carries the fixed version "1.0" alongside the text, the result language and
    // the language pair.
    params.add(new BasicNameValuePair("v", "1.0"));
    params.add(new BasicNameValuePair("q", text));
    params.add(new BasicNameValuePair("hl", result_language.code));
    params.add(new BasicNameValuePair("langpair", String.format(LANGUAGE_PARAM, orig.code,
        dest.code)));

    try {
      // Sends the parameters form-encoded as UTF-8 so non-ASCII text survives; the checked
      // encoding exception is wrapped below.
      request.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
      final JSONObject results = GoogleAPI.getResponseData(request);
      Log.v(TAG, "ResponseData: " + results);
      // A missing "translatedText" throws and is reported as a parse error. A missing
      // "detectedSourceLanguage" gives an empty string, not an error. When a source language was
      // given, null is passed and the reply's detected language is ignored.
      return new Response(results.getString("translatedText"),
          orig == Language.AUTODETECT ? results.optString("detectedSourceLanguage") : null);
    } catch (JSONException jsone) {
      throw new GoogleTranslatorException("Error parsing Google Translate API response data.");
    } catch (GoogleAPIException gapie) {
      // raise a more meaningful error
      throw new GoogleTranslatorException("Error getting Google API response data: "
          + gapie.getLocalizedMessage(), gapie);
    } catch (UnsupportedEncodingException ueex) {
      throw new GoogleTranslatorException("Error encoding request parameters", ueex);
    }
  }

  /**
   * <p>
   * Translate the specified <i>term</i> to language <i>dest</i>. Autodetect is passed as
   * source language.
   * </p>
   * <p>
   * The detected source language is reported in the response.
   * </p>
   * <p>
   * Results are given in English language.
   * </p>
   * 
   * @param dest the target language in wich you want to retieve the text
   * @param term the term to translate.
   * @return the translated term
   * @throws GoogleTranslatorException if any error occurs while extracting the response data
   */
  public static Response translate(Language dest, String term) throws GoogleTranslatorException {
    // Always autodetects the source, so the detected language is read from the reply.
    return translate(Language.AUTODETECT, dest, term, Language.ENGLISH);
  }

  /**
   * Holds one translation result; the detected language is converted from its code once, at
   * construction.
   */
  public static class Response {
    public String translatedText;
    public Language detectedSourceLanguage;

    public Response(String translatedText, String detectedSourceLanguage) {
      this.translatedText = translatedText;
      // Callers pass the raw code string, or null when no detection was requested.
      this.detectedSourceLanguage = Language.valueOfCode(detectedSourceLanguage);
    }

    public String getTranslatedText() {
      return translatedText;
    }

    public Language getDetectedSourceLanguage() {
      return detectedSourceLanguage;
    }

    @Override
    public String toString() {
      return "[" + translatedText + "," + detectedSourceLanguage + "]";
    }
  }
}
