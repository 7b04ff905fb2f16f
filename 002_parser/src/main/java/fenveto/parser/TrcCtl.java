package fenveto.parser;

import java.io.BufferedOutputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.TreeMap;

/**
 * TrcCtl.java
 *
 * This class is instantiated once for each unique PID.TID in the trace file. Tracks information about the trace entry
 * being parsed into the dsBuffer but persists the outputTrcFile across all Structures or FFST sections.
 *
*/

public class TrcCtl {
  public String pidTid;
  public int pidTidPos;
  public String outputTrcFile;
  public BufferedOutputStream outputTrcBufferedFileStream;
  public String inputFileCharset;
  public int lineNmbr;
  public String mqAPI;
  public String mqAPIType;
  public String mqAPITimestamp;
  public String mqPrevAPI;               //Previous MQ API
  public String mqPrevAPIType;
  public String mqPrevAPITimestamp;
  /**
   * Package-private, unlike the other fields, so only classes in fenveto.parser can reach it. It
   * starts empty and is never cleared by resetDataStrc.
   */
  HashMap<String, APITracker> apihm;
  public String format;
  public int CCSID;
  public String dataStrcName;
  public int dataStrcVersion;
  public int dataStrcSize;
  public byte [] dsBuffer;
  public int dsBufferOffset;
  public int dsBufferMax;
  public int indent;                     // Used to track any indent needed at the beginning of each line
  public int tmpIndent;                  // Used to track an indent needed only at a specific offset location
  public boolean mqOpen;
  public boolean mqClose;
  public int mqOpenCloseCt;
  public boolean hexLine;
  public short pointerLength;
  /**
   * bytesParsed is a short, so it wraps past 32767. That is still above the 16384-byte dsBuffer,
   * but the limit matters if dsBufferMax is raised.
   */
  public short
    bytesParsed;
  public boolean messageSearch;
  public String messageSearchStr;
  public String messageSearchStr2;
  public String messageSearchStr3;       // Array support
  public String messageSearchStr4;       // Array support
  /**
   * A short counter for the up to four message search strings held in messageSearchStr through
   * messageSearchStr4.
   */
  public short messageSearchStrCt;
  public int messageSearchStrMax;
  public boolean messageParsing;         // Tracks if the current line being parsed has message data
  public int messageParsingValue;
  public boolean msg2File;
  public String msg2FileStr;
  public boolean msg2FileGlobal;
  public String msg2FileGlobalStr;
  /**
   * Not reset by resetDataStrc, so the counter keeps climbing across structures and each generated
   * file name stays unique for this PID.TID.
   */
  public int msg2FileGlobalCt;           // Used to generate unique file name

  /* Used to track the columns check in validateOffset(). All columns, in order, in the buffer will be tracked here */
  public LinkedList<MessageBuffer> messageBufferList;

  /* This list is used to track the information calculated with the current set of messageBufferList columns */
  public LinkedList<MessageParsingTracker> messageParsingTrackerList;

  /*
   * The following values are parsing indicators that may be displayed with a parsed message. The system tries to parse
   * what ever data may be in the buffers. Having the following information helps to identify the data.
   */
  public short messageParsingMBLength;       // Current length of the Multibyte character being parsed
  public short messageParsingMBContCt;       // Current count of multibyte continuation bytes parsed
  public int messageParsingTotalBytes;       // Total bytes parsed
  public int messageParsingASCIIBytes;       // Total ASCII bytes parsed
  public int messageParsingInvalidBytes;     // Total invalid bytes parsed
  public int messageParsingMB2TotalBytes;    // Total 2 byte (x''C280'' = min, x''DFBF'' = max)
  public int messageParsingMB3TotalBytes;    // Total 3 byte (x''E0A080''= min, x''EFBFBF'' = max)
  public int messageParsingMB4TotalBytes;    // Total 4 byte (x''F0908080''= min, x''F48FBFBF'' = max)

  /* Unicode BOM byte ordering tracking. BOM x'FE' followed by x'FF  = BE, BOM x'FF' followed by x'FE' = LE */
  public short messageParsingBomBECt;       // Total BOM in Big-Endian
  public short messageParsingBomLECt;       // Total BOM in Little-Endian

  // These are used to identify ASCII Control characters that are not \r or \n.
  public boolean messageParsingSpFlag;       // Special character flag
  public int messageParsingSpContCt;         // Special character continuation bytes
  public int messageParsingSpTotCt;          // Total special characters

  /*
   * When messageParsing is being used to stored data in the messageBuffer, but the messageBuffer already contains data
   * (i.e. the message is being appended to), then we still set a leadByte
   */
  public int messageParsingASCIILeadByte;

  /**
   * Both stay null after construction and are not touched by resetDataStrc, so callers must create
   * them before use.
   */
  public ActivityTraceTracker atTracker;      // Used to track information about MQ Activity Trace
  public TreeMap<String, ActivityTraceRecord> atrTreeMap;


