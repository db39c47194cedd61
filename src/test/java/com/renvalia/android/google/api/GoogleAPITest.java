/*
 * Checks how GoogleAPI.getResponseData turns failures into GoogleAPIException, using a throwaway
 * HTTP server that answers every path with a fixed status and body. Three kinds are covered: a
 * non-200 HTTP status, a 200 whose JSON reports an error status, and a body that is not JSON.
 */
package com.renvalia.android.google.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.http.client.methods.HttpPost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleAPITest {

	/** Asks a server that answers with the given HTTP status and body, and returns the failure. */
	private static GoogleAPIException failure(int status, String body) throws Exception {
		// Port 0 picks a free port, and a backlog of 0 takes the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// The length sent is the byte count, not the string length, so bodies with non-ASCII
			// characters are framed correctly.
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		try {
			GoogleAPI.getResponseData(new HttpPost("http://127.0.0.1:"
				+ server.getAddress().getPort() + "/"));
			// This line is reached only when no exception was thrown. AssertionError is not a
			// GoogleAPIException, so it passes the catch and fails the test.
			throw new AssertionError("no GoogleAPIException");
		} catch (GoogleAPIException e) {
			return e;
		} finally {
			// Runs on every path, so each call frees its port before the next server starts.
			server.stop(0);
		}
	}

	@Test
	public void failuresCarryTheStatusAndTheDetails() throws Exception {
		GoogleAPIException httpError = failure(300, "{}");
		assertEquals(300, httpError.getErrorCode());
		assertTrue(httpError.getMessage(), httpError.getMessage().startsWith("[300]: "));

		GoogleAPIException bodyError = failure(200,
			"{\"responseStatus\": 403, \"responseDetails\": \"Quota exceeded\"}");
		assertEquals(403, bodyError.getErrorCode());
		assertEquals("[403]: Quota exceeded", bodyError.getMessage());

		GoogleAPIException parseError = failure(200, "<html>busy</html>");
		// A body that does not parse carries no status of its own, so the error code is -1.
		assertEquals(-1, parseError.getErrorCode());
		assertEquals("Error parsing Google API JSON response.", parseError.getMessage());
	}
}
