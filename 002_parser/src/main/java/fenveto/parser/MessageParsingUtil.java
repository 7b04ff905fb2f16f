package fenveto.parser;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Message parsing (-m 819, 1200 or 1208) of an MQPUT/MQGET Buffer. Each message byte is classified as
 * it is added to messageBufferList: the messageParsing counters of TrcCtl are kept and a
 * MessageParsingTracker is added for each character recognised. When the buffer ends, the text as
 * parsed and the counters are written under it.
 */
public class MessageParsingUtil {

	/**
	 * @param trcCtl
	 * @param ccsid 819, 1200 or 1208
	 * @param endianness byte order of CCSID 1200 data until a BOM sets it
	 * 
	 *            classify the message byte just added to messageBufferList
	 */
	public static void messageParsing(TrcCtl trcCtl, int ccsid, String endianness) {
		// Masked because the stored byte is signed; x'FF' would otherwise compare as -1.
		int b = trcCtl.messageBufferList.getLast().messageByte & 0xFF;
		// Every byte counts here, including one that is still waiting inside a sequence.
		trcCtl.messageParsingTotalBytes++;
		// Any other ccsid only counts the byte and tracks nothing.
		switch (ccsid) {
		case 1208:
			parseUTF8(trcCtl, b);
			break;
		case 819:
			if (b < 0x80) {
				// Control bytes such as \r, \n and x'07' count as ASCII too.
				trcCtl.messageParsingASCIIBytes++;
				addCharacter(trcCtl, 1, StandardCharsets.ISO_8859_1);
			}
			else if (b < 0xA0)		// x'80' to x'9F' are not printable in ISO-8859-1
				addInvalidBytes(trcCtl, 1, StandardCharsets.ISO_8859_1);
			else
				addCharacter(trcCtl, 1, StandardCharsets.ISO_8859_1);
			break;
		case 1200:
			parseUTF16(trcCtl, b, endianness);
			break;
		}
	}

	/**
	 * UTF-8: x'00' to x'7F' is ASCII, a lead byte starts a 2, 3 or 4 byte character within the ranges
	 * x'C280'-x'DFBF', x'E0A080'-x'EFBFBF' and x'F0908080'-x'F48FBFBF', and its continuation bytes
	 * complete it. Any other byte, or the bytes of a sequence broken off, are invalid.
	 */
	private static void parseUTF8(TrcCtl trcCtl, int b) {
		// A sequence is open, so this byte must be a continuation byte.
		if (trcCtl.messageParsingMBLength > 0) {
			int low = 0x80;
			int high = 0xBF;
			// The second byte of a sequence is narrowed after x'E0', x'F0' and x'F4'
			if (trcCtl.messageParsingMBContCt == 0) {
				// With no continuation seen yet, the byte before this one is the lead byte.
				int lead = trcCtl.messageBufferList.get(trcCtl.messageBufferList.size() - 2).messageByte & 0xFF;
				// The narrowed ranges exclude overlong E0 and F0 forms and keep F4 at or below
				// U+10FFFF.
				if (lead == 0xE0)
					low = 0xA0;
				else if (lead == 0xF0)
					low = 0x90;
				else if (lead == 0xF4)
					high = 0x8F;
			}
			if (b >= low && b <= high) {
				trcCtl.messageParsingMBContCt++;
				// Complete once length-1 continuations are in; e.g. F0 9F 98 80 needs three.
				if (trcCtl.messageParsingMBContCt == trcCtl.messageParsingMBLength - 1) {
					if (trcCtl.messageParsingMBLength == 2)
						trcCtl.messageParsingMB2TotalBytes += 2;
					else if (trcCtl.messageParsingMBLength == 3)
						trcCtl.messageParsingMB3TotalBytes += 3;
					else
						trcCtl.messageParsingMB4TotalBytes += 4;
					addCharacter(trcCtl, trcCtl.messageParsingMBLength, StandardCharsets.UTF_8);
					trcCtl.messageParsingMBLength = 0;
					trcCtl.messageParsingMBContCt = 0;
				}
				return;
			}
			// Sequence broken off: its bytes are invalid and this byte is parsed anew
			addInvalidBytes(trcCtl, trcCtl.messageParsingMBContCt + 1, StandardCharsets.UTF_8);
			trcCtl.messageParsingMBLength = 0;
			trcCtl.messageParsingMBContCt = 0;
		}
		// C0, C1, F5 to FF and a stray continuation byte x'80'-x'BF' never start a character.
		if (b < 0x80) {
			trcCtl.messageParsingASCIIBytes++;
			addCharacter(trcCtl, 1, StandardCharsets.UTF_8);
		}
		else if (b >= 0xC2 && b <= 0xDF)
			trcCtl.messageParsingMBLength = 2;
		else if (b >= 0xE0 && b <= 0xEF)
			trcCtl.messageParsingMBLength = 3;
		else if (b >= 0xF0 && b <= 0xF4)
			trcCtl.messageParsingMBLength = 4;
		else
			addInvalidBytes(trcCtl, 1, StandardCharsets.UTF_8);
	}

