// Stand-in for NetCharts netcharts.util.NFParam: reports a chart parameter error.
package netcharts.util;

public class NFParam
{
	public static void printError(Exception e)
	{
		System.err.println("NFParam: " + e);
	}
}
