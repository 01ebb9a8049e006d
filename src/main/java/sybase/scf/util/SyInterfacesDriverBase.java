package sybase.scf.util;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
  It can read and write an interfaces file.
**/

public class SyInterfacesDriverBase {
  // START OF MEMBER VARIABLES

  /**
   * Lines in the interfaces file.
   */
  protected Vector _lines;

  /**
   * Subjects of the server in the interfaces file.
   */
  protected Vector _subjects;

  /**
   * Variables associated with each subject.
   */
  protected Vector _variables;

  /**
   * Coresponding values of the each variables.
   */
  protected Vector _values;

  /**
   * Interfaces file name.
   */
  protected String _fileName;

  /**
   * Flag to save on immediate changes.
   */
  protected boolean _saveOnChange;

  /**
   * Parser object to parser the Interfaces file
   */
  protected InterfacesBaseParser _interfacesParser;

  protected long _nextLine;

  /**
	 * Locates the interfaces file.
	 */
  protected InterfacesLocator _interfacesLocator;

// END OF MEMBER VARIABLES

// START OF CONSTRUCTORS

  /**
   * Must call load explicitly to instantiate.
  */
  public SyInterfacesDriverBase() { }

  public SyInterfacesDriverBase(String fileName)
	throws Exception, SCException
  {
	this(fileName, false);
  }

  public SyInterfacesDriverBase(String fileName, boolean saveOnChange)
	throws Exception, SCException
  {
	_saveOnChange = saveOnChange;
	_fileName = fileName;
	try
	{
	  // A string that parses as a URL is read through the URL; a MalformedURLException means it is
	  // treated as a local path instead.
	  URL url = new URL(fileName);
		// Instantiate the parser object
	  _interfacesParser = new IniFileParser();
	  // Test file format for ini file format. If not ini file, switch
	  // to the old interfaces file format
		if(!_interfacesParser.probe(url))
	  {
		// The ini format is probed first; the older interfaces format is tried only when that
		// probe fails.
		_interfacesParser = new InterfacesFileParser();
		if(!_interfacesParser.probe(url))
		{
		  // _fileName is cleared before throwing, so the object holds no file name after a failed
		  // open.
		  _fileName = null;
		  SCException e=new SCException("MSG_FORMAT_ERROR");
		  e.setArguments(url.getFile());
		  throw e;
		}
	  }
	  loadFile(url);
	}
	catch(MalformedURLException e)
	{
	  if(new File(fileName).exists() == false)
	  {
		_fileName = null;
		SCException e2=new SCException("MSG_FILE_NOT_FOUND");
		e2.setArguments(fileName);
		throw e2;
	  }
	  else
	  {
			// Instantiate the parser object
	  	_interfacesParser =new IniFileParser();
			//Test file format. 
			if(!_interfacesParser.probe(fileName))
	    {
	  	  _interfacesParser = new InterfacesFileParser();
				if(!_interfacesParser.probe(fileName))
			  {
			    _fileName = null;
			    SCException e2 = new SCException("MSG_FORMAT_ERROR");
			    e2.setArguments(fileName);
			    throw e2;
				}
		  }
			loadFile();
	  }
	}
	// The loaders fill only _lines; this call rebuilds the subjects, variables and values from
	// them.
	parseLines();
  }

  protected void load(String fileName)
	throws Exception, SCException
  {

	// Unlike the constructor, load always turns off saving on change.
	_saveOnChange = false;
	_fileName = fileName;
	try
	{
	  URL url = new URL(fileName);
	  // Instantiate the parser object
	  _interfacesParser = new IniFileParser();
	  // Test file format for ini file format. If not ini file, switch
	  // to the old interfaces file format
		if(!_interfacesParser.probe(url))
	  {
		_interfacesParser = new InterfacesFileParser();
		if(!_interfacesParser.probe(url))
		{
		  _fileName = null;
		  SCException e=new SCException("MSG_FORMAT_ERROR");
		  e.setArguments(url.getFile());
		  throw e;
		}
	  }
	  loadFile(url);
	}
	catch(MalformedURLException e)
	{
	  if(new File(fileName).exists() == false)
	  {
		_fileName = null;
		SCException e2=new SCException("MSG_FILE_NOT_FOUND");
		e2.setArguments(fileName);
		throw e2;
	  }
	  else
	  {
			// Instantiate the parser object
	  	_interfacesParser =new IniFileParser();
			//Test file format. 
			if(!_interfacesParser.probe(fileName))
	    {
	  	  _interfacesParser = new InterfacesFileParser();
				if(!_interfacesParser.probe(fileName))
			  {
			    _fileName = null;
			    SCException e2 = new SCException("MSG_FORMAT_ERROR");
			    e2.setArguments(fileName);
			    throw e2;
				}
		  }
			loadFile();
	  }
	}

	parseLines();
  }

// END OF CONSTRUCTORS

// START OF FILE INPUT METHODS

