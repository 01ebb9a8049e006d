package sybase.scf.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A subject is any non-blank, non-comment line that does not start with a tab. Attribute lines
 * start with a tab. Comments start with '#'.
 */
public class InterfacesFileParser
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
	bin.mark(1);
	
	if(-1 == bin.read()) {
		// empty file
		bin.close();
		
		SCException ex = new SCException("MSG_EMPTY_FILE");
		ex.setArguments(_fileName);
		throw ex;
	}
	// go back to the start.
	bin.reset();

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

protected Enumeration nextSubject(BufferedReader bin) 
	throws IOException
{
	// Unlike the ';' format, a blank or comment line ends the subject here.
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
                    if(!isBlankLine(line) && !isCommentLine(line))
                        internal.addElement(line);
                }
                else
                    bFinished = true;
            }
            break;
        }
        line = bin.readLine();
        if (line == null) return null;
    }
    
	return (internal.isEmpty())? null : internal.elements();
}

protected boolean createFile(String fname) {
	try {
		DataOutputStream out = new DataOutputStream(new FileOutputStream(fname));
		Date date = new Date();
		// Date.toString makes the header differ on every run. An existing file is truncated.
		out.writeBytes("#" + "Interfaces File: " + fname + " created " +
					   date.toString() + System.getProperty("line.separator"));
		out.close();
	} catch(IOException e) {
		LogFile.println("InterfacesFileParser create failed: " + e.getMessage(),
						LogFile.EXCEPTION, "INTERFACES.CREATE");
		e.printStackTrace();
		return false;
	} 
	return true;	
}

protected boolean isAttributes(String line){
    // Only a leading tab counts; a line indented with spaces is not an attribute.
    if (line != null && line.length() > 0 && line.startsWith("\t") && hasIt(line, cTypesSet))
        return true;
    else
        return false;
}

protected boolean addAttributes(String subject, String line, String[] output){ 
	// using the char set for check... tab(09), space(32), or tli style.
		
	if (isTLIStyle(line)) {
		// supporting tcp2tli, tli2tcp format.
		
		String[] ss = new String[1];
		
		// The line is rewritten into "<ip> <port>" form and stays that way for tokenizing. The
		// reverse conversion below is only used to compare and log.
		if (TLI2TCP(line, ss)) {
			// log level: Info
			String teststr = line;
			line = ss[0];
						
			ss = new String[1];
			if (TCP2TLI(line, ss)) {
				// indexOf finds "/dev/tcp" here because TCP2TLI returns true only when a token
				// contains it. toHexString emits lowercase, so an original with uppercase hex is
				// logged even when the values match.
				if (!teststr.equals(line.substring(0, line.indexOf("/dev/tcp")) + ss[0])) {
					LogFile.println("After conversion: " + 
			  						line.substring(0, line.indexOf("/dev/tcp")) + ss[0], 
			  						LogFile.INFO, "INTERFACES");
			  		LogFile.println("Original str: " + teststr, 
			  						LogFile.INFO, "INTERFACES");
				}
		  	}			
		}
	} // tli style

	// after convertion, tokenize.
	StringTokenizer st = new StringTokenizer(line);
	
	// The line must hold a non-blank token; an all-whitespace line throws NoSuchElementException.
	String s = st.nextToken();

	String ss = null;
	if(st.hasMoreTokens()) {
	    ss = st.nextToken();
	    // The rest is joined with single spaces: "\tquery  a\tb" gives "query" and "a b".
	    while (st.hasMoreTokens()) {
    		ss += " ";
    		ss += st.nextToken();
		}
	}

	if (ss == null || ss.length() == 0 || s.length() == 0) return false;

	output[0] = s.toLowerCase();
    
    output[1] = ss;
    
    return true;
}

// comment starts with '#'.
protected boolean isCommentLine(String line) {
	if (isBlankLine(line)) return false;	
	return line.startsWith("#");
}

protected boolean isaSubject(String line){
    if (line == null || isCommentLine(line) || line.length() <= 0) return false;
    // Any non-blank, non-comment line that does not start with a tab counts as a subject.
    if (!isAttributes(line)) return true;
    return false;
}

protected boolean isEndOfSubject(String line){
    if (line == null) return true;
    
	if (isBlankLine(line) || isCommentLine(line)) return true;
    
    
 	// a line starting with ("\t" plus datatype) still belongs to the current subject
	if (startsWith(line, cTypesSet))
        return false;
    else
        return true;
}

// it also decides whether there's valid charactors in line.
protected String getSubject(String line){
    return refineSubject(line.substring(0, line.length()));
}

// keeps the leading letters, digits and '_', at most 32 characters.
protected String refineSubject(String s) {
    String result = new String();
    
    // Character.isLetter and isDigit also accept non-ASCII letters and digits. Examples: "SRV_1 x"
    // gives "SRV_1"; a 40-character name keeps its first 32.
    for (int i = 0; i < s.length() && i < 32; i++) {
    	if (Character.isLetter(s.charAt(i)) || Character.isDigit(s.charAt(i)) || s.charAt(i) == '_')
    		result += s.charAt(i);
    	else
    		return result;
    }
    
    return result;
}

// here put a simple implenmentation as hasIt()... it will be same.
protected boolean startsWith(String line, String[] s){
        // Ignores s; the type check comes from isAttributes and hasIt.
        return isAttributes(line);
}

