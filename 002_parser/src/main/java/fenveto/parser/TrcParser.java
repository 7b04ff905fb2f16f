package fenveto.parser;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.TreeMap;

public class TrcParser
{
  // Input parameters... 
  static String inputFile;                   // inputFile(-i)
  /**
   * This is appended to each trace file path. For example, "AMQ1.TRC" is written to "AMQ1.TRC.2".
   */
  static String outputFileSuffix = ".2";
  static String inputFileCharset = "UTF-8";  // inputFileCharSet(-c)
  static boolean fileCharSetGiven;
  /**
   * Unless -e is given, main replaces this with the platform byte order.
   */
  static String endianness = "little";       // endianness(-e)
  static boolean endiannessGiven;
  static String traceType = "undefined";     // traceType(-t)
  static boolean traceTypeGiven;
  static String printCharStr = "ASCII";      // printChar(-a)
  static boolean printCharGiven;
  static String pointerLengthStr;            // pointerLength(-p)
  static boolean pointerLengthGiven;
  /**
   * Only 4 or 8 is accepted.
   */
  static short pointerLength = 8;
  static String messageParsingStr;           // messageParsing(-m)
  static boolean messageParsingGiven;
  static int messageParsingValue = 0;
  static boolean messageSearchGiven;         // messageSearch(-s) 4 message strings OR or AND
  static String messageSearchStr = null;
  static String messageSearchStr2 = null;
  static String messageSearchStr3 = null;
  static String messageSearchStr4 = null;
  static short messageSearchStrCt = 0;
  /**
   * Each search string may be at most this many characters long.
   */
  static int messageSearchStrMax = 1000;
  static boolean msg2FileGlobalGiven;
  static String msg2FileGlobalStr;
  static String dumpLinePrefix = "0x";
  static boolean dumpLineWidthGiven;         // dumpLineWidth(-w)
  static String dumpLineWidthStr;
  static short dumpLineWidth = 16;          
  static String constField;
  static boolean constFieldGiven;
  static String constValueStr;
  static boolean constValueGiven;
  static int constValue;
  static String reportStr = "none";          // report: only API is acted on (API, none)
  static boolean reportGiven;
  
  // Input miscellaneous
  static long statusInterval = 0;
  /**
   * This is shared by all file threads, hence volatile.
   */
  static volatile long bytesProcessed = 0;
  static long totalBytes = 0;
  static volatile long lastReportedTimeMillis;

  // Constants
  final static char[] hexArray = "0123456789abcdef".toCharArray();
  /**
   * Uppercase hex digits, alongside the lowercase set above.
   */
  final static char[] hexArrayWin = "0123456789ABCDEF".toCharArray();

