/*
 * Copies one or more text trace files line by line to output files and adds decoded data, with one
 * worker thread per input file. main validates the command-line options into static fields and
 * then starts a ProcessTrcFile thread for each file. Each thread keeps a TrcCtl per pid/tid token
 * found by findPidTid. It passes every line through checkForAPI, checkForDataStrc and
 * processDataStrc, which gather hex dump bytes into that control's buffer through parseForHexLine.
 * The writeMQ* helpers and writeConstants then print fields and named constants from that buffer.
 * The static options are written only before the threads start, and checkStatusInterval is
 * synchronized because all threads add to one progress count.
 */
package fenveto.parser;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.TreeMap;

/**
 * Options are static so that every static helper reads one shared configuration without passing it
 * around. main writes them while validating and before any thread starts; after that the worker
 * threads only read them.
 */
public class TrcParser
{
  // Input parameters... 
  static String inputFile;                   // inputFile(-i)
  /**
   * Added to each input trace path to form its output path, so trace.TRC is written as trace.TRC.2
   * unless -o supplies another suffix.
   */
  static String outputFileSuffix = ".2";
  /**
   * Charset used to decode buffered bytes into text in getStringFromDSBuffer and
   * checkForDataStrcInHexLine, and to encode every output line. The input file itself is read with
   * FileReader, which uses the platform default charset instead. main defaults it to Windows-1252
   * for windows traces and to UTF-8 otherwise.
   */
  static String inputFileCharset = "UTF-8";  // inputFileCharSet(-c)
  static boolean fileCharSetGiven;
  /**
   * Either "little" or "big" after main's checks. It sets the byte order dsBuffer4BytesToInt uses
   * to read 4-byte integers, and which end of a structure's version word checkForDataStrcInHexLine
   * expects. Without -e, main replaces it with the JVM's native byte order.
   */
  static String endianness = "little";       // endianness(-e)
  static boolean endiannessGiven;
  /**
   * Ends up as one of unix, windows, aat or undefined. It decides whether pid/tid tokens are
   * searched for, which tokens start a data structure, whether AAT lines are summarised, and
   * whether hex output uses uppercase digits.
   */
  static String traceType = "undefined";     // traceType(-t)
  static boolean traceTypeGiven;
  /**
   * Selects how getStringFromDSBuffer masks control bytes: ASCII, Linux_x86 or none. Any other
   * value given with -a is reset to ASCII by main.
   */
  static String printCharStr = "ASCII";      // printChar(-a)
  static boolean printCharGiven;
  static String pointerLengthStr;            // pointerLength(-p)
  static boolean pointerLengthGiven;
  /**
   * Width in bytes of pointer fields, 4 or 8. writeMQCHARV uses it to step past the pointer to the
   * four integers that follow it.
   */
  static short pointerLength = 8;
  static String messageParsingStr;           // messageParsing(-m)
  static boolean messageParsingGiven;
  /**
   * Code page number from -m. Only 819, 1200 and 1208 pass main's check, and the value is handed
   * to each control and to message parsing.
   */
  static int messageParsingValue = 0;
  /**
   * Up to four -s values are kept in order in the four strings below. messageSearchStrCt keeps
   * counting past four so that main can reject a fifth. With three or four values, main requires
   * the last one to be AND or OR.
   */
  static boolean messageSearchGiven;         // messageSearch(-s) 4 message strings OR or AND
  static String messageSearchStr = null;
  static String messageSearchStr2 = null;
  static String messageSearchStr3 = null;
  static String messageSearchStr4 = null;
  static short messageSearchStrCt = 0;
  /**
   * Upper limit on the length of each -s string, enforced by main and copied into every control.
   */
  static int messageSearchStrMax = 1000;
  static boolean msg2FileGlobalGiven;        // -g message data to file option.
  static String msg2FileGlobalStr;
  /**
   * Marks a hex dump line when it begins any whitespace-separated token of the line. For aat
   * traces main forces it to "0000", overriding any -x value.
   */
  static String dumpLinePrefix = "0x";       // -x dump line prefix.
  static boolean dumpLineWidthGiven;         // dumpLineWidth(-w)
  static String dumpLineWidthStr;
  /**
   * Bytes per hex dump line. parseForHexLine stores at most this many bytes from one line, and
   * processDataStrc treats a shorter line inside a structure as malformed. main requires 16 for
   * the unix, windows and aat trace types.
   */
  static short dumpLineWidth = 16;          
  static String constField;                  // -f constant field name.
  static boolean constFieldGiven;
  static String constValueStr;               // -v constant field value.
  static boolean constValueGiven;
  /**
   * Decoded -v value passed to writeConstants. It stays 0 when constValueStr has a non-digit
   * character.
   */
  static int constValue;
  /**
   * Only the value "API" enables timing collection in checkForAPI and the reports at the end of
   * each thread; any other value is accepted but does nothing.
   */
  static String reportStr = "none";          // report: only API is acted on (API, none)
  static boolean reportGiven;
  
  // Input miscellaneous
  static long statusInterval = 0;            // -b given in seconds, kept in milliseconds.
  /**
   * Total characters of all lines read by all threads so far, as returned by readLine without line
   * terminators. It is only changed inside the synchronized checkStatusInterval.
   */
  static volatile long bytesProcessed = 0;
  /**
   * Sum of the lengths of the input files. It is gathered in the launch loop only when a status
   * interval is set, and it is the divisor for the percentage in checkStatusInterval.
   */
  static long totalBytes = 0;
  /**
   * Time of the last progress message. main seeds it before launching threads, and
   * checkStatusInterval moves it forward each time it prints.
   */
  static volatile long lastReportedTimeMillis;

  // Constants
  final static char[] hexArray = "0123456789abcdef".toCharArray();
  final static char[] hexArrayWin = "0123456789ABCDEF".toCharArray();

  /**
   * Runs in order: parse the arguments, handle the constant lookup mode and exit, check each
   * option, build the list of trace files, and start one thread per file. main returns without
   * joining the threads; the JVM keeps running until those non-daemon threads finish.
   */
  public static void main(String[] args)
  {
   
    // ProcessTrcFile is an inner, non-static class, so each thread needs an enclosing TrcParser
    // instance. This object exists to provide it.
    TrcParser trcParser = new TrcParser();  // instantiate TrcParser to access launchThread
    
    System.out.println("fenveto version 1.0.10");

    // parseArgs prints usage and exits with -1 on any malformed argument, so the checks below see
    // only well-formed option pairs.
    parseArgs(args);
  
    // Handling for constantField and constantValue
    if (constFieldGiven || constValueGiven)
    {
      // List output of possible Strings if the input was "?" (-f ?)
      if (constFieldGiven && constField.equals("?"))
      {
        // "-f ?" only lists the field names writeConstants accepts, then exits with code 1 without
        // needing -v or -i.
        listConstFieldValidValues();
        System.exit(1);
      }
      
      // One of the pair given without the other is a fatal error. Both are needed to look up a
      // name.
      if (!constFieldGiven || !constValueGiven)
      {
        System.err.println("constantField (-f) and constantValue (-v) must be specified together!");
        System.err.flush();
        System.exit(-1);
      }
      
      // Convert decimal input into int
      constValue = 0;
      // Only plain digit strings are parsed. A value such as "-1" fails checkDigit because of the
      // '-', so constValue stays 0 and the lookup runs for 0.
      if (checkDigit(constValueStr))
        constValue = Integer.parseInt(constValueStr);
      
      // Simply write constants to stdout (System.out) and exit. Don't do anything else
      System.out.println("Field " + constField + " for value " + constValueStr + " resolves to:");
      // A null control is acceptable here because writeOutputFile prints to standard output and
      // returns whenever constFieldGiven is set, before it touches trcCtl. The raw -v text is
      // passed as constantChar so that character-keyed fields such as SegmentStatus can match it.
      writeConstants(null,"   ",constField,constValue,constValueStr);
      // Constant lookup mode never processes a trace file, even when -i is also given.
      System.exit(1);
    }

    // InputFile is a required option
    if (inputFile == null)
    {
      // Reached only when -i was missing. Every mode except constant lookup needs an input path.
      System.err.println("inputFile (-i) is a required input for this invocation of fenveto!");
      printUsage();
      System.err.flush();
      System.exit(-1);      
    }
    
    // Process all options

    // endianness defaults to the platform byte order unless it is set explicitly
    if (endiannessGiven)
    {
      // An explicit value other than little or big is not fatal. It is replaced by little and
      // processing goes on.
      if (endianness.equals("little") || endianness.equals("big"))
      {
        System.out.println("endianness (-e) has been explicitly set to " + endianness + ".");
      }
      else
      {
        System.out.println("endianness (-e) explicit setting of "+ endianness + " is invalid.  Defaulting to little.");
        endianness = "little";
      }
    }
    else
    {
      // Without -e, the byte order of the machine running this JVM is used, which assumes the
      // trace was written on the same kind of machine.
      if (ByteOrder.nativeOrder().equals(ByteOrder.BIG_ENDIAN))
      {
        endianness = "big";
        System.out.println("Endianness was not explicitly set. Defaulting to big endian.");        
      }
      else
      {
        endianness = "little";
        System.out.println("Endianness was not explicitly set. Defaulting to little endian."); 
      }
    }
        
    // traceType defaults to undefined.
    if (traceTypeGiven)
    {
      // Unknown trace types are not fatal. They become "undefined", which turns off pid/tid
      // grouping, structure detection and AAT handling.
      if (traceType.equals("unix") || traceType.equals("windows") || traceType.equals("aat"))
      {
        System.out.println("traceType (-t) has been explicitly set to " + traceType + ".");
        if (traceType.equals("aat"))
        {
          System.out.println("dumpLinePrefix is hard coded to 0000 for aat");
          // The aat hex dump prefix is fixed here, after parseArgs, so it overrides any -x value.
          dumpLinePrefix = "0000";  // aat hard set
        }
      }
      else
      {
        System.out.println("traceType (-t) explicit setting is not unix, windows, or aat.  Defaulting to undefined.");
        traceType = "undefined";
      }
    }
    else
    {
      System.out.println("traceType (-t) was not specified.  Defaulting to undefined.");
      traceType = "undefined";
    }

    // printCharStr is not be set by traceType defaults; must be explicitly set
    if (printCharGiven)
    {
      // The printChar value needs no default branch because the field already starts as ASCII when
      // -a is absent.
      if (printCharStr.equals("ASCII") || printCharStr.equals("Linux_x86") || printCharStr.equals("none"))
      {
        System.out.println("printChar (-a) has been explicitly set to " + printCharStr +".");
      }
      else
      {
        System.out.println("printChar (-a) value is not supported.  Defaulting to ASCII.");
        printCharStr = "ASCII";
      }
    }
    
    // File character sets for the input
    if (fileCharSetGiven)
    {
     System.out.println("inputFileCharSet (-c) has been explicitly set to " + inputFileCharset + ".");
    }
    else
    { 
      // The charset default depends on traceType, so this block must run after traceType has been
      // settled above.
      if (traceType.equals("windows"))
      {
        System.out.println("inputFileCharSet (-c) not explicitly set. Defaulting to Windows-1252.");         
        inputFileCharset = "Windows-1252"; // aka Cp1252, which is a superset of iso-8859-1 with printable characters in 128-159 vs non-printable in iso-8859-1    
      }
      else
      { 
        System.out.println("inputFileCharSet (-c) not explicitly set. Defaulting to UTF-8."); 
        inputFileCharset = "UTF-8";    
      }
    }
      
    // Pointer length support for both 8 and 4
    if (pointerLengthGiven)
    {
      // Digits are checked before Short.parseShort, and only 4 or 8 are accepted. For example "-p
      // 4" sets 4, while "-p x" or "-p 6" exits with -1.
      if (checkDigit(pointerLengthStr))
      {  
        pointerLength = Short.parseShort(pointerLengthStr);
        if (pointerLength == 4 || pointerLength == 8)
        {
          System.out.println("pointerLength (-p) has been explicitly set to " + pointerLength + ".");    
        }
        else
        {
          System.err.println("pointerLength (-p) must be either 4 or 8!");
          System.err.flush();
          System.exit(-1);
        }        
      }
      else
      {
        System.err.println("pointerLength (-p) must be a number!");
        System.err.flush();
        System.exit(-1);
      }
    }
    else
    {
      System.out.println("pointerLength (-p) not explicitly set. Defaulting to 8.");
      pointerLength = 8;
    }
    
    // dumpLineWidth setup
    if (dumpLineWidthGiven) 
    {
      // The width is parsed before the trace-type check so that the check compares the given
      // number. For example "-w 32" with -t unix exits, while "-w 32" with an undefined type is
      // kept.
      if (checkDigit(dumpLineWidthStr))
      {
        dumpLineWidth = Short.parseShort(dumpLineWidthStr);
      }
      else
      {
        System.err.println("dumpLineWidth (-w) must be a number!");
        System.err.flush();
        System.exit(-1);
      }
      
      // Enforce 16 byte width for unix, windows, aat
      if (traceType.equals("unix") || traceType.equals("windows") || traceType.equals("aat"))
      {
        if (dumpLineWidth != 16)
        {
          System.err.println("dumpLineWidth (-w) must be 16 for traceType unix, windows, or aat!");
          System.err.flush();
          System.exit(-1);
        }
      }
    }
    
    // Message parsing needs a unix or windows trace and a code page of 819, 1200 or 1208. Anything
    // else ends the program with -1.
    if(messageParsingGiven)
    {
      if (traceType.equals("unix") || traceType.equals("windows"))
      {
        if (checkDigit(messageParsingStr))
        {
          messageParsingValue = Integer.parseInt(messageParsingStr);
          // 819, 1200 and 1208 are the only code pages accepted by -m.
          if (messageParsingValue != 819 && messageParsingValue != 1200 && messageParsingValue != 1208)
          {
            System.err.println("messageParsing (-m) must be either 819, 1200, or 1208!");
            System.err.flush();
            System.exit(-1);
          }
        }
        else
        {
          System.err.println("messageParsing (-m) must be a number!");
          System.err.flush();
          System.exit(-1);
        }
      }
      else
      {
        System.err.println("messageParsing only supported for traceType unix, or windows!");
        System.err.flush();
        System.exit(-1);
      }
    }
    
    // Search strings are only checked, and only allowed, for unix, windows and aat traces. The
    // length check runs first, then the count, then the operator rules.
    if(messageSearchGiven)
    {
      if (traceType.equals("unix") || traceType.equals("windows") || traceType.equals("aat"))
      {
        // Each search string present is measured against messageSearchStrMax. For example, a
        // 1001-character first string exits when the limit is 1000.
        if ((messageSearchStrCt > 0 && messageSearchStr.length() > messageSearchStrMax) ||
            (messageSearchStrCt > 1 && messageSearchStr2.length() > messageSearchStrMax) ||
            (messageSearchStrCt > 2 && messageSearchStr3.length() > messageSearchStrMax) ||
            (messageSearchStrCt > 3 && messageSearchStr4.length() > messageSearchStrMax) )
        {
          System.err.println("messageSearch (-s) length can not exceed " + messageSearchStrMax);
          System.err.flush();
          System.exit(-1);
        }
        
        // parseArgs keeps counting -s options past four but throws the extra values away, so a
        // count of five or more is rejected here.
        if (messageSearchStrCt > 4)
        {
          System.err.println("messageSearch (-s) can not have more than 4 inputs!");
          System.err.flush();
          System.exit(-1);
        }
      
        // Two search strings without an operator are rejected. One string alone is a plain search,
        // and "-s a -s b -s AND" is a valid three-value form.
        if (messageSearchStrCt == 2)
        {
          System.err.println("messageSearch (-s) for multiple string searches must have 3 or 4 " +
                             "inputs and last input must be AND or OR!");
          System.err.flush();
          System.exit(-1);
        }
      
        // With three values the third must be AND or OR; with four values the fourth must be. For
        // example "-s a -s b -s c" exits because "c" is neither.
        if (messageSearchStrCt > 2)
        {
          if ((messageSearchStrCt == 3 && !messageSearchStr3.equals("AND") && !messageSearchStr3.equals("OR")) ||
              (messageSearchStrCt == 4 && !messageSearchStr4.equals("AND") && !messageSearchStr4.equals("OR")))
          {
            System.err.println("messageSearch (-s) for multiple string searches must have AND or OR as last input!");
            System.err.flush();
            System.exit(-1);
          }
        }
      }
      else
      {
        System.err.println("messageSearch only supported for traceType unix, windowsm or aat!");
        System.err.flush();
        System.exit(-1);
      }
    }
          
    // Output ends up being the input file suffixed by the output file suffix.
    
    // An input file name starting with AMQTRC lists the trace files to process; otherwise process the file itself
    ArrayList<String> inputTrcFiles = new ArrayList<String>();
    // The prefix is tested on the whole -i argument, so only a path that itself begins with AMQTRC
    // is read as a list. A path like "dir/AMQTRC.lst" is processed as a trace file.
    if (inputFile.startsWith("AMQTRC"))
    {
      try
      {
       // Every line of the list file, including a blank one, is taken as a trace file path in file
       // order.
       BufferedReader reader = new BufferedReader(new FileReader(inputFile));
       String readLine = "";
       while ((readLine=reader.readLine()) != null)   // Last Read readLine returns null
       {
         inputTrcFiles.add(readLine);
       }
       reader.close();
      }
      catch (Exception ex)
      {
        System.err.println("Issue when accessing " + inputFile + " file!");
        ex.printStackTrace();
        // The whole cause chain is printed before exiting, so an I/O failure wrapped in another
        // exception is still visible.
        Throwable ex2 = ex.getCause();
        while (ex2 != null)
        {
          System.err.println("... Caused by ");
          ex2.printStackTrace();
          ex2 = ex2.getCause();
        }
        System.err.flush();
        System.exit(-1);        
      }
    }
    else inputTrcFiles.add(inputFile);

    // create separate thread per trace file
    if (statusInterval > 0) lastReportedTimeMillis = System.currentTimeMillis();
    // totalBytes grows one file at a time in this loop, and each thread starts right after its own
    // file is added. A thread started early may therefore report against a total that is still
    // growing.
    for (int counter = 0; counter < inputTrcFiles.size(); counter++)
    {
      if (statusInterval > 0)
      {
        try
        {
          File file = new File(inputTrcFiles.get(counter));
          // File.length gives 0 for a file that does not exist rather than throwing, so a wrong
          // path adds nothing here. The thread for that path then fails when it opens the file.
          totalBytes = totalBytes + file.length();
        }
        catch (Exception ex)
        {
          System.err.println("Exception encountered = " + ex);
          ex.printStackTrace();
          Throwable ex2 = ex.getCause();
          while (ex2 != null)
          {
            System.err.println("... Caused by ");
            ex2.printStackTrace();
            ex2 = ex2.getCause();
          }
          System.err.flush();
          System.exit(-1);                    
        }
      }
      // The counter is the thread index, so threads are named Thread0, Thread1 and so on in list
      // order, and each one writes its own output file.
      trcParser.launchThread(counter,inputTrcFiles.get(counter));
    }
  } // end of main 
 
  /**
   * Starts the worker without waiting for it, so all files are parsed at the same time.
   */
  private void launchThread(int i,String trcFile)
  {
    Thread processTrcFile = new ProcessTrcFile("Thread" + i, trcFile);
    processTrcFile.start();
  }

  /**
   * Parses one trace file on its own thread. The apiht table holds that file's per-API totals
   * across all of its pid/tid controls.
   */
  class ProcessTrcFile extends Thread
  {
    private String myName;
    private String myTrcFile;
    /**
     * Keyed by API name. processAPI creates entries and printAPIProcess reads them at the end of
     * run.
     */
    private Hashtable<String, APITracker> apiht = new Hashtable<String, APITracker>();

    /**
     * Only stores the names; the files are opened when run starts, on the new thread.
     */
    public ProcessTrcFile(String threadName, String trcFile)
    {
      myName = threadName;
      myTrcFile = trcFile;
    }
    
