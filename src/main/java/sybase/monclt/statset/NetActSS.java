package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.DoubleDataItem;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.View;

/**
 *	The statistics set NetActSS contains current and cumulative
 *	values of instance-level network statistics.
 */
public class NetActSS extends StatSet {

	private View _serverView;

	private IntDataItem _pktSentCum;			// NET_PKTS_SENT
	private DoubleDataItem _pktSentRate;		// NET_PKTS_SENT
	private DoubleDataItem _pktSentRateCum;		// NET_PKTS_SENT

	private IntDataItem _pktRecdCum;			// NET_PKTS_RCVD
	private DoubleDataItem _pktRecdRate;		// NET_PKTS_RCVD
	private DoubleDataItem _pktRecdRateCum;		// NET_PKTS_RCVD

	private IntDataItem _byteSentCum;			// NET_BYTES_SENT
	private DoubleDataItem _byteSentRate;		// NET_BYTES_SENT
	private DoubleDataItem _byteSentRateCum;	// NET_BYTES_SENT

	private IntDataItem _byteRecdCum;			// NET_BYTES_RCVD
	private DoubleDataItem _byteRecdRate;		// NET_BYTES_RCVD
	private DoubleDataItem _byteRecdRateCum;	// NET_BYTES_RCVD

	private DoubleDataItem _pktSizeSentCum;		// NET_PKT_SIZE_SENT
	private DoubleDataItem _pktSizeRecdCum;		// NET_PKT_SIZE_RCVD

	/**
	 *	Constructs a new NetActSS statistics set.
	 *
	 *	@param monServer the name of the monitor server.
	 *	@param user the user name.
	 *	@param password the password.
	 */
	public NetActSS(String monServer, String user, String password) {

		super(monServer, user, password);

		_serverView = new View();

		_pktSentCum = new IntDataItem(DINameCode.NET_PKTS_SENT,
											StatTypeCode.VALUE_SESSION);
		_pktSentRate = new DoubleDataItem(DINameCode.NET_PKTS_SENT,
											StatTypeCode.RATE_SAMPLE);
		_pktSentRateCum = new DoubleDataItem(DINameCode.NET_PKTS_SENT,
											StatTypeCode.RATE_SESSION);

		_pktRecdCum = new IntDataItem(DINameCode.NET_PKTS_RCVD,
											StatTypeCode.VALUE_SESSION);
		_pktRecdRate = new DoubleDataItem(DINameCode.NET_PKTS_RCVD,
											StatTypeCode.RATE_SAMPLE);
		_pktRecdRateCum = new DoubleDataItem(DINameCode.NET_PKTS_RCVD,
											StatTypeCode.RATE_SESSION);

		_byteSentCum = new IntDataItem(DINameCode.NET_BYTES_SENT,
											StatTypeCode.VALUE_SESSION);
		_byteSentRate = new DoubleDataItem(DINameCode.NET_BYTES_SENT,
											StatTypeCode.RATE_SAMPLE);
		_byteSentRateCum = new DoubleDataItem(DINameCode.NET_BYTES_SENT,
											StatTypeCode.RATE_SESSION);

		_byteRecdCum = new IntDataItem(DINameCode.NET_BYTES_RCVD,
											StatTypeCode.VALUE_SESSION);
		_byteRecdRate = new DoubleDataItem(DINameCode.NET_BYTES_RCVD,
											StatTypeCode.RATE_SAMPLE);
		_byteRecdRateCum = new DoubleDataItem(DINameCode.NET_BYTES_RCVD,
											StatTypeCode.RATE_SESSION);

		_pktSizeSentCum = new DoubleDataItem(DINameCode.NET_PKT_SIZE_SENT,
											StatTypeCode.VALUE_SESSION);
		_pktSizeRecdCum = new DoubleDataItem(DINameCode.NET_PKT_SIZE_RCVD,
											StatTypeCode.VALUE_SESSION);

		_serverView.attach(_pktSentCum);
		_serverView.attach(_pktSentRate);
		_serverView.attach(_pktSentRateCum);
		_serverView.attach(_pktRecdCum);
		_serverView.attach(_pktRecdRate);
		_serverView.attach(_pktRecdRateCum);
		_serverView.attach(_byteSentCum);
		_serverView.attach(_byteSentRate);
		_serverView.attach(_byteSentRateCum);
		_serverView.attach(_byteRecdCum);
		_serverView.attach(_byteRecdRate);
		_serverView.attach(_byteRecdRateCum);
		_serverView.attach(_pktSizeSentCum);
		_serverView.attach(_pktSizeRecdCum);

		try {
			getCnxn().attach(_serverView);
		} catch (MCLException me) {
		}
	}

	/**
	 *	Returns a current cumulative or rate value for the NET_PKTS_SENT
	 *	statistic.
	 *
	 *	@param cumulative if true, returns cumulative rate;
	 *	if false returns rate since last refresh.
	 */
	public double getPktSentRate(boolean cumulative) throws MCLException {

		return ((cumulative ? _pktSentRateCum : _pktSentRate)
				.getDoubleValue(0));
	}

	/**
	 *	Returns a current cumulative or rate value for the NET_PKTS_RCVD
	 *	statistic.
	 *
	 *	@param cumulative if true, returns cumulative rate;
	 *	if false returns rate since last refresh.
	 */
	public double getPktRecdRate(boolean cumulative) throws MCLException {

		return ((cumulative ? _pktRecdRateCum : _pktRecdRate)
				.getDoubleValue(0));
	}

	/**
	 *	Returns a current cumulative or rate value for the NET_BYTES_SENT
	 *	statistic.
	 *
	 *	@param cumulative if true, returns cumulative rate;
	 *	if false returns rate since last refresh.
	 */
	public double getByteSentRate(boolean cumulative) throws MCLException {

		return ((cumulative ? _byteSentRateCum : _byteSentRate)
				.getDoubleValue(0));
	}

	/**
	 *	Returns a current cumulative or rate value for the NET_BYTES_RCVD
	 *	statistic.
	 *
	 *	@param cumulative if true, returns cumulative rate;
	 *	if false returns rate since last refresh.
	 */
	public double getByteRecdRate(boolean cumulative) throws MCLException {

		return ((cumulative ? _byteRecdRateCum : _byteRecdRate)
				.getDoubleValue(0));
	}

	/** Returns the cumulative value of NET_PKTS_SENT. */
	public int getPktSentCum() throws MCLException {

		return _pktSentCum.getIntValue(0);
	}

	/** Returns the cumulative value of NET_PKTS_RCVD. */
	public int getPktRecdCum() throws MCLException {

		return _pktRecdCum.getIntValue(0);
	}

	/** Returns the cumulative value of NET_BYTES_SENT. */
	public int getByteSentCum() throws MCLException {

		return _byteSentCum.getIntValue(0);
	}

	/** Returns the cumulative value of NET_BYTES_RCVD. */
	public int getByteRecdCum() throws MCLException {

		return _byteRecdCum.getIntValue(0);
	}

	/** Returns the cumulative average size of the packets sent. */
	public double getPktSizeSentCum() throws MCLException {

		return _pktSizeSentCum.getDoubleValue(0);
	}

	/** Returns the cumulative average size of the packets received. */
	public double getPktSizeRecdCum() throws MCLException {

		return _pktSizeRecdCum.getDoubleValue(0);
	}
}
