/*
 * Checks PaperPdf's rendering by reading the PDFs back as text with PDFBox, and checks that
 * PdfViewerActivity downloads a PDF the stub server publishes. PAPER holds one MCQ section and one
 * short-question section, each field in English and Urdu, so one fixture covers both media and the
 * answer key. text turns rendered bytes into the extracted text that the assertions search.
 */
package stubserver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dortatix.easyautopaper.TestApp;
import com.dortatix.easyautopaper.ui.mypaper.PdfViewerActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaperPdfTest {

    /** A saved paper as Request parses a save-paper body: an MCQ section and a short-question section. */
    private static final Map<String, Object> PAPER = Map.of("master", Map.of("pmediumeub", "english"), "paper", List.of(
            Map.of("title", "Q1 MCQs", "marks", "1", "time", "20", "remarks", "Attempt all", "questions", List.of(
                    Map.of("did", "11", "qtype_title", "MCQ", "qstmt", "<p>Capital of Pakistan?</p>",
                            "qstmt_ur", "پاکستان کا دارالحکومت؟", "ch_a", "Lahore", "ch_b", "Islamabad",
                            "ch_a_ur", "لاہور", "ch_b_ur", "اسلام آباد"))),
            Map.of("title", "Q2 Short questions", "marks", "5", "time", "40", "remarks", "Attempt any 3", "questions", List.of(
                    Map.of("did", "21", "qtype_title", "Short", "qstmt", "Define a noun &amp; a verb.",
                            "qstmt_ur", "اسم کی تعریف کریں")))));

    private static String text(byte[] pdf) throws Exception {
        try (PDDocument doc = Loader.loadPDF(pdf)) {
            return new PDFTextStripper().getText(doc);
        }
    }

    @Test
    public void paperIsRenderedInItsMediumWithTheAnswerKeyWhenAsked() throws Exception {
        // A null answers map leaves out the answer key, and the English medium reads qstmt and
        // ch_a rather than their _ur fields.
        String english = text(PaperPdf.render(PAPER, "Govt High School", "Mid Term 2024", "english", null));
        // The tag in "<p>Capital of Pakistan?</p>" becomes spaces, which paragraph collapses and
        // trims, giving "1. Capital of Pakistan?". "&amp;" decodes to "&".
        for (String line : List.of("Govt High School", "Mid Term 2024", "Q1 MCQs", "Marks: 1, Time: 20", "Attempt all",
                "1. Capital of Pakistan?", "(a) Lahore", "(b) Islamabad", "Q2 Short questions", "1. Define a noun & a verb.")) {
            // Appending a newline makes each entry match a whole line end rather than a prefix of
            // longer text.
            assertTrue(line, english.contains(line + "\n"));
        }
        assertFalse(english.contains("Answer key"));
        assertFalse(english.contains("اسلام"));

        // Urdu needs the machine's TrueType font.
        String urdu = text(PaperPdf.render(PAPER, "گورنمنٹ ہائی اسکول", "Mid Term 2024", "urdu", Map.of("11", "b")));
        for (String line : List.of("گورنمنٹ ہائی اسکول", "1. پاکستان کا دارالحکومت؟", "(a) لاہور", "(b) اسلام آباد",
                "1. اسم کی تعریف کریں", "Answer key\nQ1 MCQs\n1. (b) اسلام آباد")) {
            assertTrue(line, urdu.contains(line + "\n"));
        }
        // In the Urdu medium only _ur fields are read, so the English choice text never appears.
        assertFalse(urdu.contains("Islamabad"));
    }

    @Test
    public void viewerFetchesTheServedPdfIntoThePdfView() throws Exception {
        StubServer server = TestApp.start();
        // The returned URL serves these bytes from the running server, and the viewer receives it
        // as its "url" extra.
        String url = server.publishPdf("31-A.pdf", PaperPdf.render(PAPER, "Govt High School", "Mid Term", "english", null));
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class).putExtra("url", url)).setup().get();

        // pdfium's libraries are Android builds that the JVM cannot load: PDFView reads the whole
        // stream, then fails at pdfium's native open and logs it. A stream that never came fails earlier.
        TestApp.waitUntil(() -> ShadowLog.getLogsForTag("PDFView").stream().anyMatch(log -> "load pdf error".equals(log.msg)));
        // The wait guarantees a "load pdf error" entry exists. The error is read from the tag's
        // first log entry.
        Throwable error = ShadowLog.getLogsForTag("PDFView").get(0).throwable;
        assertTrue(String.valueOf(error), error instanceof UnsatisfiedLinkError && error.getMessage().contains("nativeOpenMemDocument"));
        // The viewer stays open after the native failure rather than finishing.
        assertFalse(viewer.isFinishing());
    }
}
