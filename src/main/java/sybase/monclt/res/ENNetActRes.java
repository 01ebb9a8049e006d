/*
 * English strings for the Network Activity monitor and the default object NetActRes stores at
 * class load; each getter returns a constant literal.
 */
package sybase.monclt.res;

public class ENNetActRes extends NetActRes {

    //
    // frame
    //

    public String FrameTitle()         { return "Network Activity Monitor"; }

    //
    // table column and row labels
    //

    public String SentRecdLabel()      { return "Sent/Received"; }
    /**
     * As in ENEngActRes, each Cum-named label ends in "-C" and the other rate labels end in "-S";
     * the French class uses "-E" for the latter.
     */
    public String PktRateLabel()       { return "Pkts/s-S"; }
    public String PktRateCumLabel()    { return "Pkts/s-C"; }
    public String PktCumLabel()        { return "Pkts-C"; }
    public String PktSizeCumLabel()    { return "Avg Pkt Size-C"; }
    public String ByteRateLabel()      { return "Bytes/s-S"; }
    public String ByteRateCumLabel()   { return "Bytes/s-C"; }
    public String ByteCumLabel()       { return "Bytes-C"; }
    public String RecdLabel()          { return "Received"; }
    public String SentLabel()          { return "Sent"; }

    //
    // packet rate graph
    //

    public String PktRateChartTitle()  { return "Packet Rates"; }
    public String PktRateChartUnits()  { return "#/sec"; }
    /**
     * The chart series labels repeat the text of SentLabel and RecdLabel but are separate getters,
     * so a translation may word them differently.
     */
    public String PktRateSentLabel()   { return "Sent"; }
    public String PktRateRecdLabel()   { return "Received"; }

    //
    // byte rate graph
    //

    public String ByteRateChartTitle() { return "Byte Rates"; }
    public String ByteRateChartUnits() { return "bytes/sec"; }
    public String ByteRateSentLabel()  { return "Sent"; }
    public String ByteRateRecdLabel()  { return "Received"; }

}
