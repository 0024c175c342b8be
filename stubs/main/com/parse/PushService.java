// Replacement for the Parse SDK's push channels (no served version has this API): keeps the
// channels the app is subscribed to in its preferences, one set per Parse application.
package com.parse;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PushService
{
	private static final String CHANNELS = "channels";

	private static SharedPreferences preferences(Context context)
	{
		return context.getSharedPreferences("com.parse.push." + Parse.applicationId, Context.MODE_PRIVATE);
	}

	/**
	 * defaultActivity is ignored, while Parse opened it when a notification was tapped and
	 * subscribed through its server.
	 */
	public static void subscribe(Context context, String channel, Class<? extends Activity> defaultActivity)
	{
		Set<String> channels = getSubscriptions(context);
		channels.add(channel);
		preferences(context).edit().putStringSet(CHANNELS, channels).apply();
	}

	public static void unsubscribe(Context context, String channel)
	{
		Set<String> channels = getSubscriptions(context);
		channels.remove(channel);
		preferences(context).edit().putStringSet(CHANNELS, channels).apply();
	}

	/**
	 * A copy, so that the caller may unsubscribe while it walks it.
	 */
	public static Set<String> getSubscriptions(Context context)
	{
		return new HashSet<String>(preferences(context).getStringSet(CHANNELS, new HashSet<String>()));
	}
}