  public static void main(String[] args)
  {
   
    // ProcessTrcFile is an inner class, so threads can only be created through an enclosing
    // instance.
    TrcParser trcParser = new TrcParser();  // instantiate TrcParser to access launchThread
    
    System.out.println("fenveto version 1.0.10");

    parseArgs(args);
  
    // Handling for constantField and constantValue
    if (constFieldGiven || constValueGiven)
    {
      // List output of possible Strings if the input was "?" (-f ?)
      if (constFieldGiven && constField.equals("?"))
      {
        listConstFieldValidValues();
        System.exit(1);
      }
      
      // Exactly one of -f and -v was given.
      if (!constFieldGiven || !constValueGiven)
      {
        System.err.println("constantField (-f) and constantValue (-v) must be specified together!");
        System.err.flush();
        System.exit(-1);
      }
      
      // Convert decimal input into int
      constValue = 0;
      // For non-digit input constValue stays 0, while the raw string is still passed on.
      if (checkDigit(constValueStr))
        constValue = Integer.parseInt(constValueStr);
      
      // Simply write constants to stdout (System.out) and exit. Don't do anything else
      System.out.println("Field " + constField + " for value " + constValueStr + " resolves to:");
      writeConstants(null,"   ",constField,constValue,constValueStr);
      // Exits with status 1 without processing any trace file.
      System.exit(1);
    }

    // InputFile is a required option
    if (inputFile == null)
    {
      System.err.println("inputFile (-i) is a required input for this invocation of fenveto!");
      printUsage();
      System.err.flush();
      System.exit(-1);      
    }
    
    // Process all options

    // endianness defaults to the platform byte order unless it is set explicitly
    if (endiannessGiven)
    {
      // An invalid value falls back to little, not to the platform byte order.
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
      // An invalid value becomes "undefined", and with that value -m and -s are rejected later on.
      if (traceType.equals("unix") || traceType.equals("windows") || traceType.equals("aat"))
      {
        System.out.println("traceType (-t) has been explicitly set to " + traceType + ".");
        if (traceType.equals("aat"))
        {
          System.out.println("dumpLinePrefix is hard coded to 0000 for aat");
          // For aat this overrides the 0x default.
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
      // Without -a the default ASCII is kept, whatever traceType is.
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
      // This depends on traceType having been resolved above, so the traceType block must stay
      // first.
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
        // Any width is accepted when traceType is undefined.
        if (dumpLineWidth != 16)
        {
          System.err.println("dumpLineWidth (-w) must be 16 for traceType unix, windows, or aat!");
          System.err.flush();
          System.exit(-1);
        }
      }
    }
    
    if(messageParsingGiven)
    {
      if (traceType.equals("unix") || traceType.equals("windows"))
      {
        if (checkDigit(messageParsingStr))
        {
          messageParsingValue = Integer.parseInt(messageParsingStr);
          // Only these three values are accepted.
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
    
    if(messageSearchGiven)
    {
      if (traceType.equals("unix") || traceType.equals("windows") || traceType.equals("aat"))
      {
        // Each length test is guarded by the count, so only the search strings actually supplied
        // are dereferenced.
        if ((messageSearchStrCt > 0 && messageSearchStr.length() > messageSearchStrMax) ||
            (messageSearchStrCt > 1 && messageSearchStr2.length() > messageSearchStrMax) ||
            (messageSearchStrCt > 2 && messageSearchStr3.length() > messageSearchStrMax) ||
            (messageSearchStrCt > 3 && messageSearchStr4.length() > messageSearchStrMax) )
        {
          System.err.println("messageSearch (-s) length can not exceed " + messageSearchStrMax);
          System.err.flush();
          System.exit(-1);
        }
        
        // Only four search fields exist, so more inputs are rejected.
        if (messageSearchStrCt > 4)
        {
          System.err.println("messageSearch (-s) can not have more than 4 inputs!");
          System.err.flush();
          System.exit(-1);
        }
      
        // A count of 1 is a single string. A count of 3 or 4 means 2 or 3 strings followed by AND
        // or OR, so 2 has no operator and is rejected.
        if (messageSearchStrCt == 2)
        {
          System.err.println("messageSearch (-s) for multiple string searches must have 3 or 4 " +
                             "inputs and last input must be AND or OR!");
          System.err.flush();
          System.exit(-1);
        }
      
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
    // The prefix test is on the path exactly as given, so "dir/AMQTRC..." is treated as a trace
    // file itself.
    if (inputFile.startsWith("AMQTRC"))
    {
      try
      {
       BufferedReader reader = new BufferedReader(new FileReader(inputFile));
       String readLine = "";
       while ((readLine=reader.readLine()) != null)   // Last Read readLine returns null
       {
         // Every line, including a blank one, is taken verbatim as a trace file path.
         inputTrcFiles.add(readLine);
       }
       reader.close();
      }
      catch (Exception ex)
      {
        System.err.println("Issue when accessing " + inputFile + " file!");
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
    else inputTrcFiles.add(inputFile);

    // create separate thread per trace file
    if (statusInterval > 0) lastReportedTimeMillis = System.currentTimeMillis();
    for (int counter = 0; counter < inputTrcFiles.size(); counter++)
    {
      if (statusInterval > 0)
      {
        try
        {
          File file = new File(inputTrcFiles.get(counter));
          // totalBytes grows as each file is launched, so a thread started earlier can report
          // against a partial total. File.length returns 0 for a missing file, so a bad path is
          // only reported by that file's thread.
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
      trcParser.launchThread(counter,inputTrcFiles.get(counter));
    }
  } // end of main 
 
  /**
   * Threads are not joined. main returns after launching them, and the JVM exits once all of them
   * finish.
   */
  private void launchThread(int i,String trcFile)
  {
    Thread processTrcFile = new ProcessTrcFile("Thread" + i, trcFile);
    processTrcFile.start();
  }

  /**
   * Each instance owns its own API table, while the options are static and shared by all threads.
   */
  class ProcessTrcFile extends Thread
  {
    private String myName;
    private String myTrcFile;
    private Hashtable<String, APITracker> apiht = new Hashtable<String, APITracker>();

    public ProcessTrcFile(String threadName, String trcFile)
    {
      myName = threadName;
      myTrcFile = trcFile;
    }
    
    public void run()
    {
      try
      {
        // Set output file stream
        String outputTrcFile = myTrcFile + outputFileSuffix;
        // With append set to false, an existing output file is truncated.
        FileOutputStream outputTrcFileStream = new FileOutputStream(outputTrcFile,false);
        BufferedOutputStream outputTrcBufferedFileStream = new BufferedOutputStream(outputTrcFileStream);
        
        // FileReader decodes with the platform default charset. inputFileCharset is only handed on
        // to each TrcCtl.
        BufferedReader reader = new BufferedReader(new FileReader(myTrcFile));
        // Each pid/tid gets its own TrcCtl, so interleaved trace threads keep separate parse
        // state. All lines without a pid/tid share the one "NOTFOUND" entry.
        HashMap<String, TrcCtl> tchm = new HashMap<String, TrcCtl>();
        TrcCtl trcCtl = null;
        String readLine = "";
        String pidTid = null;
        int lineNmbr = 0;
        while ((readLine=reader.readLine()) != null)   // Last Read readLine returns null
        {
        	pidTid = TrcParser.findPidTid(readLine);    // If null use "NOTFOUND"
        	if (pidTid == null) pidTid = "NOTFOUND";
        	trcCtl = tchm.get(pidTid);  
          if (trcCtl == null)         
          {
            trcCtl = new TrcCtl(pidTid);
            tchm.put(pidTid,trcCtl);
            
            // findPidTid function does not find or determine the position for TrcCtl so calculate it here once for the trcCtl
            if (!pidTid.equals("NOTFOUND"))
            {
              // The position is taken once, from the first line seen for this pid/tid, and is
              // reused for all its later lines. For " 1234.1" at index 5 it stores 6, the start of
              // the id after the space. If no match is found, indexOf gives -1 and the stored
              // value is 0.
              trcCtl.pidTidPos = readLine.indexOf(" " + pidTid);
              trcCtl.pidTidPos = trcCtl.pidTidPos + 1;
            }
            
            // Set pertinent Trace control fields from the input controls
            trcCtl.outputTrcFile = outputTrcFile;
            // Every TrcCtl writes to this one buffered stream, so the output keeps the line order
            // of the input file.
            trcCtl.outputTrcBufferedFileStream = outputTrcBufferedFileStream;
            trcCtl.inputFileCharset = inputFileCharset;
            trcCtl.pointerLength = pointerLength;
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
            if (traceType.equals("aat"))
            {
              trcCtl.atTracker = new ActivityTraceTracker();
              trcCtl.atrTreeMap = new TreeMap<Integer,ActivityTraceRecord>();
            }
          }

          // A message buffer in progress is processed once a non-hex line follows it
          if (trcCtl.dataStrcName != null && (trcCtl.dataStrcName.equals("Buffer:") || trcCtl.dataStrcName.equals("aatBuffer:")))
          {
            // The finished buffer is processed before the current line is written, so its
            // formatted output comes ahead of the non-hex line that ended it.
            if (!TrcParser.testForHexLine(trcCtl,readLine) && trcCtl.messageBufferList.size() > 0)
            {
              trcCtl.hexLine = false;                                 // Force processDataStrcName not to line read logic as there is no more Buffer
              DataStrcUtil.processDataStrcName(trcCtl); // Force processing of prior buffer
            }
          }
          
          //Stream file to output
          if (traceType.equals("aat")) 
          {
            // The aat line, when there is one, is written before the raw trace line.
            String aatLine = TrcParser.processAATLine(trcCtl,readLine);
            if (aatLine != null) TrcParser.writeOutputFile(trcCtl,aatLine); 
          }

          TrcParser.writeOutputFile(trcCtl,readLine);
          
          // Additional checking
          lineNmbr = lineNmbr + 1;
          // This counts lines across the whole file, not per pid/tid.
          trcCtl.lineNmbr = lineNmbr;
           
          TrcParser.checkForAPI(trcCtl, readLine, this);
   
          if (trcCtl.dataStrcName != null)  
          {
            TrcParser.processDataStrc(trcCtl,readLine);              
          }

          // If processDataStrc ends the structure by clearing dataStrcName, the same line is then
          // checked here as the start of a new one.
          if (trcCtl.dataStrcName == null)   // No data structure in progress, look for the start of one
          {
            TrcParser.checkForDataStrc(trcCtl, readLine);    // leaves dataStrcName null unless the line matches
           
            if (trcCtl.dataStrcName != null)
            {
              DataStrcUtil.processDataStrcName(trcCtl);
            }
          }
                
          // Clear MQOPEN/MQCLOSE state after more than 100 lines
          if (trcCtl.mqOpen || trcCtl.mqClose)
          {
            // This counts only the lines seen by this pid/tid while the flag is set, and the state
            // is cleared on the 101st.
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
            // readLine strips line terminators, so progress counts one or two bytes per line fewer
            // than the file lengths summed into totalBytes.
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
                
        // Only "API" produces a report, and any other value skips it.
        if (TrcParser.reportStr.equals("API")) 
        {
          TrcParser.printAPIProcess(this,outputTrcBufferedFileStream, outputTrcFile, TrcParser.inputFileCharset);
          for (TrcCtl ctl : tchm.values()) TrcParser.printAPIThread(ctl);
        }
        
        reader.close();

        // trcCtl is the control of the last line read, and it is null when the file is empty.
        if (TrcParser.traceType.equals("aat")) TrcParser.printAATReport(trcCtl);

        outputTrcBufferedFileStream.flush();
      
      }
      catch(Exception ex) 
      { 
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
        return;
      }
    } // End of thread run method
  } // end of ProcessTrcFile class 

} // end of TrcParser class
