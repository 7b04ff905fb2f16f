package fenveto.parser;

/**
 * MessageBuffer.java
 *
 * One byte of the message data of an MQPUT/MQGET Buffer. TrcCtl.messageBufferList holds one for each
 * byte, in order, since dsBuffer keeps only the last 16 bytes of a message.
 *
*/

public class MessageBuffer {
  /**
   * Kept as a signed Java byte; readers mask it with 0xFF to get 0 to 255.
   */
  public byte messageByte;

  /**
   *  Constructor MessageBuffer
    * @param messageByte the message byte
   */
public MessageBuffer(byte messageByte){
  this.messageByte = messageByte;
}

}
