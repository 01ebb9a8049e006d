package sybase.scf.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Subjects are "[name]" lines. Attribute lines start with an entry of cTypesSet and hold "=".
 * Comments start with ';'.
 */
public class IniFileParser 
	extends InterfacesBaseParser {

private String
	_fileName;




// probe the InputStream and test whether the file format is what the parser is being looked for.
// true return if matched.
protected boolean probe(URL u) 
	throws Exception, SCException
{
	InputStream in = u.openStream();
	_fileName = u.getFile();
	return probe(in);	
}

// for FileInputStream related.
protected boolean probe(String fname)
	throws Exception, SCException
{
	InputStream in = new FileInputStream(fname);
	_fileName = fname;
	return probe(in);	
}

protected boolean probe(InputStream in)
	throws Exception, SCException
{
	// take the least one char to test whether the file is empty.
	BufferedReader bin = new BufferedReader(new InputStreamReader(in));
	// A mark of one character is enough, since only one character is read before reset.
	bin.mark(1);
	
	if(-1 == bin.read()) {
		// empty file
		bin.close();
		
		// Empty input is an error rather than false. _fileName is only set by the URL and String
		// overloads.
		SCException ex = new SCException("MSG_EMPTY_FILE");
		ex.setArguments(_fileName);
		throw ex;
	}
	// go back to the start.
	bin.reset();

	// Only the first subject is examined. The result is true only if it has at least one line and
	// every kept line passes isAttributes.
	Enumeration enu = nextSubject(bin);
	while(enu != null && enu.hasMoreElements()){
		String line = (String)(enu.nextElement());
		if(!isAttributes(line)){
			bin.close();
			return false;
    	}
    }
	bin.close();   
	return (enu != null);
}

protected boolean createFile(String fname) {
	try {
		DataOutputStream out = new DataOutputStream(new FileOutputStream(fname));
		// An existing file is truncated. writeBytes keeps only the low 8 bits of each character of
		// fname.
		out.writeBytes(";" + "INI File: " + fname + System.getProperty("line.separator"));
		out.close();
	} catch(IOException e) {
		LogFile.println("IniFileParser create failed: " + e.getMessage(),
						LogFile.EXCEPTION, "INTERFACES.CREATE");
		e.printStackTrace();
		return false;
	} 
	return true;
}

/**
 * Skips to the first "[...]" line and collects the lines that follow until isEndOfSubject. Returns
 * null at end of input or when the subject has no lines. The reader stays past the line that ended
 * the subject.
 */
protected Enumeration nextSubject(BufferedReader bin) 
	throws IOException
{
	Vector internal = new Vector();
    String line = bin.readLine();
    
    if (line == null) return null;
    
    while(line != null){
        if (isaSubject(line)){
            refineSubject(line);
            boolean bFinished = false;
            while(!bFinished){
                line = bin.readLine();
                if (!isEndOfSubject(line)){
                    if (!isBlankLine(line) && !isCommentLine(line))
                        internal.addElement(line);
                }
                else {
                    bFinished = true;
                }
            }
            break;	// while
        }
        line = bin.readLine();
        if (line == null) return null;
    }
    
    return (internal.isEmpty())? null : internal.elements();

}

protected boolean isAttributes(String line){
    if (line == null || line.length() <= 0) return false;
	if (line.indexOf("=") != -1 && !line.startsWith(";") && startsWith(line, cTypesSet))
		return true;
  	else
    	return false;
}


/*
 Splits an "attribute = value" line at the first "=". The attribute name is lower-cased,
 the value is kept as it is. No check on the characters of the name is performed.
 */
protected boolean addAttributes(String subject, String line, String[] output){    
        
    // The caller must make sure the line holds '='; otherwise substring(0, -1) throws. The name is
    // not trimmed, so "Host =x" gives "host ".
    int i = line.indexOf("=");
    String s = line.substring(0, i);
    String ss = line.substring(i + 1, line.length());
    
    if (ss.length() == 0 || s.length() == 0) return false;
    
    output[0] = s.toLowerCase();
    output[1] = ss;
        
    return true;
}

// comment starts with ';'
protected boolean isCommentLine(String line){
	if (isBlankLine(line)) return false;    
	return line.startsWith(";");
}

protected boolean isaSubject(String line){
    if (line == null || isCommentLine(line) || line.length() <= 0) return false;
    if (line.startsWith("[") && line.endsWith("]"))	return true;
    return false;
}

protected boolean isEndOfSubject(String line){
    if (line == null) return true;
    
	// Blank and comment lines are skipped without closing the subject.
	if (isBlankLine(line) || isCommentLine(line)) return false;
    
 	// a line starting with "<datatype>" still belongs to the current subject
	if (startsWith(line, cTypesSet))
        return false;
    else
        return true;
}

protected String getSubject(String line){
    // Drops the first and last characters, the brackets checked by isaSubject.
    return line.substring(1, line.length() - 1);
}

protected boolean startsWith(String line, String[] s){
    for (int i = 0; i < s.length; i++){
        if (line.startsWith(s[i])) return true;
    }
    return false;
}

protected boolean isTLIStyle(String line){
    // not support
    return false;
}

protected boolean TLI2TCP(String line, String[] output) {
    LogFile.println("tli2tcp unsupported format on Windows",
                    LogFile.ERROR, "INTERFACES");
    return false;
}

protected boolean TCP2TLI(String line, String[] output) {
    LogFile.println("tcp2li unsupported format on Windows",
                    LogFile.ERROR, "INTERFACES");
    return false;
}

}
