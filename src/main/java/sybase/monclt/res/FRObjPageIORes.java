/*
 * Supplies French wording for the object page I/O monitor, covering page and index reads and page
 * writes. Each menu filter entry has a matching column label in a shorter per-second form.
 */
package sybase.monclt.res;

public class FRObjPageIORes extends ObjPageIORes {
    public String FrameTitle() {
        return "Moniteur des E/S sur les pages des objets";
    }

    public String MenuFilterObjName() {
        return "Nom objet...";
    }

    public String MenuFilterPageLogReadRate() {
        return "Lectures logiques page...";
    }

    public String MenuFilterPagePhysReadRate() {
        return "Lectures physiques page...";
    }

    public String MenuFilterPageWriteRate() {
        return "Ecritures page...";
    }

    public String MenuFilterIndexLogReadRate() {
        return "Lectures logiques index...";
    }

    public String MenuFilterIndexPhysReadRate() {
        return "Lectures physiques index...";
    }

    public String ObjNameLabel() {
        return "Nom objet";
    }

    public String PageLogReadRateLabel() {
        // Labels are abbreviated, as in "Lect. log.", and end in "/s.". The page and index
        // variants differ only in "page" versus "idx".
        return "Lect. log. page/s.";
    }

    public String PagePhysReadRateLabel() {
        return "Lect. phys. page/s.";
    }

    public String PageWriteRateLabel() {
        return "Ecritures page/s.";
    }

    public String IndexLogReadRateLabel() {
        return "Lect. log. idx/s.";
    }

    public String IndexPhysReadRateLabel() {
        return "Lect. phys. idx/s.";
    }

}
