// Stand-in for the Amazon mobile ads SDK (ad services are not rebuilt): keeps the app key and the
// testing and logging flags.
package com.amazon.device.ads;

public class AdRegistration
{
	private static String appKey;
	private static boolean testing;
	private static boolean logging;

	public static void setAppKey(String key)
	{
		appKey = key;
	}

	static String getAppKey()
	{
		return appKey;
	}

	public static void enableTesting(boolean enable)
	{
		testing = enable;
	}

	public static boolean isTestingEnabled()
	{
		return testing;
	}

	public static void enableLogging(boolean enable)
	{
		logging = enable;
	}

	public static boolean isLoggingEnabled()
	{
		return logging;
	}
}
