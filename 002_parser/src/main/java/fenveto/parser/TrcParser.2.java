package fenveto.parser;

/**
 * Holds the command-line options and progress counters as static fields shared by every caller. It
 * also parses Activity Trace lines into per-connection and per-operation totals.
 */
public class TrcParser
{
  // Capture arguments.
  static String   inputFile;                 // -i input file name.
  static String   outputFileSuffix;          // -o output file suffix.
  static String   inputFileCharset;          // -c input file charset.
  static boolean  fileCharSetGiven;
  static String   endianness;                // -e endianness.
  static boolean  endiannessGiven;
  static String   traceType;                 // -t trace type, e.g. unix or windows.
  static boolean  traceTypeGiven;
  static String   printCharStr;              // -a print characters option.
  static boolean  printCharGiven;
  static String   pointerLengthStr;          // -p pointer length.
  static boolean  pointerLengthGiven;
  static String   messageParsingStr;         // -m message parsing option.
  static boolean  messageParsingGiven;
  static boolean  messageSearchGiven;        // -s message search string, up to 4 are kept.
  static String   messageSearchStr;
  static String   messageSearchStr2;         // Up to 3 extra message search strings.
  static String   messageSearchStr3;
  static String   messageSearchStr4;
  static short    messageSearchStrCt;
  static boolean  msg2FileGlobalGiven;       // -g message data to file option.
  static String   msg2FileGlobalStr;
  static String   constField;                // -f constant field name.
  static boolean  constFieldGiven;
  static String   constValueStr;             // -v constant field value.
  static boolean  constValueGiven;
  static String   dumpLinePrefix;            // -x dump line prefix.
  static boolean  dumpLineWidthGiven;        // -w dump line width.
  static String   dumpLineWidthStr;
  static String   reportStr;                 // -r indicates which reports to do.
  static boolean  reportGiven;

  // Status reporting control.
  static long                statusInterval;   // -b given in seconds, kept in milliseconds.
  static volatile long       bytesProcessed;
  /**
   * Divisor for the percentage. If it is 0, the division throws and checkStatusInterval exits the
   * program.
   */
  static long                totalBytes;
  static volatile long       lastReportedTimeMillis;


	/**
	 * <p>Parse the commandline args passed to the main method.</p>
   *
   * @param args - command line args passed to main
	 */
	private static void parseArgs(String[] args)
	{
    // Any parsing failure ends the process with exit code -1 after printing the message and usage.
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
      if (strLen == 0)
        throw new IllegalArgumentException("No arguments! Mandatory arguments must be specified.");

      // Every option takes exactly one value and each case consumes it with a single ++i. An even
      // count therefore keeps args[++i] in range.
      if ((strLen % 2) != 0)
        throw new IllegalArgumentException("Incorrect number of arguments!");

      // Start processing args.
      for (int i=0; i<strLen; i++)
      {
        String arg1 = args[i];
        char ch = arg1.charAt(0);
        if (ch != '-')
          throw new IllegalArgumentException("Expected a '-' character next: " + arg1);

        // Only the second character is read, so "-I" and "-input" both mean -i. A lone "-" or an
        // empty argument throws here and leads to the usage text and exit.
        ch = arg1.toLowerCase().charAt(1);
        switch (ch)
        {
          case 'a':
            printCharStr = args[++i];
            printCharGiven = true;
            break;
          case 'b':
            // Seconds are converted to milliseconds, so "-b 5" gives 5000. A non-numeric value
            // throws NumberFormatException, which prints the usage text and exits.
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
            // The count goes up before the value is stored, so the first -s fills
            // messageSearchStr.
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
              default:
                // A fifth or later -s value is consumed so parsing stays aligned, but it is
                // discarded. messageSearchGiven is still set.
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
            throw new IllegalArgumentException("Unknown argument: " + ch);
        }
      }
    }
    catch (Exception e) {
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
    System.err.println("\nUsage (consult fenveto manual for more details):");
    System.err.println("fenveto -i inputFile [-a printChar -b statusInterval -c inputFileCharset -e endianness -f constantField (enter ? to list supported fields) -g msg2FileGlobal -m messageParsing -o outputFileSuffix -p pointerLength -r report -s messageSearch -t traceType -v constantFieldValue -w dumpLineWidth -x dumpLinePrefix]");
  }


