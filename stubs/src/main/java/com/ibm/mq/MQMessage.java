// Stand-in for the IBM MQ classes for Java (named in README.md): a message body and the
// descriptor fields MQFile2Msg sets.
package com.ibm.mq;

import java.io.ByteArrayOutputStream;

public class MQMessage {
   public String format = MQC.MQFMT_NONE;
   public int encoding = 273;
   public int characterSet = 0;
   final ByteArrayOutputStream body = new ByteArrayOutputStream();

   public void write(byte[] b, int off, int len) {
      body.write(b, off, len);
   }

   public void clearMessage() {
      body.reset();
   }
}