    /**
     * Reads the file line by line and sends each line through a fixed sequence: pending buffer
     * flush, AAT summary, verbatim copy, API check, structure processing, MQOPEN/MQCLOSE timeout
     * and progress. After the last line it flushes open structures, writes the reports and closes
     * the streams. Any exception stops only this thread.
     */
    public void run()
    {
      try
      {
        // Set output file stream
        String outputTrcFile = myTrcFile + outputFileSuffix;
        // append is false, so an existing output file with the same name is truncated.
        FileOutputStream outputTrcFileStream = new FileOutputStream(outputTrcFile,false);
        BufferedOutputStream outputTrcBufferedFileStream = new BufferedOutputStream(outputTrcFileStream);
        
        // FileReader decodes with the platform default charset, not with inputFileCharset, which
        // is only used for output and buffered bytes.
        BufferedReader reader = new BufferedReader(new FileReader(myTrcFile));
        // One TrcCtl per pid/tid token. Every line without a token shares the "NOTFOUND" control,
        // which is how aat traces, with no tokens, are handled. All controls write to the one
        // output stream below, so output keeps input order.
        HashMap<String, TrcCtl> tchm = new HashMap<String, TrcCtl>();
        TrcCtl trcCtl = null;
        String readLine = "";
        String pidTid = null;
        int lineNmbr = 0;
        while ((readLine=reader.readLine()) != null)   // Last Read readLine returns null
        {
        	// findPidTid returns null for aat and undefined traces and for lines without a token,
        	// so all such lines share one control.
        	pidTid = TrcParser.findPidTid(readLine);    // If null use "NOTFOUND"
        	if (pidTid == null) pidTid = "NOTFOUND";
        	trcCtl = tchm.get(pidTid);  
          // A control is created the first time its token appears and then reused. Its settings
          // come from the static options as they were when the thread started.
          if (trcCtl == null)         
          {
            trcCtl = new TrcCtl(pidTid);
            tchm.put(pidTid,trcCtl);
            
            // findPidTid function does not find or determine the position for TrcCtl so calculate it here once for the trcCtl
            if (!pidTid.equals("NOTFOUND"))
            {
              // Column where the token starts in the first line seen for this thread. For example,
              // if " 1234.1" is found at index 19, pidTidPos becomes 20. padString later uses it
              // to rebuild the same column.
              trcCtl.pidTidPos = readLine.indexOf(" " + pidTid);
              trcCtl.pidTidPos = trcCtl.pidTidPos + 1;
            }
            
            // Set pertinent Trace control fields from the input controls
            trcCtl.outputTrcFile = outputTrcFile;
            // Every control of this file gets the same stream, so lines from different threads
            // stay in file order.
            trcCtl.outputTrcBufferedFileStream = outputTrcBufferedFileStream;
            trcCtl.inputFileCharset = inputFileCharset;
            trcCtl.pointerLength = pointerLength;
            // Options are copied into each control so the structure and message helpers can read
            // them from trcCtl alone.
            if (messageParsingGiven)
            {
              trcCtl.messageParsing = true;
              trcCtl.messageParsingValue = messageParsingValue;
            }
            if (messageSearchGiven)
            {
              trcCtl.messageSearch = true;
              trcCtl.messageSearchStr = messageSearchStr;
              trcCtl.messageSearchStr2 = messageSearchStr2;
              trcCtl.messageSearchStr3 = messageSearchStr3;
              trcCtl.messageSearchStr4 = messageSearchStr4;
              trcCtl.messageSearchStrCt = messageSearchStrCt;
              trcCtl.messageSearchStrMax = messageSearchStrMax;
            }
            if (msg2FileGlobalGiven)
            {
              trcCtl.msg2FileGlobal = true;
              trcCtl.msg2FileGlobalStr = msg2FileGlobalStr;
            }
            // Only aat controls get the activity tracker and connection map, and processAATLine
            // and printAATReport depend on them. The map is a TreeMap, so the report lists
            // connections in key order.
            if (traceType.equals("aat"))
            {
              trcCtl.atTracker = new ActivityTraceTracker();
              trcCtl.atrTreeMap = new TreeMap<String,ActivityTraceRecord>();
            }
          }

          // A message buffer in progress is processed once a non-hex line follows it
          if (trcCtl.dataStrcName != null && (trcCtl.dataStrcName.equals("Buffer:") || trcCtl.dataStrcName.equals("aatBuffer:")))
          {
            // A non-hex line after message buffer bytes means the buffer is complete. It is
            // processed before this line is written, so its decoded output appears ahead of the
            // line that ended it.
            if (!TrcParser.testForHexLine(trcCtl,readLine) && trcCtl.messageBufferList.size() > 0)
            {
              // Setting hexLine false tells processDataStrcName that no more bytes are coming for
              // this buffer.
              trcCtl.hexLine = false;                                 // Force processDataStrcName not to line read logic as there is no more Buffer
              DataStrcUtil.processDataStrcName(trcCtl); // Force processing of prior buffer
            }
          }
          
          //Stream file to output
          if (traceType.equals("aat")) 
          {
            // For aat traces the summary or record label returned by processAATLine is written
            // before the raw line that caused it, so it sits above that line in the output.
            String aatLine = TrcParser.processAATLine(trcCtl,readLine);
            if (aatLine != null) TrcParser.writeOutputFile(trcCtl,aatLine); 
          }

          // Every input line is copied unchanged. The decoded output from the other steps is added
          // around these copies.
          TrcParser.writeOutputFile(trcCtl,readLine);
          
          // Additional checking
          lineNmbr = lineNmbr + 1;
          // The count covers all lines of the file, not just this thread's. The control only keeps
          // the latest value, which is used in error messages.
          trcCtl.lineNmbr = lineNmbr;
           
          // API tracking runs on every line, before structure processing, whether or not a
          // structure is in progress.
          TrcParser.checkForAPI(trcCtl, readLine, this);
   
          // A structure already in progress gets this line's hex bytes first.
          if (trcCtl.dataStrcName != null)  
          {
            TrcParser.processDataStrc(trcCtl,readLine);              
          }

          if (trcCtl.dataStrcName == null)   // No data structure in progress, look for the start of one
          {
            TrcParser.checkForDataStrc(trcCtl, readLine);    // leaves dataStrcName null unless the line matches
           
            // If this line started a structure, processDataStrcName handles it at once. If
            // processDataStrc above finished a structure and left the name null, the same line can
            // also start the next one here.
            if (trcCtl.dataStrcName != null)
            {
              DataStrcUtil.processDataStrcName(trcCtl);
            }
          }
                
          // Clear MQOPEN/MQCLOSE state after more than 100 lines
          if (trcCtl.mqOpen || trcCtl.mqClose)
          {
            trcCtl.mqOpenCloseCt++;
            if (trcCtl.mqOpenCloseCt > 100)
            {
               trcCtl.mqOpen = false;
               trcCtl.mqClose = false;
               trcCtl.mqOpenCloseCt = 0;
            }
          }
          
          // Report progress when a status interval is set
          if (statusInterval > 0) 
          {
            // Progress is counted in characters per line, shared with all threads through the
            // synchronized counter.
            TrcParser.checkStatusInterval(readLine.length());
          }
        }
        // Process any data structures still open at end of file
        for (TrcCtl ctl : tchm.values())
        {
          if (ctl.dataStrcName != null) 
          {
            ctl.hexLine = false;
            DataStrcUtil.processDataStrcName(ctl);
          }
        }
                
        // The file-level report is written first, then one report per pid/tid control;
        // printAPIThread skips the "NOTFOUND" control.
        if (TrcParser.reportStr.equals("API")) 
        {
          TrcParser.printAPIProcess(this,outputTrcBufferedFileStream, outputTrcFile, TrcParser.inputFileCharset);
          for (TrcCtl ctl : tchm.values()) TrcParser.printAPIThread(ctl);
        }
        
        // The input is closed before the AAT report, which only reads the data gathered in memory.
        reader.close();

        // Every aat line shares the one "NOTFOUND" control, which is null when the file is empty.
        if (TrcParser.traceType.equals("aat") && (trcCtl != null)) TrcParser.printAATReport(trcCtl);

        // Closing the buffered stream flushes it and closes the file. This happens once per file
        // because all controls share the stream.
        outputTrcBufferedFileStream.close();
      
      }
      catch(Exception ex) 
      { 
        // Only this thread stops. Other files go on being processed, and the JVM exit code is not
        // changed by this path.
        System.err.println(myName + " error encountered when processing " + myTrcFile);
        ex.printStackTrace();
        Throwable ex2 = ex.getCause();
        while (ex2 != null)
        {
          System.err.println("... Caused by ");
          ex2.printStackTrace();
          ex2 = ex2.getCause();
        }
        System.err.flush();
        // Returning ends the thread; the error and its causes are already on standard error.
        return;
      }
    } // End of thread run method
  } // end of ProcessTrcFile class 



	/**
	 * <p>Parse the commandline args passed to the main method.</p>
   *
   * @param args - command line args passed to main
	 */
	private static void parseArgs(String[] args)
	{
    // Arguments come in flag and value pairs. The flag letter is the second character, lowercased,
    // so "-I", "-i" and "-input" all select the input file. Any exception, including one from a
    // one-character argument such as "-", is reported with the usage text.
    try {
      // Reset the option flags.
      inputFile = null;
      fileCharSetGiven = false;
      traceTypeGiven = false;
      endiannessGiven = false;
      constFieldGiven = false;
      constValueGiven = false;
      pointerLengthGiven = false;
      msg2FileGlobalGiven = false;
      messageParsingGiven = false;
      messageSearchGiven = false;
      dumpLineWidthGiven = false;
      reportGiven = false;
      printCharGiven = false;

      // Parse the args and do some basic validation.
      int strLen = args.length;
      // A call with no arguments exits with usage, because -i or -f is needed for any work.
      if (strLen == 0)
        throw new IllegalArgumentException("No arguments! Mandatory arguments must be specified.");

      // An odd count means some flag has no value, which is caught before the loop reads past the
      // end of args.
      if ((strLen % 2) != 0)
        throw new IllegalArgumentException("Incorrect number of arguments!");

      // Start processing args.
      for (int i=0; i<strLen; i++)
      {
        // Each iteration reads one flag. Every case consumes its value with ++i, so the loop moves
        // two places per option.
        String arg1 = args[i];
        char ch = arg1.charAt(0);
        if (ch != '-')
          throw new IllegalArgumentException("Expected a '-' character next: " + arg1);

        // Only the second character is used, so a token longer than two characters gives no error
        // as long as its letter is known.
        ch = arg1.toLowerCase().charAt(1);
        switch (ch)
        {
          case 'a':
            printCharStr = args[++i];
            printCharGiven = true;
            break;
          case 'b':
            // -b is given in seconds and stored in milliseconds. For example "-b 5" stores 5000. A
            // non-numeric value throws and ends in the usage exit.
            statusInterval = 1000L * Long.parseLong(args[++i]);
            break;
          case 'c':
            inputFileCharset = args[++i];
            fileCharSetGiven = true;
            break;
          case 'e':
            endianness = args[++i];
            endiannessGiven = true;
            break;
          case 'f':
            constField = args[++i];
            constFieldGiven = true;
            break;
          case 'g':
            msg2FileGlobalStr = args[++i];
            msg2FileGlobalGiven = true;
            break;
          case 'i':
            inputFile = args[++i];
            break;
          case 'm':
            messageParsingStr = args[++i];
            messageParsingGiven = true;
            break;
          case 'o':
            outputFileSuffix = args[++i];
            break;
          case 'p':
            pointerLengthGiven = true;
            pointerLengthStr = args[++i];
            break;
          case 'r':
            reportGiven = true;
            reportStr = args[++i];
            break;
          case 's':
            // Each -s adds to the count, and the count selects which of the four strings receives
            // the value.
            messageSearchStrCt += 1;
            switch(messageSearchStrCt)
            {
              case 1:
                messageSearchStr = args[++i];
                break;
              case 2:
                messageSearchStr2 = args[++i];
                break;
              case 3:
                messageSearchStr3 = args[++i];
                break;
              case 4:
                messageSearchStr4 = args[++i];
                break;
              // A fifth or later value is consumed so the pairing stays aligned, but it is
              // discarded. main rejects the count afterwards.
              default:
                ++i;
                break;
            }
            messageSearchGiven = true;
            break;
          case 't':
            traceType = args[++i];
            traceTypeGiven = true;
            break;
          case 'v':
            constValueStr = args[++i];
            constValueGiven = true;
            break;
          case 'w':
            dumpLineWidthStr = args[++i];
            dumpLineWidthGiven = true;
            break;
          case 'x':
            dumpLinePrefix = args[++i];
            break;
          default:
            // Unknown flag letters end parsing with the letter in the message.
            throw new IllegalArgumentException("Unknown argument: " + ch);
        }
      }
    }
    catch (Exception e) {
      // Every parse failure prints its message, the usage text and exits with -1, so main never
      // sees half-parsed options.
      System.err.println(e.getMessage());
      printUsage();
      System.exit(-1);
    }
  }


  /**
   * Print command line usage information.
   */
  private static void printUsage()
  {
    // Usage goes to standard error, together with the error messages that lead to it.
    System.err.println("\nUsage (consult fenveto manual for more details):");
    System.err.println("fenveto -i inputFile [-a printChar -b statusInterval -c inputFileCharset -e endianness -f constantField (enter ? to list supported fields) -g msg2FileGlobal -m messageParsing -o outputFileSuffix -p pointerLength -r report -s messageSearch -t traceType -v constantFieldValue -w dumpLineWidth -x dumpLinePrefix]");
  }


  /**
   * Synchronized on the class, so threads adding their line lengths at the same time do not lose
   * counts, and only one of them prints for each interval.
   */
  public static synchronized void checkStatusInterval(int byteCt) {

    // Check if we should report periodic status.
    long currentTimeMillis = System.currentTimeMillis();
    try {

      // The count is added before the time test, so no line is left out whether or not a message
      // is printed.
      bytesProcessed += byteCt;
      // A message is printed only after more than statusInterval milliseconds since the last one.
      // With 5000, a report at time t allows the next one after t+5000.
      if (currentTimeMillis > lastReportedTimeMillis + statusInterval) {
        lastReportedTimeMillis = currentTimeMillis;
        // Integer percentage. For example, 250 of 1000 bytes multiplies to 25000 and divides to
        // 25.
        System.out.println("fenveto is " + (bytesProcessed * 100) / totalBytes + " percent done.");
      }
    } catch (Exception ex) {
      System.err.println("Exception encountered = " + ex);
      ex.printStackTrace();
      Throwable cause = ex.getCause();
      while (cause != null) {
        System.err.println("... Caused by ");
        cause.printStackTrace();
        cause = cause.getCause();
      }

      // Set process return code and exit.
      System.err.flush();
      System.exit(-1);
    }
    return;
  }


  /**
   * Returns the whitespace-separated token that follows a token with at least two colons, the
   * first not at position 0, provided the next token has a dot after its first character. Returns
   * null when traceType is not unix or windows, or when no token qualifies.
   */
  public static String findPidTid(String line) {

    // Look for pid/tid in all lines.
    String pidTid = null;

    // Only look at unix and windows trace types.
    if (!(traceType.equals("unix") || traceType.equals("windows")))
      return pidTid;

    // Parse the line: the token after one holding two or more colons, if it contains a dot.
    int y = 0;
    // A line that starts with whitespace yields an empty first token. It has no colon and is
    // passed over.
    String result[] = line.split("\\s+");
    for (int x = 0; x < result.length; x++) {
      y = result[x].indexOf(":");
      // The first colon must not start the token, and a second colon must exist. "10:15:22.123456"
      // passes, ":x" and "a:b" do not.
      if ((y > 0) && (y != result[x].lastIndexOf(":"))) {
        // The following token must exist and contain a dot after its first character. For
        // "10:15:22.123456 1234.1 ..." the result is "1234.1".
        if (((x+1) < result.length) && (result[x+1].indexOf(".") > 0)) {
          pidTid = result[x+1];
          break;
        }
      }
    }

    return pidTid;
  }

  /******************************************************************************************/
  // Parse AAT trace messages from the specified line and return formatted message value.
  /******************************************************************************************/
  public static String processAATLine(TrcCtl trcCtl, String line) {

    // Format the current line.
    String outputString = null;

    // Uses the control's atTracker as a state machine over aat lines. Connection fields come from
    // the record header, operation fields from indented lines, and a non-indented line ends an
    // operation. Returns text to be written above the line, or null. Any parse error stops the
    // whole program.
    try {

      // For operation lines, check for line termination.
      if (trcCtl.atTracker.inMQIOpr) {
        // While inside an operation, the first line not starting with two spaces closes it. Lines
        // shorter than two characters, such as blank lines, do not close it.
        if ((line.length() >= 2) && (!line.substring(0, 2).equals("  "))) {
          // End of an MQI operation section. Generate summary output now.
          StringBuilder strBuf = new StringBuilder();
          // The summary fills each field in parentheses and leaves the parentheses empty when the
          // value is null. HighResTime appears only when it was seen.
          strBuf.append("1LS= Rec(");
          strBuf.append(trcCtl.atTracker.recordNumber);
          strBuf.append(") applName(");
          if (trcCtl.atTracker.applName != null)
            strBuf.append(trcCtl.atTracker.applName);
          strBuf.append(") userId(");
          if (trcCtl.atTracker.userId != null)
            strBuf.append(trcCtl.atTracker.userId);
          strBuf.append(") Pid(");
          if (trcCtl.atTracker.pid != null)
            strBuf.append(trcCtl.atTracker.pid);
          strBuf.append(") Tid(");
          if (trcCtl.atTracker.tid != null)
            strBuf.append(trcCtl.atTracker.tid);
          strBuf.append(") Date(");
          if (trcCtl.atTracker.date != null)
            strBuf.append(trcCtl.atTracker.date);
          strBuf.append(") Time(");
          if (trcCtl.atTracker.time != null)
            strBuf.append(trcCtl.atTracker.time);
          if (trcCtl.atTracker.highResTime != null) {
            strBuf.append(") HighResTime(");
            strBuf.append(trcCtl.atTracker.highResTime);
          }
          strBuf.append(") Opr(");
          if (trcCtl.atTracker.opr != null)
            strBuf.append(trcCtl.atTracker.opr);
          strBuf.append(") RC(");
          if (trcCtl.atTracker.reason != null)
            strBuf.append(trcCtl.atTracker.reason);
          strBuf.append(") Chl(");
          if (trcCtl.atTracker.channel != null)
            strBuf.append(trcCtl.atTracker.channel);
          strBuf.append(") CnId(");
          if (trcCtl.atTracker.connId != null)
            strBuf.append(trcCtl.atTracker.connId);
          strBuf.append(") HObj(");
          if (trcCtl.atTracker.hObj != null)
            strBuf.append(trcCtl.atTracker.hObj);
          strBuf.append(") Obj(");
          if (trcCtl.atTracker.objName != null)
            strBuf.append(trcCtl.atTracker.objName);
          strBuf.append(")");
          outputString = strBuf.toString();

          // Update the TreeMap for this connection.
          strBuf = new StringBuilder();
          // The connection key is the fields joined with no separator. A null field is added as
          // the text "null", so connections without a channel still get one stable key.
          strBuf.append(trcCtl.atTracker.qmgrName);
          strBuf.append(trcCtl.atTracker.applName);
          strBuf.append(trcCtl.atTracker.userId);
          strBuf.append(trcCtl.atTracker.pid);
          strBuf.append(trcCtl.atTracker.channel);
          strBuf.append(trcCtl.atTracker.connId);
          // Operations with the same connection fields gather under one ActivityTraceRecord. A new
          // connection gets a record seeded from the current fields.
          String atrKey = strBuf.toString();
          ActivityTraceRecord atr = trcCtl.atrTreeMap.get(atrKey);
          if (atr == null) {
            // Load the ATR instance into the trcCtl.atrTreeMap.
            atr = new ActivityTraceRecord();
            atr.qmgrName = trcCtl.atTracker.qmgrName;
            atr.applName = trcCtl.atTracker.applName;
            atr.userId = trcCtl.atTracker.userId;
            atr.pid = trcCtl.atTracker.pid;
            atr.channel = trcCtl.atTracker.channel;
            atr.connId = trcCtl.atTracker.connId;
            trcCtl.atrTreeMap.put(atrKey, atr);
          }

          // Update the ATM TreeMap for this connection.
          strBuf = new StringBuilder();
          // Operations are grouped per connection by operation, object type, object name and
          // persistence, so MQPUT to two queues gives two entries.
          strBuf.append(trcCtl.atTracker.opr);
          strBuf.append(trcCtl.atTracker.objType);
          strBuf.append(trcCtl.atTracker.objName);
          strBuf.append(trcCtl.atTracker.persistence);
          String atmKey = strBuf.toString();
          ActivityTraceMQI atm = atr.mqiTreeMap.get(atmKey);
          if (atm == null) {
            // Don't know about this MQI operation yet, so add it to the map.
            atm = new ActivityTraceMQI();
            atm.opr = trcCtl.atTracker.opr;
            atm.objectType = trcCtl.atTracker.objType;
            atm.objectName = trcCtl.atTracker.objName;
            atm.persistence = trcCtl.atTracker.persistence;
            atr.mqiTreeMap.put(atmKey, atm);
          }
          // Each closed operation adds 1 to the count and its duration and message length to the
          // totals. printAATReport later divides the duration total by this count.
          atm.oprCt += 1;
          atm.oprTotalDuration += trcCtl.atTracker.oprDuration;
          atm.msgTotalLength  += trcCtl.atTracker.msgLength;
          // The reason code of every operation is kept with the group, so the report can list each
          // distinct code.
          atm.reasonTreeSet.add(trcCtl.atTracker.reason);

          // Reset process status trackers.
          trcCtl.atTracker.inMQIOpr = false;
          trcCtl.atTracker.tid = null;
          trcCtl.atTracker.date = null;
          trcCtl.atTracker.time = null;
          trcCtl.atTracker.highResTime = null;
          trcCtl.atTracker.opr = null;
          trcCtl.atTracker.reason = null;
          trcCtl.atTracker.hObj = null;
          trcCtl.atTracker.objName = null;
          trcCtl.atTracker.objType = null;
          trcCtl.atTracker.persistence = null;
          trcCtl.atTracker.oprDuration = 0;
          trcCtl.atTracker.msgLength = 0;
        }
      }

      // Process all other lines.
      if (line.equals("MonitoringType: MQI Activity Trace")) {
        // Reset in progress trackers.
        trcCtl.atTracker.qmgrName = null;
        // A new activity trace record clears the connection fields, since they are read afresh
        // from its header lines.
        trcCtl.atTracker.connId = null;
        trcCtl.atTracker.applName = null;
        trcCtl.atTracker.userId = null;
        trcCtl.atTracker.pid = null;
        trcCtl.atTracker.channel = null;

        // Bump the record number.
        trcCtl.atTracker.recordNumber += 1;

        // Output the record count, after the summary of an MQI operation that this line closed.
        StringBuilder strBuf = new StringBuilder();
        // If this same line closed an operation, the summary comes first, then a line separator,
        // then the record label, so both reach the output in one string.
        if (outputString != null)
          strBuf.append(outputString).append(System.lineSeparator());
        strBuf.append("Rec(");
        strBuf.append(trcCtl.atTracker.recordNumber);
        strBuf.append(")");
        outputString = strBuf.toString();
      } else if ((line.length() > 14) && (line.substring(0, 14).equals("QueueManager: ")))
        trcCtl.atTracker.qmgrName = line.substring(14);
      else {
        // Update the connId from the 4 "word tokens" on the second line after the "Correl_id:" line.
        if (trcCtl.atTracker.connIdCtr > 0)
          trcCtl.atTracker.connIdCtr += 1;
        // "Correl_id:" sets the counter to 1, and each later line adds 1 before this test. The
        // second line after "Correl_id:" reaches 3 and supplies the connection id.
        if (trcCtl.atTracker.connIdCtr == 3) {
          trcCtl.atTracker.connIdCtr = 0;
          // Four fixed-column groups, 11-14, 16-19, 21-24 and 26-29, are joined into one id. A
          // line shorter than 30 characters leaves the previous id in place.
          if (line.length() >= 30) {
            // Pull the 4 "word tokens" out of this line.
            trcCtl.atTracker.connId = line.substring(11, 15) + line.substring(16, 20) + line.substring(21, 25) + line.substring(26, 30);
          }
        }
        // This test comes after the counter step, so the Correl_id line itself is not counted.
        if (line.equals("Correl_id:")) {
          trcCtl.atTracker.connIdCtr = 1;
        } else if ((line.length() > 17) && (line.substring(0, 17).equals("ApplicationName: ")))
          trcCtl.atTracker.applName = line.substring(17);
        else if ((line.length() > 8) && (line.substring(0, 8).equals("UserId: ")))
          trcCtl.atTracker.userId = line.substring(8);
        else if ((line.length() > 16) && (line.substring(0, 16).equals("ApplicationPid: ")))
          trcCtl.atTracker.pid = line.substring(16);
        else if ((line.length() > 14) && (line.substring(0, 14).equals("Channel Name: ")))
          trcCtl.atTracker.channel = line.substring(14);
        else if ((line.length() >= 14) && (line.substring(0, 14).equals("MQI Operation:")))
          trcCtl.atTracker.inMQIOpr = true;
        else if ((line.length() > 18) && (line.substring(0, 18).equals("  ApplicationTid: ")))
          trcCtl.atTracker.tid = line.substring(18);
        else if ((line.length() > 17) && (line.substring(0, 17).equals("  OperationDate: ")))
          trcCtl.atTracker.date = line.substring(17);
        else if ((line.length() > 17) && (line.substring(0, 17).equals("  OperationTime: ")))
          trcCtl.atTracker.time = line.substring(17);
        else if ((line.length() > 17) && (line.substring(0, 17).equals("  High Res Time: ")))
          trcCtl.atTracker.highResTime = line.substring(17);
        else if ((line.length() > 16) && (line.substring(0, 16).equals("  Operation Id: ")))
          trcCtl.atTracker.opr = line.substring(16);
        else if ((line.length() > 15) && (line.substring(0, 15).equals("  Reason Code: ")))
          trcCtl.atTracker.reason = line.substring(15);
        else if ((line.length() > 8) && (line.substring(0, 8).equals("  Hobj: ")))
          trcCtl.atTracker.hObj = line.substring(8);
        else if ((line.length() > 15) && (line.substring(0, 15).equals("  Object_name: ")))
          trcCtl.atTracker.objName = line.substring(15);
        else if ((line.length() > 15) && (line.substring(0, 15).equals("  Object_type: ")))
          trcCtl.atTracker.objType = line.substring(15);
        else if ((line.length() > 15) && (line.substring(0, 15).equals("  Persistence: "))) {
          // Persistence is kept only when it is a single character. A longer value is set to null
          // so it neither groups nor prints.
          trcCtl.atTracker.persistence = line.substring(15);
          if (trcCtl.atTracker.persistence.length() > 1)
            trcCtl.atTracker.persistence = null;
        } else if ((line.length() > 27) && (line.substring(0, 27).equals("  QMgr Operation Duration: ")))
          trcCtl.atTracker.oprDuration = Long.parseLong(line.substring(27));
        else if ((line.length() > 14) && (line.substring(0, 14).equals("  Msg length: ")))
          trcCtl.atTracker.msgLength = Long.parseLong(line.substring(14));
      }

    } catch (Exception ex) {
      // Any failure, such as a non-numeric duration or length, ends the whole program with -1, not
      // just this thread.
      System.err.println("Exception encountered in Activity Trace parsing logic = " + ex);
      ex.printStackTrace();
      Throwable cause = ex.getCause();
      while (cause != null) {
        System.err.println("... Caused by ");
        cause.printStackTrace();
        cause = cause.getCause();
      }

      // Set process return code and exit.
      System.err.flush();
      System.exit(-1);
    }

    // null means nothing extra is written for this line.
    return outputString;
  }


