// Stand-in for NetCharts netcharts.graphics.NFLicense: keeps the licence id and key it is given.
package netcharts.graphics;

public class NFLicense
{
	static String _id;
	static String _key;

	public static void register(String id)
	{
		_id = id;
	}

	public static void setKey(String key)
	{
		_key = key;
	}
}
