// Stand-in for JClass Chart's jclass.chart.EventTrigger: a mouse modifier bound to a chart action (the stand-in has no interactive actions).
package jclass.chart;

public class EventTrigger
{
	public EventTrigger(int modifiers, int action)
	{
	}
}
