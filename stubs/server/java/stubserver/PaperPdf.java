// Stand-in for the app's backend, which cannot be had here: a small working replacement on the JDK's HTTP server, state in memory.
package stubserver;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A saved paper rendered into an A4 PDF with Apache PDFBox: the institute's name, the exam title,
 * each section (title, marks, time, remarks) with its questions and, for MCQs, their choices in the
 * chosen medium, then the answer key when one is given. Text that Helvetica cannot encode (Urdu) is
 * set in Amiri from the machine (Debian's fonts-hosny-amiri), unshaped; right-to-left lines are
 * laid out in visual order and aligned right.
 */
final class PaperPdf {

    static final String UNICODE_FONT = "/usr/share/fonts/opentype/fonts-hosny-amiri/Amiri-Regular.ttf";
    private static final float MARGIN = 50;
    private static final float WIDTH = PDRectangle.A4.getWidth() - 2 * MARGIN;
    private static final String[] CHOICES = {"a", "b", "c", "d", "e"};

    private final PDDocument doc = new PDDocument();
    private final PDFont latin = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
    private final boolean urdu;
    private PDFont unicode;
    private PDPageContentStream content;
    private float y;

    private PaperPdf(String medium) {
        urdu = "urdu".equalsIgnoreCase(medium);
    }

    /**
     * The PDF of a saved paper: {"master": {...}, "paper": [section, ...]} as Request parses a
     * save-paper body, each section with its "questions". medium is "english" or "urdu" (qstmt_ur,
     * ch_a_ur, ...). answers maps a question's did to its right choice ("a".."e"); null leaves the
     * answer key out.
     */
    @SuppressWarnings("unchecked")
    static byte[] render(Map<String, Object> saved, String institute, String title, String medium,
                         Map<String, String> answers) throws IOException {
        PaperPdf pdf = new PaperPdf(medium);
        try (PDDocument doc = pdf.doc) {
            pdf.newPage();
            pdf.paragraph(institute, 16);
            pdf.paragraph(title, 13);
            List<Map<String, Object>> sections = (List<Map<String, Object>>) saved.get("paper");
            for (Map<String, Object> section : sections) {
                pdf.y -= 10;
                pdf.paragraph(text(section, "title"), 12);
                pdf.paragraph("Marks: " + text(section, "marks") + ", Time: " + text(section, "time"), 10);
                pdf.paragraph(text(section, "remarks"), 10);
                List<Map<String, Object>> questions = (List<Map<String, Object>>) section.get("questions");
                for (int i = 0; i < questions.size(); i++) {
                    Map<String, Object> question = questions.get(i);
                    pdf.paragraph((i + 1) + ". " + pdf.inMedium(question, "qstmt"), 11);
                    if ("mcq".equalsIgnoreCase(text(question, "qtype_title"))) {
                        for (String choice : CHOICES) {
                            String option = pdf.inMedium(question, "ch_" + choice);
                            if (!option.isEmpty()) {
                                pdf.paragraph("(" + choice + ") " + option, 11);
                            }
                        }
                    }
                }
            }
            if (answers != null) {
                pdf.y -= 10;
                pdf.paragraph("Answer key", 12);
                for (Map<String, Object> section : sections) {
                    List<String> key = new ArrayList<>();
                    List<Map<String, Object>> questions = (List<Map<String, Object>>) section.get("questions");
                    for (int i = 0; i < questions.size(); i++) {
                        String answer = answers.get(text(questions.get(i), "did"));
                        if (answer != null) {
                            key.add((i + 1) + ". (" + answer + ") " + pdf.inMedium(questions.get(i), "ch_" + answer));
                        }
                    }
                    if (!key.isEmpty()) {
                        pdf.paragraph(text(section, "title"), 11);
                        for (String line : key) {
                            pdf.paragraph(line, 11);
                        }
                    }
                }
            }
            pdf.content.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        }
    }

    /** The field in the paper's medium ("qstmt" or "qstmt_ur"), its HTML reduced to plain text. */
    private String inMedium(Map<String, Object> question, String field) {
        return text(question, urdu ? field + "_ur" : field)
                .replaceAll("<[^>]*>", " ")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }

    private static String text(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** Writes the text wrapped to the page width, starting a new page when this one is full. */
    private void paragraph(String text, float size) throws IOException {
        text = text.replaceAll("\\s+", " ").trim();
        if (text.isEmpty()) {
            return;
        }
        PDFont font = fontFor(text);
        for (String line : wrap(text, font, size)) {
            if (y < MARGIN + size) {
                content.close();
                newPage();
            }
            y -= size * 1.4f;
            Bidi bidi = new Bidi(line, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
            String shown = visual(bidi, line);
            float x = bidi.baseIsLeftToRight() ? MARGIN : MARGIN + WIDTH - width(shown, font, size);
            content.beginText();
            content.setFont(font, size);
            content.newLineAtOffset(x, y);
            content.showText(shown);
            content.endText();
        }
    }

    private PDFont fontFor(String text) throws IOException {
        try {
            latin.encode(text);
            return latin;
        } catch (IllegalArgumentException notInHelvetica) {
            if (unicode == null) {
                unicode = PDType0Font.load(doc, new File(UNICODE_FONT));
            }
            return unicode;
        }
    }

    private static List<String> wrap(String text, PDFont font, float size) throws IOException {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            if (line.length() > 0 && width(line + " " + word, font, size) > WIDTH) {
                lines.add(line.toString());
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        lines.add(line.toString());
        return lines;
    }

    private static float width(String text, PDFont font, float size) throws IOException {
        return font.getStringWidth(text) / 1000 * size;
    }

    /** The line in the order its glyphs are drawn from left to right: right-to-left runs reversed. */
    private static String visual(Bidi bidi, String line) {
        if (bidi.isLeftToRight()) {
            return line;
        }
        int count = bidi.getRunCount();
        byte[] levels = new byte[count];
        String[] runs = new String[count];
        for (int i = 0; i < count; i++) {
            levels[i] = (byte) bidi.getRunLevel(i);
            String run = line.substring(bidi.getRunStart(i), bidi.getRunLimit(i));
            runs[i] = levels[i] % 2 == 1 ? new StringBuilder(run).reverse().toString() : run;
        }
        Bidi.reorderVisually(levels, 0, runs, 0, count);
        return String.join("", runs);
    }

    private void newPage() throws IOException {
        PDPage page = new PDPage(PDRectangle.A4);
        doc.addPage(page);
        content = new PDPageContentStream(doc, page);
        y = PDRectangle.A4.getHeight() - MARGIN;
    }
}
