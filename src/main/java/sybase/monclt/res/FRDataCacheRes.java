/*
 * Supplies the French text for the data cache monitor. Each method overrides a DataCacheRes getter
 * and returns a fixed literal, with no state and no input. Menu filter entries, column labels, and
 * the hit/miss chart's title, units and legend each come from their own getter, so a caller shows
 * whatever the active resource object returns. Every method is marked @Override, so a name that
 * drifts from the base class fails to compile.
 */
package sybase.monclt.res;

public class FRDataCacheRes extends DataCacheRes {
    @Override
    public String FrameTitle() {
        return "Moniteur de cache de données nommé";
    }

    @Override
    public String MenuFilterDataCache() {
        return "Cache de données...";
    }

    @Override
    public String MenuFilterEfficiencyCum() {
        return "Efficacité...";
    }

    @Override
    public String MenuFilterPrefEffCum() {
        return "Efficacité prélecture...";
    }

    @Override
    public String MenuFilterHitPctCum() {
        return "Taux de présence cache...";
    }

    @Override
    public String MenuFilterDataCacheHitRate() {
        return "Taux de présence...";
    }

    @Override
    public String MenuFilterDataCacheMissRate() {
        return "Taux d'échec...";
    }

    @Override
    public String MenuFilterDataCacheHitCum() {
        return "Taux de présence (cumulé)...";
    }

    @Override
    public String MenuFilterDataCacheMissCum() {
        return "Taux d'échec (cumulé)...";
    }

    @Override
    public String MenuFilterLargeIOReqRateCum() {
        return "Taux requête E/S étendues";
    }

    @Override
    public String MenuFilterLargeIODeniedRateCum() {
        return "Taux refus E/S étendues...";
    }

    @Override
    public String DataCacheNameLabel() {
        return "Nom cache";
    }

    @Override
    public String EfficiencyCumLabel() {
        // Column headers are kept short, as with "Eff-C" here, while the matching menu entry
        // spells the metric out. Headers pair with menu entries by metric name, as
        // EfficiencyCumLabel pairs with MenuFilterEfficiencyCum.
        return "Eff-C";
    }

    @Override
    public String PrefEffCumLabel() {
        return "Efficacité pref-C";
    }

    @Override
    public String HitPctCumLabel() {
        return "Taux prés. %-C";
    }

    @Override
    public String DataCacheHitRateLabel() {
        // DataCacheHitRateLabel ends in -E and DataCacheHitRateCumLabel ends in -C, so two columns
        // for the same metric stay distinct. Keep the two tags different when rewording either
        // label.
        return "Tx prés. cache/s-E";
    }

    @Override
    public String DataCacheHitRateCumLabel() {
        return "Tx prés. cache/s-C";
    }

    @Override
    public String DataCacheMissRateLabel() {
        return "Taux échec/s-E";
    }

    @Override
    public String DataCacheMissRateCumLabel() {
        return "Taux échec/s-C";
    }

    @Override
    public String DataCacheHitCumLabel() {
        return "Prés. cache-C";
    }

    @Override
    public String DataCacheMissCumLabel() {
        return "Echecs/s-C";
    }

    @Override
    public String LargeIOReqRateCumLabel() {
        return "Demande E/S étendues/s-C";
    }

    @Override
    public String LargeIODeniedRateCumLabel() {
        return "Refus E/S étendues/s-C";
    }

    @Override
    public String HitMissChartTitle() {
        return "Taux présence et échec";
    }

    @Override
    public String HitMissChartUnits() {
        // Units text for the hit/miss chart. The legend heading and the two legend entries below
        // come from HitMissChartLegend, HitRateLegendLabel and MissRateLegendLabel.
        return "Evénements/s.";
    }

    @Override
    public String HitMissChartLegend() {
        return "Légende";
    }

    @Override
    public String HitRateLegendLabel() {
        return "Taux présence";
    }

    @Override
    public String MissRateLegendLabel() {
        return "Taux échec";
    }

}