  public void loadFile(URL fileURL) 
	throws IOException
  {
	_lines = new Vector();
	_subjects = new Vector();
	_variables = new java.util.Vector();
	_values = new Vector();

	loadFile(fileURL.openStream());
  }

  public void loadFile() throws IOException
  {
	_lines = new Vector();
	_subjects = new Vector();
	_variables = new java.util.Vector();
	_values = new Vector();

	loadFile(new FileInputStream(_fileName));
  }

  public void loadFile(
	InputStream inputStream
  )
	throws IOException
  {
	// All parsed state is dropped here, so any caller must run parseLines afterwards to query
	// subjects or values.
	_lines = new Vector();
	_subjects = new Vector();
	_variables = new java.util.Vector();
	_values = new Vector();

	// The reader uses the platform default charset.
	BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
	String line = "";
	while (true)
	  {
		line = br.readLine();
		if (line == null)
		  break;
		_lines.addElement(line);
	  }
	br.close();
  }

  protected boolean createFile()
  {
	/* try to create an empty interfaces file */
	return _interfacesParser.createFile(_fileName);
  }

// END OF FILE INPUT METHODS

// START OF PARSING

  /**
	 * Parses the lines read inisde the interface file
	 */
  protected void parseLines()
  {
	int curLine;
	String line;
	String currentSubject = null;

	// Use the parser object to parse each line
	for(curLine = 0; curLine < _lines.size(); curLine++)
	{
	  // Get the line to process
	  line = (String)_lines.elementAt(curLine);

	  // Skip the blank entries in the interfaces file
	  if(_interfacesParser.isBlankLine(line)) continue;
	  // Skip the comment lines
	  if(_interfacesParser.isCommentLine(line)) continue;

	  // Set the active subject
	  if(isaSubject(line))
		currentSubject = _interfacesParser.getSubject(line); 	   
	  // Add this entry
	  else if(isanAssignment(line))
		addAttributes(currentSubject, line.trim());
	}
  }

  /**
	 * Add attributes function
	 */
  protected boolean addAttributes(String currentSubject, String line)
  {
	// Array to get the returned variable and value from the parser
	String[] returnAttribute = new String[2];
	// Lines read from the file pass false so _lines is not rewritten while it is being parsed.
	if(_interfacesParser.addAttributes(currentSubject,line,returnAttribute))
	  return addValue(currentSubject,returnAttribute[0],returnAttribute[1],false);
	else
	  return false;
  }

// END OF PARSING

// START OF SERVER CHANGES

  public boolean setValue(
	String subject,
	String variable,
	String value
  )
  {
	boolean success;

	// Passing true keeps _lines in step with the parsed maps, so a later saveFile writes the
	// change.
	success=addValue(subject,variable,value,true);
	if(_saveOnChange)
	  saveFile();

	return success;
  }

  protected boolean addValue(
	String subject,
	String variable,
	String value,
	boolean updateLine
  )
  {
	int subjectNum;
	int variableNum;

	// This also drops assignments parsed before the first header, where the current subject is
	// still null; such lines stay only in _lines.
	if(subject == null || subject.length()==0)
	  return false;
	if(variable == null || variable.length()==0)
	  return false;

	/* find or add the subject */
	if(!_subjects.contains(subject))
	  {
		_subjects.addElement(subject);
		_variables.addElement(new Vector());
		_values.addElement(new Vector());
	  }
	subjectNum = _subjects.indexOf(subject);
	Vector variables = (Vector)_variables.elementAt(subjectNum);
	Vector values = (Vector)_values.elementAt(subjectNum);

	/* add the variable */
	if(!variables.contains(variable))
	  {
		variables.addElement(variable);
		values.addElement(_values);
	  }
	// variables and values are parallel per subject: the value for variables[i] is values[i].
	variableNum = variables.indexOf(variable);

	// set variable value
	values.setElementAt(value, variableNum);
	// Update the file lines as well if requested
	if(updateLine)
	  setLine(subject,variable,value);

	return true;
  }

  protected boolean isaSubject(String line)
  {
	return _interfacesParser.isaSubject(line);

  }

