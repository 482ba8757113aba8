// Stand-in for the app's backend, which cannot be had here: a small working replacement on the JDK's HTTP server, state in memory.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The question bank, read-only from the seed: classes, subjects, books, chapters (bkdid), topics
 * (tpid), sources, question types, categories and questions; a question names its chapter in
 * "chno" and its topic in "tno". The create-paper lists answer here, each row with the counts of
 * its own questions under the request's choices ({@link #counts}).
 */
final class Catalog {

    static final List<String> LEVELS = List.of("easy", "medium", "hard", "vhard");

    final List<Map<String, String>> classes = Store.loadList("/classes.json");
    final List<Map<String, String>> subjects = Store.loadList("/subjects.json");
    final List<Map<String, String>> books = Store.loadList("/books.json");
    final List<Map<String, String>> chapters = Store.loadList("/chapters.json");
    final List<Map<String, String>> topics = Store.loadList("/topics.json");
    final List<Map<String, String>> sources = Store.loadList("/sources.json");
    final List<Map<String, String>> types = Store.loadList("/question_types.json");
    final List<Map<String, String>> categories = Store.loadList("/categories.json");
    final List<Map<String, String>> questions = Store.loadList("/questions.json");

    // ---- endpoints

    Reply classList(Request req, Store.User user) {
        return Reply.ok("Classes").put("classes", withCounts(classes, "clsid", "clsid", questions(req)));
    }

    Reply subjectList(Request req, Store.User user) {
        List<Map<String, String>> rows = where(subjects, "clsid", ids(req, "class_id"));
        return Reply.ok("Subjects").put("subjects", withCounts(rows, "sjid", "sjid", questions(req)));
    }

    Reply bookList(Request req, Store.User user) {
        List<Map<String, String>> rows = where(where(books, "clsid", ids(req, "class_id")), "sjid", ids(req, "subject_id"));
        return Reply.ok("Books").put("books", withCounts(rows, "bkid", "bkid", questions(req)));
    }

    Reply chapterList(Request req, Store.User user) {
        List<Map<String, String>> rows = where(chapters, "bkid", ids(req, "book_id"));
        return Reply.ok("Chapters").put("chapters", withCounts(rows, "bkdid", "chno", questions(req)));
    }

    /** Topics of the chosen chapters, or of every chapter of the book for "-1". */
    Reply topicList(Request req, Store.User user) {
        Set<String> ofBook = new LinkedHashSet<>();
        where(chapters, "bkid", ids(req, "book_id")).forEach(chapter -> ofBook.add(chapter.get("bkdid")));
        List<Map<String, String>> rows = where(topics, "bkdid", ids(req, "chapter_id"));
        rows.removeIf(topic -> !ofBook.contains(topic.get("bkdid")));
        return Reply.ok("Topics").put("topics", withCounts(rows, "tpid", "tno", questions(req)));
    }

    /** The sources that questions of the chosen book, chapters and topics come from. */
    Reply sourceList(Request req, Store.User user) {
        List<Map<String, String>> matching = questions(req);
        List<Map<String, String>> rows = new ArrayList<>(sources);
        rows.removeIf(source -> where(matching, "qdsrcid", Set.of(source.get("qdsrcid"))).isEmpty());
        return Reply.ok("Sources").put("source_list", withCounts(rows, "qdsrcid", "qdsrcid", matching));
    }

    Reply availableQuestions(Request req, Store.User user) {
        return Reply.ok("Available questions").put("question_counts", counts(questions(req)));
    }

    // ---- queries

    /**
     * The questions of the request's class_id, subject_id, book_id, chapter_id and topic_id; a
     * filter that is absent, empty or "-1" takes all.
     */
    List<Map<String, String>> questions(Request req) {
        List<Map<String, String>> list = where(questions, "clsid", ids(req, "class_id"));
        list = where(list, "sjid", ids(req, "subject_id"));
        list = where(list, "bkid", ids(req, "book_id"));
        list = where(list, "chno", ids(req, "chapter_id"));
        return where(list, "tno", ids(req, "topic_id"));
    }

    /**
     * One row per question type the questions hold, in the seed's type order: the type's title and
     * the number of questions per difficulty level and in all, as strings.
     */
    List<Map<String, String>> counts(List<Map<String, String>> list) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> type : types) {
            List<Map<String, String>> ofType = where(list, "qtype", Set.of(type.get("qtype")));
            if (ofType.isEmpty()) {
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("qtype", type.get("qtype_title"));
            for (String level : LEVELS) {
                row.put(level, String.valueOf(where(ofType, "difficulty", Set.of(level)).size()));
            }
            row.put("total", String.valueOf(ofType.size()));
            rows.add(row);
        }
        return rows;
    }

    /** Each row with question_counts: the counts of those questions whose field holds the row's id. */
    private List<Map<String, Object>> withCounts(List<Map<String, String>> rows, String id, String field,
                                                 List<Map<String, String>> list) {
        List<Map<String, Object>> json = new ArrayList<>();
        for (Map<String, String> row : rows) {
            Map<String, Object> item = new LinkedHashMap<>(row);
            item.put("question_counts", counts(where(list, field, Set.of(row.get(id)))));
            json.add(item);
        }
        return json;
    }

    /** The titleField of the row whose idField is id, "" when no row has it. */
    static String title(List<Map<String, String>> rows, String idField, String id, String titleField) {
        for (Map<String, String> row : rows) {
            if (row.get(idField).equals(id)) {
                return row.get(titleField);
            }
        }
        return "";
    }

    /** A new list of the rows whose field is one of ids; all rows when ids is empty. */
    static List<Map<String, String>> where(List<Map<String, String>> rows, String field, Set<String> ids) {
        List<Map<String, String>> list = new ArrayList<>(rows);
        list.removeIf(row -> !ids.isEmpty() && !ids.contains(row.get(field)));
        return list;
    }

    /**
     * The ids the request names under key, as a JSON array or a comma list ("3,7"); empty, meaning
     * all, when the key is absent or empty or names "-1".
     */
    static Set<String> ids(Request req, String key) {
        return ids(req.params.get(key));
    }

    /** The ids in a parsed request value, as {@link #ids(Request, String)} reads them. */
    static Set<String> ids(Object value) {
        Set<String> ids = new LinkedHashSet<>();
        for (Object item : value instanceof List<?> list ? list : Collections.singletonList(value)) {
            for (String id : (item == null ? "" : item.toString()).split(",")) {
                if (!id.isBlank()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids.contains("-1") ? Set.of() : ids;
    }
}
