package com.beldavan.android.utility;

import android.util.Log;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Posts form parameters to the game's web service.
 */
public class RestWebServiceClient {
	private final String webServiceUrl;

	public RestWebServiceClient(String serviceName) {
		webServiceUrl = serviceName;
	}

	/**
	 * Posts the pairs, form-encoded, to the service URL followed by methodName; returns the reply's
	 * body, or null when the post fails.
	 */
	public String webPost(String methodName, List<NameValuePair> params) {
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			// The method name is appended with no separator, so the constructor's URL must already
			// end where a method name begins. Callers passing "" post to that URL itself.
			HttpPost httpPost = new HttpPost(webServiceUrl + methodName);
			httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			HttpResponse response = httpClient.execute(httpPost);
			// Any status but 200 returns null, the same as a failed post, so callers cannot tell
			// the two apart.
			if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				return null;
			}
			return EntityUtils.toString(response.getEntity(), "UTF-8");
		} catch (Exception e) {
			Log.d("RestWebServiceClient", "post failed: " + e);
			return null;
		} finally {
			// Each call makes its own client, so its connections are shut down here whether the
			// post returned, failed or threw.
			httpClient.getConnectionManager().shutdown();
		}
	}
}
