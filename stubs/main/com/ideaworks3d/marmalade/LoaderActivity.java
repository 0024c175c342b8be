// Stand-in for the native engine's loader activity (the engine itself is not rebuilt): an Activity
// that makes itself the current one when it is created.
package com.ideaworks3d.marmalade;

import android.app.Activity;
import android.os.Bundle;

public class LoaderActivity extends Activity
{
	public static LoaderActivity m_Activity;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Unlike the engine's loader, this starts no native code.
		m_Activity = this;
	}
}