  /**
   * Synchronized so the running byte total and the last-report time are read and updated together
   * across threads. Multiplying before dividing keeps integer precision: 250 of 1000 bytes prints
   * 25 percent.
   */
  public static synchronized void checkStatusInterval(int byteCt) {

    // Check if we should report periodic status.
    long currentTimeMillis = System.currentTimeMillis();
    try {

      bytesProcessed += byteCt;
      // The test is strictly greater than, and lastReportedTimeMillis starts at 0. The first call
      // therefore reports as long as statusInterval is below the current time.
      if (currentTimeMillis > lastReportedTimeMillis + statusInterval) {
        lastReportedTimeMillis = currentTimeMillis;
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
   * Returns the token that follows the first token holding two or more colons (none in first
   * place), but only if that next token has a dot after its first character. For "abc 10:20:30
   * 123.4 x" it returns "123.4". It returns null when nothing matches or the trace type is not
   * unix or windows. traceType must be set before this is called.
   */
  public static String findPidTid(String line) {

    // Look for pid/tid in all lines.
    String pidTid = null;

    // Only look at unix and windows trace types.
    if (!(traceType.equals("unix") || traceType.equals("windows")))
      return pidTid;

    // Parse the line: the token after one holding two or more colons, if it contains a dot.
    int y = 0;
    // Leading whitespace yields an empty first token. It never matches because indexOf returns -1.
    String result[] = line.split("\\s+");
    for (int x = 0; x < result.length; x++) {
      y = result[x].indexOf(":");
      // y > 0 rejects a colon in first place, and differing first and last indexes require a
      // second colon.
      if ((y > 0) && (y != result[x].lastIndexOf(":"))) {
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

    try {

      // For operation lines, check for line termination.
      if (trcCtl.atTracker.inMQIOpr) {
        // Operation detail lines start with two spaces. The first line at least 2 characters long
        // that doesn't start that way closes the section. That line is then parsed normally below,
        // so an "MQI Operation:" line can close one operation and open the next. Lines shorter
        // than 2 characters leave the section open.
        if ((line.length() >= 2) && (!line.substring(0, 2).equals("  "))) {
          // End of an MQI operation section. Generate summary output now.
          StringBuilder strBuf = new StringBuilder();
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
          // Each append closes the previous field with ")". This optional field therefore opens
          // only when present and does not break the bracketing.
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
          // A missing field is appended as "null", so records that lack the same fields still
          // share one map entry. The report lists records in the map's key order.
          strBuf.append(trcCtl.atTracker.qmgrName);
          strBuf.append(trcCtl.atTracker.applName);
          strBuf.append(trcCtl.atTracker.userId);
          strBuf.append(trcCtl.atTracker.pid);
          strBuf.append(trcCtl.atTracker.channel);
          strBuf.append(trcCtl.atTracker.connId);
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
          // Duration and length go back to 0 after every operation, so an operation with no
          // duration or length line adds 0 to the totals.
          atm.oprCt += 1;
          atm.oprTotalDuration += trcCtl.atTracker.oprDuration;
          atm.msgTotalLength  += trcCtl.atTracker.msgLength;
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
        trcCtl.atTracker.connId = null;
        trcCtl.atTracker.applName = null;
        trcCtl.atTracker.userId = null;
        trcCtl.atTracker.pid = null;
        trcCtl.atTracker.channel = null;

        // Bump the record number.
        trcCtl.atTracker.recordNumber += 1;

        // Output the record count.
        StringBuilder strBuf = new StringBuilder();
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
        // The counter is bumped before the "Correl_id:" test, so the line that sets it to 1 is not
        // counted. The next line makes it 2 and the one after makes it 3. The connId therefore
        // comes from the second line after "Correl_id:". The counter goes back to 0 even when that
        // line is shorter than 30 characters, and connId then keeps its earlier value.
        if (trcCtl.atTracker.connIdCtr == 3) {
          trcCtl.atTracker.connIdCtr = 0;
          if (line.length() >= 30) {
            // Pull the 4 "word tokens" out of this line.
            trcCtl.atTracker.connId = line.substring(11, 15) + line.substring(16, 20) + line.substring(21, 25) + line.substring(26, 30);
          }
        }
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
          // Only a one-character persistence value is kept. A longer value becomes null, which
          // leaves Prst out of the report and adds "null" to the operation key.
          trcCtl.atTracker.persistence = line.substring(15);
          if (trcCtl.atTracker.persistence.length() > 1)
            trcCtl.atTracker.persistence = null;
        } else if ((line.length() > 27) && (line.substring(0, 27).equals("  QMgr Operation Duration: ")))
          trcCtl.atTracker.oprDuration = Long.parseLong(line.substring(27));
        else if ((line.length() > 14) && (line.substring(0, 14).equals("  Msg length: ")))
          trcCtl.atTracker.msgLength = Long.parseLong(line.substring(14));
      }

    } catch (Exception ex) {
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

    // Stays null for lines that only update tracker state.
    return outputString;
  }


  /******************************************************************************************/
  // Output the Activity Trace Summary report.
  /******************************************************************************************/
  public static void printAATReport(TrcCtl trcCtl) {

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
        // Channel prints empty when null. The other connection fields print "null".
        if (atr.channel != null)
          output.append(atr.channel);
        output.append(") connId(");
        output.append(atr.connId);
        output.append("):");
        writeOutputFile(trcCtl, output.toString());
        // Enumerate the ActivityTraceMQI items for this ActivityTraceRecord.
        for (ActivityTraceMQI atm : atr.mqiTreeMap.values()) {
          output = new StringBuilder();
          output.append("Opr(");
          output.append(atm.opr);
          output.append(") OprCt(");
          output.append(atm.oprCt);
          output.append(")");
          // oprCt is at least 1 for every stored operation, so the division cannot be by zero. The
          // average uses integer division: a total of 7 over 2 calls gives 3.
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
          // Reasons are printed in set order and joined without spaces. A set holding A and B
          // gives "reasonCds=A,B", and an empty set gives "reasonCds=".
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

}
