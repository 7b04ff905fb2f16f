package fenveto.parser;

import java.io.BufferedOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Formatting helpers for strmqtrc hex dumps. Settings are static and shared by every TrcCtl, so
 * they must be set before any call. traceType, endianness and printCharStr are compared with
 * equals, so they must not be null.
 */
public class TrcParser {
  
  static String inputFileCharset;
  static String endianness;
  static String traceType;
  static String printCharStr;  
  static short pointerLength;
  
  static boolean messageParsingGiven;
  static int messageParsingValue;  
  static boolean messageSearchGiven;
  static short dumpLineWidth;
  
  static boolean constFieldGiven;  
  
  static final char[] hexArray = "0123456789abcdef".toCharArray();
  static final char[] hexArrayWin = "0123456789ABCDEF".toCharArray();    
  
  public static void processDataStrc (TrcCtl trcCtl, String line){
    
    // Saved before parsing so the duplicate-line block can rewind to it and so a later check can
    // tell whether this line added any bytes.
    int dsBufferResetSave = trcCtl.dsBufferOffset;
    parseForHexLine(trcCtl, line);
    
    boolean badHexLine = false;
    // A line that yields some bytes, but fewer than dumpLineWidth, is accepted only when it
    // completes the structure; otherwise it counts as malformed.
    if (trcCtl.bytesParsed > 0 && trcCtl.bytesParsed < dumpLineWidth && trcCtl.dsBufferOffset < trcCtl.dataStrcSize) {
      badHexLine = true; //Unexpected strmqtrc trace format exception
    }  
           
    //----------------------------------------------------------------------------------------------
    // strmqtrc input lines with dup line information 
    //----------------------------------------------------------------------------------------------
    if (traceType.equals("windows") || traceType.equals("unix")){
      int dupLineStrPos = line.indexOf("lines suppressed, same as above");
      if (dupLineStrPos == -1) {
        dupLineStrPos = line.indexOf("Duplicate Lines =");
      }
      // A position above 10 keeps the look-back reads at dupLineStrPos-5 inside the line.
      if (dupLineStrPos > 10 ) {
        int dupLineValue = 0;
        // A duplicate-line marker overrides the short-line check above.
        badHexLine = false;
        
        // The three digit checks are exclusive because each needs a blank just before its first
        // digit. For example, " 7 lines suppressed" gives 7 here, and " 123 " fails this check
        // because a digit sits where the blank is required.
        if (line.charAt(dupLineStrPos-1) == ' ' && 
            Character.isDigit((line.charAt(dupLineStrPos-2)) ) && 
                line.charAt(dupLineStrPos-3) == ' ' ) {
          
          dupLineValue = Integer.parseInt(line.substring(dupLineStrPos-2,dupLineStrPos-1));        
          
        }
        if (line.charAt(dupLineStrPos-1) == ' ' && 
            Character.isDigit((line.charAt(dupLineStrPos-2)) ) && 
            Character.isDigit((line.charAt(dupLineStrPos-3)) ) &&
                line.charAt(dupLineStrPos-4) == ' ' ) {
          
          dupLineValue = Integer.parseInt(line.substring(dupLineStrPos-3,dupLineStrPos-1));        
          
        }
        if (line.charAt(dupLineStrPos-1) == ' ' && 
            Character.isDigit((line.charAt(dupLineStrPos-2)) ) && 
            Character.isDigit((line.charAt(dupLineStrPos-3))) &&
            Character.isDigit((line.charAt(dupLineStrPos-4))) &&
                line.charAt(dupLineStrPos-5) == ' ' ) {
          
          dupLineValue = Integer.parseInt(line.substring(dupLineStrPos-4,dupLineStrPos-1));        
          
        }      
        // Reached when there is no count or the count has four or more digits. Processing stops
        // here.
        if (dupLineValue == 0) {
          System.err.println("Error encountered when processing strmqtrc duplicate line syntax for output file " + trcCtl.outputTrcFile + " at lineNmbr: " + trcCtl.lineNmbr);  
          System.err.println("NOTE: Only duplicate lines up to 999 are supported.");
          System.err.flush();
          System.exit(-1);
        }
        
        // repeat the previous 16 bytes of the data structure buffer once per duplicate line
        if (dupLineValue > 0 && dsBufferResetSave > 15) {
          // Rewinding to the offset saved before this line discards any bytes parseForHexLine took
          // from the marker line itself. Each repeat copies the 16 bytes just before that point.
          // For example, a saved offset of 32 and a count of 3 copy bytes 16..31 into 32..79, and
          // the offset ends at 80.
          trcCtl.dsBufferOffset = dsBufferResetSave;
          // If the repeats would pass dsBufferMax, nothing is copied and the offset stays at the
          // saved value.
          if (trcCtl.dsBufferOffset+(dumpLineWidth * dupLineValue) <= trcCtl.dsBufferMax) {
            for (int j = 1; j <= dupLineValue; j++) {
              for (int i=16; i>0; i--) {
                trcCtl.dsBuffer[trcCtl.dsBufferOffset] = trcCtl.dsBuffer[dsBufferResetSave-i];
                trcCtl.dsBufferOffset += 1;
                // Each copied byte is passed on right after it is stored, in the same order as
                // bytes from an ordinary hex line.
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
      // Drops the partly collected structure.
      trcCtl.resetDataStrc();
      return;
    }
    //process datastrc name
    if (dsBufferResetSave == trcCtl.dsBufferOffset) {
      // This tells processDataStrcName whether this line contributed data.
      trcCtl.hexLine = false;   //no bytes added by this line
    } else {
      trcCtl.hexLine = true;
    }
    DataStrcUtil.processDataStrcName (trcCtl);
  } // end public static void processDataStrc ()
  
  public static boolean checkForDupLine (String line) {
    
    boolean dupLineFound = false;
    
    int dupLineStrPos = line.indexOf("lines suppressed, same as above");
    if (dupLineStrPos == -1) {
      dupLineStrPos = line.indexOf("Duplicate Lines =");
    }
    // This uses a lower threshold than processDataStrc (5 against 10). A marker at positions 6 to
    // 10 is reported here but is not expanded there.
    if (dupLineStrPos > 5 ) {
      dupLineFound = true;
    }
    
    return dupLineFound;
    
  }
  
  public static boolean writeMQLONG (TrcCtl trcCtl, String padStr, String dataStrcDSname, int dataStrcDSnameOffset){
    
    String outStr2 = null;
    String outStr3 = null;
    
    int dataStrcDSnameLen = 0;
    int offset = 0;
    int bufferOffset = 0;          
    byte[] byteArray = null;
    
    // Returns false and resets the structure when the 4 bytes are not yet buffered or lie beyond
    // the structure size. The other writers follow the same rule for their own lengths.
    if (dataStrcDSnameOffset+4 > trcCtl.dsBufferOffset || dataStrcDSnameOffset+4 > trcCtl.dataStrcSize) {
      trcCtl.resetDataStrc();
      return false;
    }
    
    bufferOffset = dataStrcDSnameOffset;
    offset += 4;
    int fieldValue = dsBuffer4BytesToInt(trcCtl, dataStrcDSnameOffset);
          
    dataStrcDSnameLen = dataStrcDSname.length();
    // Longer names are cut to 18 characters, but the padding is computed as if 19 remained.
    if (dataStrcDSnameLen > 19) {
      dataStrcDSname = dataStrcDSname.substring(0,18);
      dataStrcDSnameLen = 19;
    }
    
    int lineLen = 20;
    outStr3 = "   ";
    outStr3 += dataStrcDSname;
    outStr3 += " (MQLONG)";
    // This adds lineLen-nameLen-1 blanks. For example, "Version" (7 characters) gets 12.
    for (int k = 1; k<lineLen-dataStrcDSnameLen; k++){
      outStr3 += " ";
    } 
    
    outStr3 += ": ";
    writeOutputFile(trcCtl, padStr + outStr3 + fieldValue);  
    
    // The hex line shows the 4 bytes in buffer order, not converted for endianness.
    byteArray = Arrays.copyOfRange(trcCtl.dsBuffer, bufferOffset, bufferOffset+offset);
    outStr2 = bytesToHex(byteArray);    
    writeOutputFile(trcCtl, padStr + "                                 x'" + outStr2 + "'");    
    
    padStr += "      ";
    //MQLONG constants
    writeConstants(trcCtl, padStr, dataStrcDSname, fieldValue, null);

    return true;
  }
  
  public static boolean writeMQCHAR (TrcCtl trcCtl, String padStr, String dataStrcDSname, int dataStrcDSnameLen, int dataStrcDSnameOffset){
    
    String outStr2 = null;
    String outStr3 = null;           //MQCHAR text
    String outStr4 = null;           //MQCHAR text passed on for constants

    int dataStrcDSnameLenCharLen = 0;
    int bufferOffset = 0;          
    byte[] byteArray = null;    
    
    if (dataStrcDSnameOffset+dataStrcDSnameLen > trcCtl.dsBufferOffset || dataStrcDSnameOffset+dataStrcDSnameLen > trcCtl.dataStrcSize) {
      trcCtl.resetDataStrc();
      return false;
    }
        
    bufferOffset = dataStrcDSnameOffset;
    
    // The field name is passed only for the error message. The full text is kept in outStr4 for
    // the constants lookup.
    outStr3 = getStringFromDSBuffer(trcCtl, dataStrcDSname, dataStrcDSnameOffset, dataStrcDSnameLen);
    outStr4 = outStr3;
    dataStrcDSnameLenCharLen = dataStrcDSname.length();
    if (dataStrcDSnameLenCharLen > 16) {
      dataStrcDSname = dataStrcDSname.substring(0,15);
      dataStrcDSnameLenCharLen = 16;
    }
    int lineLen = 22;
    outStr2 = "   ";
    outStr2 += dataStrcDSname;
    // The cap also limits the hex dump below to the first 999 bytes, while the text line above
    // shows the full length.
    if (dataStrcDSnameLen > 999) {
      dataStrcDSnameLen = 999;
    }
    outStr2 += " (MQCHAR" + dataStrcDSnameLen + ")";    
        
    // The label width shrinks by one for each digit in the length so the colons line up. For
    // example, a 7-character name with length 4 gives 11 blanks after "(MQCHAR4)", and with length
    // 48 it gives 10 blanks after "(MQCHAR48)".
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
    
    byteArray = Arrays.copyOfRange(trcCtl.dsBuffer, bufferOffset, bufferOffset+dataStrcDSnameLen);
    outStr2 = bytesToHex(byteArray);    
    writeOutputFile(trcCtl, padStr + "                                 x'" + outStr2 + "'");

    padStr += "      ";
    writeConstants(trcCtl, padStr, dataStrcDSname, 0, outStr4);
    
    return true;
  }
  
  public static boolean writeMQCHARV (TrcCtl trcCtl, String padStr, String dataStrcDSname, int dataStrcDSnameOffset){
    
    String outStr3 = null;          
    
    int dataStrcDSnameLen = 0;
    int lineLen = 0;
    
    // An MQCHARV needs the pointer plus four 4-byte fields (pointerLength+16 bytes), so the whole
    // group is checked once here.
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
    
    padStr += "   ";
    // The results of these calls are not checked. Fields follow each other in this order: VSPtr,
    // VSOffset, VSBufSize, VSLength, VSCCSID.
    writeMQPTR (trcCtl, padStr, "VSPtr", pointerLength, dataStrcDSnameOffset);
    dataStrcDSnameOffset += pointerLength;
    writeMQLONG (trcCtl, padStr, "VSOffset", dataStrcDSnameOffset);
    dataStrcDSnameOffset += 4;
    writeMQLONG (trcCtl, padStr, "VSBufSize", dataStrcDSnameOffset);
    dataStrcDSnameOffset += 4;
    writeMQLONG (trcCtl, padStr, "VSLength", dataStrcDSnameOffset);
    dataStrcDSnameOffset += 4;
    writeMQLONG (trcCtl, padStr, "VSCCSID", dataStrcDSnameOffset);

    
    return true;
  }
  
  public static boolean writeMQBYTE (TrcCtl trcCtl, String padStr, String dataStrcDSname, int dataStrcDSnameLen, int dataStrcDSnameOffset){
    
    String outStr2 = null;
    String outStr3 = null;           //MQBYTE hexadecimal
    
    int dataStrcDSnameLenCharLen = 0;
    int lineLen = 0;
    byte[] byteArray = null;  
    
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
    byteArray = Arrays.copyOfRange(trcCtl.dsBuffer, dataStrcDSnameOffset, dataStrcDSnameOffset+dataStrcDSnameLen);
    outStr3 = bytesToHex(byteArray);
    writeOutputFile(trcCtl, padStr + outStr2 + outStr3 + "'");  
    
    return true;
  }
  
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
    
    // Only the first 8 bytes are shown, but the bounds check above used the uncapped length.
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
    byteArray = Arrays.copyOfRange(trcCtl.dsBuffer, dataStrcDSnameOffset, dataStrcDSnameOffset+dataStrcDSnameLen);
    outStr3 = bytesToHex(byteArray);
    writeOutputFile(trcCtl, padStr + outStr2 + outStr3 + "'");   
    
    return true;
  }
  
  public static boolean writeEqualBytes (TrcCtl trcCtl, String padStr, String dataStrcDSname, int dataStrcDSnameLen, int dataStrcDSnameOffset){

    String outStr3 = null;          
    
    int dataStrcDSnameLenCharLen = 0;
    byte[] byteArray = null;
    
    // Only the buffered bytes are checked here, not dataStrcSize.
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
    writeOutputFile(trcCtl, padStr + "   " + dataStrcDSname + "=" + outStr3);  
    
    return true;
  }
  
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
    
    int fieldValue = dsBuffer4BytesToInt(trcCtl, dataStrcDSnameOffset);
    writeOutputFile(trcCtl, padStr + "   " + dataStrcDSname + "=" + fieldValue);  
    
    return true;
  }

  
  public static void writeOutputFile(TrcCtl trcCtl, String outStr){
    
    // When a constant field is being listed, lines go to standard output and nothing is written to
    // the file.
    if (constFieldGiven ) {
      System.out.println(outStr);
      return; 
    }
    
    try {
      String outStr2 = outStr + System.lineSeparator();
      // Output is encoded with the input file's charset. Any write failure ends the program.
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
        System.exit(-1);
    }
    
  }
   
  public static void writeOutputBufferedFileStream(BufferedOutputStream outputTrcBufferedFileStream, String outputTrcFile, String inputFileCharset, String outStr){
        
      try {
        String outStr2 = outStr + System.lineSeparator();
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
  
  public static int dsBuffer4BytesToInt(TrcCtl trcCtl, int offset){
  
    byte[] bArray = new byte[4];
    
    // ByteBuffer reads big-endian by default, so little-endian input is reversed first. For
    // example, bytes 01 00 00 00 give 1 when little-endian and 16777216 otherwise. The caller must
    // make sure offset+3 is inside dsBuffer.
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
    return ByteBuffer.wrap(bArray).getInt();
  }
  

  // Uppercase hex digits for windows traces, lowercase otherwise
  public static String bytesToHex(byte[] bytes) {
    char[] hexChars;
   
    int v;
    
    char[] hexArrayToUse = (traceType.equals("windows")) ? hexArrayWin : hexArray; 
    
    hexChars = new char[bytes.length * 2];
    
    for (int j = 0; j < bytes.length; j++) {
        // Masking with 0xFF stops sign extension, so byte -1 prints as "ff" and not as a negative
        // index.
        v = bytes[j] & 0xFF;
        hexChars[j * 2] = hexArrayToUse[v >>> 4];
        hexChars[j * 2 + 1] = hexArrayToUse[v & 0x0F];
    }
    return new String(hexChars);          
  }
  
  public static String getStringFromDSBuffer(TrcCtl trcCtl,String dataStrcDSname, int dataStrcDSnameOffset, int dataStrcDSnameLen){
    
    String outStr2 = "";    
    boolean adjustByte = false;
    
    for (int k = 0; k<dataStrcDSnameLen; k++){ //take string out of dsBuffer
      
      adjustByte = false;
      
      if (printCharStr.equals("Linux_x86")) {    
        // Java bytes are signed, so 0x80-0xFF are negative and also print as '.'.
        if (trcCtl.dsBuffer[dataStrcDSnameOffset+k] <=  8 ||                                                     //if within x00 to x08 (or negative)
            (trcCtl.dsBuffer[dataStrcDSnameOffset+k] >= 14 && trcCtl.dsBuffer[dataStrcDSnameOffset+k] <= 31) ||  //if within x0E to x1F or
            trcCtl.dsBuffer[dataStrcDSnameOffset+k] == 127) {                                                    //if x7F then map to dot for display
          outStr2 += new String(".");      //display '.' for these byte values
          adjustByte = true;
        }        
        if (trcCtl.dsBuffer[dataStrcDSnameOffset+k] >= 9 && trcCtl.dsBuffer[dataStrcDSnameOffset+k] <= 13) {  //if within x09 to x0D
            outStr2 += new String(" ");  //display blank instead for these byte values
            adjustByte = true;
        }   
      } // end if (printCharStr.equals("Linux_x86"))
        
      if (printCharStr.equals("ASCII")) {
        // Negative bytes (0x80-0xFF) fall under <= 31 as well.
        if (trcCtl.dsBuffer[dataStrcDSnameOffset+k] <= 31 || trcCtl.dsBuffer[dataStrcDSnameOffset+k] == 127) {   //if below x20 (or negative) or x7F
          outStr2 += new String(".");      //display '.' for these byte values
          adjustByte = true;
        }   
      }  // end if (printCharStr.equals("ASCII")) 
      
      if (!adjustByte) {
        try {
          // Each byte is decoded on its own, so characters that need several bytes do not come out
          // whole. An unknown charset name ends the program.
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
  
  public static String padString (TrcCtl trcCtl) {
    
    String outStr;

    outStr = "";
    
    // With no pid/tid there is no prefix at all.
    if (trcCtl.pidTid.equals("NOTFOUND")) return outStr;

    for (int k = 0; k<trcCtl.pidTidPos; k++){
      outStr += " ";
    }
    outStr += trcCtl.pidTid;

    int lineLen = trcCtl.indent - trcCtl.pidTidPos - trcCtl.pidTid.length();
    // If indent leaves fewer than 2 blanks after the pid/tid, the prefix is dropped. For example,
    // pidTidPos 0, pidTid "1234.1" and indent 20 give 14 blanks.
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
  
  public static void listConstFieldValidValues(){
    
    System.out.println("Valid constantField values are the following:");
    System.out.println("Action, CallBackType, CallType, CCSID, ValueCCSID, RequestedCCSID, ReturnedCCSID, CodedCharSetId, CompCode, CopyOptions, Encoding, RequestedEncoding, ReturnedEncoding, ValueEncoding, Expiry, Feedback, Flags, GroupStatus, MatchOptions, MsgFlags, MsgType, MQCBDO.Options, MQCMHO.Options, MQCNO.Options, MQCO.Options, MQCTLO.Options, MQDMHO.Options, MQGMO.Options, MQIMPO.Options, MQOO.Options, OpenOptions, MQPD.Options, MQPMO.Options, MQSD.Options, SubOptions, MQSMPO.Options, ObjectType, OriginalLength, PD.Context, Persistence, Priority, PubPriority, PutApplType, PutMsgRecFields, ReconnectDelay, Report, ResolvedType, Segmentation, SegmentStatus, Signal1, StatType, State, SubExpiry, Support, Type, WaitInterval");
    
  }
  
} //end class
