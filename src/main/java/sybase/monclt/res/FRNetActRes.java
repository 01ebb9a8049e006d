/*
 * French counterparts of the ENNetActRes strings, one constant per abstract getter of NetActRes.
 * They show up only after NetActRes.setLanguage has stored an instance as the shared object.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : FRNetActRes
// Function  : Network activity monitor resources (French)
// ************************************************************************

public class FRNetActRes extends NetActRes
{
    public String FrameTitle()          { return "Moniteur d'activité réseau" ; }

    public String SentRecdLabel()       { return "Envoyés/reçus" ; }
    /**
     * Rate columns for the latest sample end in "-E" and cumulative ones in "-C"; the English
     * class uses "-S" in place of "-E".
     */
    public String PktRateLabel()        { return "Paquets/s-E" ; }
    public String PktRateCumLabel()     { return "Paquets/s-C" ; }
    public String PktCumLabel()         { return "Paquets-C" ; }
    public String PktSizeCumLabel()     { return "Taille moy. paquet-C" ; }
    public String ByteRateLabel()       { return "Octets/s-E" ; }
    public String ByteRateCumLabel()    { return "Octets/s-C" ; }
    public String ByteCumLabel()        { return "Octets-C" ; }
    /**
     * RecdLabel and SentLabel return the same words as the chart series getters below, which stay
     * separate so that each can change alone.
     */
    public String RecdLabel()           { return "Reçus" ; }
    public String SentLabel()           { return "Envoyés" ; }

    /* Packet Rates chart */
    public String PktRateChartTitle()   { return "Taux de paquets" ; }
    public String PktRateChartUnits()   { return "nbre/s" ; }
    public String PktRateSentLabel()    { return "Envoyés" ; }
    public String PktRateRecdLabel()    { return "Reçus" ; }

    /* Byte Rates chart */
    public String ByteRateChartTitle()  { return "Taux d'octets" ; }
    public String ByteRateChartUnits()  { return "octets/s" ; }
    public String ByteRateSentLabel()   { return "Envoyés" ; }
    public String ByteRateRecdLabel()   { return "Reçus" ; }
}
