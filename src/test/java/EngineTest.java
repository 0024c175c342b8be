/*
 * Base of the extension tests: before each one it starts a fresh Main under Robolectric. It gives
 * the tests nativeCalls, which reads back what the engine shadows log under the tag NATIVE, and
 * field, which reaches an extension's private members.
 */
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.gallador.bootyquest.Main;

/**
 * The engine creates its extensions once the activity has started; the tests stand in for its
 * calls and read its native callbacks from the native side's log.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EngineTest
{
	Main main;

	@Before
	public void startMain()
	{
		// setup takes the activity through create, start and resume and makes it visible.
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	static List<String> nativeCalls()
	{
		List<String> calls = new ArrayList<String>();
		// Entries come back in the order they were logged.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NATIVE"))
		{
			calls.add(item.msg);
		}
		return calls;
	}

	/** A private field of an extension: the SDK listener it registered, or its ad, to raise what only a person does. */
	static Object field(Object owner, String name) throws Exception
	{
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
