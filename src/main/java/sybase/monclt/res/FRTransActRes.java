/*
 * French text for the transaction activity monitor, in two groups. The first is a statistics
 * table, with header labels plus one row name per kind of transaction. The second is a rates
 * chart, with a title, units and one series name per kind. Row names and TARates series names hold
 * identical strings but are separate overrides of TransActRes, so the table and chart can be
 * reworded independently.
 */
package sybase.monclt.res;

public class FRTransActRes extends TransActRes {
    @Override
    public String FrameTitle() {
        return "Moniteur d'activité des transactions";
    }

    @Override
    public String StatNameLabel() {
        return "Statistique";
    }

    @Override
    public String RateLabel() {
        // Headers for the table's rate and total columns. The -E and -C endings tell the two rate
        // columns apart, the same tags that FRDataCacheRes and FRDeviceIORes use.
        return "nbre/s-E";
    }

    @Override
    public String RateCumLabel() {
        return "nbre/s-C";
    }

    @Override
    public String ValueCumLabel() {
        return "Total-C";
    }

    @Override
    public String TransLabel() {
        // The row names from here through HeapInsLabel match the TARates labels further down one
        // for one. Changing one without its twin makes the table and the chart name the same
        // statistic differently.
        return "Transactions";
    }

    @Override
    public String SelectLabel() {
        return "Select";
    }

    @Override
    public String DeferredDelLabel() {
        return "Suppr. différées";
    }

    @Override
    public String DirectDelLabel() {
        return "Suppr. immédiates";
    }

    @Override
    public String DeferredUpdLabel() {
        return "Màj différées";
    }

    @Override
    public String DirectExpUpdLabel() {
        return "Màj distantes immédiates";
    }

    @Override
    public String DirectInplUpdLabel() {
        return "Màj locales immédiates";
    }

    @Override
    public String DirectCheapUpdLabel() {
        return "Màj immédiates rapides";
    }

    @Override
    public String ClusterInsLabel() {
        return "Inser clusters";
    }

    @Override
    public String HeapInsLabel() {
        return "Inser segments";
    }

    @Override
    public String TARatesChartTitle() {
        return "Taux transactions";
    }

    @Override
    public String TARatesChartUnits() {
        // The units are events per second, shared by every series of this chart.
        return "événements/s";
    }

    @Override
    public String TARatesTransLabel() {
        return "Transactions";
    }

    @Override
    public String TARatesSelectLabel() {
        return "Select";
    }

    @Override
    public String TARatesDeferredDelLabel() {
        return "Suppr. différées";
    }

    @Override
    public String TARatesDirectDelLabel() {
        return "Suppr. immédiates";
    }

    @Override
    public String TARatesDeferredUpdLabel() {
        return "Màj différées";
    }

    @Override
    public String TARatesDirectExpUpdLabel() {
        return "Màj distantes immédiates";
    }

    @Override
    public String TARatesDirectInplUpdLabel() {
        return "Màj locales immédiates";
    }

    @Override
    public String TARatesDirectCheapUpdLabel() {
        return "Màj immédiates rapides";
    }

    @Override
    public String TARatesClusterInsLabel() {
        return "Inser clusters";
    }

    @Override
    public String TARatesHeapInsLabel() {
        return "Inser segments";
    }

}
