/*
 * Checks the push side of the app on a started Main: the channel subscriptions made through
 * ParseNotifications, a push handed to PushReceiver, and s3eInstallCheck testing and launching
 * another app's activity.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import com.gallador.bootyquest.Main;

public class PushTest extends EngineTest
{
	@Test
	public void parseKeepsTheSubscribedChannels()
	{
		ParseNotifications parse = new ParseNotifications();
		parse.InitParse("app", "client");
		parse.SubscribeToChannel("news");
		parse.SubscribeToChannel("deals");
		// A new ParseNotifications still counts 2, because PushService keeps the channels in
		// shared preferences under the Parse application id, not in the object.
		assertEquals(2, new ParseNotifications().GetNumSubscriptions());
		parse.UnsubscribeFromChannel("news");
		assertEquals(1, parse.GetNumSubscriptions());
		// Removing a channel that was never subscribed leaves the count unchanged.
		parse.UnsubscribeFromChannel("never");
		assertEquals(1, parse.GetNumSubscriptions());
		parse.UnsubscribeFromAll();
		assertEquals(0, parse.GetNumSubscriptions());
	}

	/**
	 * onReceive is called directly, with an intent whose data extra holds the given JSON.
	 */
	private PushReceiver receive(String data)
	{
		PushReceiver receiver = new PushReceiver();
		receiver.onReceive(main, new Intent("com.parse.push.intent.RECEIVE")
				.putExtra("com.parse.Channel", "news").putExtra("com.parse.Data", data));
		return receiver;
	}

	@Test
	public void pushLogsEachKeyAndHandsThePayloadOn()
	{
		// Each top-level key is expected to be logged as ...key => value under ParseNotifications.
		// The payload is expected to reach native code once, after which its matchID and eventID
		// can be read from the receiver.
		PushReceiver receiver = receive("{\"alert\":\"hi\",\"payload\":{\"matchID\":\"m-7\",\"eventID\":\"e-3\"}}");
		assertTrue(ShadowLog.getLogsForTag("ParseNotifications").stream().anyMatch(l -> l.msg.equals("...alert => hi")));
		assertTrue(ShadowLog.getLogsForTag("ParseNotifications").stream().anyMatch(l -> l.msg.startsWith("...payload => {")));
		assertEquals(List.of("PushReceiver.nativeGetPayload"), nativeCalls());
		assertEquals("m-7", receiver.getMatchID());
		assertEquals("e-3", receiver.getEventID());
	}

	@Test
	public void pushWithMalformedDataSendsNothing()
	{
		// Cut-off JSON must raise no native call.
		receive("{\"alert\":");
		assertEquals(List.of(), nativeCalls());
	}

	@Test
	public void installCheckOpensOnlyAnInstalledActivity()
	{
		s3eInstallCheck check = new s3eInstallCheck();
		// The package plus the class suffix make com.gallador.bootyquest.Main, this app's own
		// activity; a package that is not installed gives false and starts nothing.
		assertTrue(check.s3eInstallCheck_CanOpenUrl("com.gallador.bootyquest", ".Main"));
		assertFalse(check.s3eInstallCheck_CanOpenUrl("com.example.absent", ".Main"));
		assertFalse(check.s3eInstallCheck_TryOpenUrl("com.example.absent", ".Main"));
		assertNull(shadowOf(main).getNextStartedActivity());
		assertTrue(check.s3eInstallCheck_TryOpenUrl("com.gallador.bootyquest", ".Main"));
		assertEquals(Main.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
