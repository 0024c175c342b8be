/*
 * Wraps the Parse push SDK for native code. InitParse registers the app keys, then the subscribe
 * methods manage push channels through PushService, using the loader activity captured at
 * construction as the activity a push opens. UnsubscribeFromAll walks the channel set that
 * PushService reports.
 */
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Set;

import com.ideaworks3d.marmalade.LoaderActivity;
import com.parse.Parse;
import com.parse.PushService;

class ParseNotifications
{
	/**
	 * Both fields read LoaderActivity.m_Activity when the object is built, so it must already be
	 * set before construction.
	 */
	private Context m_context = LoaderActivity.m_Activity;
	private Activity m_activity = LoaderActivity.m_Activity;

	public ParseNotifications() {}

	public void InitParse(String appKey, String clientKey)
	{
		Parse.initialize(m_context, appKey, clientKey);
	}

	public void SubscribeToChannel(String channelName)
	{
		Log.d("ParseNotifications", "Subscribing to Channel: " + channelName);
		PushService.subscribe(m_context, channelName, m_activity.getClass());
	}

	public void UnsubscribeFromChannel(String channelName)
	{
		PushService.unsubscribe(m_context, channelName);
	}

	public void UnsubscribeFromAll()
	{
		Set<String> subscriptions = PushService.getSubscriptions(m_context);

		for (String channelName : subscriptions)
		{
			UnsubscribeFromChannel(channelName);
		}
	}

	public int GetNumSubscriptions()
	{
		Set<String> subscriptions = PushService.getSubscriptions(m_context);
		return subscriptions.size();
	}

	public int GetSubscriptions()
	{
		return 0;
	}
}
