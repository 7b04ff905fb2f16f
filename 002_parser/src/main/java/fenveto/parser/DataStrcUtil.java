/*
 * Works out the byte size of MQ API data structures found in a trace and writes each structure out
 * field by field from the raw bytes gathered in a TrcCtl. getDataStrcSize sets trcCtl.dataStrcSize
 * from the structure name, the version and trcCtl.pointerLength. processDataStrcName then routes
 * by name to a handler. The structure handlers read that stored size, so getDataStrcSize has to
 * run first for the same structure. Each structure handler waits until dsBufferOffset reaches the
 * size, moves a running offset through the fields using TrcParser write helpers, and ends with
 * resetDataStrc. Labels ending in a colon hold single values and are written on the first call
 * that has a hex line.
 */
package fenveto.parser;

/**
 * Holds only static methods. Every call takes the TrcCtl that carries the current structure name,
 * version, size, byte buffer and indent, so all calls for one structure must use the same TrcCtl.
 */
public class DataStrcUtil {

	/**
	 * @param trcCtl
	 * 
	 *            get data structure length based on version
	 */
	public static void getDataStrcSize(TrcCtl trcCtl) {
		// Byte widths of the MQ field types used in the size sums. Pointer-sized values follow
		// trcCtl.pointerLength, and MQCHARV is one pointer plus 16 bytes: 24 with 8-byte pointers,
		// 20 with 4-byte pointers. Java widens the short operands, so the sums are computed as
		// int.
		final short 
		  MQBYTE16=16,
		  MQBYTE24=24,
		  MQBYTE32=32,
		  MQBYTE40=40,
		  MQCHAR=1,
		  MQCHAR4=4,
		  MQCHAR8=8,
		  MQCHAR12=12,
		  MQCHAR28=28,
		  MQCHAR32=32,
		  MQCHAR48=48,
		  MQCHAR128=128,
		  MQCHARV=(short) (trcCtl.pointerLength+16),
		  MQHMSG=8,
		  MQHOBJ=4,
		  MQLONG=4,
		  MQPTR=trcCtl.pointerLength;
		// Extra bytes counted into the SD size only when pointers are 8 bytes wide. The value 12
		// matches the three 4-byte StructurePadding fields that processSD writes when
		// TrcParser.pointerLength is 8; otherwise the padding stays 0.
		short MQSD_padding=0;
		if (trcCtl.pointerLength==8)
		  MQSD_padding=12;
		// Switching on a null String throws NullPointerException, so a name must be set first. A
		// name with no case here leaves dataStrcSize unchanged. A known name with an unknown
		// version reaches that case's default, which clears the name; after that,
		// processDataStrcName must not be called with this TrcCtl, because its switch would meet
		// the null name.
		switch (trcCtl.dataStrcName) {
		// MQCBC
		case "CBC":
			switch (trcCtl.dataStrcVersion) {
			case 1:
				// Version 1 with 8-byte pointers: 4 + 8*4 + 4 + 2*8 = 56 bytes; with 4-byte
				// pointers it is 48. With 8-byte pointers, processCBC's walk reaches exactly 56
				// before it tries ReconnectDelay.
				trcCtl.dataStrcSize = MQCHAR4 // strucId
						+ MQLONG * 8 // version, calltype,
										// completionCode, reason, state,
										// datalength, bufferlength, flags
						+ MQHOBJ // hObj
						+ MQPTR * 2; // callbackarea, connectionarea
				break;
			case 2:
				// Version 2 adds the 4-byte ReconnectDelay, giving 60 with 8-byte pointers. That
				// is where processCBC's last field ends.
				trcCtl.dataStrcSize = MQCHAR4 // strucId
						+ MQLONG * 9 // version, calltype,
										// completionCode, reason, state,
										// datalength, bufferlength, flags,
										// reconnectdelay
						+ MQHOBJ // hObj
						+ MQPTR * 2; // callbackarea, connectionarea
				break;
			default:
				trcCtl.dataStrcName = null;
				trcCtl.dataStrcVersion = 0;
				break;
			}
			break;
			
		//MQCBD
		case "CBD":
			switch (trcCtl.dataStrcVersion) {
			case 1:
				// With 8-byte pointers: 4 + 16 + 16 + 128 = 164, the offset at which MaxMsgLength
				// ends in processCBD. The formula groups fields by type, while the walk places
				// MaxMsgLength last, after CallbackName.
				trcCtl.dataStrcSize = MQCHAR4 // Structure Id
						+ MQLONG * 4 // version, callbacktype, options, maxmsglength 
						+ MQPTR*2  // callbackarea, callbackfunction
						+ MQCHAR128; // callbackname
				break;
			default:
				trcCtl.dataStrcName = null;
				trcCtl.dataStrcVersion = 0;
				break;
			}
			break;	
//MQCMHO
	case "CMHO":
		switch (trcCtl.dataStrcVersion) {
		case 1:
			// 4 + 8 = 12 bytes. processCMHO, processDMHO and processDMPO test against this same 12
			// directly instead of reading dataStrcSize.
			trcCtl.dataStrcSize = MQCHAR4 // Structure Id
					+ MQLONG*2 // Version+Options
					; 
			break;
		default:
			trcCtl.dataStrcName = null;
			trcCtl.dataStrcVersion = 0;
			break;
		}
		break;			
		
		//MQCTLO
		case "CTLO":
			switch (trcCtl.dataStrcVersion) {
			case 1:
				// With 8-byte pointers: 4 + 12 + 8 = 24 bytes. processCTLO still waits only for
				// the first 12, because it prints nothing past Options.
				trcCtl.dataStrcSize = MQCHAR4 // Structure Id
						+ MQLONG * 3 // Version+Options+Reserved
						+ MQPTR; // ConnectionArea
				break;
			default:
				trcCtl.dataStrcName = null;
				trcCtl.dataStrcVersion = 0;
				break;
			}
			break;
	
		// MQDMHO
		case "DMHO":
			switch (trcCtl.dataStrcVersion) {
			case 1:
				trcCtl.dataStrcSize = MQCHAR4 // Structure Id
						+ MQLONG*2 // Version+Options
						;
				break;
			default:
				trcCtl.dataStrcName = null;
				trcCtl.dataStrcVersion = 0;
				break;
			}
			break;			
		// MQDMPO
		case "DMPO":
			switch (trcCtl.dataStrcVersion) {
			case 1:
				trcCtl.dataStrcSize = MQCHAR4 // Structure Id
						+ MQLONG*2 // Version+Options
						;
				break;
			default:
				trcCtl.dataStrcName = null;
				trcCtl.dataStrcVersion = 0;
				break;
			}
			break;			
			
		// MQGMO
		case "GMO":
			switch (trcCtl.dataStrcVersion) {
			case 1:
				// Each GMO version's size ends on a field boundary of processGMO's walk. Version 1
				// is 4 + 20 + 48 = 72, ending after ResolvedQName.
				trcCtl.dataStrcSize = MQCHAR4 // Structure Id
						+ MQLONG * 5 // Version+Options+WaitInt+Sig1+Sig2
						+ MQCHAR48; //+ResolvedQName
				break;
			case 2:
				// Version 2: 4 + 24 + 48 + 4 = 80, ending after the four one-byte fields
				// GroupStatus to Reserved1.
				trcCtl.dataStrcSize = MQCHAR4 // Structure Id
						+ MQLONG * 6 // Version+Options+WaitInt+Sig1+Sig2+MatchOptions
						+ MQCHAR48 //+ResolvedQName
						+ MQCHAR*4; // GroupStatus+SegmentStatus+Segmentation+Reserved1
				break;
			case 3:
				// Version 3: 4 + 28 + 48 + 4 + 16 = 100, ending after ReturnedLength.
				trcCtl.dataStrcSize = MQCHAR4 // Structure Id
						+ MQLONG * 7 // Version+Options+WaitInt+Sig1+Sig2+MatchOptions+ReturnedLength
						+ MQCHAR48 //+ResolvedQName
						+ MQCHAR*4 // GroupStatus+SegmentStatus+Segmentation+Reserved1
						+ MQBYTE16; //MsgToken
				break;
			case 4:
				// Version 4: 4 + 32 + 48 + 4 + 16 + 8 = 112, ending after MsgHandle. No GMO size
				// depends on pointer length.
				trcCtl.dataStrcSize = MQCHAR4 // Structure Id
						+ MQLONG * 8 // Version+Options+WaitInt+Sig1+Sig2+MatchOptions+ReturnedLength+Reserved2
						+ MQCHAR48 //+ResolvedQName
						+ MQCHAR*4 // GroupStatus+SegmentStatus+Segmentation+Reserved1
						+ MQBYTE16 //MsgToken
						+ MQHMSG; 	//MessageHandle
				break;
			default:
				trcCtl.dataStrcName = null;
				trcCtl.dataStrcVersion = 0;
				break;
			}
			break;
			
		// MQIMPO
		case "IMPO":
			switch (trcCtl.dataStrcVersion) {
			case 1:
				// Seven MQLONGs (Version through Reserved1), one MQCHARV and 8 characters. With
				// 8-byte pointers: 4 + 28 + 24 + 8 = 64, the offset after TypeString in
				// processIMPO.
				trcCtl.dataStrcSize = MQCHAR4 // Structure Id
						+ MQLONG * 7 // Version+Options + *Encoding + *CCSID +Reserved1
						+ MQCHARV // ReturnedName
						+ MQCHAR8; // TypeString 
				break;
			default:
				trcCtl.dataStrcName = null;
				trcCtl.dataStrcVersion = 0;
				break;
			}
			break;			
			
		//MQMD
		case "MD":
			switch (trcCtl.dataStrcVersion) {
			case 1:
				// Version 1: 8 + 44 + 24 + 48 + 96 + 12 + 32 + 32 + 28 = 324 bytes, which is where
				// processMD's walk ends after ApplOriginData. No pointer-sized fields are
				// involved.
				trcCtl.dataStrcSize = MQCHAR4 * 2 // structure ID and appl origin data 
						+ MQLONG * 11 // version, report, msgtype, expiry, feedback, encoding, codedcharset, priority, persistence, backoutcount, putappltype 
						+ MQCHAR8 * 3 // format, putdate, puttime
						+ MQBYTE24 * 2 // msgid, correlid
						+ MQCHAR48 * 2 //replytoq, replytoqmanager
						+ MQCHAR12 // userid
						+ MQBYTE32 // accounting token
						+ MQCHAR32 //appl id data
						+ MQCHAR28 // putapplname
						;
				break;
			case 2:
				// Version 2 adds four MQLONGs and GroupId: 8 + 60 + 24 + 72 + 96 + 12 + 32 + 32 +
				// 28 = 364, the end of OriginalLength.
				trcCtl.dataStrcSize = MQCHAR4 * 2 // structure ID and appl origin data 
						+ MQLONG * 15 // version, report, msgtype, expiry, feedback, encoding, codedcharset, priority, persistence, backoutcount, putappltype, msgseqnumber, offset, msgflags, originallength 
						+ MQCHAR8 * 3 // format, putdate, puttime
						+ MQBYTE24 * 3 // msgid, correlid, group id
						+ MQCHAR48 * 2 //replytoq, replytoqmanager
						+ MQCHAR12 // userid
						+ MQBYTE32 // accounting token
						+ MQCHAR32 //appl id data
						+ MQCHAR28 // putapplname
						;
				break;
			default:
				trcCtl.dataStrcName = null;
				trcCtl.dataStrcVersion = 0;
				break;
			}
			break;
			
		// MQOD
		case "OD":
			switch (trcCtl.dataStrcVersion) {
			case 1:
				// Version 1: 4 + 8 + 144 + 12 = 168, ending after AlternateUserId in processOD.
				trcCtl.dataStrcSize = MQCHAR4 // structure ID
						+ MQLONG * 2 // version, objecttype
						+ MQCHAR48 * 3 // objectname, objectqmgr, dynamicquname
						+ MQCHAR12 // userid
						;
				break;
			case 2:
				// Version 2 adds six MQLONGs and two pointers, giving 192 + 2 * pointer length.
				// That is 208 with 8-byte pointers, ending after ResponseRecPtr.
				trcCtl.dataStrcSize = MQCHAR4 // structure ID 
						+ MQLONG *8	 // version, objecttype, recspresent, 3xcounts, 2xrecoffsets
						+ MQCHAR48 * 3 // objectname, objectqmgr, dynamicquname
						+ MQCHAR12 // userid
						+ MQPTR * 2 //objectrecptr, responserecptr
						;
				break;
			case 3:				
				// Version 3 adds AltSecurityId and two more 48-byte names: 344 with 8-byte
				// pointers, ending after ResolvedQMgrName.
				trcCtl.dataStrcSize = MQCHAR4 // structure ID 
						+ MQLONG *8	 // version, objecttype, recspresent, 3xcounts, 2xrecoffsets
						+ MQCHAR48 * 5 // objectname, objectqmgr, dynamicquname,reslovedqname,resolvedqmgrname
						+ MQCHAR12 // userid
						+ MQPTR * 2 //objectrecptr, responserecptr
						+ MQBYTE40 //altsecid
						;
				break;
			case 4:
				// Version 4 adds ResolvedType and three MQCHARVs: 4 + 36 + 240 + 12 + 16 + 40 + 72
				// = 420 with 8-byte pointers, ending after ResolvedType.
				trcCtl.dataStrcSize = MQCHAR4 // structure ID 
						+ MQLONG *9	 // version, objecttype, recspresent, 3xcounts, 2xrecoffsets, resolvedtype
						+ MQCHAR48 * 5 // objectname, objectqmgr, dynamicquname,reslovedqname,resolvedqmgrname
						+ MQCHAR12 // userid
						+ MQPTR * 2 //objectrecptr, responserecptr
						+ MQBYTE40 //altsecid
						+MQCHARV*3 //Varying structure
						;
				break;
			default:
				trcCtl.dataStrcName = null;
				trcCtl.dataStrcVersion = 0;
				break;
			}
			break;
			
		// MQPD
		case "PD":
			switch (trcCtl.dataStrcVersion) {
			case 1:
				// 4 + 20 = 24 bytes, ending after CopyOptions in processPD.
				trcCtl.dataStrcSize = MQCHAR4 // structure ID 
						+ MQLONG * 5 // version, options, support, context, copyoptions 
						;
				break;
			default:
				trcCtl.dataStrcName = null;
				trcCtl.dataStrcVersion = 0;
				break;
			}
			break;
			
		// MQPMO
		case "PMO":
			switch (trcCtl.dataStrcVersion) {
			case 1:
				// Version 1: 4 + 24 + 4 + 96 = 128, ending after ResolvedQMgrName. The MQHOBJ term
				// is the 4-byte Context field, which processPMO prints as an MQLONG.
				trcCtl.dataStrcSize = MQCHAR4 // structure ID 
						+ MQLONG * 6 // version, options, timeout, 3*counts
						+ MQHOBJ // context
						+ MQCHAR48 * 2 //resolved qname and qmgrname
						;
				break;
			case 2:
				// Version 2: 144 + 2 * pointer length, so 160 with 8-byte pointers, ending after
				// ResponseRecPtr.
				trcCtl.dataStrcSize = MQCHAR4 // structure ID 
						+ MQLONG *10 // version, options, timeout, 3*counts, recspresent, putmsgrecfields, 2*offsets
						+ MQHOBJ // context
						+ MQCHAR48 * 2 //resolved qname and qmgrname
						+MQPTR*2 // putmsgrec and responserec pointers
						;
				break;
			case 3:
				// Version 3 adds Action, PubLevel and two 8-byte handles: 4 + 48 + 4 + 96 + 16 +
				// 16 = 184 with 8-byte pointers, ending after PubLevel.
				trcCtl.dataStrcSize = MQCHAR4 // structure ID 
						+ MQLONG *12// version, options, timeout, 3*counts, recspresent, putmsgrecfields, 2*offsets, action, publevel
						+ MQHOBJ // context
						+ MQCHAR48 * 2 //resolved qname and qmgrname
						+ MQPTR*2 // putmsgrec and responserec pointers
						+ MQHMSG*2 // handles
						;
				break;
			default:
				trcCtl.dataStrcName = null;
				trcCtl.dataStrcVersion = 0;
				break;
			}
			break;
			
		// MQSD
		case "SD":
			switch (trcCtl.dataStrcVersion) {
			case 1:
				// With 8-byte pointers: 4 + 20 + 48 + 12 + 40 + 24 + 32 + 32 + 12 + 5 * 24 = 344.
				// With 4-byte pointers the padding is 0 and MQCHARV is 20, giving 312. Both totals
				// match where processSD's walk ends after ResObjectString.
				trcCtl.dataStrcSize = MQCHAR4 // structure ID 
						+ MQLONG *5// version, options, subexpiry, pubpriority, sublevel 
						+ MQCHAR48 // objectname,
						+ MQCHAR12 // userid
						+ MQBYTE40 // altsecid
						+ MQBYTE24 // subcorrelid
						+ MQBYTE32 // publisher accounting token
						+ MQCHAR32 //pubapplidentitydata
						+ MQSD_padding //padding for 64-bit systems
						+ MQCHARV*5 // objectstring, subname, subuserdata, selectionstring, resobjectstring
						;
				break;
			default:
				trcCtl.dataStrcName = null;
				trcCtl.dataStrcVersion = 0;
				break;
			}
			break;
			
		// MQSMPO
		case "SMPO":
			switch (trcCtl.dataStrcVersion) {
			case 1:
				// 4 + 16 = 20 bytes, ending after ValueCCSID in processSMPO.
				trcCtl.dataStrcSize = MQCHAR4 // strucId
						+ MQLONG * 4; // Version+Options+ValueEncoding+ValueCCSID
				break;
			default:
				trcCtl.dataStrcName = null;
				trcCtl.dataStrcVersion = 0;
				break;
			}
			break;			

		// MQSTAT
		case "STAT":
			switch (trcCtl.dataStrcVersion) {
			case 1:
				// The + at the end of the MQLONG term and the + that opens the next term parse as
				// a binary plus followed by a unary plus. The sum is therefore still 4 + 28 + 192
				// = 224, ending after ResolvedQMgrName in processSTAT.
				trcCtl.dataStrcSize = MQCHAR4 //struc id
						+ MQLONG *7+ // version, compcode, reason, 3 put counts, objecttype
						+ MQCHAR48 *4 // objectname, objectqmgrname, rslvobjectname, resolvedqmgrname
						;
				break;
			case 2:
				// Version 2 adds OpenOptions, SubOptions and two MQCHARVs: 232 + 2 * (pointer
				// length + 16), so 280 with 8-byte pointers, ending after SubOptions.
				trcCtl.dataStrcSize = MQCHAR4 //struc id
				    + MQLONG *9 // v1 fields + openoptions, suboptions
					+ MQCHAR48 *4 // objectname, objectqmgrname, rslvobjectname, resolvedqmgrname
					+ MQCHARV *2  // object string v2 + subname v2
					;
				break;
			default:
				trcCtl.dataStrcName = null;
				trcCtl.dataStrcVersion = 0;
				break;
			}
			break;				
		}
	}

