/*
 * Reads one file, or each path listed in a file named MSGFILES, and puts each file's bytes as one
 * message on an IBM MQ queue. main first calls parseArgs, which fills the static fields from
 * flag/value pairs or prints usage and exits. main then connects, opens the queue for output, and
 * reuses a single MQMessage whose header fields are set once, emptying its body after each put.
 * The exit status is -1 when the arguments are bad, a path fails its checks, or any exception is
 * caught.
 */
import com.ibm.mq.MQC;
import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.util.ArrayList;

///////////////////////////////////////////////////////////////////////////
//
// Program name: MQFile2Msg
//
// Description: Simple Java program that reads a given file and puts its
// contents as a message on a specified queue.
//
///////////////////////////////////////////////////////////////////////////
public class MQFile2Msg {
   private static String queueName = null;
   private static String queueManagerName = null;
   private static String format = null;
   private static String file = null;
   /**
    * Zero leaves the message's own default in place, because main copies encoding and ccsid into
    * the message only when they are nonzero.
    */
   private static int encoding = 0; // System default
   private static int ccsid = 0;    // Default

   public static void main(String[] args) throws Exception {
      parseArgs(args);  // Check args

      try {
         // -m is optional, so the name may still be null here.
         MQQueueManager qMgr = new MQQueueManager(queueManagerName);
         MQQueue queue = qMgr.accessQueue(queueName,MQC.MQOO_OUTPUT);
         MQPutMessageOptions pmo = new MQPutMessageOptions();
         // A new message ID is generated on every put, so each message gets a distinct ID even
         // though the same MQMessage object is reused.
         pmo.options |= MQC.MQPMO_NEW_MSG_ID;

         // Create a message
         MQMessage msg = new MQMessage();
         // These header fields are set only here, before the loop, so every message put in this
         // run shares them.
         if (format != null) msg.format = format;
         else msg.format = MQC.MQFMT_STRING;
         if (encoding != 0) msg.encoding = encoding;
         if (ccsid != 0) msg.characterSet = ccsid;

         ArrayList<String> files = new ArrayList<String>();

         // "MSGFILES" names a list file holding one message file path per line
         if (file.equals("MSGFILES")) {
             // Each line becomes a path as written, blank lines included; a blank line fails the
             // existence check below and stops the run.
             BufferedReader br = new BufferedReader(new FileReader("MSGFILES"));
             String line = "";
             while ((line = br.readLine()) != null) {
                 files.add(line);
             }
             br.close();
         }
         else {
             files.add(file);
         }

         java.io.InputStream is;

         int i;
         for (i=0; i<files.size(); i++) {
             // Read contents of provided file
             File f = new File(files.get(i));
             // Any bad path ends the run at once, with status -1. Messages for the files before it
             // are already on the queue, and the later files are never read.
             if (!f.exists()) {
                System.err.println("File " + files.get(i) + " does not exist!");
                break;
             }
             if (!f.isFile()) {
                System.err.println("File " + files.get(i) + " is not a normal file!");
                break;
             }
             if (!f.canRead()) {
                System.err.println("File " + files.get(i) + " can not be read!");
                break;
             }
             is = new FileInputStream(f);
             // The whole file is read into one buffer sized from its length, so each file becomes
             // exactly one message body.
             int len = (int)f.length();
             byte b[] = new byte[len];
             try {
                // readFully fills exactly len bytes or throws, which reaches the generic catch
                // below.
                new java.io.DataInputStream(is).readFully(b);
                msg.write(b,0,len);
             } finally {
                is.close();
             }

             // Put message to Queue
             queue.put(msg, pmo);
             // Empties the body so the next file's bytes start a fresh message instead of being
             // appended after this one.
             msg.clearMessage();
         }

         // Close down objects
         queue.close();
         // The queue is closed and the connection dropped before the early-exit check, so a break
         // still releases them.
         qMgr.disconnect();
         if (i < files.size()) System.exit(-1);
      } catch (MQException mqe) {
        System.err.println("A WebSphere MQ Error occured : Completion Code "
                           + mqe.completionCode + " Reason Code "
                           + mqe.reasonCode);
        mqe.printStackTrace();
        // Walks the cause chain, printing each linked exception's trace in turn.
        java.lang.Throwable t = mqe.getCause();
        while ( t != null ) {
          System.err.println("... Caused by ");
          t.printStackTrace();
          t = t.getCause();
        }
        System.exit(-1);
      } catch (java.lang.Exception e) {
        System.err.println("An Exception occured: " + e);
        e.printStackTrace();
        java.lang.Throwable t = e.getCause();
        while ( t != null ) {
          System.err.println("... Caused by ");
          t.printStackTrace();
          t = t.getCause();
        }
        System.exit(-1);
      }
   }

   /**************************************************************************
    * parseArgs - Parse arguments;
    **************************************************************************/
   private static void parseArgs(String[] args)
   {
      try
      {
         int length = args.length;
         char c;

         if (length == 0) throw new IllegalArgumentException("No arguments! Mandatory arguments must be specified.");

         // Check for even number of flags and their values
         if ( (length % 2) != 0 ) throw new IllegalArgumentException("Incorrect number of arguments!");

         // i advances twice per pair, once by args[++i] and once by the loop. The even-length
         // check keeps args[++i] in range. For "-q Q1 -f a.txt", i=0 reads Q1, and the next pass
         // starts at i=2.
         for (int i=0; i < length; i++)
         {
            if ( args[i].charAt(0) != '-' ) {  // Check for leading -
                throw new IllegalArgumentException("Expected a '-' character next: " + args[i]);
            }
            // Only the second character counts, lowercased, so "-Q" and "-queue" both select q.
            c = args[i].toLowerCase().charAt(1);
            switch (c) {
                case 'q':  //QUEUE
                    queueName = args[++i];
                    break;
                case 'f':  //FILE
                    file = args[++i];
                    break;
                case 'm':  //MQ Manager Name
                    queueManagerName = args[++i];
                    break;
                case 'o':  //Message format
                    format = args[++i];
                    break;
                case 'c':  //Message CCSID
                    // A non-numeric value throws NumberFormatException, which is reported with the
                    // usage text below.
                    ccsid = Integer.parseInt(args[++i]);
                    break;
                case 'e':  //Message Encoding
                    encoding = Integer.parseInt(args[++i]);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown argument: " + c);
            }
         }

         // Only -q and -f are required. A repeated flag keeps its last value.
         if (queueName == null)
         {
            throw new IllegalArgumentException("A queue must be specified.");
         }

         if (file == null)
         {
            throw new IllegalArgumentException("A file must be specified.");
         }
       }
       catch (Exception e)
       {
         // Every failure prints its message and the usage text and then exits, so main never runs
         // without a queue and a file.
         System.err.println(e.getMessage());
         printUsage();
         System.exit(-1);
       }
   }  // End parseArgs

   /**************************************************************************
    * printUsage - Output usage text
    **************************************************************************/
   private static void  printUsage()
   {
      System.err.println("\nUsage:");
      System.err.println("MQFile2Msg -q queue -f file [-m queueManager -o format -c ccsid -e encoding]");
   }
}
