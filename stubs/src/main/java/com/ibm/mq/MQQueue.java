// Stand-in for an IBM MQ queue (named in README.md): each put stores, in put order, the body
// as <n>.msg and its descriptor (format, encoding, characterSet, messageId) as <n>.md.
package com.ibm.mq;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class MQQueue {
   private static final SecureRandom RANDOM = new SecureRandom();
   private final File folder;

   MQQueue(File folder) {
      this.folder = folder;
   }

   public synchronized void put(MQMessage msg, MQPutMessageOptions pmo) throws MQException {
      // A message id of 24 zero bytes (none) unless a new one is asked for
      byte[] messageId = new byte[24];
      if ((pmo.options & MQC.MQPMO_NEW_MSG_ID) != 0) {
         RANDOM.nextBytes(messageId);
      }
      int next = 1;
      for (String name : folder.list()) {
         if (name.matches("\\d+\\.md")) {
            next = Math.max(next, Integer.parseInt(name.substring(0, name.length() - 3)) + 1);
         }
      }
      String number = String.format("%09d", next);
      StringBuilder hex = new StringBuilder();
      for (byte b : messageId) {
         hex.append(String.format("%02x", b));
      }
      try (FileOutputStream body = new FileOutputStream(new File(folder, number + ".msg"));
           Writer descriptor = new OutputStreamWriter(new FileOutputStream(new File(folder, number + ".md")),
                                                      StandardCharsets.UTF_8)) {
         msg.body.writeTo(body);
         descriptor.write("format=" + msg.format + "\nencoding=" + msg.encoding
                          + "\ncharacterSet=" + msg.characterSet + "\nmessageId=" + hex + "\n");
      } catch (IOException e) {
         MQException mqe = new MQException(MQC.MQCC_FAILED, MQC.MQRC_RESOURCE_PROBLEM, "put failed");
         mqe.initCause(e);
         throw mqe;
      }
   }

   /**
    * Empty here, unlike IBM MQ, where close releases the queue handle and can throw MQException.
    */
   public void close() {
   }
}