	/**
	 * @param trcCtl
	 * 
	 *            process data structure name: 
	 *            descriptors, options,etc
	 */
	public static void processDataStrcName(TrcCtl trcCtl) {
		// Routes by label text. Labels ending in a colon are single values, written on a call
		// where hexLine is set. The others are structure names that getDataStrcSize also sizes. A
		// name with no case does nothing, and a null name throws NullPointerException.
		switch (trcCtl.dataStrcName) {
		case "Hconn:"://       for MQCONN
			processHconn(trcCtl);
			break;
		case "Reason:":
			processReason(trcCtl);
			break;
		case "Datalength:":
			processDatalength(trcCtl);
			break;			
		case "Bufferlength:":
			processBufferlength(trcCtl);
			break;				
		case "ConnectOpts:":
			processConnectOpts(trcCtl);
			break;						
		case "Hobj:":
			processHobj(trcCtl);
			break;			
		case "Hmsg:":
			processHmsg(trcCtl);
			break;			
		case "Options:":
			processOptions(trcCtl);
			break;			
		// Both labels share one handler, so a buffer traced under either name takes the same
		// message-buffer path.
		case "Buffer:":		
		case "aatBuffer:":		
			processBuffer(trcCtl);
			break;			
		case "Compcode:":
			processCompcode(trcCtl);
			break;				
		case "CBC":
			processCBC(trcCtl);
			break;			
		case "CBD":
			processCBD(trcCtl);
			break;						
		case "CMHO":
			processCMHO(trcCtl);
			break;						
		case "CTLO":
			processCTLO(trcCtl);
			break;						
		case "DMHO":
			processDMHO(trcCtl);
			break;								
		case "DMPO":
			processDMPO(trcCtl);
			break;									
		case "GMO":
			processGMO(trcCtl);
			break;			
		case "IMPO":
			processIMPO(trcCtl);
			break;			
		case "MD":
			processMD(trcCtl);
			break;
		case "OD":
			processOD(trcCtl);
			break;
		case "PD":
			processPD(trcCtl);
			break;
		case "PMO":
			processPMO(trcCtl);
			break;
		case "SMPO":
			processSMPO(trcCtl);
			break;
		case "SD":
			processSD(trcCtl);
			break;
		case "STAT":
			processSTAT(trcCtl);
			break;
		}
	}
	
