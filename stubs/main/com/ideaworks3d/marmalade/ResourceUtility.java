// Stand-in for the native engine's resource lookup: the id of the app's resource of that type and
// name, 0 when there is none.
package com.ideaworks3d.marmalade;

public class ResourceUtility
{
	public static int getResId(String type, String name)
	{
		return LoaderActivity.m_Activity.getResources().getIdentifier(name, type,
				LoaderActivity.m_Activity.getPackageName());
	}
}
