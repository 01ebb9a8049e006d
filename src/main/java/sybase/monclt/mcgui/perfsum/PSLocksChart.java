/*
 * Draws a three-bar chart of the rates of denied locks, locks granted after a wait and locks
 * granted immediately, taken from the PerfSumSS stat set. initDisplay replaces the title with
 * LocksChartTitleNA when the parent frame reports isSQLServer11_0. refreshDisplay reads the three
 * rates only when the frame reports isSQLServer11_5; otherwise DoUpdate stays false and the chart
 * receives no data. A failed read shows a status dialog and leaves the chart unchanged.
 */
package sybase.monclt.mcgui.perfsum;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonBarPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.PerfSumRes;
import sybase.monclt.statset.PerfSumSS;

public class PSLocksChart extends MonBarPanel
{
	private static final String barColor = "crimson";
	
	public PSLocksChart(PerfSumFrame parentFrame)
	{
		super(parentFrame);
	}
	
	public void initDisplay()
	{
				// Get the resource strings
		PerfSumRes R;
		R = PerfSumRes.getRes();
		String Title;
		String ChartUnits;
		
		Title = R.LocksChartTitle();
		ChartUnits = R.LocksChartUnits();
		
		// The standard title is replaced here, but the unit caption is kept in both cases.
		if (getParentFrame().isSQLServer11_0() == true)
		{
			Title = R.LocksChartTitleNA();
		}
		
		this.setDefaultParams();
		this.setTopTitle(Title);
		this.setBottomTitle(ChartUnits);
		this.updateChart();
	}

	public void refreshDisplay()
	{
			// Get the resource strings
		PerfSumRes R;
		R = PerfSumRes.getRes();
		
			// Get reference to StatSet
		PerfSumSS PerfSumStatSet = (PerfSumSS)getStatSet();
		boolean useCumulative = getParentFrame().isDispModeCumulative();
		boolean DoUpdate = false;
		
			// Get the lock rate for the chart
		String[] Labels = new String[3];
		Labels[0] = R.LocksDeniedLabel();
		Labels[1] = R.LocksGrWaitLabel();
		Labels[2] = R.LocksGrImmedLabel();
		double[] Values = new double[3];
	
		// When this check is false, the labels built above are never applied, because DoUpdate
		// remains false.
		if (getParentFrame().isSQLServer11_5() == true)	
		{
			try{
				Values[0] = PerfSumStatSet.getLockDeniedRate(useCumulative);
				Values[1] = PerfSumStatSet.getLockGrWaitRate(useCumulative);
				Values[2] = PerfSumStatSet.getLockGrImmRate(useCumulative);
				DoUpdate = true;
			} catch (MCLException MCLExcept) {
				new MCLStatusDialog(getParentFrame(), CommonRes.getRes().MCLStatusGetDIValueError(), MCLExcept);			
				DoUpdate = false; 
			}
		}
		
		if ( DoUpdate == true ) 
		{
			this.setDataSetAttrs("DS1", barColor);
			this.setBarLabels(Labels);
			// Values[0] to Values[2] follow the label order: denied, granted after wait, granted
			// immediately.
			this.setDataSetData(1, Values); 
			this.updateChart();
		}
	}
}
