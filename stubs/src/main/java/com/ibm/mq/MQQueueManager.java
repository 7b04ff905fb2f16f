// Stand-in for a local IBM MQ queue manager reached in bindings mode (named in README.md).
// The folder named by the environment variable MQSTUB_ROOT holds one folder per queue manager
// (DEFAULT for the default one), and each of those one folder per queue.
package com.ibm.mq;

import java.io.File;

public class MQQueueManager {
   public static final String ROOT_SETTING = "MQSTUB_ROOT";
   public static final String DEFAULT_QUEUE_MANAGER = "DEFAULT";
   private final File folder;

   public MQQueueManager(String queueManagerName) throws MQException {
      String root = System.getenv(ROOT_SETTING);
      String name = (queueManagerName == null || queueManagerName.trim().isEmpty())
                    ? DEFAULT_QUEUE_MANAGER : queueManagerName.trim();
      folder = new File(root == null ? "" : root, name);
      if (root == null || !folder.isDirectory()) {
         throw new MQException(MQC.MQCC_FAILED, MQC.MQRC_Q_MGR_NAME_ERROR,
                               "no queue manager folder " + folder + " (" + ROOT_SETTING + ")");
      }
   }

   public MQQueue accessQueue(String queueName, int openOptions) throws MQException {
      File queueFolder = new File(folder, queueName.trim());
      if (queueName.trim().isEmpty() || !queueFolder.isDirectory()) {
         throw new MQException(MQC.MQCC_FAILED, MQC.MQRC_UNKNOWN_OBJECT_NAME,
                               "no queue folder " + queueFolder);
      }
      return new MQQueue(queueFolder);
   }

   /**
    * Empty here, unlike IBM MQ, where disconnect ends the queue manager connection.
    */
   public void disconnect() {
   }
}