	/**
	 * UTF-16: two bytes a unit, the first waits in messageParsingASCIILeadByte. x'FEFF' is a Big-Endian
	 * BOM and x'FFFE' a Little-Endian one, and sets the byte order of what follows; before any BOM the
	 * endianness given holds. A surrogate pair is one 4 byte character, a lone surrogate is invalid.
	 */
	private static void parseUTF16(TrcCtl trcCtl, int b, String endianness) {
		// -1 means no byte is waiting, so this byte becomes the first half of a unit.
		if (trcCtl.messageParsingASCIILeadByte == -1) {
			trcCtl.messageParsingASCIILeadByte = b;
			return;
		}
		int lead = trcCtl.messageParsingASCIILeadByte;
		trcCtl.messageParsingASCIILeadByte = -1;
		// Each character keeps the byte order it was read with, so the last one gives the current order
		MessageParsingTracker last = trcCtl.messageParsingTrackerList.peekLast();
		// Before any character, "big" gives Big-Endian and any other value gives Little-Endian.
		Charset charset = (last != null) ? last.charset : (endianness.equals("big") ? StandardCharsets.UTF_16BE : StandardCharsets.UTF_16LE);
		// A BOM is recognised in either byte order, whatever the current charset.
		boolean bom = (lead == 0xFE && b == 0xFF) || (lead == 0xFF && b == 0xFE);
		// Bytes 'A' 00 read Little-Endian give unit x'0041'.
		int unit = (charset == StandardCharsets.UTF_16BE) ? (lead << 8) | b : (b << 8) | lead;

		if (trcCtl.messageParsingMBLength == 4) {	// a high surrogate waits for its low surrogate
			trcCtl.messageParsingMBLength = 0;
			trcCtl.messageParsingMBContCt = 0;
			if (!bom && unit >= 0xDC00 && unit <= 0xDFFF) {
				trcCtl.messageParsingMB4TotalBytes += 4;
				// 4 bytes: the high surrogate, still untracked, plus this unit.
				addCharacter(trcCtl, 4, charset);
				return;
			}
			// Only the high surrogate's 2 bytes become invalid; this unit falls through and is
			// parsed anew. D8 3D followed by 00 'C' prints "..C".
			addInvalidBytes(trcCtl, 2, charset);
		}
		if (bom) {
			if (lead == 0xFE) {
				trcCtl.messageParsingBomBECt++;
				charset = StandardCharsets.UTF_16BE;
			}
			else {
				trcCtl.messageParsingBomLECt++;
				charset = StandardCharsets.UTF_16LE;
			}
			// The BOM is tracked with its new charset, so the units after it are read in its order
			// through peekLast. It counts neither as ASCII nor as invalid.
			trcCtl.messageParsingTrackerList.add(new MessageParsingTracker(nextOffset(trcCtl), 2, charset, false));
		}
		else if (unit < 0x80) {
			trcCtl.messageParsingASCIIBytes += 2;
			addCharacter(trcCtl, 2, charset);
		}
		else if (unit >= 0xD800 && unit <= 0xDBFF) {
			// Nothing is tracked yet; the next unit decides whether this is a pair.
			trcCtl.messageParsingMBLength = 4;
			trcCtl.messageParsingMBContCt = 1;
		}
		else if (unit >= 0xDC00 && unit <= 0xDFFF)
			addInvalidBytes(trcCtl, 2, charset);
		else {
			// Any other unit outside the surrogate range counts as a 2-byte character.
			trcCtl.messageParsingMB2TotalBytes += 2;
			addCharacter(trcCtl, 2, charset);
		}
	}

	/**
	 * Offset in messageBufferList of the first byte that no tracker holds yet
	 */
	private static int nextOffset(TrcCtl trcCtl) {
		MessageParsingTracker last = trcCtl.messageParsingTrackerList.peekLast();
		return (last == null) ? 0 : last.offset + last.length;
	}

