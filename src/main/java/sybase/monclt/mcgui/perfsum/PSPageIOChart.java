/*
 * Draws a three-bar chart of page write, physical read and logical read rates from the PerfSumSS
 * stat set. initDisplay sets the default parameters, title and unit caption. refreshDisplay reads
 * the three rates in the parent frame's cumulative or interval mode and pushes labels and values
 * only when all three reads succeed; a failure shows a status dialog and leaves the previous chart
 * in place.
 */
package sybase.monclt.mcgui.perfsum;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonBarPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.PerfSumRes;
import sybase.monclt.statset.PerfSumSS;

public class PSPageIOChart extends MonBarPanel
{
	private static final String barColor = "burlywood";
	
	public PSPageIOChart(PerfSumFrame parentFrame)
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
		
		Title = R.PageIOChartTitle();
		ChartUnits = R.PageIOChartUnits();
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
		
			// Get the I/O rates for the charts
		String[] Labels = new String[3];
		// The label order fixes the bar order, and the reads below must fill Values in this same
		// order: writes, physical reads, logical reads.
		Labels[0] = R.PageIOWritesLabel();
		Labels[1] = R.PageIOPReadsLabel();
		Labels[2] = R.PageIOLReadsLabel();
		double[] Values = new double[3];
		
		try{
			Values[0] = PerfSumStatSet.getPageWriteRate(useCumulative);
			Values[1] = PerfSumStatSet.getPagePhysReadRate(useCumulative);
			Values[2] = PerfSumStatSet.getPageLogReadRate(useCumulative);
			DoUpdate = true;
		} catch (MCLException MCLExcept) {
			new MCLStatusDialog(getParentFrame(), CommonRes.getRes().MCLStatusGetDIValueError(), MCLExcept);			
			DoUpdate = false; 
		}
		
		if ( DoUpdate == true ) 
		{	
			this.setDataSetAttrs("DS1", barColor);
			this.setBarLabels(Labels);
			this.setDataSetData(1, Values); 
			this.updateChart();
		}
	}
}
