/*
 * Sends one HTTP request and unwraps the JSON envelope of the reply. If the body's responseStatus
 * is not 200, it throws responseDetails as a GoogleAPIException. Otherwise it returns the
 * responseData object. Each call builds its own client with a UTF-8 charset and 5-second connect
 * and read timeouts, and shuts it down in finally. Transport, HTTP-status and parse failures are
 * all rethrown as GoogleAPIException.
 */
package com.renvalia.android.google.api;

import java.io.IOException;

import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleAPI {

    private static final String ENCODING = "UTF-8";

    /**
     * Milliseconds, passed to setConnectionTimeout.
     */
    private static final int CONNECTION_TIMEOUT = 5000;

    /**
     * Milliseconds, passed to setSoTimeout as the socket read timeout.
     */
    private static final int READ_TIMEOUT = 5000;

    private GoogleAPI() {
        // NOT USED
    }

    public static JSONObject getResponseData(final HttpUriRequest request) throws GoogleAPIException {
        final HttpClient httpClient = new DefaultHttpClient();
        HttpProtocolParams.setContentCharset(httpClient.getParams(), ENCODING);
        HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), CONNECTION_TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), READ_TIMEOUT);
        try {
            final ResponseHandler<String> responseHandler = new BasicResponseHandler();
            // BasicResponseHandler returns the body as a string, or throws HttpResponseException
            // when the HTTP status is 300 or above.
            final String responseBody = httpClient.execute(request, responseHandler);
            final JSONObject response = new JSONObject(responseBody);
            final int responseStatus = response.getInt("responseStatus");
            // The status inside the body is checked separately, so a reply with HTTP 200 can still
            // be reported as an error.
            if (responseStatus != HttpStatus.SC_OK) {
                final String responseDetails = response.getString("responseDetails");
                throw new GoogleAPIException(responseDetails, responseStatus);
            }
            return response.getJSONObject("responseData");
        } catch (final HttpResponseException e) {
            throw new GoogleAPIException(e.getMessage(), e.getStatusCode());
        } catch (final IOException e) {
            throw new GoogleAPIException("Error retrieving Google API response.", e);
        } catch (final JSONException e) {
            throw new GoogleAPIException("Error parsing Google API JSON response.", e);
        } finally {
            // Shutting down the HTTP client connection-manager should free up any buffered resources.
            httpClient.getConnectionManager().shutdown();
        }
    }

}
