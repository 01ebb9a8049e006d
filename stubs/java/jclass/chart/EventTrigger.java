// Stand-in for JClass Chart's jclass.chart.EventTrigger: a mouse modifier bound to a chart action (kept, the stand-in has no interactive actions).
package jclass.chart;

public class EventTrigger
{
	public int modifiers, action;

	public EventTrigger(int modifiers, int action)
	{
		this.modifiers = modifiers;
		this.action = action;
	}
}