  protected void setLine(
	String subject,
	String variable,
	String value
  )
  {
	int subjectLine;
	int endOfSectionLine;
	int assignmentLine;

	/* if subject doesnt exist, add it */
	subjectLine = findSubjectLine(subject);

	if(subjectLine == -1)
	{
	  addSubjectLine(refineSubject(subject));
	  // addSubjectLine appends, so the new header is always the last line.
	  subjectLine = _lines.size() - 1;
	}

	endOfSectionLine = endOfSubject(subjectLine);

	/* find where to add the assignment */
	assignmentLine = findAssignmentBetween(variable,subjectLine,endOfSectionLine);

	if(assignmentLine == -1)
	  _lines.insertElementAt(variable + "=" + value, endOfSectionLine);
	else
	  _lines.setElementAt(variable + "=" + value, assignmentLine);
  }

  protected String refineSubject(String subject)
  {
	return _interfacesParser.refineSubject(subject);
  }

  protected int findAssignmentLine(
	String subject,
	String variable
  )
  {
	int subjectLine;

	/* find out the line number of where the subject is in the file */
	subjectLine=findSubjectLine(subject);

	return findAssignmentBetween(variable,
								 subjectLine,
								 endOfSubject(subjectLine)
								);
  }

  protected int findAssignmentBetween(
	String variable,
	int subjectLine,
	int endOfSectionLine
  )
  {
	int curLine;

	for(curLine=subjectLine; curLine < endOfSectionLine; curLine++)
	  {
		// The match is on the exact prefix "variable=", so a line written as "x = 1" is never
		// found and a second assignment would be added instead.
		if(((String)_lines.elementAt(curLine)).startsWith(variable + "=")==true)
		  return curLine;
	  }

	return -1;
  }

  protected void addSubjectLine(String subject)
  {
	  _lines.addElement("[" + subject + "]");
  }

  protected int findSubjectLine(String subject)
  {
	int curLine;
	String subjectLine;

	// Headers are matched literally as "[subject]", so a header line with surrounding whitespace
	// is not found.
	subjectLine="[" + subject + "]";

	for(curLine=0; curLine < _lines.size(); curLine++)
	  {
		if(subjectLine.equals((String)_lines.elementAt(curLine)))
		  return curLine;
	  }

	return -1;
  }

  protected int endOfSubject(int startAtLine)
  {
	int curLine;
	int endOfSection;

	// With no assignments after the header, the section ends right after it, so a new assignment
	// goes directly below the header.
	endOfSection=startAtLine+1;

	// A start at or past the end of the lines yields the line count, which makes any insert an
	// append.
	if(startAtLine >= _lines.size())
	  return _lines.size();

	/* find end of subject */
	for(curLine=startAtLine + 1; curLine < _lines.size(); curLine++)
	  {
		// The end moves only past assignment lines, so blank or comment lines before the next
		// header stay outside the section. For example, with "[A]", "x=1", "", "[B]" and a start
		// of 0, the result is 2, and an insert lands after "x=1", before the blank line.
		if(isanAssignment((String)_lines.elementAt(curLine)))
		  endOfSection=curLine+1;
		if(isaSubject((String)_lines.elementAt(curLine)))
		  return endOfSection;
	  }

	return endOfSection;
  }

  protected boolean isanAssignment(String line)
  {
	return _interfacesParser.isAttributes(line);
  }

// END OF SERVER CHANGES

// START OF ACCESSOR

  public Vector getLines()
  {
	// Callers get a copy of the list, so changing it does not alter _lines.
	return (Vector)(_lines.clone());
  }

  // Methods to access subjects and attributes as strings
  public String[] getVariables(String subject)
  {
	int subjectNum;
	Vector variables;
	String[] variableStr;

	subjectNum = _subjects.indexOf(subject);
	if(subjectNum != -1)
	{
	  variables = (Vector)_variables.elementAt(subjectNum);
	  variableStr = new String[variables.size()];
	  variables.copyInto(variableStr);

	  return variableStr;
	}
	else
	  return new String[0];
  }

  public String[] getSubjects()
  {
	String[] subjectStr;

	subjectStr = new String[_subjects.size()];
	_subjects.copyInto(subjectStr);

	return subjectStr;
  }