	/**
	 * @param trcCtl
	 * 
	 *            process Bufferlenght data structure: MQxxx
	 */
	public static void processBufferlength(TrcCtl trcCtl) {
		// Single-value handlers do nothing while trcCtl.hexLine is false, leaving the value
		// pending. The first call with a hex line writes the value at offset 0 and resets the
		// structure.
		if (trcCtl.hexLine) {
			int offset=0;
			trcCtl.indent = trcCtl.tmpIndent;
			String indentSpaces = TrcParser.padString(trcCtl);
			// getDataStrcSize gives no size for colon labels, so the bytes gathered so far are
			// taken as the size the write helpers see.
			trcCtl.dataStrcSize = trcCtl.dsBufferOffset;
			if (!TrcParser.writeEqualInt(trcCtl, indentSpaces, "Bufferlength",offset))
				return;
			trcCtl.resetDataStrc();
		}		
	}	
	
	/**
	 * @param trcCtl
	 * 
	 *            process compcode data structure: MQxxx
	 */
	public static void processCompcode(TrcCtl trcCtl) {
		if (trcCtl.hexLine) {
			int offset=0;
			trcCtl.indent = trcCtl.tmpIndent;
			String indentSpaces = TrcParser.padString(trcCtl);
			trcCtl.dataStrcSize = trcCtl.dsBufferOffset;
			if (!TrcParser.writeEqualInt(trcCtl, indentSpaces, "Compcode",offset))
				return;
			trcCtl.resetDataStrc();
		}
	}

