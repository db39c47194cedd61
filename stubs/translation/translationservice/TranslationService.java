/*
 * Stand-in for the web translation service that GoogleTranslator posts to, which no longer
 * exists. A small HTTP server on 127.0.0.1 that takes the same form-encoded POST (v, q, hl,
 * langpair "src|dest", src empty to detect it) and answers the same JSON (responseStatus,
 * responseDetails, responseData with translatedText and, when detected, detectedSourceLanguage).
 * Debian's apertium does the translating, with the modes installed on this machine, and the
 * optimaize language-detector detects the source among those modes' source languages.
 */
package translationservice;

import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.i18n.LdLocale;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers any path and method with HTTP 200 and puts the outcome in responseStatus, and it never
 * checks the v field, whereas the public service rejected a request without a supported version.
 * Detection here can only pick a source language that has an installed apertium mode, so text in
 * any other language comes out as the nearest such language or fails detection, unlike the public
 * service, which detected from its own far wider set.
 */
public final class TranslationService {

	private final Set<String> modes = new TreeSet<String>();

	private final LanguageDetector detector;

	private final HttpServer server;

	/** Starts the service on the given port of 127.0.0.1, 0 for any free one. */
	public TranslationService(int port) throws IOException, InterruptedException {
		Process list = new ProcessBuilder("apertium", "-l").start();
		for (String mode : new String(list.getInputStream().readAllBytes(),
			StandardCharsets.UTF_8).trim().split("\\s+")) {
			modes.add(mode);
		}
		list.waitFor();
		Set<LdLocale> sources = new HashSet<LdLocale>();
		for (String language : Locale.getISOLanguages()) {
			String iso3 = new Locale(language).getISO3Language();
			for (String mode : modes) {
				if (mode.startsWith(language + "-") || mode.startsWith(iso3 + "-")) {
					sources.add(LdLocale.fromString(language));
				}
			}
		}
		detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
			.withProfiles(new LanguageProfileReader().readBuiltIn(sources)).build();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** The address to point the translator.url setting at. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/translate";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		for (String field : new String(exchange.getRequestBody().readAllBytes(),
			StandardCharsets.UTF_8).split("&")) {
			String[] pair = field.split("=", 2);
			form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
				pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
		}
		String[] languages = form.getOrDefault("langpair", "|").split("\\|", 2);
		JSONObject reply;
		try {
			reply = answer(languages[0], languages.length > 1 ? languages[1] : "",
				form.getOrDefault("q", ""));
		} catch (JSONException | InterruptedException e) {
			throw new IOException(e);
		}
		byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private JSONObject answer(String source, String target, String text)
		throws IOException, InterruptedException, JSONException {
		JSONObject data = new JSONObject();
		if (source.isEmpty()) {
			List<DetectedLanguage> detected = detector.getProbabilities(
				CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
			if (detected.isEmpty()) {
				return error(400, "Could not detect the language of the text.");
			}
			source = detected.get(0).getLocale().getLanguage();
			data.put("detectedSourceLanguage", source);
		}
		String mode = source + "-" + target;
		if (!modes.contains(mode)) {
			mode = Locale.forLanguageTag(source).getISO3Language() + "-"
				+ Locale.forLanguageTag(target).getISO3Language();
		}
		if (!modes.contains(mode)) {
			return error(400, "No translation from '" + source + "' to '" + target
				+ "' is installed.");
		}
		Process apertium = new ProcessBuilder("apertium", "-u", mode).start();
		try (OutputStream in = apertium.getOutputStream()) {
			in.write(text.getBytes(StandardCharsets.UTF_8));
		}
		String translation = new String(apertium.getInputStream().readAllBytes(),
			StandardCharsets.UTF_8).trim();
		if (apertium.waitFor() != 0) {
			return error(500, "apertium " + mode + " failed: "
				+ new String(apertium.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
		}
		data.put("translatedText", translation);
		return new JSONObject().put("responseStatus", 200).put("responseDetails", JSONObject.NULL)
			.put("responseData", data);
	}

	private static JSONObject error(int status, String details) throws JSONException {
		return new JSONObject().put("responseStatus", status).put("responseDetails", details)
			.put("responseData", JSONObject.NULL);
	}
}
