package fenveto.parser;

import java.io.FileOutputStream;
import java.nio.charset.Charset;

/**
 * Keeps the message data of an MQPUT/MQGET Buffer in messageBufferList, and when the buffer ends
 * searches it (-s) or writes it to a file (msg2File-NAME in the trace, or -g).
 */
public class MessageBufferUtil {

	/**
	 * @param trcCtl
	 * 
	 *            append the byte just stored in dsBuffer to messageBufferList
	 */
	public static void messageBufferAddByte(TrcCtl trcCtl) {
		// dsBufferOffset points one past the byte just stored, so this must run right after the
		// store and before the next one.
		trcCtl.messageBufferList.add(new MessageBuffer(trcCtl.dsBuffer[trcCtl.dsBufferOffset-1]));
	}

	/**
	 * @param trcCtl
	 * 
	 *            the message bytes, in order
	 */
	static byte[] messageBytes(TrcCtl trcCtl) {
		// One list entry per byte, so the array length is the message length.
		byte[] message = new byte[trcCtl.messageBufferList.size()];
		int k = 0;
		for (MessageBuffer mb : trcCtl.messageBufferList)
			message[k++] = mb.messageByte;
		return message;
	}

	/**
	 * @param trcCtl
	 * 
	 *            search the message for one string, for two joined by AND or OR (messageSearchStr3),
	 *            or for three joined by messageSearchStr4. With -m the text as parsed is searched,
	 *            else the message decoded with the input file charset. A match writes one line under
	 *            the buffer naming the strings found.
	 */
	public static void messageSearch(TrcCtl trcCtl) {
		String message;
		if (trcCtl.messageParsing)
			message = MessageParsingUtil.messageText(trcCtl);
		else
			message = new String(messageBytes(trcCtl), Charset.forName(trcCtl.inputFileCharset));

		// With one -s string the operator stays null and any match is written. Count 3 is two
		// strings plus an operator; count 4 is three strings plus an operator.
		String[] searchStrs = {trcCtl.messageSearchStr};
		String operator = null;
		if (trcCtl.messageSearchStrCt == 3) {
			searchStrs = new String[] {trcCtl.messageSearchStr, trcCtl.messageSearchStr2};
			operator = trcCtl.messageSearchStr3;
		}
		else if (trcCtl.messageSearchStrCt == 4) {
			searchStrs = new String[] {trcCtl.messageSearchStr, trcCtl.messageSearchStr2, trcCtl.messageSearchStr3};
			operator = trcCtl.messageSearchStr4;
		}

		StringBuilder found = new StringBuilder();
		int foundCt = 0;
		for (String searchStr : searchStrs) {
			if (message.contains(searchStr)) {
				// The operator goes only between found strings, in -s order; e.g. "'beta' OR
				// 'alpha'" when gamma is absent.
				if (foundCt++ > 0)
					found.append(" " + operator + " ");
				found.append("'" + searchStr + "'");
			}
		}
		// AND needs every string found; OR, or a single string, needs one. "alpha only" searched
		// with alpha AND beta finds 1 of 2 and writes nothing.
		if ("AND".equals(operator) ? foundCt == searchStrs.length : foundCt > 0) {
			trcCtl.indent = trcCtl.tmpIndent;
			TrcParser.writeOutputFile(trcCtl, TrcParser.padString(trcCtl) + "   Message search match: " + found);
		}
	}

	/**
	 * @param trcCtl
	 * 
	 *            write the message bytes to the file named by msg2File-NAME, else to one named from
	 *            the -g value, the PID.TID and msg2FileGlobalCt, relative to the working directory
	 */
	public static void msg2File(TrcCtl trcCtl) {
		String fileName;
		if (trcCtl.msg2File)
			fileName = trcCtl.msg2FileStr;
		else {
			// Advanced only for -g names, so a msg2File-NAME write does not use up a number. -g
			// msg for 1234.1 gives msg.1234.1.1, then msg.1234.1.2.
			trcCtl.msg2FileGlobalCt++;
			fileName = trcCtl.msg2FileGlobalStr + "." + trcCtl.pidTid + "." + trcCtl.msg2FileGlobalCt;
		}
		try {
			// false truncates: the same msg2File-NAME used twice keeps only the last message.
			FileOutputStream msgFileStream = new FileOutputStream(fileName, false);
			msgFileStream.write(messageBytes(trcCtl));
			msgFileStream.close();
		}
		catch (Exception ex) {
			System.err.println("Error encountered when writing message to file " + fileName + " for output file " + trcCtl.outputTrcFile);
			ex.printStackTrace();
			Throwable cause = ex.getCause();
			while (cause != null) {
				System.err.println("... Caused by ");
				cause.printStackTrace();
				cause = cause.getCause();
			}
			System.err.flush();
			// Any write error ends the whole run; a shell sees exit -1 as status 255.
			System.exit(-1);
		}
		trcCtl.indent = trcCtl.tmpIndent;
		TrcParser.writeOutputFile(trcCtl, TrcParser.padString(trcCtl) + "   Message written to file " + fileName);
	}
}
