/*
 * Draws a three-bar chart of hit percentages for devices, the procedure cache and the data cache
 * from the PerfSumSS stat set. initDisplay sets the default parameters, title and unit caption. On
 * each successful refresh the bottom axis gets fixed labels from 0 to 100 in steps of 20, and the
 * three percentages are pushed in label order. A failed read shows a status dialog and leaves the
 * chart unchanged.
 */
package sybase.monclt.mcgui.perfsum;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonBarPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.PerfSumRes;
import sybase.monclt.statset.PerfSumSS;

public class PSServerHitChart extends MonBarPanel
{
	private static final String barColor = "seagreen";
	
	public PSServerHitChart(PerfSumFrame parentFrame)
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
		Title = R.SrvHitChartTitle();
		ChartUnits = R.SrvHitChartUnits();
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
		
			// Get the hit percentages for the chart
		String[] Labels = new String[3];
		Labels[0] = R.SrvHitDeviceLabel();
		Labels[1] = R.SrvHitProcCacheLabel();
		Labels[2] = R.SrvHitDataCacheLabel();
		// These six fixed axis labels split the range 0 to 100 into five steps of 20, which suits
		// values that are percentages.
		String[] BottomLabels = {"0", "20", "40", "60", "80", "100"};
		double[] Values = new double[3];
		
		try{
			Values[0] = PerfSumStatSet.getDevHitPct(useCumulative);
			Values[1] = PerfSumStatSet.getSTPHitPct(useCumulative);
			Values[2] = PerfSumStatSet.getPageHitPct(useCumulative);
			DoUpdate = true;
		} catch (MCLException MCLExcept) {
			new MCLStatusDialog(getParentFrame(), CommonRes.getRes().MCLStatusGetDIValueError(), MCLExcept);			
			DoUpdate = false; 
		}
		
		if ( DoUpdate == true ) 
		{
			this.setDataSetAttrs("DS1", barColor);
			this.setBarLabels(Labels);
			// The axis labels are applied before the data on every successful refresh, alongside
			// the bar labels.
			this.setBottomLabels(BottomLabels);
			this.setDataSetData(1, Values); 
			this.updateChart();
		}
	}
}
