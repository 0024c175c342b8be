/*
 * Handles Parse push broadcasts. It reads the channel and the JSON data extra, logs every key, and
 * copies matchID and eventID out of a nested "payload" object. It then signals native code, while
 * getEventID and getMatchID expose the two values.
 */
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver
{
	private String matchID = "";
	private String eventID = "";

	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			String action = intent.getAction();
			String channel = intent.getExtras().getString("com.parse.Channel");
			JSONObject json = new JSONObject(intent.getExtras().getString("com.parse.Data"));

			Log.d("ParseNotifications", "received action " + action + "on channel " + channel + "with extras: ");

			Iterator<String> keys = json.keys();
			while (keys.hasNext())
			{
				String key = keys.next();
				Log.d("ParseNotifications", "..." + key + " => " + json.getString(key));

				if (key.compareTo("payload") == 0)
				{
					JSONObject payload = json.getJSONObject(key);
					// optString returns an empty string for a missing key rather than throwing, so
					// a payload without matchID or eventID still completes.
					matchID = payload.optString("matchID");
					eventID = payload.optString("eventID");
				}
			}

			// Reached only after parsing succeeds; a JSONException skips the native call entirely.
			nativeGetPayload();
		}
		catch (JSONException e) {}
	}

	public String getEventID()
	{
		return eventID;
	}

	public String getMatchID()
	{
		return matchID;
	}

	private static native void nativeGetPayload();
}
