/*
 * Checks message parsing, message search and msg2File. Some tests feed bytes straight to
 * MessageParsingUtil; others write a trace with TraceFixture, run TrcParser in a child process and
 * read its AMQ1.TRC.2 output. Each expected text and counter below is worked out byte by byte from
 * the parsing rules.
 */
package fenveto.parser;

import static fenveto.parser.TraceFixture.bytes;
import static fenveto.parser.TraceFixture.read;
import static fenveto.parser.TraceFixture.run;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MessageDataTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** ASCII, 2, 3 and 4 byte characters, a bad byte and a line break */
  static final byte[] MIXED = bytes('H', 'i', ' ', 0xC3, 0xA9, 0xE2, 0x82, 0xAC, 0xF0, 0x9F, 0x98, 0x80, 0xFF, '\n', 'o', 'k');

  /**
   * Each message becomes an MQPUT entry line, a Buffer line, its hex dump and the MQPUT exit line.
   * putLine may carry a msg2File- name.
   */
  static File putTrace(File dir, String putLine, byte[]... messages) throws Exception {
    TraceFixture trace = new TraceFixture(false);
    for (byte[] message : messages)
      trace.line(putLine).line(" Buffer:").dump(message).line("-------------} MQPUT <<");
    return trace.write(dir, "AMQ1.TRC");
  }

  String output(String... args) throws Exception {
    // Without -o the output name is the input name with .2 added.
    assertEquals("0", run(tmp.getRoot(), args)[0]);
    return read(new File(tmp.getRoot(), "AMQ1.TRC.2"), StandardCharsets.UTF_8);
  }

  /** Parses the bytes as parseForHexLine hands them on */
  static TrcCtl parse(int ccsid, String endianness, byte[] message) {
    TrcCtl trcCtl = new TrcCtl("NOTFOUND");
    for (byte b : message) {
      // The byte must be stored and dsBufferOffset advanced first, because messageBufferAddByte
      // copies dsBuffer[dsBufferOffset-1].
      trcCtl.dsBuffer[trcCtl.dsBufferOffset++] = b;
      MessageBufferUtil.messageBufferAddByte(trcCtl);
      MessageParsingUtil.messageParsing(trcCtl, ccsid, endianness);
    }
    return trcCtl;
  }

  static void assertCounts(TrcCtl t, int total, int ascii, int invalid, int mb2, int mb3, int mb4, int special) {
    // Comparing arrays shows all seven counters at once when one is off.
    assertArrayEquals(new int[] {total, ascii, invalid, mb2, mb3, mb4, special},
        new int[] {t.messageParsingTotalBytes, t.messageParsingASCIIBytes, t.messageParsingInvalidBytes,
            t.messageParsingMB2TotalBytes, t.messageParsingMB3TotalBytes, t.messageParsingMB4TotalBytes,
            t.messageParsingSpTotCt});
  }

  @Test
  public void messageParsingPrintsTextAndCountersUnderTheBuffer() throws Exception {
    putTrace(tmp.getRoot(), "-------------{ MQPUT >>", MIXED);
    String out = output("-i", "AMQ1.TRC", "-t", "unix", "-m", "1208");
    String pad = "                 1234.1                  ";
    // MIXED is 16 bytes. H, i, space, newline, o and k are the 6 ASCII bytes; C3 A9, E2 82 AC and
    // F0 9F 98 80 are 2, 3 and 4 byte characters. FF is the one invalid byte and prints as '.',
    // and the newline splits the text into two quoted lines.
    assertTrue(out, out.contains("|\n" + pad + "Message parsed as CCSID 1208:\n" + pad + "   'Hi \u00e9\u20ac\ud83d\ude00.'\n"
        + pad + "   'ok'\n" + pad + "TotalBytes=16 ASCIIBytes=6 InvalidBytes=1 MB2TotalBytes=2 MB3TotalBytes=3 MB4TotalBytes=4\n"));
  }

  @Test
  public void utf8LeadBytesRangesAndBrokenSequences() {
    // C0 and 80 are never valid, E0 80, F0 8F BF BF and F4 90 fall outside the ranges, E2 82 is broken off by
    // 'B' and the last E2 by the end of the buffer; the tab is a special character
    TrcCtl t = parse(1208, "little", bytes('A', 0xC0, 0x80, 0xE0, 0x80, 0xF0, 0x8F, 0xBF, 0xBF, 0xF4, 0x90, 0xE2, 0x82, 'B', '\t', 0xF4, 0x8F, 0xBF, 0xBF, 0xE2));
    // Dots traced: C0 and 80 give 2. E0 with 80 below A0 gives 2. F0 with 8F below 90 gives 2, and
    // BF BF 2 more. F4 with 90 above 8F gives 2. E2 82 broken by B gives 2. The tab gives 1, F4 8F
    // BF BF is U+10FFFF, and the trailing E2 gives 1.
    assertEquals("A............B.\udbff\udfff.", MessageParsingUtil.messageText(t));
    // messageText ran first and turned the trailing E2 into an invalid byte, which makes 13. A, B
    // and the tab are the 3 ASCII bytes.
    assertCounts(t, 20, 3, 13, 0, 0, 4, 1);
  }

  @Test
  public void iso8859HasNoPrintableC1Range() {
    TrcCtl t = parse(819, "little", bytes('A', 0x85, 0xE9, '\r', '\n', 0x07));
    // 0x85 lies in x'80'-x'9F' and is invalid, and 0x07 is ASCII but special. A, CR, LF and BEL
    // make 4 ASCII bytes.
    assertEquals("A.\u00e9\r\n.", MessageParsingUtil.messageText(t));
    assertCounts(t, 6, 4, 1, 0, 0, 0, 1);
  }

  @Test
  public void utf16FollowsBomsAndPairsSurrogates() {
    // Little-endian until the BE BOM, a pair, a lone low surrogate, a high surrogate without its
    // pair, the LE BOM, then a byte broken off by the end
    TrcCtl t = parse(1200, "little", bytes('A', 0, 0xFE, 0xFF, 0, 'B', 0xD8, 0x3D, 0xDE, 0x00, 0xDC, 0x00,
        0xD8, 0x3D, 0, 'C', 0xFF, 0xFE, 'D', 0, 'E'));
    // Pairs traced: 41 00 is A little-endian, FE FF switches to big-endian, and 00 42 is B. D8 3D
    // DE 00 is a pair. DC 00 is a lone low surrogate, giving two dots. D8 3D broken by 00 43 gives
    // two dots, yet 00 43 still gives C. FF FE switches back, 44 00 is D, and the lone 45 is a
    // dot.
    assertEquals("A.B\ud83d\ude00....C.D.", MessageParsingUtil.messageText(t));
    assertCounts(t, 21, 8, 5, 0, 0, 4, 0);
    assertEquals(1, t.messageParsingBomBECt);
    assertEquals(1, t.messageParsingBomLECt);
  }

  @Test
  public void messageSearchMarksOnlyMatchingBuffers() throws Exception {
    putTrace(tmp.getRoot(), "-------------{ MQPUT >>", "alpha beta".getBytes(StandardCharsets.UTF_8),
        "alpha only".getBytes(StandardCharsets.UTF_8), "gamma".getBytes(StandardCharsets.UTF_8));
    String and = output("-i", "AMQ1.TRC", "-t", "unix", "-s", "alpha", "-s", "beta", "-s", "AND");
    assertEquals(1, and.split("Message search match: 'alpha' AND 'beta'", -1).length - 1);
    // The match line comes under its own buffer, before the dump of the second message.
    assertTrue(and.indexOf("Message search match") < and.indexOf("61206f6e 6c79"));
    String or = output("-i", "AMQ1.TRC", "-t", "unix", "-s", "beta", "-s", "gamma", "-s", "alpha", "-s", "OR");
    assertEquals(3, or.split("Message search match: ", -1).length - 1);
    // All three buffers match with OR. Names are listed in -s order, not in text order.
    assertTrue(or.contains("Message search match: 'beta' OR 'alpha'\n"));
    assertEquals(1, output("-i", "AMQ1.TRC", "-t", "unix", "-s", "only").split("Message search match: 'only'", -1).length - 1);

    // Only the hex of the first record's data changes, while its quoted text still shows HELLO.
    // Two matches therefore show that the search reads the hex bytes.
    Files.write(new File(tmp.getRoot(), "act.txt").toPath(), TrcParserTest.activityTrace().replaceFirst("4845 4C4C 4F", "4A45 4C4C 4F")
        .getBytes(StandardCharsets.UTF_8));
    run(tmp.getRoot(), "-i", "act.txt", "-t", "aat", "-s", "HELLO");
    assertEquals(2, read(new File(tmp.getRoot(), "act.txt.2"), StandardCharsets.UTF_8).split("   Message search match: 'HELLO'", -1).length - 1);
  }

  @Test
  public void msg2FileWritesMessagesAsTraced() throws Exception {
    byte[] binary = new byte[70];
    binary[0] = (byte) 0xFF;
    binary[69] = 'z';
    // The MQPUT line names the file. Of the 70 bytes, the zero rows at 32 and 48 are suppressed in
    // the dump, so the written bytes show those rows were filled in again.
    putTrace(tmp.getRoot(), "-------------{ MQPUT >> msg2File-put.bin", binary);
    assertTrue(output("-i", "AMQ1.TRC", "-t", "unix").contains("Message written to file put.bin"));
    assertArrayEquals(binary, Files.readAllBytes(new File(tmp.getRoot(), "put.bin").toPath()));

    putTrace(tmp.getRoot(), "-------------{ MQPUT >>", binary, MIXED);
    output("-i", "AMQ1.TRC", "-t", "unix", "-g", "msg");
    // The -g file names are value.PID.TID.count, and the count goes on across buffers.
    assertArrayEquals(binary, Files.readAllBytes(new File(tmp.getRoot(), "msg.1234.1.1").toPath()));
    assertArrayEquals(MIXED, Files.readAllBytes(new File(tmp.getRoot(), "msg.1234.1.2").toPath()));
  }
}
