package fenveto.parser;

/**
 * Holds the routine that turns raw field values read from a trace into the symbolic constant names
 * that describe them.
 */
public class TrcParser {

	/**
	 * Writes the names matching one field value, each as its own output line prefixed by spaces.
	 * constantType picks the field. constantValue is read for int fields, and constantChar only
	 * for SegmentStatus, GroupStatus and Segmentation. One value can give several lines, either
	 * because several names share it or because a flag word has several bits set. A constantType
	 * not listed here writes nothing.
	 */
	public static void writeConstants(TrcCtl trcCtl, String spaces,
			String constantType, int constantValue, String constantChar) {
		// A Java switch on a String throws NullPointerException when constantType is null, and
		// matching is exact and case-sensitive, so "encoding" does not reach the Encoding case.
		switch (constantType) {

		case "ReturnedCCSID":
		case "RequestedCCSID":
		// All four CCSID field names print under the one label "CCSID". There is no default, so
		// only the special values below write a line, and any other value, e.g. 1208, writes
		// nothing.
		case "CCSID":
		case "ValueCCSID":
			switch (constantValue) {
			// Three names share zero, so all three lines are written.
			case 0x00000000:
				writeOutputFile(trcCtl, spaces + "CCSID MQCCSI_UNDEFINED");
				writeOutputFile(trcCtl, spaces + "CCSID MQCCSI_DEFAULT");
				writeOutputFile(trcCtl, spaces + "CCSID MQCCSI_Q_MGR");
				break;
			// As an int literal, 0xFFFFFFFF is -1, 0xFFFFFFFE is -2, 0xFFFFFFFD is -3 and
			// 0xFFFFFFFC is -4. The trace value must therefore arrive as a signed int for these
			// cases to match.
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

		// Same values as the CCSID block but labelled CodedCharSetId, so a value added to one
		// block must be added to the other.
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
		// All four encoding field names print under the label "Encoding".
		case "ValueEncoding":
			// The encoding is read as three independent hex digits: integer in 0xF, decimal in
			// 0xF0 and float in 0xF00, each giving at most one line. For example, 0x222 writes
			// INTEGER_REVERSED, DECIMAL_REVERSED and FLOAT_IEEE_REVERSED, and 0x311 writes
			// INTEGER_NORMAL, DECIMAL_NORMAL and FLOAT_S390. A digit value not listed writes
			// nothing for that part, and bits above 0xFFF are never examined.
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
			// The mask keeps the digit in its position, so the cases compare against 0x10 and 0x20
			// rather than 1 and 2.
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
			// Unlike the CCSID and Priority blocks, an unmatched State writes an UNKNOWN_CONSTANT
			// line.
			default:
				writeOutputFile(trcCtl, spaces + "State UNKNOWN_CONSTANT");
			}
			break;
		// Type values are single bits but are matched exactly, so a combined value such as 0x30
		// writes UNKNOWN_CONSTANT.
		case "Type":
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
			// Two names share 0x40, so both lines are written.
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
			// The character fields switch on constantChar, which throws NullPointerException when
			// it is null. The blank case must be exactly one space: an empty string or longer
			// padding falls to the default.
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
		// There is no default, so only the three negative special values write a line, and any
		// other value, e.g. 5, writes nothing.
		case "Priority":
			switch (constantValue) {
			// 0xFFFFFFFF is -1 here and is shared by two names.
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
		// Same values as Priority under its own label, so keep the two blocks in step.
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
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "Persistence MQPER_NOT_PERSISTENT");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces + "Persistence MQPER_PERSISTENT");
				break;
			// Value 2 is shared by two names, while AS_PARENT uses -1 (0xFFFFFFFF).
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
		// Flags is matched exactly, so a value with both bits set, i.e. 0x3, writes
		// UNKNOWN_CONSTANT.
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
		// Feedback is matched exactly. Only the endpoints 301 and 399 and the endpoints 600 and
		// 855 are named, so values strictly between them write UNKNOWN_CONSTANT. From 2030 on,
		// MQRC names are printed under the Feedback label.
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
		// MatchOptions is a bit set, and each set bit writes its own line, so 0x03 writes MSG_ID
		// then CORREL_ID. Zero writes only MQMO_NONE.
		case "MatchOptions":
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
			// Every bit from 0x40 upward shares this single line, so 0x40 and 0xC0 each write
			// exactly one UNKNOWN_CONSTANT line.
			if ((constantValue & 0xFFFFFFC0) != 0) {
				writeOutputFile(trcCtl, spaces + "MatchOptions=UNKNOWN_CONSTANT in range 0xFFFFFFC0");
			}
			break;
		// Bits are tested one at a time from low to high, so the output order follows bit order.
		// An unassigned single bit gets its own UNKNOWN line naming its hex value, while the 0xF0
		// group and the 0xFFFF0000 group each collapse into one line.
		case "MQCBDO.Options":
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
		// Zero writes only NONE. The other bits are tested in the else branch, so NONE never
		// appears beside a flag.
		case "MQCTLO.Options":
			if (constantValue == 0x00000000) {
				writeOutputFile(trcCtl, spaces + "Options=MQCTLO_NONE");
			} else {
				if ((constantValue & 0x00000001) == 0x00000001) {
					writeOutputFile(trcCtl, spaces + "Options=MQCTLO_THREAD_AFFINITY");
				}
				if ((constantValue & 0x00002000) == 0x00002000) {
					writeOutputFile(trcCtl, spaces + "Options=MQCTLO_FAIL_IF_QUIESCING");
				}
				if ((constantValue & 0xFFFFD00E) != 0) {
					writeOutputFile(trcCtl, spaces + "Options=MQCTLO UNKNOWN_CONSTANT in range 0xFFFFD00E");
				}
			}
			break;
		// A Signal1 of 0 writes nothing, while other unmatched values write UNKNOWN_CONSTANT.
		case "Signal1":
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
			// This empty case is what keeps 0 out of the default branch.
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
			case 0xFFFFFFFF: // -1
				writeOutputFile(trcCtl, spaces + "CompCode MQCC_UNKNOWN");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "CompCode UNKNOWN_CONSTANT");
			}
			break;

		// Read from constantChar: "A" means allowed and a single space means inhibited.
		case "Segmentation":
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

		// Each of the 32 bits is tested separately, and unassigned ones write an UNKNOWN line
		// carrying their hex value. For example, 0x44 writes NO_SYNCPOINT then NEW_MSG_ID, and
		// zero writes only NONE.
		case "MQPMO.Options":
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
			// 0x80000000 is the int sign bit. The & and == test still works for negative option
			// words because both sides are the same int value.
			if ((constantValue & 0x80000000) == 0x80000000) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQPMO UNKNOWN_CONSTANT 0x80000000");
			}
			break;

		// MQSMPO is matched as a whole value, not as bits, so 0x5 writes UNKNOWN_CONSTANT. Zero is
		// shared by SET_FIRST and NONE.
		case "MQSMPO.Options":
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

		// There is no zero case here, so an open options value of 0 writes no line at all. Both
		// field names print with the "Options=" prefix.
		case "OpenOptions":
		case "MQOO.Options":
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
			// Two names share 0x40000, so both lines are written.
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
			// The composite names are checked after the single bits and written only when every
			// bit of the composite is set. 0x01100010 is BROWSE_FIRST 0x10 plus MARK_BROWSE_HANDLE
			// 0x100000 plus UNMARKED_BROWSE_MSG 0x1000000. Those three lines are already written
			// above, and BROWSE_HANDLE is then added after them.
			if ((constantValue & 0x01100010) == 0x01100010) {
				writeOutputFile(trcCtl, spaces + "Options=MQGMO_BROWSE_HANDLE");
			}
			// 0x01200010 is BROWSE_FIRST 0x10 plus MARK_BROWSE_CO_OP 0x200000 plus
			// UNMARKED_BROWSE_MSG 0x1000000.
			if ((constantValue & 0x01200010) == 0x01200010) {
				writeOutputFile(trcCtl, spaces + "Options=MQGMO_BROWSE_CO_OP");
			}
			break;

		// Any nonzero MQPD option value writes UNKNOWN_CONSTANT.
		case "MQPD.Options":
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "Options=MQPD_NONE");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "Options=MQPD UNKNOWN_CONSTANT");
			}
			break;

		// Support is matched as a whole value, even though some names are masks. In hex, -1048576
		// is 0xFFF00000, 1023 is 0x3FF, 1047552 is 0xFFC00 and 1048576 is 0x100000. A value that
		// combines any of these falls to the default.
		case "Support":
			switch (constantValue) {
			case -1048576:
				writeOutputFile(trcCtl, spaces + "Support MQPD_REJECT_UNSUP_MASK");
				break;
			case 0:
				writeOutputFile(trcCtl, spaces + "Support MQPD_NONE");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces + "Support MQPD_SUPPORT_OPTIONAL");
				break;
			// Two names share 24, so both lines are written.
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

		// The field arrives as "PD.Context" but prints under the label "Context".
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

		// CopyOptions is matched exactly, so any combination other than 22 writes
		// UNKNOWN_CONSTANT. 22 is 2 + 4 + 16 (FORWARD, PUBLISH, REPORT), and it writes only the
		// DEFAULT line.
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
			// Three names share zero, so all three lines are written. The bit tests that follow
			// then write nothing.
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
			// The top three bits share one UNKNOWN line.
			if ((constantValue & 0xE0000000) != 0) {
				writeOutputFile(trcCtl, spaces	+ "Options=MQSO UNKNOWN_CONSTANT in range 0xE0000000");
			}
			break;

		// MQCO is matched exactly, so a combination such as 0x5 writes UNKNOWN_CONSTANT.
		case "MQCO.Options":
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
			// Zero is shared by NONE and SEGMENTATION_INHIBITED.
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
			// Every bit from 0x20 upward shares one UNKNOWN line.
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
			// Zero is shared by NONE and INQ_FIRST.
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
			if ((constantValue & 0xFFFFFFD0) != 0) {
				writeOutputFile(trcCtl, spaces
						+ "Options=MQIMPO UNKNOWN_CONSTANT in range 0xFFFFFFD0");
			}
			break;

		case "MQDMHO.Options":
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

		// Same bit-set pattern as the other flag fields: one line per set bit, with bits from 0x20
		// upward sharing one UNKNOWN line.
		case "PutMsgRecFields":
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
			switch (constantValue) {
			case 0:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_NO_CONTEXT");
				break;
			case 1:
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_CICS");
				break;
			case 2:
				// Three names share the value 2, so three lines are written.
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
			case 0xFFFFFFFF: // -1
				writeOutputFile(trcCtl, spaces + "PutApplType MQAT_UNKNOWN");
				break;
			default:
				writeOutputFile(trcCtl, spaces + "PutApplType UNKNOWN_CONSTANT");
			}
			break;

		case "MQCNO.Options":
			// On zero, this break leaves the whole outer switch and skips the bit tests, which
			// would all be false anyway.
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
			// The literal has nine hex digits but is still 0.
			if (constantValue == 0x000000000) {
				writeOutputFile(trcCtl, spaces + "Report MQRO_NONE");
			} else {
				// Exception, expiration, COA and COD each occupy a 3-bit field that is read as a
				// unit. Only the patterns with the low bit, the low two bits, or all three bits
				// set are named. For example, 0x03000000 writes only EXCEPTION_WITH_DATA, not
				// EXCEPTION as well, while 0x02000000 or 0x05000000 write nothing for this field.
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
				// The expiration field sits in 0x00E00000, with patterns 0x200000, 0x600000 and
				// 0xE00000.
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
				// The COD field sits in 0x3800, with patterns 0x800, 0x1800 and 0x3800.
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
				// Single-bit report options follow. Report writes no UNKNOWN_CONSTANT line, so a
				// bit not tested anywhere in this block, e.g. 0x8, produces no output.
				if ((constantValue & 0x00000001) == 0x00000001) {
					writeOutputFile(trcCtl, spaces + "Report MQRO_PAN");
				}
				if ((constantValue & 0x00000002) == 0x00000002) {
					writeOutputFile(trcCtl, spaces + "Report MQRO_NAN");
				}
				if ((constantValue & 0x00000004) == 0x00000004) {
					writeOutputFile(trcCtl, spaces + "Report MQRO_ACTIVITY");
				}
				// 0x80 is tested before 0x40, so in this part the output does not follow bit
				// order.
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

		// Only -1 and 0 are named, and any other value, positive ones included, writes
		// UNKNOWN_CONSTANT.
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
		// Both expiry fields print under the label "Expiry", and any value other than -1 writes
		// nothing.
		case "SubExpiry":
			if (constantValue == -1) {
				writeOutputFile(trcCtl, spaces + "Expiry MQEI_UNLIMITTED");
			}
			break;
		}

	}
}
