/*
 * Holds a fixed set of help topic constants, each wrapping the int topic number that
 * WinHelp.helpTopic passes to the native help call. Because the constructor is private, the static
 * finals below are the only instances, so callers can pick only these topics and never an
 * arbitrary number.
 */
package sybase.monclt.help;

public class TopicID
{
    /**
     * Set once by the constructor and never changed afterwards.
     */
    private int _intValue;

    // Only our TopicID class can create TopicID objects.
    private TopicID(int intTopicID)
    {
        _intValue = intTopicID;
    }

    /**
     * Returns the raw topic number that helpTopic hands to the native call.
     */
    public int getIntValue()
    {
        return _intValue;
    }

    public static final TopicID MonViewerHelp           = new TopicID(80000);
    public static final TopicID SpidFilterDialog        = new TopicID(80101);
    public static final TopicID DeviceFilterDialog      = new TopicID(80102);
    public static final TopicID DataCacheFilterDialog   = new TopicID(80103);
    public static final TopicID EngineFilterDialog      = new TopicID(80104);
    public static final TopicID ProcStateFilterDialog   = new TopicID(80105);
    public static final TopicID DBObjFilterDialog       = new TopicID(80106);
    public static final TopicID LockTypeFilterDialog    = new TopicID(80107);
    public static final TopicID LockStatusFilterDialog  = new TopicID(80108);
    public static final TopicID DoubleFilterDialog      = new TopicID(80190);
    public static final TopicID IntFilterDialog         = new TopicID(80191);
    public static final TopicID StrFilterDialog         = new TopicID(80192);
    public static final TopicID SampleIntervalDialog    = new TopicID(80201);
    public static final TopicID UpdFilterDialog         = new TopicID(80202);
    public static final TopicID PTDataItemDialog        = new TopicID(80203);
}
