package fenveto.parser;

import java.nio.charset.Charset;

/**
 * MessageParsingTracker.java
 *
 * One character recognised by MessageParsingUtil.messageParsing in TrcCtl.messageBufferList, so that
 * the message text can be printed. An invalid byte is a character of its own that is not printable.
 *
*/

public class MessageParsingTracker {
  /**
   * Trackers cover messageBufferList without gaps: each starts at the previous offset plus length,
   * which nextOffset relies on.
   */
  public int offset;                     // Where the character starts in messageBufferList
  public int length;                     // Its byte count
  public Charset charset;                // Decodes it; for CCSID 1200 also the byte order of what follows
  public boolean printable;              // False for an invalid byte, a special character or a BOM: printed as '.'

  /**
   *  Constructor MessageParsingTracker
    * @param offset where the character starts in messageBufferList
    * @param length its byte count
    * @param charset the charset that decodes it
    * @param printable whether it is printed as text or as '.'
   */
public MessageParsingTracker(int offset, int length, Charset charset, boolean printable){
  this.offset    = offset;
  // 1 for an invalid byte or an ISO-8859-1 character, up to 4 for a UTF-8 character or a UTF-16
  // surrogate pair.
  this.length    = length;
  this.charset   = charset;
  this.printable = printable;
}

}
