package fenveto.parser;

import java.io.BufferedOutputStream;

/**
 * Class Name: TrcParser.java
 * 
 * Description
 * Class to parse out trace strings which is used to determine if
 * line has a call to MQ API, and parses out the trace lines and
 * hex dump lines. 
 */
public class TrcParser {

	/*
	 * Set class attribute values
	 */
	static String inputFileCharset;
	static String endianness;
	static String traceType;
	static boolean messageParsingGiven;
	static int messageParsingValue;
	static boolean messageSearchGiven;
	static String dumpLinePrefix;
	static short dumpLineWidth;
	static String reportStr;
	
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

		int firstColon = 0;
		int lastColon = 0;
		String [] result = (line.split("\\s+"));
		String prevStr = "";
		// This starts as null on every line, so a marker on a line with no timestamp stores null
		// and blocks the elapsed time for that pair.
		String holdMqAPITimestamp = null;
		
		for (int x=0; x<result.length; x++) {
			if (reportStr.equals("API")) {
				firstColon = result[x].indexOf(":");
				lastColon = result[x].lastIndexOf(":");
				if (firstColon > 0 && firstColon != lastColon) {
					// A timestamp token is exactly 15 characters, as in 10:15:30.123456, with
					// separators at 2, 5 and 8 and digits everywhere else; the last such token
					// before the API marker on the same line is kept.
					if (result[x].length() == 15) {
						if (result[x].substring(2, 3).equals(":") && result[x].substring(5, 6).equals(":") && result[x].substring(8, 9).equals(".")) {
							if (checkDigit(result[x].substring(0,2)) && checkDigit(result[x].substring(3,5)) &&
							    checkDigit(result[x].substring(6,8)) && checkDigit(result[x].substring(9))) {
					            	holdMqAPITimestamp = result[x];
							}
						}
					}
				}
			}
			if ((result[x].equals("<<")) || (result[x].equals(">>"))) {
				if (prevStr.length() > 2) {
					if (prevStr.substring(0, 2).equals("MQ")) {
						// The current API always shifts into the previous slot before being
						// replaced, so each marker pairs with the one just before it.
						trcCtl.mqPrevAPI = trcCtl.mqAPI;
						trcCtl.mqPrevAPIType = trcCtl.mqAPIType;
						trcCtl.mqPrevAPITimestamp = trcCtl.mqAPITimestamp;
						trcCtl.mqAPI = prevStr;
						trcCtl.mqAPIType = result[x];
						trcCtl.mqAPITimestamp = holdMqAPITimestamp;
						if (reportStr.equals("API")) {
							// Elapsed time is only taken when the exit marker follows a call of
							// the same API name, and both timestamps must be present, since
							// getElapsedTime parses them without null checks.
							if (result[x].equals("<<") && trcCtl.mqAPI.equals(trcCtl.mqPrevAPI)) {
								if (trcCtl.mqAPITimestamp != null && trcCtl.mqPrevAPITimestamp != null) {
									processAPI(trcCtl, ptf);
								}
							}
						}
					}
				}
			}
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
		
		// The same elapsed time is added to the process totals and to the thread totals.
		double elapsedTime = getElapsedTime(trcCtl);
		
		/*
		 * Get/Create hash table entry for calls to same API in a process
		 */
		APITracker apitPid = (APITracker) ptf.apiht.get(trcCtl.mqAPI);
		// Entries are created just before their first call is counted, so totAPICalls is never
		// zero when the averages are printed.
		if (apitPid == null) {
			apitPid = new APITracker(trcCtl.mqAPI);
			ptf.apiht.put(trcCtl.mqAPI, apitPid);
		}
		apitPid.totAPITime += elapsedTime;
		apitPid.totAPICalls += 1;
		
		/*
		 * Get/Create hash table entry for calls to same API in a thread
		 */
		APITracker apitTid = trcCtl.apihm.get(trcCtl.mqAPI);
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
		
		writeOutputBufferedFileStream(outputTrcBufferedFileStream, outputTrcFile, inputFileCharset, "API Report For Process:");
		for (String key:ptf.apiht.keySet()) {
			APITracker apit = (APITracker) ptf.apiht.get(key);
			// The average is total seconds divided by the number of calls.
			writeOutputBufferedFileStream(outputTrcBufferedFileStream, outputTrcFile, inputFileCharset, "API=" + apit.mqAPI + " totalCalls=" + apit.totAPICalls + 
				" avgRespTimeSeconds=" + (double)(apit.totAPITime/apit.totAPICalls));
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
		
		// A thread with no process and thread id gets no report.
		if (trcCtl.pidTid.equals("NOTFOUND") ) {
			return;
		}
		writeOutputFile(trcCtl, "API Report For " + trcCtl.pidTid + ":");
		for (String key:trcCtl.apihm.keySet()) {
			APITracker apit = trcCtl.apihm.get(key);
			writeOutputFile(trcCtl, "API=" + apit.mqAPI + " totalCalls=" + apit.totAPICalls + 
				" avgRespTimeSeconds=" + (double)(apit.totAPITime/apit.totAPICalls));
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
		double elapsedTime = 0;
		
		begHour = Double.parseDouble(trcCtl.mqPrevAPITimestamp.substring(0, 2)) * 3600.0;
		min = Double.parseDouble(trcCtl.mqPrevAPITimestamp.substring(3, 5)) * 60.0;
		sec = Double.parseDouble(trcCtl.mqPrevAPITimestamp.substring(6, 8));
		// The part after the dot is taken as millionths of a second, so ".250000" adds 0.25; this
		// relies on the 15 character HH:MM:SS.ffffff shape checked in checkForAPI.
		subsec = Double.parseDouble(trcCtl.mqPrevAPITimestamp.substring(9)) * .000001;
		begTimeSeconds = begHour + min + sec + subsec;
		
		endHour = Double.parseDouble(trcCtl.mqAPITimestamp.substring(0, 2)) * 3600.0;
		min = Double.parseDouble(trcCtl.mqAPITimestamp.substring(3, 5)) * 60.0;
		sec = Double.parseDouble(trcCtl.mqAPITimestamp.substring(6, 8));
		subsec = Double.parseDouble(trcCtl.mqAPITimestamp.substring(9)) * .000001;
		endTimeSeconds = endHour + min + sec + subsec;

		// Only the hours are compared to detect a wrap past midnight, so a pair such as
		// 23:59:59.900000 then 00:00:00.100000 gives 86399.9 and 0.1 + 86400 = 86400.1, an elapsed
		// time of 0.2 seconds.
		if (endHour < begHour) {
			endTimeSeconds += (24 * 60 * 60);
		}
		elapsedTime = endTimeSeconds - begTimeSeconds;
		return elapsedTime;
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
    	
		int aatMessageCt = -1;
		String [] result = (line.split("\\s+"));
		for (int x=0; x<result.length; x++) {
		    if (traceType.equals("unix") || traceType.equals("windows")) {
                switch (result[x]) {
                    case "ConnectOpts:":
                        // The parameter name, colon included, is kept unless the next token is
                        // NULL, so a name at the end of the line is kept as well.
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
                    // MQOPEN and MQCLOSE are kept mutually exclusive so only the latest of the two
                    // is flagged.
                    case "MQOPEN":
                        trcCtl.mqOpen = true;
                        trcCtl.mqClose = false;
                        break;
                    case "MQCLOSE":
                        trcCtl.mqClose = true;
                        trcCtl.mqOpen = false;
                        break;
                }

                // The length must be over 9 so that a suffix follows "msg2File-".
                if (result[x].length() > 9) {										// msg2File-nnn 
                    if (result[x].substring(0, 9).equals("msg2File-")) {
                        trcCtl.msg2FileStr = result[x].substring(9);
                        trcCtl.msg2File = true;
                    }
                }
            }
		    
		    if (traceType.equals("aat")) {
                switch (result[x]) {
                    case "Message":
                        aatMessageCt = x;
                        break;
                    case "Data:":
                        // Data counts as a message buffer only when it directly follows the
                        // Message token.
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
			
	        // Scanning stops at the first token once a name is set, including a name already set
	        // before this line.
	        if (trcCtl.dataStrcName != null) {
                break;
            }
		}
	
		// The hex dump parse runs on every line, whether or not a name was found.
		parseForHexLine(trcCtl, line);
		
		// Bytes gathered without a recognised name or eyecatcher are thrown away by resetting the
		// offset to 0.
		if (trcCtl.dataStrcName == null && trcCtl.dsBufferOffset > 0) {
		    checkForDataStrcInHexLine(trcCtl);
		    
		    if (trcCtl.dataStrcName == null) {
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
		
		// A position past the end counts as not NULL.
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
	        // At least 8 bytes are needed: 4 for the eyecatcher and 4 for the version.
	        if (trcCtl.dsBufferOffset > 7) {
	            // The eyecatcher is decoded with the input file charset so it compares correctly
	            // against the text cases below.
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
	            
	            if (trcCtl.dataStrcName != null) {
                    if (endianness.equals("little")) {
                        // The version is a four byte integer after the eyecatcher; in little
                        // endian order its value sits in byte 4 and bytes 5 to 7 must be zero, and
                        // a value of zero or over 100 is rejected.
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
                        // In big endian order the value sits in byte 7, so bytes 4 to 6 must be
                        // zero.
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
                    
                    // A bad version means the four letters were ordinary data, so the name is
                    // cleared and no size lookup happens.
                    if (!validVersion) {
                        trcCtl.dataStrcName = null;			// False eyecatcher match
                    }
                    else {
                        trcCtl.dataStrcVersion = holdVersion;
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
	        // Any failure here ends the whole program with status -1 after printing the full cause
	        // chain.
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
		String [] result = (line.split("\\s+"));
		for (int x=0; x<result.length; x++) {
			// A line counts as a hex dump if any token starts with the dump prefix, at any
			// position.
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

		// If a full dump line could overrun the data area buffer, the line is skipped and
		// bytesParsed keeps its previous value.
		if (trcCtl.dsBufferOffset+dumpLineWidth > trcCtl.dsBufferMax) {
            return;
        }

        trcCtl.bytesParsed = 0;
		
		String [] result = (line.split("\\s+"));
		// Each call stores at most one dump line width of bytes.
		endPos = trcCtl.dsBufferOffset + dumpLineWidth;						// Don't exceed max buffer size of data area
		
		for (x=0; x<result.length; x++) {
		    if (trcCtl.dsBufferOffset >= endPos) {
		        break;
	        }

            if (stopCd) {
                break;
            }
			// Tokens become bytes only after the dump prefix token has been seen, so the prefix
			// and anything before it are never stored.
			if (hexLine) {
				len = result[x].length();
				
				/*
				 *  Handle dump report type. If column separators are | or : or '
				 *  no more parsing of the dump line is done.  
				 */
				if (len > 0) {
					// A column separator starts the text rendering of the dump, which must not be
					// read as hex.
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
				
				if (len % 2 == 0) {                                         	// hex pairs are even number of hex digits
					if (checkLetterOrDigit(result[x]) && !stopCd) {            // make sure all characters are letters or digits
						if (traceType.equals("windows") && len != 2) { // Windows only uses 2 digit columns
							continue;
						}
	                    // This counts every pair in the token, even pairs that are not stored once
	                    // endPos is reached.
	                    trcCtl.bytesParsed += len / 2;
	                    
						for (i = 0; i < len; i += 2) {
						    if (trcCtl.dsBufferOffset < endPos) {                                     // Don't exceed max buffer size of data area
                                // Two hex digits make one byte with the first digit as the high
                                // nibble, so "4D" gives 4 * 16 + 13 = 77.
                                trcCtl.dsBuffer[trcCtl.dsBufferOffset] = (byte) ((Character.digit(result[x].charAt(i), 16) << 4) + Character.digit(result[x].charAt(i+1), 16));
    							trcCtl.dsBufferOffset++;

    							// If Buffer parameter for MQPUT/MQGET, buffer message bytes for processing
                                if (trcCtl.dataStrcName != null) {
                                    if ((trcCtl.dataStrcName.equals("Buffer:")) || (trcCtl.dataStrcName.equals("aatBuffer:"))) {		// MQPUT/MQGET
                                        // Message bytes are handed on only for the Buffer
                                        // parameter, and never for a repeated hex line, so the
                                        // same bytes are not counted twice.
                                        if (!checkForDupLine(line)) {                                        // Don't process duplicate hex line
                                            if (messageParsingGiven || messageSearchGiven || trcCtl.msg2File || trcCtl.msg2FileGlobal) {
                                                MessageBufferUtil.messageBufferAddByte(trcCtl);
                                            }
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
			if (dumpLinePrefix.length() <= result[x].length()) {
				if (result[x].substring(0, dumpLinePrefix.length()).equals(dumpLinePrefix)) {
					hexLine = true;
					if (x == 0) {
                        trcCtl.tmpIndent = 0;
					}
					else {
	                    // The indent points at the prefix itself, one past the space found in
	                    // front of it.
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
	
		boolean valid = true;
		// An empty string passes as all letters or digits.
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
	
		boolean valid = true;
		// An empty string passes as all digits.
		for (char ch : str.toCharArray()) {
			if (!(Character.isDigit(ch))) {
				valid = false;
				break;
			}
		}
		return valid;
	}
	
}
