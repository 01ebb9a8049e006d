package sybase.monclt.mcgui;

//	Description:
//	    Displays a single value in a trended XYPlot graph.
public abstract class MonTrendPanel extends MonLinePanel
    {
    //	Array of monitor samples and the index of the oldest one.
    private int _oldestSample;
    /**
     * This is a ring buffer. _oldestSample is both the oldest value and the next slot to
     * overwrite.
     */
    private double[] _samples;

    //  Description:
    //      Creates a panel to display a sampled-data graph.
    //	Args:
    //      sampleCount: size of the graph display (i.e., number of samples to
    //      display).
    protected MonTrendPanel(MonitorFrame monFrame, int sampleCount)
        {
        // sampleCount must be at least 1. With 0, addSample() fails on the index and
        // displaySamples() divides by zero.
        super(monFrame);

        //	Create the sample bin.
        _samples = new double[sampleCount];
        }

    //  Description:
    //      Adds a sample value by inserting (overwriting) it onto the end of
    //      the sample list.
    //	Args:
    //      monitorSample: the drawn value of the sample (not the actual data
    //      returned from a monitor call).
    protected void addSample(double monitorSample)
        {
        //	Add the sample at the end of the sample array.
        _samples[_oldestSample] = monitorSample;
        // Advancing wraps past the end. With 5 slots, writing at index 4 moves the index back to
        // 0.
        _oldestSample = (_oldestSample + 1) % _samples.length;
        }

    //  Description:
    //      Resets the monitor sample array.
    protected void clearSamples()
        {
        //	Initialize the array of monitor values to 0, and zero the current
        //  sample count.
        for (int i = 0; i < _samples.length; i++)
            _samples[i] = 0;

        // Resetting the index with the zeros makes the next sample go into slot 0 and be treated
        // as newest.
        _oldestSample = 0;
        }

    //  Description:
    //      Updates the display window with the current sample data.
    protected void displaySamples()
        {
        //	Start with the oldest sample tuple.
        String sampleTuple = getSampleTuple(0);

        //	Assemble the current list of monitor samples into an (x, y) list
        //  in time series format.
        for (int i = 1; i < _samples.length; i++)
            sampleTuple = sampleTuple + ", " + getSampleTuple(i);

        //  Draw the sample data.
        setDataSetData(1, sampleTuple);
        }

    //  Description:
    //      Builds an (x, y) sample tuple for the display.  The x value is
    //      time while the y value is the monitored sample.
    //  Args:
    //      idx: index of the current tuple to construct.
    //  Returns:
    //      A string holding the (x, y) data pair.
    private String getSampleTuple(int idx)
        {
        // idx counts from the oldest sample. With 5 slots and _oldestSample 2, idx 0 reads slot 2
        // at time -4, and idx 4 reads slot 1 at time 0.
        String sampleTuple = "";

        //	Get a monitor sample value to plot.
        double sampleValue = _samples[(idx + _oldestSample) % _samples.length];

        //	Set the time value.  The domain starts from the right and ranges
        //  into the past (e.g., -29 to 0, 0 being the current time).
        int timeValue = (idx - _samples.length) + 1;

        //	Build the tuple of the form (monitor_time, monitor_value).

        sampleTuple = "(" + String.valueOf(timeValue) + "," +
            String.valueOf(sampleValue) + ")";

        return sampleTuple;
        }

    } // End of class MonTrendPanel.