protected boolean isTLIStyle(String line){
    int pos = line.indexOf("tli");
    // A "tli" at index 0 is not considered. The last character of the line is dropped, and the
    // token starting at "tli" is skipped. The result is true only when a later token is exactly
    // "tcp".
    if (pos > 0) {
    	    StringTokenizer st = new StringTokenizer(line.substring(pos, line.length()-1), "\t ");
            
            // skip to the next elements.
            st.nextToken();
            
            while (st.hasMoreElements()) {
                String s = st.nextToken();
                if (s.equals("tcp")) return true;
            }
            return false;
    } 
    else
            return false;
}

protected boolean TLI2TCP(String line, String[] output) {
    /* convert the address part:
     *  ... \x0002<port: 4 hex digits><ip: 8 hex digits>...
     * to:
     *  ... <ip> <port>
     */

    int pos = line.indexOf('\\');
    
    // check the validate forat and 'x' presents.
    if (pos >= 0 && line.charAt(pos+1) == 'x') {
        	    // skip "\x0002", the rest starts with the port and IP hex digits.
        	    String hexIP = line.substring(pos+6, line.length());
        	    // At least 12 hex digits must follow "\x0002". Fewer throw
        	    // StringIndexOutOfBoundsException, and a non-hex digit throws
        	    // NumberFormatException.
        	    StringBuffer sb = new StringBuffer(hexIP);
        	    int[] i = new int[12];
        	    StringBuffer b1 = new StringBuffer(1);
        	    b1.append('\0');
                
        	    for (int k = 0; k <= 11; k++) {
            	    b1.setCharAt(0, sb.charAt(k));
            	    i[k] = Integer.parseInt(new String(b1), 16);
        	    }

            // get the IP address and the port number
        	    for (int k = 0; k < 3; k++){
                	    // Folds digits 0..3 into i[3]: "1F90" gives 0x1F90 = 8080.
                	    i[k+1] += (i[k] << 4);
       	    }
        	    for (int k = 4; k < 12; k+=2) {
            	    // Pairs digits into bytes: "C0A80001" gives i[5], i[7], i[9], i[11] = 192,
            	    // 168, 0, 1.
            	    i[k+1] += (i[k]<<4);
        	    }

        	    String portnum = new Integer(i[3]).toString();
        	    String ipnum = (new Integer(i[5])).toString() + "." + 
                           (new Integer(i[7])).toString() + "." +
                           (new Integer(i[9])).toString() + "." + 
                           (new Integer(i[11])).toString();

        	    output[0] = line.substring(0, pos) + ipnum + " " + portnum;

        	    return true;
    } else {
        	    LogFile.println("tli2tcp format ERROR: no \\x was found", 
                                LogFile.ERROR, "INTERFCASE");
        	    return false;
    }
}

protected boolean TCP2TLI(String line, String[] output) {
    /* convert the address part:
     *  /dev/tcp <ip> <port>
     * to:
     *  /dev/tcp \x0002<port: 4 hex digits><ip: 8 hex digits>0000000000000000
     */
    
    StringTokenizer st = new StringTokenizer(line, "\t .\n\r");
    // '.' is a delimiter, so after "/dev/tcp" the four octets and the port come as five numeric
    // tokens.
    int[] b = new int[12];

    while (st.hasMoreElements()) {
        b = new int[12];
    	    if (st.nextToken().indexOf("/dev/tcp") >= 0) {
            	    // If fewer than five tokens follow, the missing values stay 0. A non-numeric
            	    // token throws NumberFormatException.
            	    for (int i = 0; i < 5; i++){
                	    if (st.hasMoreElements()) {
                    	    // transfer to digital.
                        	    b[i] = (Integer.valueOf(st.nextToken())).intValue();
                    	    // Each value is split into a high nibble b[i] and a low nibble b[i+5].
                    	    // Octets 0..255 give one hex digit each.
                    	    b[i + 5] = b[i] & 0x0F;

                    	    // keep the high 4bits.
                    	    b[i] = b[i]>>4;
                    
                	    } else
                    	    break; // stop when no other tokens.
            	    }

            	    // split the rest of the 'port' num into hex digits.
            	    b[10] = b[4] & 0x0F;
            	    // The port becomes nibbles b[4], b[11], b[10], b[9] from high to low. A port
            	    // above 65535 leaves more than one hex digit in b[4].
            	    b[4] = b[4] >> 4;
            	    b[11] = b[4] & 0x0F;
            	    b[4] = b[4] >> 4;
                
            	    output[0] = "/dev/tcp \\x0002" + Integer.toHexString(b[4]) +
                       Integer.toHexString(b[11]) + Integer.toHexString(b[10]) + 
                       Integer.toHexString(b[9]) + Integer.toHexString(b[0]) +
                       Integer.toHexString(b[5]) + Integer.toHexString(b[1]) +
            		   Integer.toHexString(b[6]) + Integer.toHexString(b[2]) +
            		   Integer.toHexString(b[7]) + Integer.toHexString(b[3]) +
            		   Integer.toHexString(b[8]) + "0000000000000000";

            	    return true;
    	    }
    }

    // Reached when no token contains "/dev/tcp".
    return false;
}

}