	/**
	 * @param trcCtl
	 * 
	 *            process MQCONN  options
	 */
	public static void processConnectOpts(TrcCtl trcCtl) {
		if (trcCtl.hexLine) {
			int offset=0;
			trcCtl.indent = trcCtl.tmpIndent;
			String indentSpaces = TrcParser.padString(trcCtl);
			trcCtl.dataStrcSize = trcCtl.dsBufferOffset;
			// Reads at offset 8, past the 4-byte StrucId and 4-byte Version of the connect
			// options. Only the Options word is expanded, as the heading line says.
			TrcParser.writeOutputFile(trcCtl,indentSpaces+"   Connect Options expanded (Options field only):");
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MQCNO.Options" , offset+8))
				return;
			trcCtl.resetDataStrc();
		}
	}

	/**
	 * @param trcCtl
	 * 
	 *            process data length
	 */
	public static void processDatalength(TrcCtl trcCtl) {
		if (trcCtl.hexLine) {
			int offset=0;
			trcCtl.indent = trcCtl.tmpIndent;
			String indentSpaces = TrcParser.padString(trcCtl);
			trcCtl.dataStrcSize = trcCtl.dsBufferOffset;
			if (!TrcParser.writeEqualInt(trcCtl, indentSpaces, "Datalength",offset))
				return;
			trcCtl.resetDataStrc();
		}		
	}
	
	/**
	 * @param trcCtl
	 * 
	 *            process hconn
	 */
	public static void processHconn(TrcCtl trcCtl) {
		if (trcCtl.hexLine) {
			int offset=0;
			trcCtl.indent = trcCtl.tmpIndent;
			String indentSpaces = TrcParser.padString(trcCtl);
			trcCtl.dataStrcSize = trcCtl.dsBufferOffset;
			// A connection handle is written as 4 raw bytes from the start of dsBuffer, the same
			// width used for Hobj.
			if (!TrcParser.writeEqualBytes(trcCtl, indentSpaces, "Hconn",4,offset))
				return;
			trcCtl.resetDataStrc();
		}
	}
	
	/**
	 * @param trcCtl
	 * 
	 *            process hobj
	 */
	public static void processHobj(TrcCtl trcCtl) {
		if (trcCtl.hexLine) {
			int offset=0;
			trcCtl.indent = trcCtl.tmpIndent;
			String indentSpaces = TrcParser.padString(trcCtl);
			trcCtl.dataStrcSize = trcCtl.dsBufferOffset;
			if (!TrcParser.writeEqualBytes(trcCtl, indentSpaces, "Hobj",4,offset))
				return;
			trcCtl.resetDataStrc();
		}
	}	
	
	/**
	 * @param trcCtl
	 * 
	 *            process hmsg
	 */
	public static void processHmsg(TrcCtl trcCtl) {
		if (trcCtl.hexLine) {
			int offset=0;
			trcCtl.indent = trcCtl.tmpIndent;
			String indentSpaces = TrcParser.padString(trcCtl);
			trcCtl.dataStrcSize = trcCtl.dsBufferOffset;
			// Message handles take 8 bytes, twice the width used for Hconn and Hobj.
			if (!TrcParser.writeEqualBytes(trcCtl, indentSpaces, "Hmsg",8,offset))
				return;
			trcCtl.resetDataStrc();
		}
	}		
	
	/**
	 * @param trcCtl
	 * 
	 *            process options
	 */
	public static void processOptions(TrcCtl trcCtl) {
		if (trcCtl.hexLine) {
			int offset=0;
			trcCtl.indent = trcCtl.tmpIndent;
			String indentSpaces = TrcParser.padString(trcCtl);
			trcCtl.dataStrcSize = trcCtl.dsBufferOffset;
			// The expansion written depends on flags set before this call: mqOpen selects open
			// options and mqClose selects close options, each read from the first 4 bytes. If
			// neither flag is set, nothing is written, but the state below is still cleared.
			if (trcCtl.mqOpen) {
				TrcParser.writeOutputFile(trcCtl, indentSpaces+"   Open Options expanded:");
				if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MQOO.Options" , offset))
					return;
			}			
			if (trcCtl.mqClose) {
				TrcParser.writeOutputFile(trcCtl, indentSpaces+"   Close Options expanded:");
				if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MQCO.Options" , offset))
					return;
			}				
			// The open/close flags and counter are cleared only after the writes succeed. An early
			// return above leaves them set for the next Options value.
			trcCtl.mqOpen=false;
			trcCtl.mqClose=false;
			trcCtl.mqOpenCloseCt=0;
			trcCtl.resetDataStrc();
		}
	}		
	
