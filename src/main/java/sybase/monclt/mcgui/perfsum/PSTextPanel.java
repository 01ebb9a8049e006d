package sybase.monclt.mcgui.perfsum;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonTextPanel;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.PerfSumRes;
import sybase.monclt.statset.PerfSumSS;
import sybase.monclt.util.MonFormatter;

// Displays the performance summary values as labelled text in a 2 x 4 grid.
public class PSTextPanel extends MonTextPanel
{

	/**
	 * Cells are addressed as (row, column). Labels are fixed here and refreshDisplay writes the
	 * values at the same positions.
	 */
	public PSTextPanel(PerfSumFrame parentFrame)
	{
		
		// call the parent constructor
		super(parentFrame, 2, 4);
		
			// Get the resource strings
		PerfSumRes R;
		R = PerfSumRes.getRes();
	
		// Set the labels
		setLabel(0, 0, R.CPUPctLabel());
		setLabel(0, 1, R.TransRateLabel());
		setLabel(0, 2, R.CnxnsLabel());
		setLabel(0, 3, R.ReuseDirtyLabel());

		setLabel(1, 0, R.OSYieldRateLabel());
		setLabel(1, 1, R.NetIORateLabel());
		setLabel(1, 2, R.CnxnsSleepLabel());
		setLabel(1, 3, R.DeadlockLabel());
	}

	/**
	 * All values stay blank until the first refresh.
	 */
	public void initDisplay()
	{
		setValue(0, 0, "");
		setValue(0, 1, "");
		setValue(0, 2, "");
		setValue(0, 3, "");
		setValue(1, 0, "");
		setValue(1, 1, "");
		setValue(1, 2, "");
		setValue(1, 3, "");
	}

	public void refreshDisplay()
	{
		
			// Get reference to StatSet
		PerfSumSS PerfSumStatSet = (PerfSumSS)getStatSet(); 

			// Get the resource strings
		PerfSumRes.getRes();

			// See if user wants the cumulative values
		boolean useCumulative = getParentFrame().isDispModeCumulative();

			// Set the CPU, transaction, connections value
		try {
			// If a getter throws, cells already written show new values and the rest keep the
			// previous refresh's values.
			setValue(0, 0, MonFormatter.toString(PerfSumStatSet.getCPUBusyPct(useCumulative) ));
			setValue(0, 1, MonFormatter.toString(PerfSumStatSet.getTransRate(useCumulative) ));
			// Process counts take no cumulative flag and always show the current figure. Counts
			// are printed with String.valueOf, while rates go through MonFormatter.
			setValue(0, 2, String.valueOf(PerfSumStatSet.getTotProcs()) );
			setValue(0, 3, String.valueOf(PerfSumStatSet.getTotReuseDirty(useCumulative)) );
			setValue(1, 0, MonFormatter.toString(PerfSumStatSet.getCPUYieldRate(useCumulative) ));
			setValue(1, 1, MonFormatter.toString(PerfSumStatSet.getNetByteIORate(useCumulative) ));
			setValue(1, 2, String.valueOf(PerfSumStatSet.getTotProcsSleeping()) );
			setValue(1, 3, String.valueOf(PerfSumStatSet.getDeadlocks(useCumulative)) );
		} catch (MCLException MCLExcept) {
			new MCLStatusDialog(getParentFrame(), CommonRes.getRes().MCLStatusGetDIValueError(), MCLExcept);			
		}
		
	}
}