  /**
   *  Constructor TrcCtl Initializes values when TrcCtl is built
    * @param newPidTid the newPidTid
   */
public TrcCtl(String newPidTid){
  this.pidTid             = newPidTid;
  this.pidTidPos          = 0;
  this.outputTrcFile      = null;
  this.inputFileCharset   = null;
  this.lineNmbr           = 0;
  this.mqAPI              = null;
  this.mqAPIType          = null;
  this.mqAPITimestamp     = null;
  this.mqPrevAPI          = null;
  this.mqPrevAPIType      = null;
  this.mqPrevAPITimestamp = null;
  this.apihm              = new HashMap<String, APITracker>();
  this.format             = null;
  this.CCSID              = 0;
  this.dataStrcName       = null;
  this.dataStrcVersion    = 0;
  this.dataStrcSize       = 0;
  // dsBufferMax is set before dsBuffer is allocated because the array length is taken from it. Any
  // later change to the limit must keep the two in step or offsets will no longer match the array.
  this.dsBufferMax        = 16384;
  this.dsBuffer           = new byte[dsBufferMax];
  this.dsBufferOffset     = 0;
  this.indent             = 0;
  this.tmpIndent          = 0;
  this.mqOpen             = false;
  this.mqClose            = false;
  this.mqOpenCloseCt      = 0;
  this.hexLine            = false;
  this.pointerLength      = 0;
  this.bytesParsed        = 0;
  this.messageSearch      = false;                      //User has specified a message search is true/false
  this.messageSearchStr   = null;
  this.messageSearchStr2  = null;
  this.messageSearchStr3  = null;
  this.messageSearchStr4  = null;
  this.messageSearchStrCt = 0;
  this.messageSearchStrMax= 0;
  this.messageParsing     = false;
  this.messageParsingValue= 0;  // LeadByte
  this.msg2File           = false;                        //User has specified msg2File option is true/false
  this.msg2FileStr        = null;                         //User has specified msg2File option output file name
  this.msg2FileGlobal     = false;                        //When msg2File=true, use/create only 1 file. False by default.
  this.msg2FileGlobalStr  = null;                         //Global msg2File name. Generated name only. User can't change.
  this.msg2FileGlobalCt   = 0;                            //Incremental counter
  this.messageBufferList  = new LinkedList<MessageBuffer>();
  this.messageParsingTrackerList          =     new LinkedList<MessageParsingTracker>();
  this.messageParsingMBLength             =     0;
  this.messageParsingMBContCt             =     0;
  this.messageParsingTotalBytes           =     0;
  this.messageParsingASCIIBytes           =     0;
  this.messageParsingInvalidBytes         =     0;
  this.messageParsingMB2TotalBytes        =     0;
  this.messageParsingMB3TotalBytes        =     0;
  this.messageParsingMB4TotalBytes        =     0;
  this.messageParsingBomBECt      =     0;
  this.messageParsingBomLECt      =     0;
  this.messageParsingSpFlag               =     false;
  this.messageParsingSpContCt             =     0;
  this.messageParsingSpTotCt              =     0;
  // Starts at -1, not 0, so "no lead byte yet" cannot be confused with a real byte value of 0.
  // resetDataStrc restores the same -1 for the same reason.
  this.messageParsingASCIILeadByte        =     -1;
  this.atTracker          = null;
  this.atrTreeMap         = null;
}

  /**
   * Reset the current data structure values.
   */
public void resetDataStrc(){
  // Resets only per-structure state. pidTid, the output file and stream, the MQ API and
  // previous-API fields, apihm, the search and msg2File settings, mqOpen/mqClose and the
  // activity-trace fields all survive, so the output file persists across Structures and FFST
  // sections.
  lineNmbr                                =   0;
  dataStrcName                            =   null;
  dataStrcVersion                         =   0;
  dataStrcSize                            =   0;
  // Only the offset is rewound; the 16384-byte dsBuffer is reused as it stands, so any bytes past
  // the new offset are stale data from the previous structure.
  dsBufferOffset                          =   0;
  indent                                  =   0;
  tmpIndent                               =   0;
  hexLine                                 =   false;
  bytesParsed                             =   0;
  // Both lists are cleared rather than replaced, so any code that keeps a reference to them sees
  // them emptied.
  messageBufferList.clear();
  messageParsingTrackerList.clear();
  messageParsingMBLength                  =     0;
  messageParsingMBContCt                  =     0;
  messageParsingTotalBytes                =     0;
  messageParsingASCIIBytes                =     0;
  messageParsingInvalidBytes              =     0;
  messageParsingMB2TotalBytes             =     0;
  messageParsingMB3TotalBytes             =     0;
  messageParsingMB4TotalBytes             =     0;
  messageParsingBomBECt           =     0;
  messageParsingBomLECt           =     0;
  messageParsingSpFlag                    =     false;
  messageParsingSpContCt                  =     0;
  messageParsingSpTotCt                   =     0;
  messageParsingASCIILeadByte             =     -1;
}

}