	/**
	 * @param trcCtl
	 * 
	 *            process reason for return code
	 */
	public static void processReason(TrcCtl trcCtl) {
		if (trcCtl.hexLine) {
			int offset=0;
			trcCtl.indent = trcCtl.tmpIndent;
			String indentSpaces = TrcParser.padString(trcCtl);
			trcCtl.dataStrcSize = trcCtl.dsBufferOffset;
			if (!TrcParser.writeEqualInt(trcCtl, indentSpaces, "Reason",offset))
				return;
			trcCtl.resetDataStrc();
		}
	}		
	
	/**
	 * @param trcCtl
	 * 
	 *            process buffer
	 */
	public static void processBuffer(TrcCtl trcCtl) {
		// Buffer bytes are kept only when search, parsing or file output is active. Otherwise the
		// final else drops them at once through resetDataStrc.
		if (trcCtl.messageSearch || trcCtl.messageParsing || trcCtl.msg2File|| trcCtl.msg2FileGlobal) {// write message buffer to output file
			// The consumers run only on a non-hex line and only when messageBufferList has at
			// least one entry. They run in order: parsing, file output, then search, followed by
			// the reset.
			if (!trcCtl.hexLine && trcCtl.messageBufferList.size()>0 ) {
				if (trcCtl.messageParsing)
					MessageParsingUtil.printMessageParsing(trcCtl);
				if (trcCtl.msg2File || trcCtl.msg2FileGlobal) {
					MessageBufferUtil.msg2File(trcCtl);
					// The per-call file flag and its string are cleared after one write.
					// msg2FileGlobal stays set, so later buffers are written to file as well.
					trcCtl.msg2File=false;
					trcCtl.msg2FileStr=null;
				}	
				if (trcCtl.messageSearch)
					MessageBufferUtil.messageSearch(trcCtl);
				trcCtl.resetDataStrc();
			}
			else {
				// While the consumers have not run, dsBuffer is kept small. Once 32 or more bytes
				// are held, bytes 16 to 31 move to 0 to 15 and the offset drops to 16. At offset
				// 32, for example, the second 16 bytes survive and the next bytes append from 16;
				// bytes at 32 and above are not kept.
				if (trcCtl.dsBufferOffset>=32) {//keep the buffer length to a minimum
					for (short k=0;k<16;k++)
						trcCtl.dsBuffer[k]=trcCtl.dsBuffer[k+16];
					trcCtl.dsBufferOffset=16;
					return;
				}
			}	
		}
		else
			trcCtl.resetDataStrc();
	}
	
