package com.zentafen;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpFetcher {
	
	public static final int METHOD_GET = 1;
	public static final int METHOD_POST = 2;

	/**
	 * Shortcut for request with no parameters.
	 */
	public String fetch(String url, int method) {
	  return request(url, method, null);
	}
	
	/**
	 * method must be METHOD_GET or METHOD_POST, otherwise response stays null. For GET the pairs
	 * are appended after "?", so url must not already carry a query. Returns null when the
	 * request fails.
	 */
	public String request(String url,int method, List nameValuePairs) {
		String body = null;
		// A new client is created for every call and shut down after it.
		HttpClient httpclient = new DefaultHttpClient();
		try {
			// The yql.host setting (host:port) points YQL requests at a stand-in.
			url = url.replace("query.yahooapis.com", System.getProperty("yql.host", "query.yahooapis.com"));

			HttpResponse response = null;

			if(method==METHOD_POST) {
				HttpPost httppost = new HttpPost(url);
				if(nameValuePairs!=null) {
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				}
				response = httpclient.execute(httppost);
			} else if(method==METHOD_GET) {
				if(nameValuePairs!=null) {
					url+="?"+URLEncodedUtils.format(nameValuePairs, "utf-8");
				}  
				HttpGet httpget = new HttpGet(url);
				response = httpclient.execute(httpget);
			}

			body = EntityUtils.toString(response.getEntity());

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			httpclient.getConnectionManager().shutdown();
		}

		return body;
	}

}
