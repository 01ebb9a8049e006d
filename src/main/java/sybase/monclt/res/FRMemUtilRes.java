/*
 * French strings for the memory usage monitor: window and chart titles, one label per memory
 * category, a units word, and a confirmation question in four parts. MemUtilRes keeps a static
 * instance that is English by default. Its setLanguage swaps in a new instance only when
 * getResourceObject returns one for the requested code. Otherwise English stays in place and
 * getResError returns a message explaining why.
 */
package sybase.monclt.res;

public class FRMemUtilRes extends MemUtilRes {
    @Override
    public String FrameTitle() {
        return "Moniteur d'utilisation de la mémoire";
    }

    @Override
    public String ChartTitle() {
        return "% mémoire d'Adaptive Server";
    }

    @Override
    public String CodeLabel() {
        return "Code";
    }

    @Override
    public String KernelStructLabel() {
        return "Struct. kernel";
    }

    @Override
    public String ServerStructLabel() {
        return "Struct. serveur";
    }

    @Override
    public String PageCacheLabel() {
        return "Cache données";
    }

    @Override
    public String ProcHeaderLabel() {
        return "En-tête proc.";
    }

    @Override
    public String ProcBufferLabel() {
        return "Buffer proc.";
    }

    @Override
    public String DwellLabelUnits() {
        return "octets";
    }

    /**
     * The confirmation text is split across ConfirmQn1 to ConfirmQn4. This first part stops
     * mid-sentence and continues in ConfirmQn2, so rewrite all four together so that they still
     * read as one message in order.
     */
    @Override
    public String ConfirmQn1() {
        return "Ce moniteur exécute la commande DBCC MEMUSAGE qui peut avoir des";
    }

    @Override
    public String ConfirmQn2() {
        return "effets négatifs sur les performances selon la configuration du serveur.";
    }

    @Override
    public String ConfirmQn3() {
        return "Consultez l'administrateur système avant de continuer.";
    }

    @Override
    public String ConfirmQn4() {
        return "Souhaitez-vous continuer ?";
    }

}