  /******************************************************************************************/
  // Output the Activity Trace Summary report.
  /******************************************************************************************/
  public static void printAATReport(TrcCtl trcCtl) {

    // Written through writeOutputFile after all lines, so it follows the last trace line in the
    // output file.
    try {
      // Print report headers.
      writeOutputFile(trcCtl, "");
      writeOutputFile(trcCtl, "*****************************************************");
      writeOutputFile(trcCtl, "* fenveto AAT Connection Summary Report           *");
      writeOutputFile(trcCtl, "*                                                   *");
      writeOutputFile(trcCtl, "* NOTE: Report items are sorted descending and by   *");
      writeOutputFile(trcCtl, "* qmgrName, applName, userId, pid, channel, connId. *");
      writeOutputFile(trcCtl, "*****************************************************");
      writeOutputFile(trcCtl, "");

      // Enumerate the ActivityTraceRecord items.
      StringBuilder output = null;
      // Connections appear in atrTreeMap key order, which is string order of the joined key
      // fields.
      for (ActivityTraceRecord atr : trcCtl.atrTreeMap.values()) {
        output = new StringBuilder();
        output.append("qmgrName(");
        output.append(atr.qmgrName);
        output.append(") applName(");
        output.append(atr.applName);
        output.append(") userId(");
        output.append(atr.userId);
        output.append(") pid(");
        output.append(atr.pid);
        output.append(") channel(");
        if (atr.channel != null)
          output.append(atr.channel);
        output.append(") connId(");
        output.append(atr.connId);
        output.append("):");
        writeOutputFile(trcCtl, output.toString());
        // Enumerate the ActivityTraceMQI items for this ActivityTraceRecord.
        for (ActivityTraceMQI atm : atr.mqiTreeMap.values()) {
          // One line per operation group under its connection. Optional parts appear only when
          // they have a value or a positive total.
          output = new StringBuilder();
          output.append("Opr(");
          output.append(atm.opr);
          output.append(") OprCt(");
          output.append(atm.oprCt);
          output.append(")");
          // Integer average. For example, a total of 250 over 3 operations prints 83. oprCt is at
          // least 1 because every group is counted when it is created.
          if (atm.oprTotalDuration > 0) {
            output.append(" avgOprDuration(");
            output.append(atm.oprTotalDuration / atm.oprCt);
            output.append(")");
          }
          if (atm.objectType != null) {
            output.append(" ObjType(");
            output.append(atm.objectType);
            output.append(")");
          }
          if (atm.objectName != null) {
            // An object name beginning with a quote and a space prints as empty parentheses.
            String objectName = atm.objectName;
            // Blank out object names that start with a quote and a space.
            if ((atm.objectName.length() >= 2) && (atm.objectName.substring(0,2).equals("' ")))
              objectName = "";
            output.append(" ObjName(");
            output.append(objectName);
            output.append(")");
          }
          if (atm.persistence != null) {
            output.append(" Prst(");
            output.append(atm.persistence);
            output.append(")");
          }
          if (atm.msgTotalLength > 0) {
            output.append(" msgTotalLength(");
            output.append(atm.msgTotalLength);
            output.append(")");
          }
          // List the reason codes, comma separated.
          output.append(" reasonCds=");
          // Reason codes are printed in the set's iteration order, separated by commas, so codes a
          // and b give "reasonCds=a,b".
          boolean firstTime = true;
          for (String reason : atm.reasonTreeSet) {
            if (firstTime)
              firstTime = false;
            else
              output.append(",");
            output.append(reason);
          }
          writeOutputFile(trcCtl, output.toString());
        }
        // A blank line separates one connection's block from the next.
        writeOutputFile(trcCtl, "");
      }

    } catch (Exception ex) {
      System.err.println("Exception encountered in Activity Trace report logic = " + ex);
      ex.printStackTrace();
      Throwable cause = ex.getCause();
      while (cause != null) {
        System.err.println("... Caused by ");
        cause.printStackTrace();
        cause = cause.getCause();
      }

      // Set process return code and exit.
      System.err.flush();
      System.exit(-1);
    }
    return;

    }


  /*
   * Class Name: TrcParser.java
   *
   * Description
   * Class to parse out trace strings which is used to determine if
   * line has a call to MQ API, and parses out the trace lines and
   * hex dump lines.
   */

	/**
	 * Method Name: checkForAPI() 
	 *		Check a line for a call to MQ API
	 *
	 * <Br>
	 * <b>Logic:</b><br>
	 * 1) Parse line looking for MQ API calls <br>
	 * 2) Also save the timestamp associated with MQ API call
	 * 	  if needed to print other stats like avg resp time
	 * 3) If a MQ API call, check to see if the previous one
	 *    is the same for only printing out an API elapsed time 
	 *
	 * @param line is String to check for MQ API
	 */
	public static void checkForAPI(TrcCtl trcCtl, String line, ProcessTrcFile ptf) {

		// Scans the whitespace tokens of a line. In API mode it keeps the last timestamp token
		// found. A token "<<" or ">>" right after a token starting with MQ records an API call and
		// moves the previous one into the prev fields. When an exit "<<" follows a call to the
		// same API and both timestamps exist, processAPI records the time between them.
		int firstColon = 0;
		int lastColon = 0;
		// The same token split serves both the timestamp search and the API marker search.
		String [] result = (line.split("\\s+"));
		String prevStr = "";
		String holdMqAPITimestamp = null;
		
		// prevStr carries the token before the current one, so an API name is matched with the
		// marker that follows it.
		for (int x=0; x<result.length; x++) {
			// Timestamps are only needed for the report, so they are looked for only when -r API
			// was given.
			if (reportStr.equals("API")) {
				firstColon = result[x].indexOf(":");
				lastColon = result[x].lastIndexOf(":");
				if (firstColon > 0 && firstColon != lastColon) {
					// A timestamp must be exactly 15 characters in the form HH:MM:SS.ffffff, with
					// digits in every numeric part, for example "10:15:22.123456".
					if (result[x].length() == 15) {
						// The colons must be at positions 2 and 5 and the dot at 8. getElapsedTime
						// relies on these positions when it slices the string.
						if (result[x].substring(2, 3).equals(":") && result[x].substring(5, 6).equals(":") && result[x].substring(8, 9).equals(".")) {
							if (checkDigit(result[x].substring(0,2)) && checkDigit(result[x].substring(3,5)) &&
							    checkDigit(result[x].substring(6,8)) && checkDigit(result[x].substring(9))) {
					            	// A later timestamp on the same line replaces an earlier one.
					            	holdMqAPITimestamp = result[x];
							}
						}
					}
				}
			}
			// Only these exact tokens count as markers. An API name with the marker attached, such
			// as "MQPUT<<", is not matched.
			if ((result[x].equals("<<")) || (result[x].equals(">>"))) {
				if (prevStr.length() > 2) {
					// The preceding token must be longer than two characters and begin with MQ, so
					// "MQ" alone is ignored.
					if (prevStr.substring(0, 2).equals("MQ")) {
						// The current call moves to the prev fields before the new one is stored.
						// An exit is timed against whatever call came just before it on this
						// control.
						trcCtl.mqPrevAPI = trcCtl.mqAPI;
						trcCtl.mqPrevAPIType = trcCtl.mqAPIType;
						trcCtl.mqPrevAPITimestamp = trcCtl.mqAPITimestamp;
						trcCtl.mqAPI = prevStr;
						trcCtl.mqAPIType = result[x];
						trcCtl.mqAPITimestamp = holdMqAPITimestamp;
						// Only an exit whose API name matches the previous call is timed. For
						// example "MQGET >>" at 10:15:22.100000 followed by "MQGET <<" at
						// 10:15:22.350000 gives 0.25 s.
						if (reportStr.equals("API")) {
							if (result[x].equals("<<") && trcCtl.mqAPI.equals(trcCtl.mqPrevAPI)) {
								// Both timestamps must exist. A call whose line had no timestamp
								// is recorded but not timed.
								if (trcCtl.mqAPITimestamp != null && trcCtl.mqPrevAPITimestamp != null) {
									processAPI(trcCtl, ptf);
								}
							}
						}
					}
				}
			}
			// The current token becomes the previous one for the next step of the loop.
			prevStr = result[x];
		}
		return;
	}
	
	/**
	 * Method Name: processAPI() 
	 * 		Process statistics for API report
	 *
	 * <Br>
	 * <b>Logic:</b><br>
	 * 1) Total API call time is summed from multiple callers <br>
	 * 2) Total API call counts is summed from multiple callers 
	 *
	 * @param trcCtl is trace control data area and ptf is the process trace file
	 */
	public static void processAPI(TrcCtl trcCtl, ProcessTrcFile ptf) {
		
		// Elapsed time comes from the prev and current timestamps already stored on the control by
		// checkForAPI.
		double elapsedTime = getElapsedTime(trcCtl);
		
		/*
		 * Get/Create hash table entry for calls to same API in a process
		 */
		APITracker apitPid = ptf.apiht.get(trcCtl.mqAPI);
		// The file-level entry for this API is created on first use, so the average in
		// printAPIProcess never divides by a zero count.
		if (apitPid == null) {
			apitPid = new APITracker(trcCtl.mqAPI);
			ptf.apiht.put(trcCtl.mqAPI, apitPid);
		}
		// Time and count are both added, and the report divides them for the average.
		apitPid.totAPITime += elapsedTime;
		apitPid.totAPICalls += 1;
		
		/*
		 * Get/Create hash table entry for calls to same API in a thread
		 */
		APITracker apitTid = trcCtl.apihm.get(trcCtl.mqAPI);
		// The same call is also added to the pid/tid control's own table, so each thread's report
		// sums to the file-level one.
		if (apitTid == null) {
			apitTid = new APITracker(trcCtl.mqAPI);
			trcCtl.apihm.put(trcCtl.mqAPI, apitTid);
		}
		apitTid.totAPITime += elapsedTime;
		apitTid.totAPICalls += 1;
		return;
	}
	
	/**
	 * Method Name: printAPIProcess(ProcessTrcFile ptf, BufferedOutputStream outputTrcBufferedFileStream, String outputTrcFile, String inputFileCharset) 
	 * 		Print api stats for a process
	 */
	public static void printAPIProcess(ProcessTrcFile ptf, BufferedOutputStream outputTrcBufferedFileStream, String outputTrcFile, String inputFileCharset) {
		
		// Uses the file's stream directly because the process report is not tied to one TrcCtl.
		writeOutputBufferedFileStream(outputTrcBufferedFileStream, outputTrcFile, inputFileCharset, "API Report For Process:");
		// Entries come out in Hashtable iteration order, not sorted by API name.
		for (String key:ptf.apiht.keySet()) {
			APITracker apit = ptf.apiht.get(key);
			// The average is total seconds divided by calls. For example, 0.5 s over 2 calls
			// prints 0.25.
			writeOutputBufferedFileStream(outputTrcBufferedFileStream, outputTrcFile, inputFileCharset, "API=" + apit.mqAPI + " totalCalls=" + apit.totAPICalls + 
				" avgRespTimeSeconds=" + apit.totAPITime/apit.totAPICalls);
		}
		writeOutputBufferedFileStream(outputTrcBufferedFileStream, outputTrcFile, inputFileCharset, "");
		
		return;
	}
	
	/**
	 * Method Name: printAPIThread(TrcCtl trcCtl)
	 * 		Print api stats for a thread 
	 *
	 * @param trcCtl is trace control data area
	 */
	public static void printAPIThread(TrcCtl trcCtl) {
		
		// The "NOTFOUND" control collects lines without a pid/tid token, so it has no thread of
		// its own to report.
		if (trcCtl.pidTid.equals("NOTFOUND") ) {
			return;
		}
		// Each thread's report is written to the shared output stream after the process report.
		writeOutputFile(trcCtl, "API Report For " + trcCtl.pidTid + ":");
		for (String key:trcCtl.apihm.keySet()) {
			APITracker apit = trcCtl.apihm.get(key);
			writeOutputFile(trcCtl, "API=" + apit.mqAPI + " totalCalls=" + apit.totAPICalls + 
				" avgRespTimeSeconds=" + apit.totAPITime/apit.totAPICalls);
		}
		writeOutputFile(trcCtl, "");
		return;
	}
	
	/**
	 * Method Name: getElapsedTime(TrcCtl trcCtl) 
	 * 		Get elapsed MQ API call time
	 *
	 * <Br>
	 * <b>Logic:</b><br>
	 * 1) Beginning API time is taken from previous API and is put in seconds<br>
	 * 2) Ending API time is taken from current API and is put in seconds<br>
	 * 3) Elapsed time is essentially ending minus beginning API time
	 *
	 */
	public static double getElapsedTime(TrcCtl trcCtl) {
		
		double begHour = 0;
		double endHour = 0;
		double min = 0;
		double sec = 0;
		double subsec = 0;
		double begTimeSeconds = 0;
		double endTimeSeconds = 0;
		
		// Converts HH:MM:SS.ffffff to seconds: hours times 3600, minutes times 60, then seconds.
		begHour = Double.parseDouble(trcCtl.mqPrevAPITimestamp.substring(0, 2)) * 3600.0;
		min = Double.parseDouble(trcCtl.mqPrevAPITimestamp.substring(3, 5)) * 60.0;
		sec = Double.parseDouble(trcCtl.mqPrevAPITimestamp.substring(6, 8));
		// The fraction after the dot is read as a count of millionths, so "123456" adds 0.123456
		// s.
		subsec = Double.parseDouble(trcCtl.mqPrevAPITimestamp.substring(9)) * .000001;
		// Begin time comes from the previous call and end time from the current call.
		begTimeSeconds = begHour + min + sec + subsec;
		
		endHour = Double.parseDouble(trcCtl.mqAPITimestamp.substring(0, 2)) * 3600.0;
		min = Double.parseDouble(trcCtl.mqAPITimestamp.substring(3, 5)) * 60.0;
		sec = Double.parseDouble(trcCtl.mqAPITimestamp.substring(6, 8));
		subsec = Double.parseDouble(trcCtl.mqAPITimestamp.substring(9)) * .000001;
		endTimeSeconds = endHour + min + sec + subsec;

		// A drop in the hour is taken as a pass through midnight and adds one day. For example,
		// 23:59:59.900000 then 00:00:00.100000 gives 86400.1 - 86399.9 = 0.2 s.
		if (endHour < begHour) {
			endTimeSeconds += (24 * 60 * 60);
		}
		// Positive for calls in order on the same day.
		return endTimeSeconds - begTimeSeconds;
	}
	
	/**
	 * Method Name: checkForDataStrc(TrcCtl trcCtl, String line) 
	 *		Check a line for a data area name
	 *
	 * <Br>
	 * <b>Logic:</b><br>
	 * 1) Parse line looking for data area names <br>
	 * 2) If a data area name is found, update trcCtl<br>
	 * 3) Also parse the line as a hex dump line <br>
	 * 4) If no name was found, check the hex dump for a data area eyecatcher
	 *
	 * @param trcCtl is trace control data area and line is String to check for data area name
	 */
    public static void checkForDataStrc(TrcCtl trcCtl, String line) {
    	
		// Looks for the start of a data structure in a line. A named parameter token, or "Message
		// Data:" for aat, sets dataStrcName. The line is then parsed as a hex dump either way. If
		// no name was found, the buffered bytes are tested for a structure eyecatcher, and a
		// failed test clears them so the next line starts fresh.
		int aatMessageCt = -1;
		// aatMessageCt remembers where "Message" was seen so that "Data:" is accepted only right
		// after it.
		String [] result = (line.split("\\s+"));
		for (int x=0; x<result.length; x++) {
		    // Parameter names are recognised only in unix and windows traces. Other trace types
		    // fall through to the aat branch or find nothing.
		    if (traceType.equals("unix") || traceType.equals("windows")) {
                switch (result[x]) {
                    case "ConnectOpts:":
                        // A named parameter whose next token is NULL is skipped, since no dump
                        // follows it. For "Buffer: NULL" the name stays unset.
                        if (!testForNull(result, x+1)) {
                            trcCtl.dataStrcName = result[x];
                        }
                        break;
                    case "Hconn:":
                        if (!testForNull(result, x+1)) {
                            trcCtl.dataStrcName = result[x];
                        }
                        break;
                    case "Hmsg:":
                        if (!testForNull(result, x+1)) {
                            trcCtl.dataStrcName = result[x];
                        }
                        break;
                    case "Hobj:":
                        if (!testForNull(result, x+1)) {
                            trcCtl.dataStrcName = result[x];
                        }
                        break;
                    case "Options:":
                        if (!testForNull(result, x+1)) {
                            trcCtl.dataStrcName = result[x];
                        }
                        break;
                    case "Buffer:":
                        if (!testForNull(result, x+1)) {
                            trcCtl.dataStrcName = result[x];
                        }
                        break;
                    case "Bufferlength:":
                        if (!testForNull(result, x+1)) {
                            trcCtl.dataStrcName = result[x];
                        }
                        break;
                    case "Compcode:":
                        if (!testForNull(result, x+1)) {
                            trcCtl.dataStrcName = result[x];
                        }
                        break;
                    case "Datalength:":
                        if (!testForNull(result, x+1)) {
                            trcCtl.dataStrcName = result[x];
                        }
                        break;
                    case "Reason:":
                        if (!testForNull(result, x+1)) {
                            trcCtl.dataStrcName = result[x];
                        }
                        break;
                    // MQOPEN and MQCLOSE only set flags that exclude each other. run clears them
                    // after more than 100 lines.
                    case "MQOPEN":
                        trcCtl.mqOpen = true;
                        trcCtl.mqClose = false;
                        break;
                    case "MQCLOSE":
                        trcCtl.mqClose = true;
                        trcCtl.mqOpen = false;
                        break;
                }

                // A token such as "msg2File-abc" turns on message-to-file output for this control
                // with the text after the dash, here "abc".
                if (result[x].length() > 9) {										// msg2File-nnn 
                    if (result[x].substring(0, 9).equals("msg2File-")) {
                        trcCtl.msg2FileStr = result[x].substring(9);
                        trcCtl.msg2File = true;
                    }
                }
            }
		    
		    // In aat traces the message body starts at the tokens "Message Data:", which gives the
		    // name aatBuffer:.
		    if (traceType.equals("aat")) {
                switch (result[x]) {
                    case "Message":
                        aatMessageCt = x;
                        break;
                    case "Data:":
                        // "Data:" must be the token right after "Message". "Message x Data:" does
                        // not start a buffer.
                        if (aatMessageCt > -1 && aatMessageCt+1 == x) {
                            trcCtl.dataStrcName = "aatBuffer:";
                        }
                        break;
                }

                if (result[x].length() > 9) {										// msg2File-nnn 
                    if (result[x].substring(0, 9).equals("msg2File-")) {
                        trcCtl.msg2FileStr = result[x].substring(9);
                        trcCtl.msg2File = true;
                    }
                }
    		}
			
	        // The scan stops at the first name found, so tokens after it, including msg2File
	        // tokens, are not looked at.
	        if (trcCtl.dataStrcName != null) {
                break;
            }
		}
	
		// Runs whether or not a name was found, so bytes on the line that named a structure are
		// buffered too.
		parseForHexLine(trcCtl, line);
		
		// Without a named token, buffered bytes may still begin with a known eyecatcher, which is
		// tested next.
		if (trcCtl.dataStrcName == null && trcCtl.dsBufferOffset > 0) {
		    checkForDataStrcInHexLine(trcCtl);
		    
		    if (trcCtl.dataStrcName == null) {
		        // No eyecatcher means these bytes are not a structure, and resetting the offset
		        // keeps them out of the next attempt.
		        trcCtl.dsBufferOffset = 0;
		    }
		    else {
		        // Since dump indent is past the data area name, use a prior one
		        trcCtl.indent = trcCtl.tmpIndent;
		    }
		}
				
		return;
	}
	