	/**
	 * Track the character made of the last length bytes. A control character other than \r and \n is a
	 * special character.
	 */
	private static void addCharacter(TrcCtl trcCtl, int length, Charset charset) {
		// The descending iterator yields the last bytes newest first, so they are filled in from
		// the end to restore their order.
		byte[] bytes = new byte[length];
		Iterator<MessageBuffer> it = trcCtl.messageBufferList.descendingIterator();
		for (int k = length - 1; k >= 0; k--)
			bytes[k] = it.next().messageByte;
		// The bytes are decoded alone, so a surrogate pair gives one code point.
		int codePoint = new String(bytes, charset).codePointAt(0);
		trcCtl.messageParsingSpFlag = Character.isISOControl(codePoint) && codePoint != '\r' && codePoint != '\n';
		if (trcCtl.messageParsingSpFlag) {
			trcCtl.messageParsingSpTotCt++;
			// Bytes beyond the first of a special character; a UTF-16 tab adds 1.
			trcCtl.messageParsingSpContCt += length - 1;
		}
		// nextOffset is read before the add, so the tracker starts at the first untracked byte.
		trcCtl.messageParsingTrackerList.add(new MessageParsingTracker(nextOffset(trcCtl), length, charset, !trcCtl.messageParsingSpFlag));
	}

	/**
	 * Track count bytes, from the first one not tracked yet, as invalid, one character each
	 */
	private static void addInvalidBytes(TrcCtl trcCtl, int count, Charset charset) {
		// One tracker per byte, so each invalid byte prints as one '.'.
		trcCtl.messageParsingInvalidBytes += count;
		for (int k = 0; k < count; k++)
			trcCtl.messageParsingTrackerList.add(new MessageParsingTracker(nextOffset(trcCtl), 1, charset, false));
	}

	/**
	 * @param trcCtl
	 * 
	 *            message text as parsed, '.' for each character that is not printable. A character
	 *            still incomplete at the end of the buffer is broken off: its bytes become invalid.
	 */
	static String messageText(TrcCtl trcCtl) {
		// Bytes after the last tracker: a waiting UTF-16 byte or an open multi-byte sequence.
		int pending = trcCtl.messageBufferList.size() - nextOffset(trcCtl);
		if (pending > 0) {
			MessageParsingTracker last = trcCtl.messageParsingTrackerList.peekLast();
			// A non-printable tracker is never decoded, so its charset matters only to the
			// trackers that follow.
			addInvalidBytes(trcCtl, pending, (last != null) ? last.charset : null);
			trcCtl.messageParsingMBLength = 0;
			trcCtl.messageParsingMBContCt = 0;
			// Reset so that a second call finds nothing pending and the state of any later byte
			// starts fresh.
			trcCtl.messageParsingASCIILeadByte = -1;
		}
		byte[] message = MessageBufferUtil.messageBytes(trcCtl);
		StringBuilder text = new StringBuilder();
		for (MessageParsingTracker mpt : trcCtl.messageParsingTrackerList) {
			if (mpt.printable)
				text.append(new String(message, mpt.offset, mpt.length, mpt.charset));
			else
				text.append('.');
		}
		return text.toString();
	}

	/**
	 * @param trcCtl
	 * 
	 *            write the message text as parsed and the parsing counters under the buffer
	 */
	public static void printMessageParsing(TrcCtl trcCtl) {
		// The parse state as the buffer ended shows a character broken off by its end
		String state = "   MBLength=" + trcCtl.messageParsingMBLength + " MBContCt=" + trcCtl.messageParsingMBContCt
				+ " ASCIILeadByte=" + trcCtl.messageParsingASCIILeadByte + " SpFlag=" + trcCtl.messageParsingSpFlag;
		// messageText resets MBLength, MBContCt and ASCIILeadByte, so the state line above has to
		// be built first.
		String text = messageText(trcCtl);
		trcCtl.indent = trcCtl.tmpIndent;
		String indentSpaces = TrcParser.padString(trcCtl);
		TrcParser.writeOutputFile(trcCtl, indentSpaces + "   Message parsed as CCSID " + trcCtl.messageParsingValue + ":");
		// Each line break starts a new quoted line, and -1 keeps empty lines; MIXED gives one line
		// ending in '.' and then 'ok'.
		for (String line : text.split("\r\n|\r|\n", -1))
			TrcParser.writeOutputFile(trcCtl, indentSpaces + "      '" + line + "'");
		TrcParser.writeOutputFile(trcCtl, indentSpaces + "   TotalBytes=" + trcCtl.messageParsingTotalBytes
				+ " ASCIIBytes=" + trcCtl.messageParsingASCIIBytes + " InvalidBytes=" + trcCtl.messageParsingInvalidBytes
				+ " MB2TotalBytes=" + trcCtl.messageParsingMB2TotalBytes + " MB3TotalBytes=" + trcCtl.messageParsingMB3TotalBytes
				+ " MB4TotalBytes=" + trcCtl.messageParsingMB4TotalBytes);
		TrcParser.writeOutputFile(trcCtl, indentSpaces + "   BomBECt=" + trcCtl.messageParsingBomBECt + " BomLECt=" + trcCtl.messageParsingBomLECt
				+ " SpTotCt=" + trcCtl.messageParsingSpTotCt + " SpContCt=" + trcCtl.messageParsingSpContCt);
		TrcParser.writeOutputFile(trcCtl, indentSpaces + state);
	}
}
