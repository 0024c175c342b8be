// Replacement for the Parse SDK's set-up (no served version has the push API this project calls):
// keeps the application id that the push channels are kept under.
package com.parse;

import android.content.Context;

public class Parse
{
	static String applicationId;

	public static void initialize(Context context, String applicationId, String clientKey)
	{
		// Ignores the context and client key, unlike Parse.
		Parse.applicationId = applicationId;
	}
}