	/**
	 * Method Name: testForNull(String [] line, int pos)
	 * 		Check if parameter option contain a NULL
	 *
	 */
	public static boolean testForNull(String [] line, int pos) {
		
		// A position past the end counts as not NULL, so a name at the end of a line is still
		// accepted.
		if (pos < line.length) {
			if (line[pos].equalsIgnoreCase("NULL")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Method Name: checkForDataStrcInHexLine(TrcCtl trcCtl) 
	 * 		Check for data area name embedded in hex dump
	 *
	 * Logic <br>
	 * 1) Check if a data area eyecatcher starts the buffered hex dump bytes
	 * 2) Validate the version field that follows the eyecatcher
	 *
	 */
    public static void checkForDataStrcInHexLine(TrcCtl trcCtl) {
	
	    byte holdVersion = 0;
	    boolean validVersion = true;
		try {
	        // At least eight bytes are needed: four for the eyecatcher and four for the version
	        // word.
	        if (trcCtl.dsBufferOffset > 7) {
	            // The first four bytes are decoded with the input charset and matched exactly,
	            // including trailing spaces. For example, "MD  " gives MD, while "MDxx" matches
	            // nothing.
	            String eyeCatcher = new String(trcCtl.dsBuffer, 0, 4, inputFileCharset);
	            switch (eyeCatcher) {
                    case "CBC ":
                        trcCtl.dataStrcName = "CBC";
                        break;
                    case "CBD ":
                        trcCtl.dataStrcName = "CBD";
                        break;
                    case "CTLO":
                        trcCtl.dataStrcName = "CTLO";
                        break;
                    case "GMO ":
                        trcCtl.dataStrcName = "GMO";
                        break;
                    case "MD  ":
                        trcCtl.dataStrcName = "MD";
                        break;
                    case "OD  ":
                        trcCtl.dataStrcName = "OD";
                        break;
                    case "PMO ":
                        trcCtl.dataStrcName = "PMO";
                        break;
                    case "STAT":
                        trcCtl.dataStrcName = "STAT";
                        break;
                    case "PD  ":
                        trcCtl.dataStrcName = "PD";
                        break;
                    case "SD  ":
                        trcCtl.dataStrcName = "SD";
                        break;
                    case "CMHO":
                        trcCtl.dataStrcName = "CMHO";
                        break;
                    case "DMHO":
                        trcCtl.dataStrcName = "DMHO";
                        break;
                    case "DMPO":
                        trcCtl.dataStrcName = "DMPO";
                        break;
                    case "SMPO":
                        trcCtl.dataStrcName = "SMPO";
                        break;
                    case "IMPO":
                        trcCtl.dataStrcName = "IMPO";
                        break;
                }
	            
	            // An eyecatcher match is accepted only if the version word that follows looks like
	            // a small nonzero integer.
	            if (trcCtl.dataStrcName != null) {
                    // In little endian order the version is in byte 4 and bytes 5 to 7 must be
                    // zero. Bytes 02 00 00 00 give version 2.
                    if (endianness.equals("little")) {
                        if (trcCtl.dsBuffer[4] != 0 && trcCtl.dsBuffer[4] <= 100) {			// 100 is upper limit of a valid version
                            holdVersion = trcCtl.dsBuffer[4];
                        }
                        else {
                            validVersion = false;
                        }
                        if (trcCtl.dsBuffer[5] != 0) {
                            validVersion = false;
                        }
                        if (trcCtl.dsBuffer[6] != 0) {
                            validVersion = false;
                        }
                        if (trcCtl.dsBuffer[7] != 0) {
                            validVersion = false;
                        }
                    }
                    else {
                        // In big endian order bytes 4 to 6 must be zero and the version is in byte
                        // 7. Bytes 00 00 00 02 give version 2.
                        if (trcCtl.dsBuffer[4] != 0) {
                            validVersion = false;
                        }
                        if (trcCtl.dsBuffer[5] != 0) {
                            validVersion = false;
                        }
                        if (trcCtl.dsBuffer[6] != 0) {
                            validVersion = false;
                        }
                        if (trcCtl.dsBuffer[7] != 0 && trcCtl.dsBuffer[7] <= 100) {
                            holdVersion = trcCtl.dsBuffer[7];
                        }
                        else {
                            validVersion = false;
                        }
                    }
                    
                    // A failed version check clears the name, so text that only looks like an
                    // eyecatcher is not decoded.
                    if (!validVersion) {
                        trcCtl.dataStrcName = null;			// False eyecatcher match
                    }
                    else {
                        // The version is stored before getDataStrcSize is called, so the size
                        // lookup can use it.
                        trcCtl.dataStrcVersion = holdVersion;
                        // DataStrcUtil.getDataStrcSize receives the control with its name and
                        // version set.
                        DataStrcUtil.getDataStrcSize(trcCtl);
                    }
                }
            }
		}
		catch (Exception ex) {                                                 
	   		System.err.println("Error encountered when processing eyecatcher for output file " + trcCtl.outputTrcFile);                        
	        ex.printStackTrace();     
	        Throwable t = ex.getCause();   
	        while(t != null) {   
	            System.err.println("... Caused by ");                        
	            t.printStackTrace();                                         
	            t = t.getCause();                                            
	        }                                                            
	        System.err.flush();
	        // A failure here, such as an unsupported charset name, ends the whole program with -1.
	        System.exit(-1);
		}
	
		return;
	}
	
	/**
	 * Method Name: testForHexLine(TrcCtl trcCtl, String line) 
	 *		Determine if line has prefix for hex dump
	 *
	 * @param trcCtl is trace control data area and line is hex dump line
	 */
	public static boolean testForHexLine(TrcCtl trcCtl, String line) {
		
		boolean hexLine = false;
		// True if any token begins with dumpLinePrefix. With "0x", a line containing " 0x0000A0
		// ..." passes wherever that token sits.
		String [] result = (line.split("\\s+"));
		for (int x=0; x<result.length; x++) {
			// Tokens shorter than the prefix cannot match, which also covers the empty first token
			// of an indented line.
			if (dumpLinePrefix.length() <= result[x].length()) {
				if (result[x].substring(0, dumpLinePrefix.length()).equals(dumpLinePrefix)) {
					hexLine = true;
				}
			}
		}
		return hexLine;
	}
	
	/**
	 * Method Name: parseForHexLine(TrcCtl trcCtl, String line) 
	 *		Determine if line is a hex dump
	 *
	 * @param trcCtl is trace control data area and line is hex dump line
	 */
	public static void parseForHexLine(TrcCtl trcCtl, String line) {
		
		int x = 0;
		int i = 0;
		int len = 0;
		int endPos = 0;
		boolean hexLine = false;
		boolean stopCd = false;

		// If one more full line would not fit, the line is skipped entirely and bytesParsed keeps
		// its old value.
		if (trcCtl.dsBufferOffset+dumpLineWidth > trcCtl.dsBufferMax) {
            return;
        }

        // Reset per call so processDataStrc can tell how many bytes this line supplied.
        trcCtl.bytesParsed = 0;
		
		String [] result = (line.split("\\s+"));
		// endPos caps this line at dumpLineWidth bytes past the current offset. For example,
		// offset 32 with width 16 stops at 48.
		endPos = trcCtl.dsBufferOffset + dumpLineWidth;						// Don't exceed max buffer size of data area
		
		// Tokens before the prefix token are ignored. Once the prefix is seen, later tokens are
		// read as hex until a character-column marker or the byte limit stops the loop.
		for (x=0; x<result.length; x++) {
		    if (trcCtl.dsBufferOffset >= endPos) {
		        break;
	        }

            if (stopCd) {
                break;
            }
			// hexLine is set only after this block for the prefix token, so the prefix token
			// itself is never read as data.
			if (hexLine) {
				len = result[x].length();
				
				/*
				 *  Handle dump report type. If column separators are | or : or '
				 *  no more parsing of the dump line is done.  
				 */
				if (len > 0) {
					// A token starting with |, : or ' begins the character column of the dump.
					// Parsing stops there so printable text is not read as hex.
					if (result[x].substring(0, 1).equals("|")) {
                        stopCd = true;
					}
					else if (result[x].substring(0, 1).equals(":")) {
                        stopCd = true;
					}
					else if (result[x].substring(0, 1).equals("'")) {
                        stopCd = true;
	    			}
				}
				
				// Only even-length tokens are read as hex. "0A0B0C0D" gives four bytes, and an
				// odd-length token is skipped.
				if (len % 2 == 0) {                                         	// hex pairs are even number of hex digits
					// Every character must be a letter or a digit. A token with punctuation is
					// skipped, as is a stop token.
					if (checkLetterOrDigit(result[x]) && !stopCd) {            // make sure all characters are letters or digits
						// In windows dumps only two-digit columns are data bytes, so wider tokens
						// are skipped.
						if (traceType.equals("windows") && len != 2) { // Windows only uses 2 digit columns
							continue;
						}
	                    // Counts every pair in an accepted token, including pairs not stored
	                    // because endPos was reached.
	                    trcCtl.bytesParsed += len / 2;
	                    
						// Each pair of hex digits becomes one byte. Storing stops at endPos even
						// in the middle of a token.
						for (i = 0; i < len; i += 2) {
						    if (trcCtl.dsBufferOffset < endPos) {                                     // Don't exceed max buffer size of data area
                                // The high digit is shifted four bits and added to the low one.
                                // "4f" gives 4*16+15 = 79.
                                trcCtl.dsBuffer[trcCtl.dsBufferOffset] = (byte) ((Character.digit(result[x].charAt(i), 16) << 4) + Character.digit(result[x].charAt(i+1), 16));
    							trcCtl.dsBufferOffset++;

    							// If Buffer parameter for MQPUT/MQGET, buffer message bytes for processing
                                if (trcCtl.dataStrcName != null) {
                                    if ((trcCtl.dataStrcName.equals("Buffer:")) || (trcCtl.dataStrcName.equals("aatBuffer:"))) {		// MQPUT/MQGET
                                        // Lines that report suppressed duplicates do not add to
                                        // the message buffer here. processDataStrc replays those
                                        // bytes itself.
                                        if (!checkForDupLine(line)) {                                        // Don't process duplicate hex line
                                            // Bytes go to the message buffer only when some option
                                            // needs them: message parsing, search, or
                                            // message-to-file.
                                            if (messageParsingGiven || messageSearchGiven || trcCtl.msg2File || trcCtl.msg2FileGlobal) {
                                                MessageBufferUtil.messageBufferAddByte(trcCtl);
                                            }
                                            // Message parsing is called once per byte, right after
                                            // that byte is buffered.
                                            if (messageParsingGiven) {
                                                MessageParsingUtil.messageParsing(trcCtl, messageParsingValue, endianness);
                                            }
                                        }
                                    }
                                }
							}
						}
					}
				}
			}

			if (stopCd) {
				break;
            }
			// The prefix check runs after the data check, so data starts with the token after the
			// prefix token.
			if (dumpLinePrefix.length() <= result[x].length()) {
				if (result[x].substring(0, dumpLinePrefix.length()).equals(dumpLinePrefix)) {
					hexLine = true;
					// tmpIndent records the column where the dump starts. It is 0 when the prefix
					// token is first on the line.
					if (x == 0) {
                        trcCtl.tmpIndent = 0;
					}
					else {
	                    // Column of the prefix token. For example, " 0x" at index 24 gives 25,
	                    // which points at the prefix and not at the space.
	                    trcCtl.tmpIndent = line.indexOf(" " + dumpLinePrefix);
	                    trcCtl.tmpIndent++;                                     // Don't want indent position at the leading space
					}
				}
			}
		}
	
		return;
	}
	
	/**
	 * Method Name: checkLetterOrDigit(String str) 
	 *		Determine if string is all letters or digits
	 *
	 * @param str is string to test against
	 */
	public static boolean checkLetterOrDigit(String str) {
	
		// Character.isLetterOrDigit accepts any Unicode letter or digit, so this checks only that
		// a token has no punctuation, not that it is hex. An empty string passes.
		boolean valid = true;
		for (char ch : str.toCharArray()) {
			if (!(Character.isLetterOrDigit(ch))) {
				valid = false;
				break;
			}
		}
		return valid;
	}
	
	/**
	 * Method Name: checkDigit(String str) 
	 *		Determine if string is all 0-9
	 *
	 * @param str is string to test against
	 */
	static public boolean checkDigit(String str) {
	
		// Character.isDigit accepts any Unicode digit, not only 0 to 9. An empty string passes
		// because the loop has nothing to reject.
		boolean valid = true;
		for (char ch : str.toCharArray()) {
			if (!(Character.isDigit(ch))) {
				valid = false;
				break;
			}
		}
		return valid;
	}



  /**
   * Continues a structure in progress with one more line. It saves the offset, parses the line's
   * bytes, and marks a short line as malformed. It expands any suppressed-duplicate marker by
   * copying the previous 16 bytes, then calls processDataStrcName with hexLine telling whether
   * this line added bytes.
   */
  public static void processDataStrc (TrcCtl trcCtl, String line){
    
    // The offset before parsing is the reference for both the duplicate replay and the hexLine
    // decision below.
    int dsBufferResetSave = trcCtl.dsBufferOffset;
    parseForHexLine(trcCtl, line);
    
    boolean badHexLine = false;
    // A line that gave some bytes but fewer than a full line, while the structure is still
    // incomplete, is treated as malformed. For width 16, 8 bytes at offset 40 of an 84-byte
    // structure reset it.
    if (trcCtl.bytesParsed > 0 && trcCtl.bytesParsed < dumpLineWidth && trcCtl.dsBufferOffset < trcCtl.dataStrcSize) {
      badHexLine = true; //Unexpected strmqtrc trace format exception
    }  
           
    //----------------------------------------------------------------------------------------------
    // strmqtrc input lines with dup line information 
    //----------------------------------------------------------------------------------------------
    if (traceType.equals("windows") || traceType.equals("unix")){
      // Two marker texts are recognised. The repeat count is the number just before the marker.
      int dupLineStrPos = line.indexOf("lines suppressed, same as above");
      if (dupLineStrPos == -1) {
        dupLineStrPos = line.indexOf("Duplicate Lines =");
      }
      // The marker must be past column 10, so reading up to five characters back stays inside the
      // line. A duplicate line is not malformed even though it gave no bytes.
      if (dupLineStrPos > 10 ) {
        int dupLineValue = 0;
        badHexLine = false;
        
        // One-digit counts such as " 3 lines suppressed..." need a space on each side of the
        // digit.
        if (line.charAt(dupLineStrPos-1) == ' ' && 
            Character.isDigit((line.charAt(dupLineStrPos-2)) ) && 
                line.charAt(dupLineStrPos-3) == ' ' ) {
          
          dupLineValue = Integer.parseInt(line.substring(dupLineStrPos-2,dupLineStrPos-1));        
          
        }
        // Two-digit counts are tested after one-digit ones. For "12 lines" the one-digit test
        // fails because the character before '2' is '1'.
        if (line.charAt(dupLineStrPos-1) == ' ' && 
            Character.isDigit((line.charAt(dupLineStrPos-2)) ) && 
            Character.isDigit((line.charAt(dupLineStrPos-3)) ) &&
                line.charAt(dupLineStrPos-4) == ' ' ) {
          
          dupLineValue = Integer.parseInt(line.substring(dupLineStrPos-3,dupLineStrPos-1));        
          
        }
        // Three-digit counts, such as 123, need a space before the first digit. Four or more
        // digits match none of the tests and leave 0.
        if (line.charAt(dupLineStrPos-1) == ' ' && 
            Character.isDigit((line.charAt(dupLineStrPos-2)) ) && 
            Character.isDigit((line.charAt(dupLineStrPos-3))) &&
            Character.isDigit((line.charAt(dupLineStrPos-4))) &&
                line.charAt(dupLineStrPos-5) == ' ' ) {
          
          dupLineValue = Integer.parseInt(line.substring(dupLineStrPos-4,dupLineStrPos-1));        
          
        }      
        // A marker whose count could not be read ends the whole program, with a note that only
        // counts up to 999 are supported.
        if (dupLineValue == 0) {
          System.err.println("Error encountered when processing strmqtrc duplicate line syntax for output file " + trcCtl.outputTrcFile + " at lineNmbr: " + trcCtl.lineNmbr);  
          System.err.println("NOTE: Only duplicate lines up to 999 are supported.");
          System.err.flush();
          System.exit(-1);
        }
        
        // repeat the previous 16 bytes of the data structure buffer once per duplicate line
        if (dupLineValue > 0 && dsBufferResetSave > 15) {
          // The offset goes back to where it was before this line, so the replay follows directly
          // after the last real dump line.
          trcCtl.dsBufferOffset = dsBufferResetSave;
          // The replay runs only if every copy fits in the buffer. For example, offset 64 with 3
          // repeats needs 64 + 48 bytes of room.
          if (trcCtl.dsBufferOffset+(dumpLineWidth * dupLineValue) <= trcCtl.dsBufferMax) {
            for (int j = 1; j <= dupLineValue; j++) {
              // Each repeat copies the 16 bytes just before the saved offset, from oldest to
              // newest. Every copy is the same line, so three repeats add 48 identical bytes.
              for (int i=16; i>0; i--) {
                trcCtl.dsBuffer[trcCtl.dsBufferOffset] = trcCtl.dsBuffer[dsBufferResetSave-i];
                trcCtl.dsBufferOffset += 1;
                // Replayed bytes of a Buffer: parameter also go to the message buffer and parser,
                // since parseForHexLine skipped this line for them.
                if (trcCtl.dataStrcName != null && trcCtl.dataStrcName.equals("Buffer:")) {
                  if (messageParsingGiven|| messageSearchGiven ||  trcCtl.msg2File|| trcCtl.msg2FileGlobal){
                    MessageBufferUtil.messageBufferAddByte (trcCtl);
                  }
                  if (messageParsingGiven) {
                    MessageParsingUtil.messageParsing(trcCtl,messageParsingValue,endianness);
                  }                 
                } 
              }     
            }
          }
        }
      }  //end if
    }
    
    if (badHexLine) {
      trcCtl.resetDataStrc();
      return;
    }
    //process datastrc name
    if (dsBufferResetSave == trcCtl.dsBufferOffset) {
      // hexLine tells processDataStrcName whether the structure can still grow. A line that added
      // nothing ends the structure.
      trcCtl.hexLine = false;   //no bytes added by this line
    } else {
      trcCtl.hexLine = true;
    }
    // Processing runs on every line of a structure, so its fields can be written as soon as their
    // bytes arrive.
    DataStrcUtil.processDataStrcName (trcCtl);
  } // end public static void processDataStrc ()
  
  /**
   * True when a line holds either suppressed-duplicate marker text past column 5. parseForHexLine
   * uses it so such lines do not add to the message buffer.
   */
  public static boolean checkForDupLine (String line) {
    
    boolean dupLineFound = false;
    
    int dupLineStrPos = line.indexOf("lines suppressed, same as above");
    if (dupLineStrPos == -1) {
      dupLineStrPos = line.indexOf("Duplicate Lines =");
    }
    // The marker must not be at the very start of the line. Finding it at column 5 or earlier
    // gives false.
    if (dupLineStrPos > 5 ) {
      dupLineFound = true;
    }
    
    return dupLineFound;
    
  }
  
  /**
   * Prints a 4-byte integer field from the structure buffer with its value, its hex and any named
   * constants. It returns false after resetting the structure if the field's bytes are not all
   * buffered or lie beyond the structure's size.
   */
  public static boolean writeMQLONG (TrcCtl trcCtl, String padStr, String dataStrcDSname, int dataStrcDSnameOffset){
    
    String outStr2 = null;
    String outStr3 = null;
    
    int dataStrcDSnameLen = 0;
    byte[] byteArray = null;
    
    // Both limits are checked: bytes actually buffered and the structure's size. For example,
    // offset 80 with 82 bytes buffered fails.
    if (dataStrcDSnameOffset+4 > trcCtl.dsBufferOffset || dataStrcDSnameOffset+4 > trcCtl.dataStrcSize) {
      trcCtl.resetDataStrc();
      return false;
    }
    
    // The value is read in the configured byte order, so bytes 02 00 00 00 give 2 for little
    // endian.
    int fieldValue = dsBuffer4BytesToInt(trcCtl, dataStrcDSnameOffset);
          
    dataStrcDSnameLen = dataStrcDSname.length();
    // Long names are shortened so the label stays on one line.
    if (dataStrcDSnameLen > 19) {
      dataStrcDSname = dataStrcDSname.substring(0,18);
      dataStrcDSnameLen = 19;
    }
    
    int lineLen = 20;
    outStr3 = "   ";
    outStr3 += dataStrcDSname;
    outStr3 += " (MQLONG)";
    // Padding lines up the colon. For "Version", 3 + 7 + 9 label characters plus 12 spaces put the
    // colon at column 31 after padStr.
    for (int k = 1; k<lineLen-dataStrcDSnameLen; k++){
      outStr3 += " ";
    } 
    
    outStr3 += ": ";
    writeOutputFile(trcCtl, padStr + outStr3 + fieldValue);  
    
    // The raw four bytes are shown again in hex, in buffer order and not byte-swapped.
    byteArray = Arrays.copyOfRange(trcCtl.dsBuffer, dataStrcDSnameOffset, dataStrcDSnameOffset+4);
    outStr2 = bytesToHex(byteArray);    
    writeOutputFile(trcCtl, padStr + "                                 x'" + outStr2 + "'");    
    
    // Constant names are indented six more spaces than the field line.
    padStr += "      ";
    //MQLONG constants
    writeConstants(trcCtl, padStr, dataStrcDSname, fieldValue, null);

    return true;
  }
  
  /**
   * Prints a fixed-length character field as text and as hex, then passes the text to
   * writeConstants for character-keyed fields. It returns false after resetting the structure if
   * the field is not fully buffered or overruns the structure size.
   */
  public static boolean writeMQCHAR (TrcCtl trcCtl, String padStr, String dataStrcDSname, int dataStrcDSnameLen, int dataStrcDSnameOffset){
    
    String outStr2 = null;
    String outStr3 = null;           //MQCHAR text

    int dataStrcDSnameLenCharLen = 0;
    byte[] byteArray = null;    
    
    // For example, a 48-byte field at offset 60 needs at least 108 bytes buffered and a structure
    // size of at least 108.
    if (dataStrcDSnameOffset+dataStrcDSnameLen > trcCtl.dsBufferOffset || dataStrcDSnameOffset+dataStrcDSnameLen > trcCtl.dataStrcSize) {
      trcCtl.resetDataStrc();
      return false;
    }
        
    // The field name is passed only for the error message. The full text goes on to the constants
    // lookup.
    outStr3 = getStringFromDSBuffer(trcCtl, dataStrcDSname, dataStrcDSnameOffset, dataStrcDSnameLen);
    // The text is taken from the buffer before the name is shortened, so truncation only affects
    // the label.
    dataStrcDSnameLenCharLen = dataStrcDSname.length();
    if (dataStrcDSnameLenCharLen > 16) {
      dataStrcDSname = dataStrcDSname.substring(0,15);
      dataStrcDSnameLenCharLen = 16;
    }
    int lineLen = 22;
    outStr2 = "   ";
    outStr2 += dataStrcDSname;
    // The length shown in the label is capped at 999, and the same capped length limits the hex
    // dump below.
    if (dataStrcDSnameLen > 999) {
      dataStrcDSnameLen = 999;
    }
    outStr2 += " (MQCHAR" + dataStrcDSnameLen + ")";    
        
    // The padding width drops by one for each extra digit of the length. "Format" with length 8
    // gets 12 spaces and with length 48 gets 11, and the colon lands at column 31 both times.
    if (dataStrcDSnameLen < 10) {
      lineLen = 19;
    }
    if (dataStrcDSnameLen > 9 && dataStrcDSnameLen < 100) {
      lineLen = 18;
    } 
    if (dataStrcDSnameLen > 99 && dataStrcDSnameLen < 1000) {
      lineLen = 17;
    }
    for (int k = 1; k<lineLen-dataStrcDSnameLenCharLen; k++){
      outStr2 += " ";
    } 

    outStr2 += ": '";
    writeOutputFile(trcCtl, padStr + outStr2 + outStr3 + "'");  
    
    // The hex dump covers the field's bytes, up to the capped length.
    byteArray = Arrays.copyOfRange(trcCtl.dsBuffer, dataStrcDSnameOffset, dataStrcDSnameOffset+dataStrcDSnameLen);
    outStr2 = bytesToHex(byteArray);    
    writeOutputFile(trcCtl, padStr + "                                 x'" + outStr2 + "'");

    padStr += "      ";
    // The field text is passed as constantChar, so for example a SegmentStatus byte decoded as "S"
    // finds its name.
    writeConstants(trcCtl, padStr, dataStrcDSname, 0, outStr3);
    
    return true;
  }
  
  /**
   * Prints a variable-length string descriptor as a header line, then its pointer and four
   * integers. It returns false after resetting the structure if the whole descriptor is not
   * buffered or overruns the structure.
   */
  public static boolean writeMQCHARV (TrcCtl trcCtl, String padStr, String dataStrcDSname, int dataStrcDSnameOffset){
    
    String outStr3 = null;          
    
    int dataStrcDSnameLen = 0;
    int lineLen = 0;
    
    // The descriptor is a pointer plus four 4-byte integers. With an 8-byte pointer at offset 100
    // it needs bytes up to 124.
    if (dataStrcDSnameOffset+pointerLength+16 > trcCtl.dsBufferOffset || dataStrcDSnameOffset+pointerLength+16 > trcCtl.dataStrcSize) {
      trcCtl.resetDataStrc();
      return false;
    }
        
    dataStrcDSnameLen = dataStrcDSname.length();
    if (dataStrcDSnameLen > 18) {
      dataStrcDSname = dataStrcDSname.substring(0,17);
      dataStrcDSnameLen = 18;
    }
    
    lineLen = 19;
    outStr3 = "   ";
    outStr3 += dataStrcDSname;
    outStr3 += " (MQCHARV)";
    
    for (int k = 1; k<lineLen-dataStrcDSnameLen; k++){
      outStr3 += " ";
    } 
    
    outStr3 += ":";
    writeOutputFile(trcCtl, padStr + outStr3);
    
    // The members are indented three spaces under the header.
    padStr += "   ";
    // With an 8-byte pointer at offset 100, VSPtr takes 100-107 and the integers start at 108,
    // 112, 116 and 120.
    writeMQPTR (trcCtl, padStr, "VSPtr", pointerLength, dataStrcDSnameOffset);
    dataStrcDSnameOffset += pointerLength;
    writeMQLONG (trcCtl, padStr, "VSOffset", dataStrcDSnameOffset);
    dataStrcDSnameOffset += 4;
    writeMQLONG (trcCtl, padStr, "VSBufSize", dataStrcDSnameOffset);
    dataStrcDSnameOffset += 4;
    writeMQLONG (trcCtl, padStr, "VSLength", dataStrcDSnameOffset);
    dataStrcDSnameOffset += 4;
    writeMQLONG (trcCtl, padStr, "VSCCSID", dataStrcDSnameOffset);

    
    // Returns true once the header is written. The results of the member writes are not checked.
    return true;
  }
  
  /**
   * Prints a fixed-length byte field as hex on the same line as its label. It returns false after
   * resetting the structure if the bytes are not fully buffered or overrun the structure.
   */
  public static boolean writeMQBYTE (TrcCtl trcCtl, String padStr, String dataStrcDSname, int dataStrcDSnameLen, int dataStrcDSnameOffset){
    
    String outStr2 = null;
    String outStr3 = null;           //MQBYTE hexadecimal
    
    int dataStrcDSnameLenCharLen = 0;
    int lineLen = 0;
    byte[] byteArray = null;  
    
    // Same limits as writeMQCHAR: bytes buffered and the structure size must both cover offset
    // plus length.
    if (dataStrcDSnameOffset+dataStrcDSnameLen > trcCtl.dsBufferOffset || dataStrcDSnameOffset+dataStrcDSnameLen > trcCtl.dataStrcSize) {
      trcCtl.resetDataStrc();
      return false;
    }
       
    dataStrcDSnameLenCharLen = dataStrcDSname.length();
    if (dataStrcDSnameLenCharLen > 16) {
      dataStrcDSname = dataStrcDSname.substring(0,15);
      dataStrcDSnameLenCharLen = 16;
    }
    
    lineLen = 22;
    outStr2 = "   ";
    outStr2 += dataStrcDSname;
    if (dataStrcDSnameLen > 999) {
      dataStrcDSnameLen = 999;
    }
    outStr2 += " (MQBYTE" + dataStrcDSnameLen +")";    
        
    // Same padding rule as writeMQCHAR, so byte and character fields line up in one column.
    if (dataStrcDSnameLen < 10) {
      lineLen = 19;
    }
    if (dataStrcDSnameLen > 9 && dataStrcDSnameLen < 100) {
      lineLen = 18;
    } 
    if (dataStrcDSnameLen > 99 && dataStrcDSnameLen < 1000) {
      lineLen = 17;
    }

    for (int k = 1; k<lineLen-dataStrcDSnameLenCharLen; k++){
      outStr2 += " ";
    } 

    outStr2 += ": x'";
    // The hex is the buffer bytes in order. The length is capped at 999, so a longer field shows
    // only its first 999 bytes.
    byteArray = Arrays.copyOfRange(trcCtl.dsBuffer, dataStrcDSnameOffset, dataStrcDSnameOffset+dataStrcDSnameLen);
    outStr3 = bytesToHex(byteArray);
    writeOutputFile(trcCtl, padStr + outStr2 + outStr3 + "'");  
    
    return true;
  }
  
  /**
   * Prints a pointer field as hex. At most the first 8 bytes are shown even if a longer length is
   * passed, and it returns false after resetting the structure if the field is not buffered or
   * overruns the structure.
   */
  public static boolean writeMQPTR (TrcCtl trcCtl, String padStr, String dataStrcDSname, int dataStrcDSnameLen, int dataStrcDSnameOffset){
    
    String outStr2 = null;
    String outStr3 = null;          
    
    int dataStrcDSnameLenCharLen = 0;
    int lineLen = 0;
    byte[] byteArray = null;   
    
    if (dataStrcDSnameOffset+dataStrcDSnameLen > trcCtl.dsBufferOffset || dataStrcDSnameOffset+dataStrcDSnameLen > trcCtl.dataStrcSize) {
      trcCtl.resetDataStrc();
      return false;
    }
        
    dataStrcDSnameLenCharLen = dataStrcDSname.length();
    if (dataStrcDSnameLenCharLen > 18) {
      dataStrcDSname = dataStrcDSname.substring(0,17);
      dataStrcDSnameLenCharLen = 18;
    }
    
    // The cap is applied after the bounds check, so the check uses the full length given.
    if (dataStrcDSnameLen > 8) {
      dataStrcDSnameLen = 8;
    }
    
    lineLen = 21;
    outStr2 = "   ";
    outStr2 += dataStrcDSname;
    outStr2 += " (MQPTR)";
    
    for (int k = 1; k<lineLen-dataStrcDSnameLenCharLen; k++){
      outStr2 += " ";
    } 

    outStr2 += ": x'";
    // Pointer bytes are shown in buffer order, not converted with the trace's byte order.
    byteArray = Arrays.copyOfRange(trcCtl.dsBuffer, dataStrcDSnameOffset, dataStrcDSnameOffset+dataStrcDSnameLen);
    outStr3 = bytesToHex(byteArray);
    writeOutputFile(trcCtl, padStr + outStr2 + outStr3 + "'");   
    
    return true;
  }
  
  /**
   * Prints a compact "name=hex" line. Unlike the MQ* writers, it checks only the bytes buffered,
   * not the structure size.
   */
  public static boolean writeEqualBytes (TrcCtl trcCtl, String padStr, String dataStrcDSname, int dataStrcDSnameLen, int dataStrcDSnameOffset){

    String outStr3 = null;          
    
    int dataStrcDSnameLenCharLen = 0;
    byte[] byteArray = null;
    
    // For example, offset 16 with 4 bytes needs at least 20 bytes buffered, or the structure is
    // reset.
    if (dataStrcDSnameOffset+dataStrcDSnameLen > trcCtl.dsBufferOffset) {
      trcCtl.resetDataStrc();
      return false;
    }
        
    dataStrcDSnameLenCharLen = dataStrcDSname.length();
    if (dataStrcDSnameLenCharLen > 16) {
      dataStrcDSname = dataStrcDSname.substring(0,15);
      dataStrcDSnameLenCharLen = 16;
    }
    
    byteArray = Arrays.copyOfRange(trcCtl.dsBuffer, dataStrcDSnameOffset, dataStrcDSnameOffset+dataStrcDSnameLen);
    outStr3 = bytesToHex(byteArray);    
    // No type label and no alignment: just indent, name, '=' and the hex digits.
    writeOutputFile(trcCtl, padStr + "   " + dataStrcDSname + "=" + outStr3);  
    
    return true;
  }
  
  /**
   * Prints a compact "name=value" line for a 4-byte integer. It checks only the bytes buffered,
   * not the structure size.
   */
  public static boolean writeEqualInt (TrcCtl trcCtl, String padStr, String dataStrcDSname, int dataStrcDSnameOffset){
  
    int dataStrcDSnameLenCharLen = 0;
    
    if (dataStrcDSnameOffset+4 > trcCtl.dsBufferOffset) {
      trcCtl.resetDataStrc();
      return false;
    }
        
    dataStrcDSnameLenCharLen = dataStrcDSname.length();
    if (dataStrcDSnameLenCharLen > 16) {
      dataStrcDSname = dataStrcDSname.substring(0,15);
      dataStrcDSnameLenCharLen = 16;
    }
    
    // Read with the configured byte order, like writeMQLONG.
    int fieldValue = dsBuffer4BytesToInt(trcCtl, dataStrcDSnameOffset);
    writeOutputFile(trcCtl, padStr + "   " + dataStrcDSname + "=" + fieldValue);  
    
    return true;
  }

  
  /**
   * Central output path for the per-thread helpers. In constant lookup mode it prints to standard
   * output without using trcCtl. Otherwise it encodes the line with inputFileCharset and appends
   * it to the control's buffered stream. A write failure ends the whole program.
   */
  public static void writeOutputFile(TrcCtl trcCtl, String outStr){
    
    // This check is why main can call writeConstants with a null control.
    if (constFieldGiven ) {
      System.out.println(outStr);
      return; 
    }
    
    try {
      // The platform line separator is added, "\r\n" on a Windows JVM and "\n" elsewhere, whatever
      // separator the input used.
      String outStr2 = outStr + System.lineSeparator();
      byte[] bbuf = outStr2.getBytes(inputFileCharset);
      trcCtl.outputTrcBufferedFileStream.write(bbuf, 0, bbuf.length);
    } catch (Exception ex) {
        System.err.println("Error encountered when writing to output file " + trcCtl.outputTrcFile);
        System.err.println("For line:");
        System.err.println(outStr);                
        ex.printStackTrace();
        Throwable cause = ex.getCause();
        while (cause != null) {
            System.err.println("... Caused by ");
            cause.printStackTrace();
            cause = cause.getCause();
        }
        System.err.flush();
        // An I/O error here ends the whole JVM, including threads working on other files.
        System.exit(-1);
    }
    
  }
   
  /**
   * Same as writeOutputFile but writes to a given stream, for output not tied to a TrcCtl, such as
   * the process API report.
   */
  public static void writeOutputBufferedFileStream(BufferedOutputStream outputTrcBufferedFileStream, String outputTrcFile, String inputFileCharset, String outStr){
        
      try {
        String outStr2 = outStr + System.lineSeparator();
        // Encodes with the charset parameter passed in by the caller, not the static field of the
        // same name.
        byte[] bbuf = outStr2.getBytes(inputFileCharset);
        outputTrcBufferedFileStream.write(bbuf, 0, bbuf.length);
      } catch (Exception ex) {
          System.err.println("Error encountered when writing to output file " + outputTrcFile);
          System.err.println("For line:");
          System.err.println(outStr);                
          ex.printStackTrace();
          Throwable cause = ex.getCause();
          while (cause != null) {
              System.err.println("... Caused by ");
              cause.printStackTrace();
              cause = cause.getCause();
          }
          System.err.flush();
          System.exit(-1);
      }
  }
  
  /**
   * Reads four buffer bytes as a signed int. ByteBuffer reads big endian by default, so
   * little-endian data is reversed first. Bytes 02 00 00 00 give 2 when little and 33554432 when
   * big. Callers must check that offset+4 is within the buffered bytes.
   */
  public static int dsBuffer4BytesToInt(TrcCtl trcCtl, int offset){
  
    byte[] bArray = new byte[4];
    
    // The reversal puts the last byte in the most significant place.
    if (endianness.equals("little")) {
      bArray[3] = trcCtl.dsBuffer[offset];
      bArray[2] = trcCtl.dsBuffer[offset+1];
      bArray[1] = trcCtl.dsBuffer[offset+2];
      bArray[0] = trcCtl.dsBuffer[offset+3];
    }
    else {
      bArray[0] = trcCtl.dsBuffer[offset];
      bArray[1] = trcCtl.dsBuffer[offset+1];
      bArray[2] = trcCtl.dsBuffer[offset+2];
      bArray[3] = trcCtl.dsBuffer[offset+3];
    }
    // The result is signed, so FF FF FF FF gives -1 in either byte order.
    return ByteBuffer.wrap(bArray).getInt();
  }
  

  // Uppercase hex digits for windows traces, lowercase otherwise
  public static String bytesToHex(byte[] bytes) {
    char[] hexChars;
   
    int v;
    
    // Windows traces get uppercase hex digits and all others lowercase.
    char[] hexArrayToUse = (traceType.equals("windows")) ? hexArrayWin : hexArray; 
    
    hexChars = new char[bytes.length * 2];
    
    for (int j = 0; j < bytes.length; j++) {
        // Masking with 0xFF turns the signed byte into 0 to 255 before taking nibbles. Byte -1
        // gives 255, which prints as "ff".
        v = bytes[j] & 0xFF;
        hexChars[j * 2] = hexArrayToUse[v >>> 4];
        hexChars[j * 2 + 1] = hexArrayToUse[v & 0x0F];
    }
    return new String(hexChars);          
  }
  
  /**
   * Turns a field's bytes into display text one byte at a time. Depending on printCharStr, control
   * bytes become '.' or a space; other bytes are decoded alone with inputFileCharset. Decoding
   * single bytes means a multi-byte UTF-8 character is not put back together.
   */
  public static String getStringFromDSBuffer(TrcCtl trcCtl,String dataStrcDSname, int dataStrcDSnameOffset, int dataStrcDSnameLen){
    
    String outStr2 = "";    
    boolean adjustByte = false;
    
    for (int k = 0; k<dataStrcDSnameLen; k++){ //take string out of dsBuffer
      
      adjustByte = false;
      
      // Bytes are signed, so "<= 8" also catches every byte of 0x80 and above. Under Linux_x86
      // those bytes, 0x0E to 0x1F and 0x7F become '.', while 0x09 to 0x0D (tab, line feed and so
      // on) become a space.
      if (printCharStr.equals("Linux_x86")) {    
        if (trcCtl.dsBuffer[dataStrcDSnameOffset+k] <=  8 ||                                                     //if within x00 to x08 (or negative)
            (trcCtl.dsBuffer[dataStrcDSnameOffset+k] >= 14 && trcCtl.dsBuffer[dataStrcDSnameOffset+k] <= 31) ||  //if within x0E to x1F or
            trcCtl.dsBuffer[dataStrcDSnameOffset+k] == 127) {                                                    //if x7F then map to dot for display
          outStr2 += ".";      //display '.' for these byte values
          adjustByte = true;
        }        
        if (trcCtl.dsBuffer[dataStrcDSnameOffset+k] >= 9 && trcCtl.dsBuffer[dataStrcDSnameOffset+k] <= 13) {  //if within x09 to x0D
            outStr2 += " ";  //display blank instead for these byte values
            adjustByte = true;
        }   
      } // end if (printCharStr.equals("Linux_x86"))
        
      // Under ASCII every byte below 0x20, every byte of 0x80 and above (negative as a signed
      // byte) and 0x7F becomes '.'. Bytes 41 0A 7F give "A..".
      if (printCharStr.equals("ASCII")) {
        if (trcCtl.dsBuffer[dataStrcDSnameOffset+k] <= 31 || trcCtl.dsBuffer[dataStrcDSnameOffset+k] == 127) {   //if below x20 (or negative) or x7F
          outStr2 += ".";      //display '.' for these byte values
          adjustByte = true;
        }   
      }  // end if (printCharStr.equals("ASCII")) 
      
      // With printChar none, or for bytes not masked above, the byte is decoded alone. A lone byte
      // that the charset cannot map decodes to the replacement character.
      if (!adjustByte) {
        try {
          // Builds the string one character at a time, so long fields take time proportional to
          // their length squared.
          outStr2 += new String(trcCtl.dsBuffer,dataStrcDSnameOffset+k,1,inputFileCharset);
        } catch (Exception ex) {
          System.err.println("Error encountered when processing MQCHAR for field " + dataStrcDSname + " and output file " + trcCtl.outputTrcFile);            
          ex.printStackTrace();
          Throwable cause = ex.getCause();
          while (cause != null) {
              System.err.println("... Caused by ");
              cause.printStackTrace();
              cause = cause.getCause();
          }
          System.err.flush();
          System.exit(-1);
        }
      } //end if
      
    }  // end for (int k 
  
    return outStr2;    
    
  }
  
  /**
   * Builds the left margin for decoded lines: pidTidPos spaces, the pid/tid token, then spaces up
   * to the dump indent. This makes the decoded output look like it came from the same thread's
   * trace lines. Returns an empty string for "NOTFOUND" or when the gap would be under two
   * characters.
   */
  public static String padString (TrcCtl trcCtl) {
    
    String outStr;

    outStr = "";
    
    // Lines without a pid/tid token get no margin.
    if (trcCtl.pidTid.equals("NOTFOUND")) return outStr;

    // The leading spaces recreate the token's column from the first line of this thread.
    for (int k = 0; k<trcCtl.pidTidPos; k++){
      outStr += " ";
    }
    outStr += trcCtl.pidTid;

    // Gap between the end of the token and the dump column. With pidTidPos 16, token "1234.1" and
    // indent 40, the gap is 18 spaces and the margin is 40 characters.
    int lineLen = trcCtl.indent - trcCtl.pidTidPos - trcCtl.pidTid.length();
    // A dump that starts too close to, or before, the end of the token gives no margin instead of
    // a cramped one.
    if (lineLen < 2) {
      outStr = "";
      return outStr;
    }
    
    for (int k = 0; k<lineLen; k++){
      outStr += " ";
    }
    
    //6 additional blanks for windows in order to align data structures with data
    if (traceType.equals("windows")) {
      // add 6 blanks
      outStr += "      ";
    }
    
    return outStr;
    
  } // end public static String padString (TrcCtl trcCtl)
  
  /**
   * The list is fixed text, kept separately from the case labels in writeConstants, so a new case
   * there must also be added here.
   */
  public static void listConstFieldValidValues(){
    
    System.out.println("Valid constantField values are the following:");
    System.out.println("Action, CallBackType, CallType, CCSID, ValueCCSID, RequestedCCSID, ReturnedCCSID, CodedCharSetId, CompCode, CopyOptions, Encoding, RequestedEncoding, ReturnedEncoding, ValueEncoding, Expiry, Feedback, Flags, GroupStatus, MatchOptions, MsgFlags, MsgType, MQCBDO.Options, MQCMHO.Options, MQCNO.Options, MQCO.Options, MQCTLO.Options, MQDMHO.Options, MQGMO.Options, MQIMPO.Options, MQOO.Options, OpenOptions, MQPD.Options, MQPMO.Options, MQSD.Options, SubOptions, MQSMPO.Options, ObjectType, OriginalLength, PD.Context, Persistence, Priority, PubPriority, PutApplType, PutMsgRecFields, ReconnectDelay, Report, ResolvedType, Segmentation, SegmentStatus, Signal1, StatType, State, SubExpiry, Support, Type, WaitInterval");
    
  }



	/**
	 * Writes the names of MQ constants that match a field's value, one per line, each after the
	 * given indent. The field name selects a table. Equality tables print one name or an UNKNOWN
	 * line. Bit-flag tables print one line per set bit plus range warnings. Some tables print
	 * nothing for values they do not list.
	 */
	public static void writeConstants(TrcCtl trcCtl, String spaces,
			String constantType, int constantValue, String constantChar) {
		// A field name with no case prints nothing, so writeMQLONG can call this for every integer
		// field.
		switch (constantType) {

		case "ReturnedCCSID":
		case "RequestedCCSID":
		case "CCSID":
		case "ValueCCSID":
			// Only the special values are named. An ordinary CCSID number such as 1208 matches no
			// case and prints nothing.
			switch (constantValue) {
			case 0x00000000:
				writeOutputFile(trcCtl, spaces + "CCSID MQCCSI_UNDEFINED");
				writeOutputFile(trcCtl, spaces + "CCSID MQCCSI_DEFAULT");
				writeOutputFile(trcCtl, spaces + "CCSID MQCCSI_Q_MGR");
				break;
			case 0xFFFFFFFF:
				writeOutputFile(trcCtl, spaces + "CCSID MQCCSI_EMBEDDED");
				break;
			case 0xFFFFFFFE:
				writeOutputFile(trcCtl, spaces + "CCSID MQCCSI_INHERIT");
				break;
			case 0xFFFFFFFD:
				writeOutputFile(trcCtl, spaces + "CCSID MQCCSI_APPL");
				break;
			case 0xFFFFFFFC:
				writeOutputFile(trcCtl, spaces + "CCSID MQCCSI_AS_PUBLISHED");
				break;
			}
			break;

		case "CodedCharSetId":
			switch (constantValue) {
			case 0x00000000:
				writeOutputFile(trcCtl, spaces + "CodedCharSetId MQCCSI_UNDEFINED");
				writeOutputFile(trcCtl, spaces + "CodedCharSetId MQCCSI_DEFAULT");
				writeOutputFile(trcCtl, spaces + "CodedCharSetId MQCCSI_Q_MGR");
				break;
			case 0xFFFFFFFF:
				writeOutputFile(trcCtl, spaces + "CodedCharSetId MQCCSI_EMBEDDED");
				break;
			case 0xFFFFFFFE:
				writeOutputFile(trcCtl, spaces + "CodedCharSetId MQCCSI_INHERIT");
				break;
			case 0xFFFFFFFD:
				writeOutputFile(trcCtl, spaces + "CodedCharSetId MQCCSI_APPL");
				break;
			case 0xFFFFFFFC:
				writeOutputFile(trcCtl, spaces + "CodedCharSetId MQCCSI_AS_PUBLISHED");
				break;
			}
			break;

		case "Encoding":
		case "RequestedEncoding":
		case "ReturnedEncoding":
		case "ValueEncoding":
			// Encoding is read as three separate nibbles: integer in bits 0-3, decimal in bits
			// 4-7, float in bits 8-11. For example, 0x222 (546) prints INTEGER_REVERSED,
			// DECIMAL_REVERSED and FLOAT_IEEE_REVERSED.
			switch ((constantValue & 0x0F)) {
			case 0x0:
				writeOutputFile(trcCtl, spaces
						+ "Encoding MQENC_INTEGER_UNDEFINED");
				break;
			case 0x1:
				writeOutputFile(trcCtl, spaces
						+ "Encoding MQENC_INTEGER_NORMAL");
				break;
			case 0x2:
				writeOutputFile(trcCtl, spaces
						+ "Encoding MQENC_INTEGER_REVERSED");
				break;
			}
			// Masking with 0x0F0 keeps only the decimal nibble, so 0x111 gives 0x10 and prints
			// DECIMAL_NORMAL.
			switch ((constantValue & 0x0F0)) {
			case 0x00:
				writeOutputFile(trcCtl, spaces
						+ "Encoding MQENC_DECIMAL_UNDEFINED");
				break;
			case 0x10:
				writeOutputFile(trcCtl, spaces
						+ "Encoding MQENC_DECIMAL_NORMAL");
				break;
			case 0x20:
				writeOutputFile(trcCtl, spaces
						+ "Encoding MQENC_DECIMAL_REVERSED");
				break;
			}
			// Float values 0x100 to 0x400 are named. Any other float nibble prints nothing for
			// this part.
			switch ((constantValue & 0x0F00)) {
			case 0x000:
				writeOutputFile(trcCtl, spaces
						+ "Encoding MQENC_FLOAT_UNDEFINED");
				break;
			case 0x100:
				writeOutputFile(trcCtl, spaces
						+ "Encoding MQENC_FLOAT_IEEE_NORMAL");
				break;
			case 0x200:
				writeOutputFile(trcCtl, spaces
						+ "Encoding MQENC_FLOAT_IEEE_REVERSED");
				break;
			case 0x300:
				writeOutputFile(trcCtl, spaces + "Encoding MQENC_FLOAT_S390");
				break;
			case 0x400:
				writeOutputFile(trcCtl, spaces + "Encoding MQENC_FLOAT_TNS");
				break;
			}
			break;

		case "State":
			// Equality table: one name per listed value, UNKNOWN_CONSTANT otherwise.
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "State MQCS_NONE");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces
						+ "State MQCS_SUSPENDED_TEMPORARY");
				break;
			case 2:
				writeOutputFile(trcCtl, spaces
						+ "State MQCS_SUSPENDED_USER_ACTION");
				break;
			case 3:
				writeOutputFile(trcCtl, spaces + "State MQCS_SUSPENDED");
				break;
			case 4:
				writeOutputFile(trcCtl, spaces + "State MQCS_STOPPED");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "State UNKNOWN_CONSTANT");
			}
			break;
		case "Type":
			// The Type values are powers of two but are matched by equality. A combined value such
			// as 0x44 prints UNKNOWN_CONSTANT.
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "Type MQTYPE_AS_SET");
				break;
			case 2:
				writeOutputFile(trcCtl, spaces + "Type MQTYPE_NULL");
				break;
			case 4:
				writeOutputFile(trcCtl, spaces + "Type MQTYPE_BOOLEAN");
				break;
			case 8:
				writeOutputFile(trcCtl, spaces + "Type MQTYPE_BYTE_STRING");
				break;
			case 0x10:
				writeOutputFile(trcCtl, spaces + "Type MQTYPE_INT8");
				break;
			case 0x20:
				writeOutputFile(trcCtl, spaces + "Type MQTYPE_INT16");
				break;
			case 0x40:
				writeOutputFile(trcCtl, spaces + "Type MQTYPE_INT32");
				writeOutputFile(trcCtl, spaces + "Type MQTYPE_LONG");
				break;
			case 0x80:
				writeOutputFile(trcCtl, spaces + "Type MQTYPE_INT64");
				break;
			case 0x100:
				writeOutputFile(trcCtl, spaces + "Type MQTYPE_FLOAT32");
				break;
			case 0x200:
				writeOutputFile(trcCtl, spaces + "Type MQTYPE_FLOAT64");
				break;
			case 0x400:
				writeOutputFile(trcCtl, spaces + "Type MQTYPE_STRING");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "Type UNKNOWN_CONSTANT");
			}
			break;
		case "SegmentStatus":
			// Matched on the decoded field text passed as constantChar. A single space byte
			// decodes to " " and gives NOT_A_SEGMENT.
			switch (constantChar) {
			case " ":
				writeOutputFile(trcCtl, spaces
						+ "SegmentStatus MQSS_NOT_A_SEGMENT");
				break;
			case "S":
				writeOutputFile(trcCtl, spaces + "SegmentStatus MQSS_SEGMENT");
				break;
			case "L":
				writeOutputFile(trcCtl, spaces
						+ "SegmentStatus MQSS_LAST_SEGMENT");
				break;
			default:
				writeOutputFile(trcCtl, spaces
						+ "SegmentStatus UNKNOWN_CONSTANT");
			}
			break;
		case "GroupStatus":
			// Also matched on the decoded text. A byte shown as '.' because of masking falls to
			// UNKNOWN_CONSTANT.
			switch (constantChar) {
			case " ":
				writeOutputFile(trcCtl, spaces + "GroupStatus MQGS_NOT_IN_GROUP");
				break;
			case "G":
				writeOutputFile(trcCtl, spaces + "GroupStatus MQGS_MSG_IN_GROUP");
				break;
			case "L":
				writeOutputFile(trcCtl, spaces + "GroupStatus MQGS_LAST_MSG_IN_GROUP");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "GroupStatus UNKNOWN_CONSTANT");
			}
			break;
		case "Priority":
			// Only the three negative special values are named. Ordinary priorities 0 to 9 print
			// nothing.
			switch (constantValue) {
			case 0xFFFFFFFF:
				writeOutputFile(trcCtl, spaces + "Priority MQPRI_PRIORITY_AS_Q_DEF");
				writeOutputFile(trcCtl, spaces + "Priority MQPRI_PRIORITY_AS_TOPIC_DEF");
				break;
			case 0xFFFFFFFE:
				writeOutputFile(trcCtl, spaces + "Priority MQPRI_PRIORITY_AS_PARENT");
				break;
			case 0xFFFFFFFD:
				writeOutputFile(trcCtl, spaces + "Priority MQPRI_PRIORITY_AS_PUBLISHED");
				break;
			}
			break;
		case "PubPriority":
			switch (constantValue) {
			case 0xFFFFFFFF:
				writeOutputFile(trcCtl, spaces + "PubPriority MQPRI_PRIORITY_AS_Q_DEF");
				writeOutputFile(trcCtl, spaces + "PubPriority MQPRI_PRIORITY_AS_TOPIC_DEF");
				break;
			case 0xFFFFFFFE:
				writeOutputFile(trcCtl, spaces + "PubPriority MQPRI_PRIORITY_AS_PARENT");
				break;
			case 0xFFFFFFFD:
				writeOutputFile(trcCtl, spaces + "PubPriority MQPRI_PRIORITY_AS_PUBLISHED");
				break;
			}
			break;
		case "Persistence":
			// Value 2 has two names and both are printed.
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "Persistence MQPER_NOT_PERSISTENT");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces + "Persistence MQPER_PERSISTENT");
				break;
			case 2:
				writeOutputFile(trcCtl, spaces + "Persistence MQPER_PERSISTENCE_AS_Q_DEF");
				writeOutputFile(trcCtl, spaces + "Persistence MQPER_PERSISTENCE_AS_TOPIC_DEF");
				break;
			case 0xFFFFFFFF:
				writeOutputFile(trcCtl, spaces + "Persistence MQPER_PERSISTENCE_AS_PARENT");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "Persistence UNKNOWN_CONSTANT");
			}
			break;
		case "CallBackType":
			switch (constantValue) {
			case 1:
				writeOutputFile(trcCtl, spaces + "CallBackType MQCBT_MESSAGE_CONSUMER");
				break;
			case 2:
				writeOutputFile(trcCtl, spaces + "CallBackType MQCBT_EVENT_HANDLER");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "CallBackType UNKNOWN_CONSTANT");
			}
			break;
		case "CallType":
			switch (constantValue) {
			case 1:
				writeOutputFile(trcCtl, spaces + "CallType MQCBCT_START_CALL");
				break;
			case 2:
				writeOutputFile(trcCtl, spaces + "CallType MQCBCT_STOP_CALL");
				break;
			case 3:
				writeOutputFile(trcCtl, spaces + "CallType MQCBCT_REGISTER_CALL");
				break;
			case 4:
				writeOutputFile(trcCtl, spaces + "CallType MQCBCT_DEREGISTER_CALL");
				break;
			case 5:
				writeOutputFile(trcCtl, spaces + "CallType MQCBCT_EVENT_CALL");
				break;
			case 6:
				writeOutputFile(trcCtl, spaces + "CallType MQCBCT_MSG_REMOVED");
				break;
			case 7:
				writeOutputFile(trcCtl, spaces + "CallType MQCBCT_MSG_NOT_REMOVED");
				break;
			case 8:
				writeOutputFile(trcCtl, spaces + "CallType MQCBCT_MC_EVENT_CALL");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "CallType UNKNOWN_CONSTANT");
			}
			break;
		case "Flags":
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "Flags MQCBCF_NONE");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces + "Flags MQCBCF_READA_BUFFER_EMPTY");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "Flags UNKNOWN_CONSTANT");
			}
			break;
		case "Feedback":
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_NONE");
				break;
			case 256:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_QUIT");
				break;
			case 258:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_EXPIRATION");
				break;
			case 259:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_COA");
				break;
			case 260:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_COD");
				break;
			case 262:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_CHANNEL_COMPLETED");
				break;
			case 263:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_CHANNEL_FAIL_RETRY");
				break;
			case 264:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_CHANNEL_FAIL");
				break;
			case 265:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_APPL_CANNOT_BE_STARTED");
				break;
			case 266:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_TM_ERROR");
				break;
			case 267:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_APPL_TYPE_ERROR");
				break;
			case 268:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_STOPPED_BY_MSG_EXIT");
				break;
			case 269:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_ACTIVITY");
				break;
			case 271:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_XMIT_Q_MSG_ERROR");
				break;
			case 275:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_PAN");
				break;
			case 276:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_NAN");
				break;
			case 277:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_STOPPED_BY_CHAD_EXIT");
				break;
			case 279:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_STOPPED_BY_PUBSUB_EXIT");
				break;
			case 280:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_NOT_A_REPOSITORY_MSG");
				break;
			case 281:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_BIND_OPEN_CLUSRCVR_DEL");
				break;
			case 282:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_MAX_ACTIVITIES");
				break;
			case 283:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_NOT_FORWARDED");
				break;
			case 284:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_NOT_DELIVERED");
				break;
			case 285:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_UNSUPPORTED_FORWARDING");
				break;
			case 286:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_UNSUPPORTED_DELIVERY");
				break;
			case 291:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_DATA_LENGTH_ZERO");
				break;
			case 292:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_DATA_LENGTH_NEGATIVE");
				break;
			case 293:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_DATA_LENGTH_TOO_BIG");
				break;
			case 294:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_BUFFER_OVERFLOW");
				break;
			case 295:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_LENGTH_OFF_BY_ONE");
				break;
			case 296:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_IIH_ERROR");
				break;
			case 298:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQFB_NOT_AUTHORIZED_FOR_IMS");
				break;
			case 300:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_IMS_ERROR");
				break;
			case 301:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_IMS_FIRST");
				break;
			case 399:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_IMS_LAST");
				break;
			case 401:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQFB_CICS_INTERNAL_ERROR");
				break;
			case 402:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQFB_CICS_NOT_AUTHORIZED");
				break;
			case 403:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQFB_CICS_BRIDGE_FAILURE");
				break;
			case 404:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQFB_CICS_CORREL_ID_ERROR");
				break;
			case 405:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQFB_CICS_CCSID_ERROR");
				break;
			case 406:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQFB_CICS_ENCODING_ERROR");
				break;
			case 407:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQFB_CICS_CIH_ERROR");
				break;
			case 408:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_CICS_UOW_ERROR");
				break;
			case 409:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQFB_CICS_COMMAREA_ERROR");
				break;
			case 410:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQFB_CICS_APPL_NOT_STARTED");
				break;
			case 411:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQFB_CICS_APPL_ABENDED");
				break;
			case 412:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_CICS_DLQ_ERROR");
				break;
			case 413:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQFB_CICS_UOW_BACKED_OUT");
				break;
			case 501:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_PUBLICATIONS_ON_REQUEST");
				break;
			case 502:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_SUBSCRIBER_IS_PUBLISHER");
				break;
			case 503:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_MSG_SCOPE_MISMATCH");
				break;
			case 504:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_SELECTOR_MISMATCH");
				break;
			case 505:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_NOT_A_GROUPUR_MSG");
				break;
			case 600:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_IMS_NACK_1A_REASON_FIRST");
				break;
			case 855:
				writeOutputFile(trcCtl, spaces + "Feedback MQFB_IMS_NACK_1A_REASON_LAST");
				break;
			case 2030:
				writeOutputFile(trcCtl, spaces + "Feedback MQRC_MSG_TOO_BIG_FOR_Q");
				break;
			case 2031:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQRC_MSG_TOO_BIG_FOR_Q_MGR");
				break;
			case 2035:
				writeOutputFile(trcCtl, spaces + "Feedback MQRC_NOT_AUTHORIZED");
				break;
			case 2048:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQRC_PERSISTENT_NOT_ALLOWED");
				break;
			case 2051:
				writeOutputFile(trcCtl, spaces + "Feedback MQRC_PUT_INHIBITED");
				break;
			case 2053:
				writeOutputFile(trcCtl, spaces + "Feedback MQRC_Q_FULL");
				break;
			case 2056:
				writeOutputFile(trcCtl, spaces
						+ "Feedback MQRC_Q_SPACE_NOT_AVAILABLE");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "Feedback UNKNOWN_CONSTANT");
			}
			break;
		case "MatchOptions":
			// Bit table: zero prints NONE, and each of the low six bits prints its own line. For
			// example, 3 prints MATCH_MSG_ID and MATCH_CORREL_ID.
			if (constantValue == 0x00000000) {
				writeOutputFile(trcCtl, spaces + "MatchOptions=MQMO_NONE");
			}
			if ((constantValue & 0x00000001) == 0x00000001) {
				writeOutputFile(trcCtl, spaces + "MatchOptions=MQMO_MATCH_MSG_ID");
			}
			if ((constantValue & 0x00000002) == 0x00000002) {
				writeOutputFile(trcCtl, spaces + "MatchOptions=MQMO_MATCH_CORREL_ID");
			}
			if ((constantValue & 0x00000004) == 0x00000004) {
				writeOutputFile(trcCtl, spaces + "MatchOptions=MQMO_MATCH_GROUP_ID");
			}
			if ((constantValue & 0x00000008) == 0x00000008) {
				writeOutputFile(trcCtl, spaces + "MatchOptions=MQMO_MATCH_MSG_SEQ_NUMBER");
			}
			if ((constantValue & 0x00000010) == 0x00000010) {
				writeOutputFile(trcCtl, spaces + "MatchOptions=MQMO_MATCH_OFFSET");
			}
			if ((constantValue & 0x00000020) == 0x00000020) {
				writeOutputFile(trcCtl, spaces + "MatchOptions=MQMO_MATCH_MSG_TOKEN");
			}
			// Any bit above 0x20 is reported once as out of range rather than bit by bit.
			if ((constantValue & 0xFFFFFFC0) != 0) {
				writeOutputFile(trcCtl, spaces + "MatchOptions=UNKNOWN_CONSTANT in range 0xFFFFFFC0");
			}
			break;
		case "MQCBDO.Options":
			// Known bits print by name. Listed unknown bits print their own hex, and the upper
			// half is reported as one range line.
			if (constantValue == 0x00000000) {
				writeOutputFile(trcCtl, spaces + "Options=MQCBDO_NONE");
			}
			if ((constantValue & 0x00000001) == 0x00000001) {
				writeOutputFile(trcCtl, spaces + "Options=MQCBDO_START_CALL");
			}
			if ((constantValue & 0x00000002) == 0x00000002) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQCBDO UNKNOWN_CONSTANT 0x2");
			}
			if ((constantValue & 0x00000004) == 0x00000004) {
				writeOutputFile(trcCtl, spaces + "Options=MQCBDO_STOP_CALL");
			}
			if ((constantValue & 0x00000008) == 0x00000008) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQCBDO UNKNOWN_CONSTANT 0x8");
			}
			if ((constantValue & 0x000000F0) != 0) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQCBDO UNKNOWN_CONSTANT in range 0x000000F0");
			}
			if ((constantValue & 0x00000100) == 0x00000100) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQCBDO_REGISTER_CALL");
			}
			if ((constantValue & 0x00000200) == 0x00000200) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQCBDO_DEREGISTER_CALL");
			}
			if ((constantValue & 0x00000400) == 0x00000400) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQCBDO UNKNOWN_CONSTANT 0x400");
			}
			if ((constantValue & 0x00000800) == 0x00000800) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQCBDO UNKNOWN_CONSTANT 0x800");
			}
			if ((constantValue & 0x00001000) == 0x00001000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQCBDO UNKNOWN_CONSTANT 0x1000");
			}
			if ((constantValue & 0x00002000) == 0x00002000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQCBDO_FAIL_IF_QUIESCING");
			}
			if ((constantValue & 0x00004000) == 0x00004000) {
				writeOutputFile(trcCtl, spaces + "Options=MQCBDO_EVENT_CALL");
			}
			if ((constantValue & 0x00008000) == 0x00008000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQCBDO_MC_EVENT_CALL");
			}
			if ((constantValue & 0xFFFF0000) != 0) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQCBDO UNKNOWN_CONSTANT in range 0xFFFF0000");
			}
			break;
		case "MQCTLO.Options":
			// Zero prints only NONE. The else branch keeps the zero case from also reaching the
			// bit tests.
			if (constantValue == 0x00000000) {
				writeOutputFile(trcCtl, spaces + "Options=MQCTLO_NONE");
			} else {
				if ((constantValue & 0x00000001) == 0x00000001) {
					writeOutputFile(trcCtl, spaces + "Options=MQCTLO_THREAD_AFFINITY");
				}
				if ((constantValue & 0x00002000) == 0x00002000) {
					writeOutputFile(trcCtl, spaces + "Options=MQCTLO_FAIL_IF_QUIESCING");
				}
				// Any bit inside this mask is reported once as an unknown range.
				if ((constantValue & 0xFFFFD00E) != 0) {
					writeOutputFile(trcCtl, spaces + "Options=MQCTLO UNKNOWN_CONSTANT in range 0xFFFFD00E");
				}
			}
			break;
		case "Signal1":
			// Signal1 values 2 to 6 are named. Zero prints nothing, and any other value prints
			// UNKNOWN_CONSTANT.
			switch (constantValue) {
			case 2:
				writeOutputFile(trcCtl, spaces
						+ "Signal1 MQEC_MSG_ARRIVED");
				break;
			case 3:
				writeOutputFile(trcCtl, spaces
						+ "Signal1 MQEC_WAIT_INTERVAL_EXPIRED");
				break;
			case 4:
				writeOutputFile(trcCtl, spaces
						+ "Signal1 MQEC_WAIT_CANCELED");
				break;
			case 5:
				writeOutputFile(trcCtl, spaces
						+ "Signal1 MQEC_Q_MGR_QUIESCING");
				break;
			case 6:
				writeOutputFile(trcCtl, spaces
						+ "Signal1 MQEC_CONNECTION_QUIESCING");
				break;
			// Zero is a known value with no name and prints nothing.
			case 0:
				break;
			default:
				writeOutputFile(trcCtl, spaces
						+ "Signal1 UNKNOWN_CONSTANT");
			}
			break;

		case "CompCode":
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "CompCode MQCC_OK");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces + "CompCode MQCC_WARNING");
				break;
			case 2:
				writeOutputFile(trcCtl, spaces + "CompCode MQCC_FAILED");
				break;
			// The literal 0xFFFFFFFF is the int -1, so it matches a field holding -1.
			case 0xFFFFFFFF: // -1
				writeOutputFile(trcCtl, spaces + "CompCode MQCC_UNKNOWN");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "CompCode UNKNOWN_CONSTANT");
			}
			break;

		case "Segmentation":
			// Matched on decoded text: "A" allows segmentation and a space inhibits it.
			switch (constantChar) {
			case "A":
				writeOutputFile(trcCtl, spaces + "Segmentation MQSEG_ALLOWED");
				break;
			case " ":
				writeOutputFile(trcCtl, spaces + "Segmentation MQSEG_INHIBITED");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "Segmentation UNKNOWN_CONSTANT");
			}
			break;

		case "MQPMO.Options":
			// Zero prints NONE; each set bit then prints a name or its own hex as unknown. For
			// example, 0x2002 prints SYNCPOINT and FAIL_IF_QUIESCING.
			if (constantValue == 0x00000000) {
				writeOutputFile(trcCtl, spaces + "Options=MQPMO_NONE");
			}
			if ((constantValue & 0x00000001) == 0x00000001) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO UNKNOWN_CONSTANT 0x1");
			}
			if ((constantValue & 0x00000002) == 0x00000002) {
				writeOutputFile(trcCtl, spaces + "Options=MQPMO_SYNCPOINT");
			}
			if ((constantValue & 0x00000004) == 0x00000004) {
				writeOutputFile(trcCtl, spaces + "Options=MQPMO_NO_SYNCPOINT");
			}
			if ((constantValue & 0x00000008) == 0x00000008) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO UNKNOWN_CONSTANT 0x8");
			}
			if ((constantValue & 0x00000010) == 0x00000010) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO UNKNOWN_CONSTANT 0x10");
			}
			if ((constantValue & 0x00000020) == 0x00000020) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO_DEFAULT_CONTEXT");
			}
			if ((constantValue & 0x00000040) == 0x00000040) {
				writeOutputFile(trcCtl, spaces + "Options=MQPMO_NEW_MSG_ID");
			}
			if ((constantValue & 0x00000080) == 0x00000080) {
				writeOutputFile(trcCtl, spaces + "Options=MQPMO_NEW_CORREL_ID");
			}
			if ((constantValue & 0x00000100) == 0x00000100) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO_PASS_IDENTITY_CONTEXT");
			}
			if ((constantValue & 0x00000200) == 0x00000200) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO_PASS_ALL_CONTEXT");
			}
			if ((constantValue & 0x00000400) == 0x00000400) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO_SET_IDENTITY_CONTEXT");
			}
			if ((constantValue & 0x00000800) == 0x00000800) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO_SET_ALL_CONTEXT");
			}
			if ((constantValue & 0x00001000) == 0x00001000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO_ALTERNATE_USER_AUTHORITY");
			}
			if ((constantValue & 0x00002000) == 0x00002000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO_FAIL_IF_QUIESCING");
			}
			if ((constantValue & 0x00004000) == 0x00004000) {
				writeOutputFile(trcCtl, spaces + "Options=MQPMO_NO_CONTEXT");
			}
			if ((constantValue & 0x00008000) == 0x00008000) {
				writeOutputFile(trcCtl, spaces + "Options=MQPMO_LOGICAL_ORDER");
			}
			if ((constantValue & 0x00010000) == 0x00010000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO_ASYNC_RESPONSE");
			}
			if ((constantValue & 0x00020000) == 0x00020000) {
				writeOutputFile(trcCtl, spaces + "Options=MQPMO_SYNC_RESPONSE");
			}
			if ((constantValue & 0x00040000) == 0x00040000) {
				writeOutputFile(trcCtl, spaces + "Options=MQPMO_RESOLVE_LOCAL_Q");
			}
			if ((constantValue & 0x00080000) == 0x00080000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO_WARN_IF_NO_SUBS_MATCHED");
			}
			if ((constantValue & 0x00100000) == 0x00100000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO UNKNOWN_CONSTANT 0x100000");
			}
			if ((constantValue & 0x00200000) == 0x00200000) {
				writeOutputFile(trcCtl, spaces + "Options=MQPMO_RETAIN");
			}
			if ((constantValue & 0x00400000) == 0x00400000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO UNKNOWN_CONSTANT 0x400000");
			}
			if ((constantValue & 0x00800000) == 0x00800000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO_MD_FOR_OUTPUT_ONLY");
			}
			if ((constantValue & 0x01000000) == 0x01000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO UNKNOWN_CONSTANT 0x1000000");
			}
			if ((constantValue & 0x02000000) == 0x02000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO UNKNOWN_CONSTANT 0x2000000");
			}
			if ((constantValue & 0x04000000) == 0x04000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO_SCOPE_QMGR");
			}
			if ((constantValue & 0x08000000) == 0x08000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO_SUPPRESS_REPLYTO");
			}
			if ((constantValue & 0x10000000) == 0x10000000) {
				writeOutputFile(trcCtl, spaces + "Options=MQPMO_NOT_OWN_SUBS");
			}
			if ((constantValue & 0x20000000) == 0x20000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO UNKNOWN_CONSTANT 0x20000000");
			}
			if ((constantValue & 0x40000000) == 0x40000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO UNKNOWN_CONSTANT 0x40000000");
			}
			// Testing 0x80000000 works on the signed int because both sides have the same sign
			// bit, so a negative value reports this bit.
			if ((constantValue & 0x80000000) == 0x80000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO UNKNOWN_CONSTANT 0x80000000");
			}
			break;

		case "MQSMPO.Options":
			// Matched by equality, so a combined value such as 3 prints UNKNOWN_CONSTANT rather
			// than two names.
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "Options=MQSMPO_SET_FIRST");
				writeOutputFile(trcCtl, spaces + "Options=MQSMPO_NONE");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces + "Options=MQSMPO_SET_PROP_UNDER_CURSOR");
				break;
			case 2:
				writeOutputFile(trcCtl, spaces + "Options=MQSMPO_SET_PROP_AFTER_CURSOR");
				break;
			case 4:
				writeOutputFile(trcCtl, spaces + "Options=MQSMPO_APPEND_PROPERTY");
				break;
			case 8:
				writeOutputFile(trcCtl, spaces + "Options=MQSMPO_SET_PROP_BEFORE_CURSOR");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "Options=MQSMPO UNKNOWN_CONSTANT");
			}
			break;

		case "OpenOptions":
		case "MQOO.Options":
			// No line is printed for zero here. Every set bit prints a name or its own hex as
			// unknown.
			if ((constantValue & 0x00000001) == 0x00000001) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_INPUT_AS_Q_DEF");
			}
			if ((constantValue & 0x00000002) == 0x00000002) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_INPUT_SHARED");
			}
			if ((constantValue & 0x00000004) == 0x00000004) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_INPUT_EXCLUSIVE");
			}
			if ((constantValue & 0x00000008) == 0x00000008) {
				writeOutputFile(trcCtl, spaces + "Options=MQOO_BROWSE");
			}
			if ((constantValue & 0x00000010) == 0x00000010) {
				writeOutputFile(trcCtl, spaces + "Options=MQOO_OUTPUT");
			}
			if ((constantValue & 0x00000020) == 0x00000020) {
				writeOutputFile(trcCtl, spaces + "Options=MQOO_INQUIRE");
			}
			if ((constantValue & 0x00000040) == 0x00000040) {
				writeOutputFile(trcCtl, spaces + "Options=MQOO_SET");
			}
			if ((constantValue & 0x00000080) == 0x00000080) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_SAVE_ALL_CONTEXT");
			}
			if ((constantValue & 0x00000100) == 0x00000100) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_PASS_IDENTITY_CONTEXT");
			}
			if ((constantValue & 0x00000200) == 0x00000200) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_PASS_ALL_CONTEXT");
			}
			if ((constantValue & 0x00000400) == 0x00000400) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_SET_IDENTITY_CONTEXT");
			}
			if ((constantValue & 0x00000800) == 0x00000800) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_SET_ALL_CONTEXT");
			}
			if ((constantValue & 0x00001000) == 0x00001000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_ALTERNATE_USER_AUTHORITY");
			}
			if ((constantValue & 0x00002000) == 0x00002000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_FAIL_IF_QUIESCING");
			}
			if ((constantValue & 0x00004000) == 0x00004000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_BIND_ON_OPEN");
			}
			if ((constantValue & 0x00008000) == 0x00008000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_BIND_NOT_FIXED");
			}
			if ((constantValue & 0x00010000) == 0x00010000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_RESOLVE_NAMES");
			}
			if ((constantValue & 0x00020000) == 0x00020000) {
				writeOutputFile(trcCtl, spaces + "Options=MQOO_CO_OP");
			}
			// Bit 0x40000 has two names and both are printed.
			if ((constantValue & 0x00040000) == 0x00040000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_RESOLVE_LOCAL_TOPIC");
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_RESOLVE_LOCAL_Q (C++ only)");
			}
			if ((constantValue & 0x00080000) == 0x00080000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO_NO_READ_AHEAD");
			}
			if ((constantValue & 0x00100000) == 0x00100000) {
				writeOutputFile(trcCtl, spaces + "Options=MQOO_READ_AHEAD");
			}
			if ((constantValue & 0x00200000) == 0x00200000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQOO_NO_MULTICAST");
			}
			if ((constantValue & 0x00400000) == 0x00400000) {
				writeOutputFile(trcCtl, spaces + "Options=MQOO_BIND_ON_GROUP");
			}
			if ((constantValue & 0x00800000) == 0x00800000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO UNKNOWN_CONSTANT 0x800000");
			}
			if ((constantValue & 0x01000000) == 0x01000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO UNKNOWN_CONSTANT 0x1000000");
			}
			if ((constantValue & 0x02000000) == 0x02000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO UNKNOWN_CONSTANT 0x2000000");
			}
			if ((constantValue & 0x04000000) == 0x04000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO UNKNOWN_CONSTANT 0x4000000");
			}
			if ((constantValue & 0x08000000) == 0x08000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO UNKNOWN_CONSTANT 0x8000000");
			}
			if ((constantValue & 0x10000000) == 0x10000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO UNKNOWN_CONSTANT 0x10000000");
			}
			if ((constantValue & 0x20000000) == 0x20000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO UNKNOWN_CONSTANT 0x20000000");
			}
			if ((constantValue & 0x40000000) == 0x40000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO UNKNOWN_CONSTANT 0x40000000");
			}
			if ((constantValue & 0x80000000) == 0x80000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQOO UNKNOWN_CONSTANT 0x80000000");
			}
			break;

		case "MQGMO.Options":
			// Zero prints NONE; single bits are named first, then the combined names below.
			if (constantValue == 0x00000000) {
				writeOutputFile(trcCtl, spaces + "Options=MQGMO_NONE");
			}
			if ((constantValue & 0x00000001) == 0x00000001) {
				writeOutputFile(trcCtl, spaces + "Options=MQGMO_WAIT");
			}
			if ((constantValue & 0x00000002) == 0x00000002) {
				writeOutputFile(trcCtl, spaces + "Options=MQGMO_SYNCPOINT");
			}
			if ((constantValue & 0x00000004) == 0x00000004) {
				writeOutputFile(trcCtl, spaces + "Options=MQGMO_NO_SYNCPOINT");
			}
			if ((constantValue & 0x00000008) == 0x00000008) {
				writeOutputFile(trcCtl, spaces + "Options=MQGMO_SET_SIGNAL");
			}
			if ((constantValue & 0x00000010) == 0x00000010) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQGMO_BROWSE_FIRST");
			}
			if ((constantValue & 0x00000020) == 0x00000020) {
				writeOutputFile(trcCtl, spaces + "Options=MQGMO_BROWSE_NEXT");
			}
			if ((constantValue & 0x00000040) == 0x00000040) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQGMO_ACCEPT_TRUNCATED_MSG");
			}
			if ((constantValue & 0x00000080) == 0x00000080) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQGMO_MARK_SKIP_BACKOUT");
			}
			if ((constantValue & 0x00000100) == 0x00000100) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQGMO_MSG_UNDER_CURSOR");
			}
			if ((constantValue & 0x00000200) == 0x00000200) {
				writeOutputFile(trcCtl, spaces + "Options=MQGMO_LOCK");
			}
			if ((constantValue & 0x00000400) == 0x00000400) {
				writeOutputFile(trcCtl, spaces + "Options=MQGMO_UNLOCK");
			}
			if ((constantValue & 0x00000800) == 0x00000800) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQGMO_BROWSE_MSG_UNDER_CURSOR");
			}
			if ((constantValue & 0x00001000) == 0x00001000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQGMO_SYNCPOINT_IF_PERSISTENT");
			}
			if ((constantValue & 0x00002000) == 0x00002000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQGMO_FAIL_IF_QUIESCING");
			}
			if ((constantValue & 0x00004000) == 0x00004000) {
				writeOutputFile(trcCtl, spaces + "Options=MQGMO_CONVERT");
			}
			if ((constantValue & 0x00008000) == 0x00008000) {
				writeOutputFile(trcCtl, spaces + "Options=MQGMO_LOGICAL_ORDER");
			}
			if ((constantValue & 0x00010000) == 0x00010000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO_COMPLETE_MSG");
			}
			if ((constantValue & 0x00020000) == 0x00020000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO_ALL_MSGS_AVAILABLE");
			}
			if ((constantValue & 0x00040000) == 0x00040000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO_ALL_SEGMENTS_AVAILABLE");
			}
			if ((constantValue & 0x00080000) == 0x00080000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO UNKNOWN_CONSTANT 0x80000");
			}
			if ((constantValue & 0x00100000) == 0x00100000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO_MARK_BROWSE_HANDLE");
			}
			if ((constantValue & 0x00200000) == 0x00200000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO_MARK_BROWSE_CO_OP");
			}
			if ((constantValue & 0x00400000) == 0x00400000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO_UNMARK_BROWSE_CO_OP");
			}
			if ((constantValue & 0x00800000) == 0x00800000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO_UNMARK_BROWSE_HANDLE");
			}
			if ((constantValue & 0x01000000) == 0x01000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO_UNMARKED_BROWSE_MSG");
			}
			if ((constantValue & 0x02000000) == 0x02000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO_PROPERTIES_FORCE_MQRFH2");
			}
			if ((constantValue & 0x04000000) == 0x04000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO_NO_PROPERTIES");
			}
			if ((constantValue & 0x08000000) == 0x08000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO_PROPERTIES_IN_HANDLE");
			}
			if ((constantValue & 0x10000000) == 0x10000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO_PROPERTIES_COMPATIBILITY");
			}
			if ((constantValue & 0x20000000) == 0x20000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO UNKNOWN_CONSTANT 0x20000000");
			}
			if ((constantValue & 0x40000000) == 0x40000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO UNKNOWN_CONSTANT 0x40000000");
			}
			if ((constantValue & 0x80000000) == 0x80000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQGMO UNKNOWN_CONSTANT 0x80000000");
			}
			// Combined names print in addition to their component bits. For example, 0x01100010
			// prints BROWSE_FIRST, MARK_BROWSE_HANDLE and UNMARKED_BROWSE_MSG, then BROWSE_HANDLE.
			if ((constantValue & 0x01100010) == 0x01100010) {
				writeOutputFile(trcCtl, spaces + "Options=MQGMO_BROWSE_HANDLE");
			}
			if ((constantValue & 0x01200010) == 0x01200010) {
				writeOutputFile(trcCtl, spaces + "Options=MQGMO_BROWSE_CO_OP");
			}
			break;

		case "MQPD.Options":
			// Only zero is named. Any other value is UNKNOWN.
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "Options=MQPD_NONE");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "Options=MQPD UNKNOWN_CONSTANT");
			}
			break;

		case "Support":
			switch (constantValue) {
			// Matched by equality, including the mask values, so a combined value such as 1025
			// prints UNKNOWN.
			case -1048576:
				writeOutputFile(trcCtl, spaces + "Support MQPD_REJECT_UNSUP_MASK");
				break;
			case 0:
				writeOutputFile(trcCtl, spaces + "Support MQPD_NONE");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces + "Support MQPD_SUPPORT_OPTIONAL");
				break;
			// 24 has two names and both are printed.
			case 24:
				writeOutputFile(trcCtl, spaces + "Support MQPD_CURRENT_LENGTH");
				writeOutputFile(trcCtl, spaces + "Support MQPD_LENGTH_1");
				break;
			case 1023:
				writeOutputFile(trcCtl, spaces + "Support MQPD_ACCEPT_UNSUP_MASK");
				break;
			case 1024:
				writeOutputFile(trcCtl, spaces + "Support MQPD_SUPPORT_REQUIRED_IF_LOCAL");
				break;
			case 1047552:
				writeOutputFile(trcCtl, spaces + "Support MQPD_ACCEPT_UNSUP_IF_XMIT_MASK");
				break;
			case 1048576:
				writeOutputFile(trcCtl, spaces + "Support MQPD_SUPPORT_REQUIRED");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "Support MQPD UNKNOWN_CONSTANT");
			}
			break;

		case "PD.Context":
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "Context MQPD_NO_CONTEXT");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces + "Context MQPD_USER_CONTEXT");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "Context UNKNOWN_CONSTANT");
			}
			break;

		case "CopyOptions":
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "CopyOptions MQCOPY_NONE");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces + "CopyOptions MQCOPY_ALL");
				break;
			case 2:
				writeOutputFile(trcCtl, spaces + "CopyOptions MQCOPY_FORWARD");
				break;
			case 4:
				writeOutputFile(trcCtl, spaces + "CopyOptions MQCOPY_PUBLISH");
				break;
			case 8:
				writeOutputFile(trcCtl, spaces + "CopyOptions MQCOPY_REPLY");
				break;
			case 16:
				writeOutputFile(trcCtl, spaces + "CopyOptions MQCOPY_REPORT");
				break;
			case 22:
				writeOutputFile(trcCtl, spaces + "CopyOptions MQCOPY_DEFAULT");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "CopyOptions UNKNOWN_CONSTANT");
			}
			break;

		case "MQSD.Options":
		case "SubOptions":
			// Zero prints three names. Each set bit then prints a name or its own hex, and the top
			// three bits are reported as one range line.
			if (constantValue == 0x00000000) {
				writeOutputFile(trcCtl, spaces + "Options=MQSO_NONE");
				writeOutputFile(trcCtl, spaces + "Options=MQSO_NON_DURABLE");
				writeOutputFile(trcCtl, spaces + "Options=MQSO_READ_AHEAD_AS_Q_DEF");
			}
			if ((constantValue & 0x00000001) == 0x00000001) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_ALTER");
			}
			if ((constantValue & 0x00000002) == 0x00000002) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_CREATE");
			}
			if ((constantValue & 0x00000004) == 0x00000004) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_RESUME");
			}
			if ((constantValue & 0x00000008) == 0x00000008) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_DURABLE");
			}
			if ((constantValue & 0x00000010) == 0x00000010) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_GROUP_SUB");
			}
			if ((constantValue & 0x00000020) == 0x00000020) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_MANAGED");
			}
			if ((constantValue & 0x00000040) == 0x00000040) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_SET_IDENTITY_CONTEXT");
			}
			if ((constantValue & 0x00000080) == 0x00000080) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_NO_MULTICAST");
			}
			if ((constantValue & 0x00000100) == 0x00000100) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_FIXED_USERID");
			}
			if ((constantValue & 0x00000200) == 0x00000200) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_ANY_USERID");
			}
			if ((constantValue & 0x00000400) == 0x00000400) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO UNKNOWN_CONSTANT 0x400");
			}
			if ((constantValue & 0x00000800) == 0x00000800) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_PUBLICATIONS_ON_REQUEST");
			}
			if ((constantValue & 0x00001000) == 0x00001000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_NEW_PUBLICATIONS_ONLY");
			}
			if ((constantValue & 0x00002000) == 0x00002000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_FAIL_IF_QUIESCING");
			}
			if ((constantValue & 0x00004000) == 0x00004000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO UNKNOWN_CONSTANT 0x4000");
			}
			if ((constantValue & 0x00008000) == 0x00008000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO UNKNOWN_CONSTANT 0x8000");
			}
			if ((constantValue & 0x00010000) == 0x00010000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO UNKNOWN_CONSTANT 0x10000");
			}
			if ((constantValue & 0x00020000) == 0x00020000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO UNKNOWN_CONSTANT 0x20000");
			}
			if ((constantValue & 0x00040000) == 0x00040000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_ALTERNATE_USER_AUTHORITY");
			}
			if ((constantValue & 0x00080000) == 0x00080000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO UNKNOWN_CONSTANT 0x80000");
			}
			if ((constantValue & 0x00100000) == 0x00100000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_WILDCARD_CHAR");
			}
			if ((constantValue & 0x00200000) == 0x00200000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_WILDCARD_TOPIC");
			}
			if ((constantValue & 0x00400000) == 0x00400000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_SET_CORREL_ID");
			}
			if ((constantValue & 0x00800000) == 0x00800000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO UNKNOWN_CONSTANT 0x800000");
			}
			if ((constantValue & 0x01000000) == 0x01000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO UNKNOWN_CONSTANT 0x1000000");
			}
			if ((constantValue & 0x02000000) == 0x02000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO UNKNOWN_CONSTANT 0x2000000");
			}
			if ((constantValue & 0x04000000) == 0x04000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_SCOPE_QMGR");
			}
			if ((constantValue & 0x08000000) == 0x08000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_NO_READ_AHEAD");
			}
			if ((constantValue & 0x10000000) == 0x10000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO_READ_AHEAD");
			}
			// The three top bits are reported together, so a negative value adds this range line.
			if ((constantValue & 0xE0000000) != 0) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO UNKNOWN_CONSTANT in range 0xE0000000");
			}
			break;

		case "MQCO.Options":
			// Matched by equality, so combined close options such as 9 print UNKNOWN.
			switch (constantValue) {
			case 0x00000000:
				writeOutputFile(trcCtl, spaces + "Options=MQCO_NONE");
				writeOutputFile(trcCtl, spaces + "Options=MQCO_IMMEDIATE");
				break;
			case 0x00000001:
				writeOutputFile(trcCtl, spaces + "Options=MQCO_DELETE");
				break;
			case 0x00000002:
				writeOutputFile(trcCtl, spaces + "Options=MQCO_DELETE_PURGE");
				break;
			case 0x00000004:
				writeOutputFile(trcCtl, spaces + "Options=MQCO_KEEP_SUB");
				break;
			case 0x00000008:
				writeOutputFile(trcCtl, spaces + "Options=MQCO_REMOVE_SUB");
				break;
			case 0x00000020:
				writeOutputFile(trcCtl, spaces + "Options=MQCO_QUIESCE");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "Options=MQCO UNKNOWN_CONSTANT");
			}
			break;

		case "MsgFlags":
			// Zero prints two names. The five low bits print one line each, and anything higher
			// prints one range line.
			if (constantValue == 0) {
				writeOutputFile(trcCtl, spaces + "MsgFlags MQMF_NONE");
				writeOutputFile(trcCtl, spaces
						+ "MsgFlags MQMF_SEGMENTATION_INHIBITED");
			}
			if ((constantValue & 0x00000001) == 0x00000001) {
				writeOutputFile(trcCtl, spaces
						+ "MsgFlags MQMF_SEGMENTATION_ALLOWED");
			}
			if ((constantValue & 0x00000002) == 0x00000002) {
				writeOutputFile(trcCtl, spaces + "MsgFlags MQMF_SEGMENT");
			}
			if ((constantValue & 0x00000004) == 0x00000004) {
				writeOutputFile(trcCtl, spaces + "MsgFlags MQMF_LAST_SEGMENT");
			}
			if ((constantValue & 0x00000008) == 0x00000008) {
				writeOutputFile(trcCtl, spaces + "MsgFlags MQMF_MSG_IN_GROUP");
			}
			if ((constantValue & 0x00000010) == 0x00000010) {
				writeOutputFile(trcCtl, spaces
						+ "MsgFlags MQMF_LAST_MSG_IN_GROUP");
			}
			if ((constantValue & 0xFFFFFFE0) != 0) {
				writeOutputFile(trcCtl, spaces
						+ "MsgFlags UNKNOWN_CONSTANT in range 0xFFFFFFE0");
			}
			break;

		case "Action":
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "Action MQACTP_NEW");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces + "Action MQACTP_FORWARD");
				break;
			case 2:
				writeOutputFile(trcCtl, spaces + "Action MQACTP_REPLY");
				break;
			case 3:
				writeOutputFile(trcCtl, spaces + "Action MQACTP_REPORT");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "Action UNKNOWN_CONSTANT");
			}
			break;

		case "ObjectType":
			// Equality table over small values and the 1001-1022 range. Gaps such as 1006 and 1018
			// print UNKNOWN_CONSTANT.
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_NONE");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_Q");
				break;
			case 2:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_NAMELIST");
				break;
			case 3:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_PROCESS");
				break;
			case 4:
				writeOutputFile(trcCtl, spaces
						+ "ObjectType MQOT_STORAGE_CLASS");
				break;
			case 5:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_Q_MGR");
				break;
			case 6:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_CHANNEL");
				break;
			case 7:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_AUTH_INFO");
				break;
			case 8:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_TOPIC");
				break;
			case 9:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_COMM_INFO");
				break;
			case 10:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_CF_STRUC");
				break;
			case 11:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_LISTENER");
				break;
			case 12:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_SERVICE");
				break;
			case 1001:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_ALL");
				break;
			case 1002:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_ALIAS_Q");
				break;
			case 1003:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_MODEL_Q");
				break;
			case 1004:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_LOCAL_Q");
				break;
			case 1005:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_REMOTE_Q");
				break;
			case 1007:
				writeOutputFile(trcCtl, spaces
						+ "ObjectType MQOT_SENDER_CHANNEL");
				break;
			case 1008:
				writeOutputFile(trcCtl, spaces
						+ "ObjectType MQOT_SERVER_CHANNEL");
				break;
			case 1009:
				writeOutputFile(trcCtl, spaces
						+ "ObjectType MQOT_REQUESTER_CHANNEL");
				break;
			case 1010:
				writeOutputFile(trcCtl, spaces
						+ "ObjectType MQOT_RECEIVER_CHANNEL");
				break;
			case 1011:
				writeOutputFile(trcCtl, spaces
						+ "ObjectType MQOT_CURRENT_CHANNEL");
				break;
			case 1012:
				writeOutputFile(trcCtl, spaces
						+ "ObjectType MQOT_SAVED_CHANNEL");
				break;
			case 1013:
				writeOutputFile(trcCtl, spaces
						+ "ObjectType MQOT_SVRCONN_CHANNEL");
				break;
			case 1014:
				writeOutputFile(trcCtl, spaces
						+ "ObjectType MQOT_CLNTCONN_CHANNEL");
				break;
			case 1015:
				writeOutputFile(trcCtl, spaces
						+ "ObjectType MQOT_SHORT_CHANNEL");
				break;
			case 1016:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_CHLAUTH");
				break;
			case 1017:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_REMOTE_Q_MGR_NAME");
				break;
			case 1019:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_PROT_POLICY");
				break;
			case 1020:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_TT_CHANNEL");
				break;
			case 1021:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_AMQP_CHANNEL");
				break;
			case 1022:
				writeOutputFile(trcCtl, spaces + "ObjectType MQOT_AUTH_REC");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "ObjectType UNKNOWN_CONSTANT");
			}
			break;

		case "MQIMPO.Options":
			// Zero prints two names. Bit 0x1 is reported as unknown with its hex.
			if (constantValue == 0x00000000) {
				writeOutputFile(trcCtl, spaces + "Options=MQIMPO_NONE");
				writeOutputFile(trcCtl, spaces + "Options=MQIMPO_INQ_FIRST");
			}
			if ((constantValue & 0x00000001) == 0x00000001) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQIMPO UNKNOWN_CONSTANT 0x1");
			}
			if ((constantValue & 0x00000002) == 0x00000002) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQIMPO_CONVERT_TYPE");
			}
			if ((constantValue & 0x00000004) == 0x00000004) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQIMPO_QUERY_LENGTH");
			}
			if ((constantValue & 0x00000008) == 0x00000008) {
				writeOutputFile(trcCtl, spaces + "Options=MQIMPO_INQ_NEXT");
			}
			if ((constantValue & 0x00000010) == 0x00000010) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQIMPO_INQ_PROP_UNDER_CURSOR");
			}
			if ((constantValue & 0x00000020) == 0x00000020) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQIMPO_CONVERT_VALUE");
			}
			if ((constantValue & 0xFFFFFFC0) != 0) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQIMPO UNKNOWN_CONSTANT in range 0xFFFFFFC0");
			}
			break;

		case "MQDMHO.Options":
			// Only zero is named. Any other value is UNKNOWN.
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "Options=MQDMHO_NONE");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "Options=MQDMHO UNKNOWN_CONSTANT");
			}
			break;

		case "MQCMHO.Options":
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces
						+ "Options=MQCMHO_DEFAULT_VALIDATION");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces
						+ "Options=MQCMHO_NO_VALIDATION");
				break;
			case 2:
				writeOutputFile(trcCtl, spaces	+ "Options=MQCMHO_VALIDATE");
				break;
			default:
				writeOutputFile(trcCtl, spaces	+ "Options=MQCMHO UNKNOWN_CONSTANT");
			}
			break;

		case "PutMsgRecFields":
			// Zero prints NONE, the five low bits one line each, and higher bits one range line.
			if (constantValue == 0x00000000) {
				writeOutputFile(trcCtl, spaces + "PutMsgRecFields MQPMRF_NONE");
			}
			if ((constantValue & 0x00000001) == 0x00000001) {
				writeOutputFile(trcCtl, spaces
						+ "PutMsgRecFields MQPMRF_MSG_ID");
			}
			if ((constantValue & 0x00000002) == 0x00000002) {
				writeOutputFile(trcCtl, spaces
						+ "PutMsgRecFields MQPMRF_CORREL_ID");
			}
			if ((constantValue & 0x00000004) == 0x00000004) {
				writeOutputFile(trcCtl, spaces
						+ "PutMsgRecFields MQPMRF_GROUP_ID");
			}
			if ((constantValue & 0x00000008) == 0x00000008) {
				writeOutputFile(trcCtl, spaces
						+ "PutMsgRecFields MQPMRF_FEEDBACK");
			}
			if ((constantValue & 0x00000010) == 0x00000010) {
				writeOutputFile(trcCtl, spaces
						+ "PutMsgRecFields MQPMRF_ACCOUNTING_TOKEN");
			}
			if ((constantValue & 0xFFFFFFE0) != 0) {
				writeOutputFile(
						trcCtl,
						spaces
								+ "PutMsgRecFields UNKNOWN_CONSTANT in range 0xFFFFFFE0");
			}
			break;

		case "PutApplType":
			// Several values carry more than one name and print all of them. The literal
			// 0xFFFFFFFF is -1.
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_NO_CONTEXT");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_CICS");
				break;
			case 2:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_MVS");
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_OS390");
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_ZOS");
				break;
			case 3:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_IMS");
				break;
			case 4:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_OS2");
				break;
			case 5:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_DOS");
				break;
			case 6:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_AIX");
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_UNIX");
				break;
			case 7:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_QMGR");
				break;
			case 8:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_OS400");
				break;
			case 9:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_WINDOWS");
				break;
			case 10:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_CICS_VSE");
				break;
			case 11:
				writeOutputFile(trcCtl, spaces
						+ "PutApplType MQAT_WINDOWS_NT");
				break;
			case 12:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_VMS");
				break;
			case 13:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_GUARDIAN");
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_NSK");
				break;
			case 14:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_VOS");
				break;
			case 15:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_OPEN_TP1");
				break;
			case 18:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_VM");
				break;
			case 19:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_IMS_BRIDGE");
				break;
			case 20:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_XCF");
				break;
			case 21:
				writeOutputFile(trcCtl, spaces
						+ "PutApplType MQAT_CICS_BRIDGE");
				break;
			case 22:
				writeOutputFile(trcCtl, spaces
						+ "PutApplType MQAT_NOTES_AGENT");
				break;
			case 23:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_TPF");
				break;
			case 25:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_USER");
				break;
			case 26:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_BROKER");
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_QMGR_PUBLISH");
				break;
			case 28:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_JAVA");
				break;
			case 29:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_DQM");
				break;
			case 30:
				writeOutputFile(trcCtl, spaces
						+ "PutApplType MQAT_CHANNEL_INITIATOR");
				break;
			case 31:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_WLM");
				break;
			case 32:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_BATCH");
				break;
			case 33:
				writeOutputFile(trcCtl, spaces	+ "PutApplType MQAT_RRS_BATCH");
				break;
			case 34:
				writeOutputFile(trcCtl, spaces	+ "PutApplType MQAT_SIB");
				break;
			case 35:
				writeOutputFile(trcCtl, spaces	+ "PutApplType MQAT_SYSTEM_EXTENSION");
				break;
			case 36:
				writeOutputFile(trcCtl, spaces	+ "PutApplType MQAT_MCAST_PUBLISH");
				break;
			case 37:
				writeOutputFile(trcCtl, spaces	+ "PutApplType MQAT_AMQP");
				break;
			// Another -1 written as hex.
			case 0xFFFFFFFF: // -1
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_UNKNOWN");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "PutApplType UNKNOWN_CONSTANT");
			}
			break;

		case "MQCNO.Options":
			// Zero prints NONE and leaves the table at once, skipping the bit tests.
			if (constantValue == 0x00000000) {
				writeOutputFile(trcCtl, spaces + "Options=MQCNO_NONE");
				break;
			}
			if ((constantValue & 0x00000001) == 0x00000001) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_FASTPATH_BINDING");
			}
			if ((constantValue & 0x00000002) == 0x00000002) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_SERIALIZE_CONN_TAG_Q_MGR");
			}
			if ((constantValue & 0x00000004) == 0x00000004) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_SERIALIZE_CONN_TAG_QSG");
			}
			if ((constantValue & 0x00000008) == 0x00000008) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_RESTRICT_CONN_TAG_Q_MGR");
			}
			if ((constantValue & 0x00000010) == 0x00000010) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_RESTRICT_CONN_TAG_QSG");
			}
			if ((constantValue & 0x00000020) == 0x00000020) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_HANDLE_SHARE_NONE");
			}
			if ((constantValue & 0x00000040) == 0x00000040) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_HANDLE_SHARE_BLOCK");
			}
			if ((constantValue & 0x00000080) == 0x00000080) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_HANDLE_SHARE_NO_BLOCK");
			}
			if ((constantValue & 0x00000100) == 0x00000100) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_SHARED_BINDING");
			}
			if ((constantValue & 0x00000200) == 0x00000200) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_ISOLATED_BINDING");
			}
			if ((constantValue & 0x00000400) == 0x00000400) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_LOCAL_BINDING");
			}
			if ((constantValue & 0x00000800) == 0x00000800) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_CLIENT_BINDING");
			}
			if ((constantValue & 0x00001000) == 0x00001000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_ACCOUNTING_MQI_ENABLED");
			}
			if ((constantValue & 0x00002000) == 0x00002000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_ACCOUNTING_MQI_DISABLED");
			}
			if ((constantValue & 0x00004000) == 0x00004000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_ACCOUNTING_Q_ENABLED");
			}
			if ((constantValue & 0x00008000) == 0x00008000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_ACCOUNTING_Q_DISABLED");
			}
			if ((constantValue & 0x00010000) == 0x00010000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_NO_CONV_SHARING");
			}
			if ((constantValue & 0x00020000) == 0x00020000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO UNKNOWN_CONSTANT 0x20000");
			}
			if ((constantValue & 0x00040000) == 0x00040000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_ALL_CONVS_SHARE");
			}
			if ((constantValue & 0x00080000) == 0x00080000) {
				writeOutputFile(trcCtl, spaces + "Options=MQCNO_CD_FOR_OUTPUT_ONLY");
			}
			if ((constantValue & 0x00100000) == 0x00100000) {
				writeOutputFile(trcCtl, spaces + "Options=MQCNO_USE_CD_SELECTION");
			}
			if ((constantValue & 0x00200000) == 0x00200000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_GENERATE_CONN_TAG");
			}
			if ((constantValue & 0x00400000) == 0x00400000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO UNKNOWN_CONSTANT 0x400000");
			}
			if ((constantValue & 0x00800000) == 0x00800000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO UNKNOWN_CONSTANT 0x800000");
			}
			if ((constantValue & 0x01000000) == 0x01000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_RECONNECT");
			}
			if ((constantValue & 0x02000000) == 0x02000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_RECONNECT_DISABLED");
			}
			if ((constantValue & 0x04000000) == 0x04000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_RECONNECT_Q_MGR");
			}
			if ((constantValue & 0x08000000) == 0x08000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_ACTIVITY_TRACE_ENABLED");
			}
			if ((constantValue & 0x10000000) == 0x10000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO_ACTIVITY_TRACE_DISABLED");
			}
			if ((constantValue & 0x20000000) == 0x20000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO UNKNOWN_CONSTANT 0x20000000");
			}
			if ((constantValue & 0x40000000) == 0x40000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO UNKNOWN_CONSTANT 0x40000000");
			}
			if ((constantValue & 0x80000000) == 0x80000000) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQCNO UNKNOWN_CONSTANT 0x80000000");
			}
			break;

		case "ResolvedType":
			// Only three resolved types are named.
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "ResolvedType MQOT_NONE");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces + "ResolvedType MQOT_Q");
				break;
			case 8:
				writeOutputFile(trcCtl, spaces + "ResolvedType MQOT_TOPIC");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "ResolvedType UNKNOWN_CONSTANT");
			}
			break;

		case "MsgType":
			// Equality table: 1, 2, 4, 8, 112 and 113 are named.
			switch (constantValue) {
			case 1:
				writeOutputFile(trcCtl, spaces + "MsgType MQMT_REQUEST");
				break;
			case 2:
				writeOutputFile(trcCtl, spaces + "MsgType MQMT_REPLY");
				break;
			case 4:
				writeOutputFile(trcCtl, spaces + "MsgType MQMT_REPORT");
				break;
			case 8:
				writeOutputFile(trcCtl, spaces + "MsgType MQMT_DATAGRAM");
				break;
			case 112:
				writeOutputFile(trcCtl, spaces
						+ "MsgType MQMT_MQE_FIELDS_FROM_MQE");
				break;
			case 113:
				writeOutputFile(trcCtl, spaces + "MsgType MQMT_MQE_FIELDS");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "MsgType UNKNOWN_CONSTANT");
			}
			break;

		case "Report":
			// Zero prints NONE. Otherwise multi-bit groups are matched on their masked value
			// first, then single-bit options.
			if (constantValue == 0x000000000) {
				writeOutputFile(trcCtl, spaces + "Report MQRO_NONE");
			} else {
				// Each group picks one variant by masked value. For example, (v & 0x07000000) ==
				// 0x03000000 prints EXCEPTION_WITH_DATA, and a masked value with no case, such as
				// 0x02000000, prints nothing for that group.
				switch (constantValue & 0x07000000) {
				case 0x01000000:
					writeOutputFile(trcCtl, spaces	+ "Report MQRO_EXCEPTION");
					break;
				case 0x03000000:
					writeOutputFile(trcCtl, spaces	+ "Report MQRO_EXCEPTION_WITH_DATA");
					break;
				case 0x07000000:
					writeOutputFile(trcCtl, spaces	+ "Report MQRO_EXCEPTION_WITH_FULL_DATA");
				}
				// Expiration bits 0x00E00000 are checked the same way: 0x00200000, 0x00600000 or
				// 0x00E00000.
				switch (constantValue & 0x00E00000) {
				case 0x00200000:
					writeOutputFile(trcCtl, spaces	+ "Report MQRO_EXPIRATION");
					break;
				case 0x00600000:
					writeOutputFile(trcCtl, spaces	+ "Report MQRO_EXPIRATION_WITH_DATA");
					break;
				case 0x00E00000:
					writeOutputFile(trcCtl, spaces	+ "Report MQRO_EXPIRATION_WITH_FULL_DATA");
				}
				switch (constantValue & 0x00000700) {
				case 0x00000100:
					writeOutputFile(trcCtl, spaces + "Report MQRO_COA");
					break;
				case 0x00000300:
					writeOutputFile(trcCtl, spaces + "Report MQRO_COA_WITH_DATA");
					break;
				case 0x00000700:
					writeOutputFile(trcCtl, spaces + "Report MQRO_COA_WITH_FULL_DATA");
				}
				switch (constantValue & 0x00003800) {
				case 0x00000800:
					writeOutputFile(trcCtl, spaces + "Report MQRO_COD");
					break;
				case 0x00001800:
					writeOutputFile(trcCtl, spaces + "Report MQRO_COD_WITH_DATA");
					break;
				case 0x00003800:
					writeOutputFile(trcCtl, spaces + "Report MQRO_COD_WITH_FULL_DATA");
				}
				// Single-bit report options print one line each, independent of the groups above.
				if ((constantValue & 0x00000001) == 0x00000001) {
					writeOutputFile(trcCtl, spaces + "Report MQRO_PAN");
				}
				if ((constantValue & 0x00000002) == 0x00000002) {
					writeOutputFile(trcCtl, spaces + "Report MQRO_NAN");
				}
				if ((constantValue & 0x00000004) == 0x00000004) {
					writeOutputFile(trcCtl, spaces + "Report MQRO_ACTIVITY");
				}
				if ((constantValue & 0x00000080) == 0x00000080) {
					writeOutputFile(trcCtl, spaces + "Report MQRO_PASS_MSG_ID");
				}
				if ((constantValue & 0x00000040) == 0x00000040) {
					writeOutputFile(trcCtl, spaces + "Report MQRO_PASS_CORREL_ID");
				}
				if ((constantValue & 0x08000000) == 0x08000000) {
					writeOutputFile(trcCtl, spaces + "Report MQRO_DISCARD_MSG");
				}
				if ((constantValue & 0x00004000) == 0x00004000) {
					writeOutputFile(trcCtl, spaces	+ "Report MQRO_PASS_DISCARD_AND_EXPIRY");
				}
			}
			break;

		case "StatType":
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "StatType MQSTAT_TYPE_ASYNC_ERROR");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces	+ "StatType MQSTAT_TYPE_RECONNECTION");
				break;
			case 2:
				writeOutputFile(trcCtl, spaces	+ "StatType MQSTAT_TYPE_RECONNECTION_ERROR");
				break;
			default:
				writeOutputFile(trcCtl, spaces	+ "StatType UNKNOWN_CONSTANT");
			}
			break;

		case "ReconnectDelay":
			switch (constantValue) {
			case -1:
				writeOutputFile(trcCtl, spaces	+ "ReconnectDelay MQRD_NO_RECONNECT");
				break;
			case 0:
				writeOutputFile(trcCtl, spaces	+ "ReconnectDelay MQRD_NO_DELAY");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "ReconnectDelay UNKNOWN_CONSTANT");
			}
			break;

		// The following fields only have a named value for -1
		case "WaitInterval":
			// Other values of this field, the actual wait times, print nothing.
			if (constantValue == -1) {
				writeOutputFile(trcCtl, spaces + "WaitInterval MQWI_UNLIMITED");
			}
			break;

		case "OriginalLength":
			if (constantValue == -1) {
				writeOutputFile(trcCtl, spaces + "OriginalLength MQOL_UNDEFINED");
			}
			break;

		case "Expiry":
		case "SubExpiry":
			// Both fields use the same "Expiry" label in the output.
			if (constantValue == -1) {
				writeOutputFile(trcCtl, spaces + "Expiry MQEI_UNLIMITTED");
			}
			break;
		}

	}

} // end of TrcParser class