  public String getValue(
	String subject,
	String variable
  )
  {
	int subjectNum;
	int variableNum;
	Vector variables;
	Vector values;

	subjectNum=_subjects.indexOf(subject);

	// A missing subject or variable gives the same empty string as an empty value.
	if(subjectNum == -1)
	  return "";

	values = (Vector)_values.elementAt(subjectNum);
	variables = (Vector)_variables.elementAt(subjectNum) ;
	variableNum=variables.indexOf(variable);

	if(variableNum != -1)
	  return (String)values.elementAt(variableNum);

	return "";
  }

// END OF ACCESSOR

// START OF DELETION

  public void deleteValue(
	String subject,
	String variable
  )
  {
	int subjectNum;
	int variableNum;
	int lineNum;
	Vector variables;
	Vector values;

	subjectNum=_subjects.indexOf(subject);
	if(subjectNum == -1)
	  return;

	values = (Vector)_values.elementAt(subjectNum);
	variables = (Vector)_variables.elementAt(subjectNum);
	variableNum=variables.indexOf(variable);

	if(variableNum != -1)
	  {
		values.removeElementAt(variableNum);
		variables.removeElementAt(variableNum);

		/* find line */
		lineNum=findAssignmentLine(subject,variable);

		if(lineNum != -1)
		  _lines.removeElementAt(lineNum);

		// A subject whose last variable is removed is deleted with its header line.
		if(variables.size() == 0)
		  deleteSubject(subject);

		if(_saveOnChange)
		  saveFile();
	  }
  }

  public void deleteSubject(String subject)
  {
	int subjectNum;
	int subjectLine;
	int endSubjectLine;
	int curLine;

	subjectNum=_subjects.indexOf(subject);
	if(subjectNum == -1)
	  return;

	/* remove entry from data structure */
	_values.removeElementAt(subjectNum);
	_variables.removeElementAt(subjectNum);
	_subjects.removeElementAt(subjectNum);

	/* find start of subject */
	subjectLine=findSubjectLine(subject);

	/* find end of subject */
	endSubjectLine=endOfSubject(subjectLine);

	/* remove lines */
	for (curLine=subjectLine; curLine < endSubjectLine; curLine++)
	  _lines.removeElementAt(subjectLine);

	if(_saveOnChange)
	  saveFile();
  }

// END OF DELETION

// START OF FILE OUTPUT METHODS

  public void saveFile()
  {
	DataOutputStream outputStream;

	try
	  {
		// The file is rewritten in full from _lines, so lines the parser did not index, like
		// comments, are kept.
		outputStream = new DataOutputStream(
		  new BufferedOutputStream(
			new FileOutputStream(_fileName)
		  )
		);
		for(int curLineNum=0; curLineNum < _lines.size(); curLineNum++)
		  outputStream.writeBytes((String)_lines.elementAt(curLineNum) +
								  System.getProperty("line.separator")
								 );
		outputStream.close();

	  } catch (IOException e) {
		// Failures are logged and not thrown, so callers of setValue and the delete methods get no
		// signal.
		LogFile.println("SyInterfacesDriverBase save failed: " + e.getMessage(),LogFile.EXCEPTION,"INTERFACES.SAVE");
		e.printStackTrace ();
	  }
  }

// END OF FILE OUTPUT METHODS

  /** [method name="finalize"]
	  This method is invoked by the java.lang.Object finalize method when the
	  object is garabage collected. It does nothing.
	  [/method]
  **/
  protected void finalize()
  {
	return;
  }

  public static SyInterfacesEntry getServer(String server,String service)
  {
  		return null;
  }

  public Enumeration forService(String service)
  {
  		return null;
  }

  public String getAttribute(String attribute)
  {
  		return null;
  }

  public static void main (String[] args)
  {
	if(args.length != 1)
	  {
		System.out.println("SyInterfacesDriverBase <filename>");
		System.exit(0);
	  }

	SyInterfacesDriverBase fileDriver = null;

	// throws Exception
	try
	{
	  fileDriver = new SyInterfacesDriverBase(args[0]);
	}
	catch (SCException e)
	{
		System.out.println(e.getLocalizedMessage());
	}
	catch (Exception e2)
	{
		System.out.println(e2.getLocalizedMessage());
	}

	if(fileDriver == null)
	  return;

	String[] subjects=fileDriver.getSubjects();
	String[] variables;

	for(int subNum=0; subNum < subjects.length; subNum++)
	  {
		System.out.println(subjects[subNum]);
		variables=fileDriver.getVariables(subjects[subNum]);
		for (int varNum=0; varNum < variables.length; varNum++)
		  System.out.println("  " + variables[varNum] + " = " + fileDriver.getValue(subjects[subNum],variables[varNum]));
	  }
  }
}
// end of SyInterfacesDriverBase class

// END OF FILE