	/**
	 * @param trcCtl
	 * 
	 *            process data structure: MQCBC
	 */
	public static void processCBC(TrcCtl trcCtl) {
		// Waits until at least dataStrcSize bytes have been gathered, so getDataStrcSize must
		// already have set the size for this name and version. Fields are then written at a
		// running offset, and any false return from a helper stops the walk before resetDataStrc.
		if (trcCtl.dsBufferOffset >= trcCtl.dataStrcSize) {
			int offset=0;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   CbContext expanded (all fields):");
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "StrucId",4,offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Version" , offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "CallType" , offset))
				return;											
			offset+=4;
			if (!TrcParser.writeMQBYTE(trcCtl, indentSpaces, "Hobj",4,offset))
				return;			
			offset+=4;
			// Pointer fields here use the static TrcParser.pointerLength, while the size came from
			// trcCtl.pointerLength. Offsets line up with the size only when both hold the same
			// width. With 8-byte pointers, CallbackArea sits at 16 and ConnectionArea at 24.
			if (!TrcParser.writeMQPTR(trcCtl, indentSpaces, "CallbackArea",TrcParser.pointerLength,offset))
				return;			
			offset+=TrcParser.pointerLength;
			if (!TrcParser.writeMQPTR(trcCtl, indentSpaces, "ConnectionArea",TrcParser.pointerLength,offset))
				return;			
			offset+=TrcParser.pointerLength;	
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "CompCode" , offset))
				return;					
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Reason" , offset))
				return;							
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "State" , offset))
				return;							
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "DataLength" , offset))
				return;							
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "BufferLength" , offset))
				return;										
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Flags" , offset))
				return;			
			offset+=4;
			// ReconnectDelay is tried on every call. For version 1, whose size does not include it,
			// writeMQLONG writes nothing and resets the structure.
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "ReconnectDelay" , offset))
				return;			
			offset+=4;			
			trcCtl.resetDataStrc();
		}
	}	

	/**
	 * @param trcCtl
	 * 
	 *            process data structure: MQCBD
	 */
	public static void processCBD(TrcCtl trcCtl) {
		// With 8-byte pointers, the walk places Options at 12, the two pointers at 16 and 24,
		// CallbackName at 32 and MaxMsgLength at 160, ending at 164, the CBD size.
		if (trcCtl.dsBufferOffset >= trcCtl.dataStrcSize) {
			int offset=0;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   CallbackDesc expanded (all fields):");
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "StrucId",4,offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Version" , offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "CallBackType" , offset))
				return;											
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MQCBDO.Options",offset))
				return;				
			offset+=4;		
			if (!TrcParser.writeMQPTR(trcCtl, indentSpaces, "CallbackArea",TrcParser.pointerLength,offset))
				return;			
			offset+=TrcParser.pointerLength;
			if (!TrcParser.writeMQPTR(trcCtl, indentSpaces, "CallbackFunction",TrcParser.pointerLength,offset))
				return;			
			offset+=TrcParser.pointerLength;	
			// CallbackName is a fixed 128-character field, so the offset always advances by 128,
			// whatever text it holds.
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "CallbackName",128,offset))
				return;			
			offset+=128;				
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MaxMsgLength" , offset))
				return;							
			offset+=4;
			trcCtl.resetDataStrc();
		}
	}		
	
	/**
	 * @param trcCtl
	 * 
	 *            process CMHO create msg options
	 */
	public static void processCMHO(TrcCtl trcCtl) {
		// Needs only 12 bytes, enough to reach Options after StrucId and Version; the version is
		// not checked. The compound assignment offset+=8 passes the updated value, 8, to the
		// helper.
		if (trcCtl.dsBufferOffset >= 12) {
			int offset=0;
			trcCtl.indent = trcCtl.tmpIndent;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   CrtMsgHOpts expanded:");		
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MQCMHO.Options" , offset+=8))
				return;										
			trcCtl.resetDataStrc();			
		}
	}		
	
	/**
	 * @param trcCtl
	 * 
	 *            process CTLO control options
	 */
	public static void processCTLO(TrcCtl trcCtl) {
		// Uses the same 12-byte threshold as CMHO, even though the CTLO size from getDataStrcSize
		// also counts the Reserved field and ConnectionArea, which are not printed.
		if (trcCtl.dsBufferOffset >= 12) {
			int offset=0;
			trcCtl.indent = trcCtl.tmpIndent;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   Consumer Control Options expanded:");		
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MQCTLO.Options" , offset+=8))
				return;										
			trcCtl.resetDataStrc();			
		}
	}	
	
	/**
	 * @param trcCtl
	 * 
	 *            process DMHO delete msg handle options
	 */
	public static void processDMHO(TrcCtl trcCtl) {
		// Like CMHO, reads Options at byte 8 once 12 bytes are present.
		if (trcCtl.dsBufferOffset >= 12) {
			int offset=0;
			trcCtl.indent = trcCtl.tmpIndent;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   DltMsgHOpts expanded:");		
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MQDMHO.Options" , offset+=8))
				return;										
			trcCtl.resetDataStrc();			
		}
	}	
	
	/**
	 * @param trcCtl
	 * 
	 *            process DMPO delete msg property options
	 */
	public static void processDMPO(TrcCtl trcCtl) {
		// Same 12-byte rule and Options offset as the other option handlers. Unlike CMHO, CTLO and
		// DMHO, it keeps the current indent instead of taking tmpIndent.
		if (trcCtl.dsBufferOffset >= 12) {
			int offset=0;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   DltPropOpts expanded:");		
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MQDMPO.Options" , offset+=8))
				return;										
			trcCtl.resetDataStrc();			
		}
	}	

	/**
	 * @param trcCtl
	 * 
	 *            process data structure: MQGMO
	 */
	public static void processGMO(TrcCtl trcCtl) {
		// Fields are walked in version 4 order, and each version's size lands on a field boundary:
		// 72, 80, 100 or 112. The ReconnectDelay note in processCBC describes how writeMQLONG
		// handles a field past the size.
		if (trcCtl.dsBufferOffset >= trcCtl.dataStrcSize) {
			int offset=0;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   Getmsgopts expanded (all fields):");
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "StrucId",4,offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Version" , offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MQGMO.Options" , offset))
				return;											
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "WaitInterval",offset))
				return;				
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Signal1" , offset))
				return;					
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Signal2" , offset))
				return;							
			offset+=4;
			// ResolvedQName spans offsets 24 to 71, so the version 1 size of 72 is reached right
			// after it.
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ResolvedQName",48,offset))
				return;
			offset+=48;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MatchOptions" , offset))
				return;							
			offset+=4;
			// Four one-byte character fields at 76 to 79 complete version 2 at 80.
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "GroupStatus",1,offset))
				return;
			offset+=1;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "SegmentStatus",1,offset))
				return;
			offset+=1;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "Segmentation",1,offset))
				return;
			offset+=1;								
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "Reserved1",1,offset))
				return;
			offset+=1;								
			// MsgToken is 16 raw bytes at 80 to 95. ReturnedLength follows and completes version 3
			// at 100.
			if (!TrcParser.writeMQBYTE(trcCtl, indentSpaces, "MsgToken",16,offset))
				return;
			offset+=16;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "ReturnedLength" , offset))
				return;							
			offset+=4;
			// Reserved2 at 100 places MsgHandle at 104, which completes version 4 at 112.
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Reserved2" , offset))
				return;							
			offset+=4;
			if (!TrcParser.writeMQBYTE(trcCtl, indentSpaces, "MsgHandle",8,offset))
				return;
			offset+=8;		
			trcCtl.resetDataStrc();
		}
	}

	/**
	 * @param trcCtl
	 * 
	 *            process data structure: MQIMPO
	 */
	public static void processIMPO(TrcCtl trcCtl) {
		// Walks version 1, the only IMPO version getDataStrcSize accepts: eight 4-byte fields up
		// to offset 32, then ReturnedName and TypeString.
		if (trcCtl.dsBufferOffset >= trcCtl.dataStrcSize) {
			int offset=0;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   InqPropOpts expanded (all fields):");
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "StrucId",4,offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Version" , offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MQIMPO.Options",offset))
				return;				
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "RequestedEncoding" , offset))
				return;					
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "RequestedCCSID" , offset))
				return;							
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "ReturnedEncoding",offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "ReturnedCCSID" , offset))
				return;					
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Reserved1" , offset))
				return;							
			offset+=4;
			// An MQCHARV occupies pointer length plus 16 bytes. With 8-byte pointers, ReturnedName
			// covers 32 to 55 and TypeString starts at 56.
			if (!TrcParser.writeMQCHARV(trcCtl, indentSpaces, "ReturnedName",offset))
				return;			
			offset+=TrcParser.pointerLength+16;		
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "TypeString",8,offset))
				return;
			offset+=8;				
			trcCtl.resetDataStrc();
		}
	}	

	/**
	 * @param trcCtl
	 * 
	 *            process data structure: MQMD
	 */
	public static void processMD(TrcCtl trcCtl) {
		// Fields are walked in byte order, which differs from the grouping in the size formula.
		// Version 1 reaches 324 after ApplOriginData; version 2 continues with GroupId and ends at
		// 364.
		if (trcCtl.dsBufferOffset >= trcCtl.dataStrcSize) {
			int offset=0;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   Msgdesc expanded (all fields):");
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "StrucId",4,offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Version" , offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Report" , offset))
				return;											
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MsgType",offset))
				return;				
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Expiry" , offset))
				return;					
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Feedback" , offset))
				return;							
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Encoding",offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "CodedCharSetId" , offset))
				return;			
			// The CodedCharSetId just written from offset 28 is read again as an int and kept in
			// trcCtl.CCSID. This has to happen before the offset moves past it.
			trcCtl.CCSID=TrcParser.dsBuffer4BytesToInt(trcCtl,offset);	
			offset+=4;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "Format",8,offset))
				return;
			// Format, the 8 characters at offset 32, is likewise kept in trcCtl.format so it is
			// available after this call.
			trcCtl.format=TrcParser.getStringFromDSBuffer (trcCtl, "format", offset,8);	
			offset+=8;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Priority" , offset))
				return;							
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Persistence" , offset))
				return;							
			offset+=4;
			if (!TrcParser.writeMQBYTE(trcCtl, indentSpaces, "MsgId",24,offset))
				return;
			offset+=24;
			if (!TrcParser.writeMQBYTE(trcCtl, indentSpaces, "CorrelId",24,offset))
				return;
			offset+=24;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "BackoutCount" , offset))
				return;										
			offset+=4;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ReplyToQ",48,offset))
				return;
			offset+=48;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ReplyToQMgr",48,offset))
				return;
			offset+=48;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "UserIdentifier",12,offset))
				return;
			offset+=12;
			if (!TrcParser.writeMQBYTE(trcCtl, indentSpaces, "AccountingToken",32,offset))
				return;			
			offset+=32;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ApplIdentityData",32,offset))
				return;
			offset+=32;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "PutApplType" , offset))
				return;										
			offset+=4;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "PutApplName",28,offset))
				return;
			offset+=28;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "PutDate",8,offset))
				return;
			offset+=8;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "PutTime",8,offset))
				return;
			offset+=8;
			// ApplOriginData ends at 324, the full version 1 size.
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ApplOriginData",4,offset))
				return;
			offset+=4;
			// Version 2 fields start here: GroupId at 324, then four MQLONGs ending at 364.
			if (!TrcParser.writeMQBYTE(trcCtl, indentSpaces, "GroupId",24,offset))
				return;
			offset+=24;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MsgSeqNumber" , offset))
				return;										
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Offset" , offset))
				return;										
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MsgFlags" , offset))
				return;										
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "OriginalLength" , offset))
				return;										
			offset+=4;
			trcCtl.resetDataStrc();
		}
	}	
	
	/**
	 * @param trcCtl
	 * 
	 *            process data structure: MQOD
	 */
	public static void processOD(TrcCtl trcCtl) {
		// With 8-byte pointers: AlternateUserId ends at 168 (version 1), ResponseRecPtr at 208
		// (version 2), ResolvedQMgrName at 344 (version 3) and ResolvedType at 420 (version 4).
		if (trcCtl.dsBufferOffset >= trcCtl.dataStrcSize) {
			int offset=0;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   Objdesc expanded (all fields):");
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "StrucId",4,offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Version" , offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "ObjectType" , offset))
				return;											
			offset+=4;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ObjectName",48,offset))
				return;
			offset+=48;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ObjectQMgrName",48,offset))
				return;
			offset+=48;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "DynamicQName",48,offset))
				return;			
			offset+=48;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "AlternateUserId",12,offset))
				return;
			offset+=12;
			// Version 2 fields begin at 168: RecsPresent, three destination counts and two record
			// offsets, ending at 192.
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "RecsPresent" , offset))
				return;												
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "KnownDestCount" , offset))
				return;												
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "UnknownDestCount" , offset))
				return;												
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "InvalidDestCount" , offset))
				return;												
			offset+=4;			
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "ObjectRecOffset" , offset))
				return;												
			offset+=4;	
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "ResponseRecOffset" , offset))
				return;												
			offset+=4;
			// Both record pointers take TrcParser.pointerLength bytes each. They cover 192 to 199
			// with 4-byte pointers, or 192 to 207 with 8-byte pointers.
			if (!TrcParser.writeMQPTR(trcCtl, indentSpaces, "ObjectRecPtr",TrcParser.pointerLength,offset))
				return;			
			offset+=TrcParser.pointerLength;		
			if (!TrcParser.writeMQPTR(trcCtl, indentSpaces, "ResponseRecPtr",TrcParser.pointerLength,offset))
				return;		
			offset+=TrcParser.pointerLength;			
			// AltSecurityId is 40 raw bytes and starts the version 3 part, at 208 with 8-byte
			// pointers.
			if (!TrcParser.writeMQBYTE(trcCtl, indentSpaces, "AltSecurityId",40,offset))
				return;
			offset+=40;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ResolvedQName",48,offset))
				return;
			offset+=48;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ResolvedQMgrName",48,offset))
				return;
			offset+=48;
			// Three MQCHARVs of pointer length plus 16 bytes each start the version 4 part. With
			// 8-byte pointers they cover 344 to 415, leaving ResolvedType at 416.
			if (!TrcParser.writeMQCHARV(trcCtl, indentSpaces, "ObjectString",offset))
				return;				
			offset+=(TrcParser.pointerLength+16);		
			if (!TrcParser.writeMQCHARV(trcCtl, indentSpaces, "SelectionString",offset))
				return;							
			offset+=(TrcParser.pointerLength+16);	
			if (!TrcParser.writeMQCHARV(trcCtl, indentSpaces, "ResObjectString",offset))
				return;				
			offset+=(TrcParser.pointerLength+16);
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "ResolvedType" , offset))
				return;												
			offset+=4;	
			trcCtl.resetDataStrc();
		}
	}		
	
	/**
	 * @param trcCtl
	 * 
	 *            process data structure: MQPMO
	 */
	public static void processPMO(TrcCtl trcCtl) {
		// With 8-byte pointers, the walk ends version 1 at 128 after ResolvedQMgrName, version 2
		// at 160 after ResponseRecPtr, and version 3 at 184 after PubLevel.
		if (trcCtl.dsBufferOffset >= trcCtl.dataStrcSize) {
			int offset=0;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   Putmsgopts expanded (all fields):");
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "StrucId",4,offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Version" , offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MQPMO.Options" , offset))
				return;											
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Timeout",offset))
				return;				
			offset+=4;
			// Context is printed as a 4-byte MQLONG; the size formula counts the same 4 bytes as
			// MQHOBJ.
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Context" , offset))
				return;					
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "KnownDestCount" , offset))
				return;							
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "UnknownDestCount",offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "InvalidDestCount" , offset))
				return;					
			offset+=4;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ResolvedQName",48,offset))
				return;
			offset+=48;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ResolvedQMgrName",48,offset))
				return;
			offset+=48;		
			// Version 2 fields begin at 128 with four MQLONGs that end at 144, just before the two
			// pointers.
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "RecsPresent" , offset))
				return;							
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "PutMsgRecFields" , offset))
				return;							
			offset+=4;	
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "PutMsgRecOffset" , offset))
				return;							
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "ResponseRecOffset" , offset))
				return;							
			offset+=4;	
			if (!TrcParser.writeMQPTR(trcCtl, indentSpaces, "PutMsgRecPtr",TrcParser.pointerLength,offset))
				return;			
			offset+=TrcParser.pointerLength;		
			if (!TrcParser.writeMQPTR(trcCtl, indentSpaces, "ResponseRecPtr",TrcParser.pointerLength,offset))
				return;		
			offset+=TrcParser.pointerLength		;
			// Two 8-byte message handles start the version 3 part, at 160 with 8-byte pointers.
			if (!TrcParser.writeMQBYTE(trcCtl, indentSpaces, "OrigMsgHandle",8,offset))
				return;
			offset+=8;
			if (!TrcParser.writeMQBYTE(trcCtl, indentSpaces, "NewMsgHandle",8,offset))
				return;		
			offset+=8;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Action" , offset))
				return;							
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "PubLevel" , offset))
				return;							
			offset+=4;
			trcCtl.resetDataStrc();
		}
	}
	
	/**
	 * @param trcCtl
	 * 
	 *            process data structure: MQSD
	 */
	public static void processSD(TrcCtl trcCtl) {
		// getDataStrcSize knows only version 1, and this walk ends at 344 with 8-byte pointers or
		// 312 with 4-byte ones. On 8-byte pointers, the three padding steps add 12 bytes, matching
		// MQSD_padding. They also make every MQCHARV here start on a multiple of 8: 120, 144, 168,
		// 288 and 320.
		if (trcCtl.dsBufferOffset >= trcCtl.dataStrcSize) {
			int offset=0;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   Subdesc expanded (all fields):");
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "StrucId",4,offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Version" , offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MQSD.Options" , offset))
				return;											
			offset+=4;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ObjectName",48,offset))
				return;				
			offset+=48;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "AlternateUserId",12,offset))
				return;					
			offset+=12;
			if (!TrcParser.writeMQBYTE(trcCtl, indentSpaces, "AltSecurityId",40,offset))
				return;				
			offset+=40;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "SubExpiry" , offset))
				return;					
			offset+=4;
			// With 8-byte pointers, SubExpiry ends at 116 and 4 pad bytes move ObjectString to
			// 120. With 4-byte pointers, ObjectString starts at 116.
			if (TrcParser.pointerLength==8) {
				if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "StructurePadding",4,offset))
					return;
				offset+=4;
			}
			if (!TrcParser.writeMQCHARV(trcCtl, indentSpaces, "ObjectString",offset))
				return;				
			offset+=(TrcParser.pointerLength+16);		
			if (!TrcParser.writeMQCHARV(trcCtl, indentSpaces, "SubName",offset))
				return;							
			offset+=(TrcParser.pointerLength+16);		
			if (!TrcParser.writeMQCHARV(trcCtl, indentSpaces, "SubUserData",offset))
				return;							
			offset+=(TrcParser.pointerLength+16);		
			// SubCorrelId follows the three MQCHARVs: at 192 with 8-byte pointers, at 176 with
			// 4-byte pointers.
			if (!TrcParser.writeMQBYTE(trcCtl, indentSpaces, "SubCorrelId",24,offset))
				return;				
			offset+=24;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "PubPriority" , offset))
				return;						
			offset+=4;		
			if (!TrcParser.writeMQBYTE(trcCtl, indentSpaces, "PubAcctToken",32,offset))
				return;				
			offset+=32;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "PubApplIdntData",32,offset))
				return;				
			offset+=32;
			// PubApplIdntData ends at 284, and on 8-byte pointers the padding moves
			// SelectionString to 288.
			if (TrcParser.pointerLength==8) {
				if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "StructurePadding",4,offset))
					return;
				offset+=4;
			}
			if (! TrcParser.writeMQCHARV(trcCtl, indentSpaces, "SelectionString",offset))
				return;				
			offset+=(TrcParser.pointerLength+16);		
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "SubLevel" , offset))
				return;						
			offset+=4;		
			// SubLevel ends at 316, so the last pad places ResObjectString at 320 and the walk
			// ends at 344.
			if (TrcParser.pointerLength==8) {
				if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "StructurePadding",4,offset))
					return;
				offset+=4;
			}			
			if ( !TrcParser.writeMQCHARV(trcCtl, indentSpaces, "ResObjectString",offset))
				return;				
			offset+=(TrcParser.pointerLength+16);		
			trcCtl.resetDataStrc();
		}
	}	
	
	/**
	 * @param trcCtl
	 * 
	 *            process data structure: MQPD
	 */
	public static void processPD(TrcCtl trcCtl) {
		// Six 4-byte fields from offset 0 to 24, the whole PD size.
		if (trcCtl.dsBufferOffset >= trcCtl.dataStrcSize) {
			int offset=0;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   PropDesc expanded (all fields):");
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "StrucId",4,offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Version" , offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MQPD.Options" , offset))
				return;											
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Support",offset))
				return;				
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "PD.Context" , offset))
				return;						
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "CopyOptions" , offset))
				return;					
			offset+=4;			
			trcCtl.resetDataStrc();
		}
	}		

	/**
	 * @param trcCtl
	 * 
	 *            process data structure: MQSMPO
	 */
	public static void processSMPO(TrcCtl trcCtl) {
		// Five 4-byte fields ending at 20, the SMPO size.
		if (trcCtl.dsBufferOffset >= trcCtl.dataStrcSize) {
			int offset=0;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   SetPropOpts expanded (all fields):");
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "StrucId",4,offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Version" , offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "MQSMPO.Options" , offset))
				return;											
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "ValueEncoding",offset))
				return;				
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "ValueCCSID" , offset))
				return;						
			offset+=4;						
			trcCtl.resetDataStrc();
		}
	}	
	
	/**
	 * @param trcCtl
	 * 
	 *            process data structure: MQSTAT
	 */
	public static void processSTAT(TrcCtl trcCtl) {
		
		// Version 1 ends at 224 after ResolvedQMgrName. Version 2 adds two MQCHARVs and two
		// MQLONGs, ending at 280 with 8-byte pointers.
		if (trcCtl.dsBufferOffset >= trcCtl.dataStrcSize) {
			int offset=0;
			String indentSpaces = TrcParser.padString(trcCtl);
			TrcParser.writeOutputFile(trcCtl, indentSpaces+"   StatusData expanded (all fields):");
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "StrucId",4,offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Version" , offset))
				return;
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "CompCode" , offset))
				return;											
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "Reason",offset))
				return;				
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "PutSuccessCount" , offset))
				return;						
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "PutWarningCount" , offset))
				return;					
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "PutFailureCount",offset))
				return;				
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "ObjectType" , offset))
				return;						
			offset+=4;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ObjectName",48,offset))
				return;				
			offset+=48;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ObjectQMgrName",48,offset))
				return;				
			offset+=48;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "RslvObjectName",48,offset))
				return;				
			offset+=48;
			if (!TrcParser.writeMQCHAR(trcCtl, indentSpaces, "ResolvedQMgrName",48,offset))
				return;				
			offset+=48;			
			// With 8-byte pointers, ObjectString covers 224 to 247 and SubName covers 248 to 271,
			// placing OpenOptions at 272 and SubOptions at 276.
			if (!TrcParser.writeMQCHARV(trcCtl, indentSpaces, "ObjectString",offset))
				return;				
			offset+=(TrcParser.pointerLength+16);		
			if (!TrcParser.writeMQCHARV(trcCtl, indentSpaces, "SubName",offset))
				return;				
			offset+=(TrcParser.pointerLength+16);
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "OpenOptions" , offset))
				return;						
			offset+=4;
			if (!TrcParser.writeMQLONG(trcCtl, indentSpaces, "SubOptions" , offset))
				return;						
			offset+=4;
			trcCtl.resetDataStrc();
		}
	}		
}
