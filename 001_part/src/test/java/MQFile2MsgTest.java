/*
 * Runs MQFile2Msg in its own JVM for each call and checks what it leaves in a queue folder under
 * MQSTUB_ROOT. Each message there is a numbered .msg body with a .md properties descriptor. Each
 * test gets a fresh temporary folder, so message numbering starts again at 1, and a queue folder
 * must exist before anything is put to it.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs MQFile2Msg in a child process against the queue manager stand-in of stubs/, whose queues are
 * folders under MQSTUB_ROOT.
 */
public class MQFile2MsgTest {
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();
   /**
    * The body and descriptor helpers read from this folder, so a test that puts to another queue
    * manager must point it there first.
    */
   private File queue;

   @Before
   public void makeQueue() {
      queue = new File(tmp.getRoot(), "root/QM1/Q1");
      // mkdirs returns true only when it created the folder.
      assertTrue(queue.mkdirs());
   }

   /** Exit status and stderr */
   private String[] run(String... args) throws Exception {
      List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
            "-cp", System.getProperty("java.class.path"), "MQFile2Msg"));
      cmd.addAll(Arrays.asList(args));
      // The child runs in the temporary folder, so relative file names in the arguments resolve
      // there, and its stderr goes to a file that is read back once it exits.
      ProcessBuilder pb = new ProcessBuilder(cmd).directory(tmp.getRoot()).redirectError(new File(tmp.getRoot(), "stderr.txt"));
      pb.environment().put("MQSTUB_ROOT", new File(tmp.getRoot(), "root").getPath());
      int rc = pb.start().waitFor();
      return new String[] {String.valueOf(rc), new String(Files.readAllBytes(new File(tmp.getRoot(), "stderr.txt").toPath()), StandardCharsets.UTF_8)};
   }

   private File file(String name, byte[] content) throws Exception {
      return Files.write(new File(tmp.getRoot(), name).toPath(), content).toFile();
   }

   private Properties descriptor(int n) throws Exception {
      Properties md = new Properties();
      // Names are nine digits, zero-padded, so message 1 is 000000001.md.
      try (FileInputStream in = new FileInputStream(new File(queue, String.format("%09d.md", n)))) {
         md.load(in);
      }
      return md;
   }

   private byte[] body(int n) throws Exception {
      return Files.readAllBytes(new File(queue, String.format("%09d.msg", n)).toPath());
   }

   @Test
   public void putsFileWithGivenDescriptor() throws Exception {
      // Zero, 0xFF and a newline check that the body is stored byte for byte, with no text
      // conversion.
      byte[] content = {0, 1, (byte) 0xFF, 'a', '\n'};
      file("data.bin", content);
      assertEquals("0", run("-q", "Q1", "-f", "data.bin", "-m", "QM1", "-o", "MYFMT", "-c", "1208", "-e", "546")[0]);
      assertArrayEquals(content, body(1));
      assertEquals("MYFMT", descriptor(1).getProperty("format"));
      assertEquals("546", descriptor(1).getProperty("encoding"));
      assertEquals("1208", descriptor(1).getProperty("characterSet"));
      // Without -o and -e the descriptor gets MQSTR padded to eight characters and encoding 273,
      // and numbering goes on at 2 in the same folder.
      run("-q", "Q1", "-f", "data.bin", "-m", "QM1");
      assertEquals("MQSTR   ", descriptor(2).getProperty("format"));
      assertEquals("273", descriptor(2).getProperty("encoding"));
   }

   @Test
   public void msgFilesPutsEachListedFileAsItsOwnMessage() throws Exception {
      file("one.txt", "first".getBytes(StandardCharsets.UTF_8));
      file("two.txt", "second message".getBytes(StandardCharsets.UTF_8));
      file("MSGFILES", "one.txt\ntwo.txt\n".getBytes(StandardCharsets.UTF_8));
      // No -m is given, so the put goes to the DEFAULT queue manager folder, which has to exist
      // first.
      assertTrue(new File(tmp.getRoot(), "root/DEFAULT/Q1").mkdirs());
      queue = new File(tmp.getRoot(), "root/DEFAULT/Q1");
      // MSGFILES is read as a list of file names, one per line, and not as message data.
      assertEquals("0", run("-q", "Q1", "-f", "MSGFILES")[0]);
      assertArrayEquals("first".getBytes(StandardCharsets.UTF_8), body(1));
      assertArrayEquals("second message".getBytes(StandardCharsets.UTF_8), body(2));
      assertNotEquals(descriptor(1).getProperty("messageId"), descriptor(2).getProperty("messageId"));
      // Two bodies and two descriptors, and nothing else.
      assertEquals(4, queue.list().length);
   }

   @Test
   public void errorsAreReported() throws Exception {
      file("one.txt", "first".getBytes(StandardCharsets.UTF_8));
      // An unknown queue gives reason 2085 and an unknown queue manager gives 2058, both with
      // completion code 2.
      assertTrue(run("-q", "NOQ", "-f", "one.txt", "-m", "QM1")[1].contains("Completion Code 2 Reason Code 2085"));
      assertTrue(run("-q", "Q1", "-f", "one.txt", "-m", "NOQM")[1].contains("Completion Code 2 Reason Code 2058"));
      // Neither failed run wrote to Q1.
      assertEquals(0, queue.list().length);

      file("MSGFILES", "one.txt\nmissing.txt\none.txt\n".getBytes(StandardCharsets.UTF_8));
      String[] result = run("-q", "Q1", "-f", "MSGFILES", "-m", "QM1");
      assertEquals("255", result[0]);
      assertTrue(result[1].contains("File missing.txt does not exist!"));
      // Two files are one body and one descriptor: only the first one.txt was put, and the third
      // line was never reached.
      assertEquals(2, queue.list().length);

      result = run("-q", "Q1", "-f");
      assertEquals("255", result[0]);
      assertTrue(result[1].contains("Incorrect number of arguments!"));
      // Too few arguments also prints the usage line.
      assertTrue(result[1].contains("MQFile2Msg -q queue -f file"));
      assertTrue(run("-q", "Q1", "-f", "one.txt", "-c", "abc")[1].contains("Usage:"));
   }
}
