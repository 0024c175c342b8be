/*
 * Checks whether another app's launcher activity resolves and optionally starts it. Both methods
 * build a MAIN/LAUNCHER intent for package potentialApi and class potentialApi followed by
 * splitter. TryOpenUrl launches it only when CanOpenUrl resolves it.
 */
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.ideaworks3d.marmalade.LoaderActivity;

class s3eInstallCheck
{	
	private Context m_context;

	public s3eInstallCheck() {
		m_context = LoaderActivity.m_Activity;
	}

	public boolean s3eInstallCheck_TryOpenUrl(String potentialApi, String splitter)
	{
		boolean canOpenUrl = s3eInstallCheck_CanOpenUrl(potentialApi,splitter);

		if(canOpenUrl)
		{
			Intent startIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
			// For example, potentialApi "a.b" with splitter ".Main" targets class "a.b.Main" in
			// package "a.b".
			startIntent.setClassName(potentialApi, potentialApi + splitter);
			m_context.startActivity(startIntent);
		}

		return canOpenUrl;

	}
	public boolean s3eInstallCheck_CanOpenUrl(String potentialApi, String splitter)
	{
		Intent startIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		startIntent.setClassName(potentialApi, potentialApi + splitter);

		// A null result means no installed activity matches, which this method reports as false.
		ResolveInfo info = m_context.getPackageManager().resolveActivity(startIntent, 0);

		boolean canOpenUrl = info != null;

		return canOpenUrl;
	}
}
