// Stand-in for the app's backend, which cannot be had here: a small working replacement on the JDK's HTTP server, state in memory.
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Paper templates from the seed (templates.json, one row per template with its section titles
 * "title-1".."title-3"; template_sections.json, one row per question block, sec_no being its
 * section), and the paper generated from one: questions picked at random from the catalog by the
 * request's choices, the user's package permitting.
 */
final class Templates {

    /** The request's count lists, in the order of {@link Catalog#LEVELS}. */
    private static final List<String> COUNTS = List.of("peasy", "pmedium", "pdifficult", "pvdifficult");
    /** Question field and the request's filter on it ("-1" or empty = all). */
    private static final String[][] FILTERS = {{"clsid", "pclass"}, {"sjid", "psubject"}, {"bkid", "pbook"},
            {"chno", "pchapter"}, {"tno", "ptopic"}, {"qdsrcid", "psource"}};

    final List<Map<String, String>> templates = Store.loadList("/templates.json");
    private final List<Map<String, String>> sections = Store.loadList("/template_sections.json");
    private final Catalog catalog;
    private final Store store;
    private final Random random = new SecureRandom();

    Templates(Catalog catalog, Store store) {
        this.catalog = catalog;
        this.store = store;
    }

    // ---- endpoints

    /** The templates of the request's class, subject and book, with their titles. */
    Reply paperTemplates(Request req, Store.User user) {
        List<Map<String, String>> rows = Catalog.where(templates, "clsid", Catalog.ids(req, "class_id"));
        rows = Catalog.where(rows, "sjid", Catalog.ids(req, "subject_id"));
        rows = Catalog.where(rows, "bkid", Catalog.ids(req, "book_id"));
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> row : rows) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("ptid", row.get("ptid"));
            item.put("ptname", row.get("ptname"));
            item.put("class_title", Catalog.title(catalog.classes, "clsid", row.get("clsid"), "class_title"));
            item.put("stitle", Catalog.title(catalog.subjects, "sjid", row.get("sjid"), "stitle"));
            item.put("btitle", Catalog.title(catalog.books, "bkid", row.get("bkid"), "btitle"));
            item.put("ptdate", row.get("ptdate"));
            item.put("ptpublic", row.get("ptpublic"));
            item.put("full_title", item.get("class_title") + " " + item.get("stitle") + ", " + item.get("btitle"));
            list.add(item);
        }
        return Reply.ok(list.isEmpty() ? "No paper templates for this book yet" : "Paper templates").put("paper_templates", list);
    }

    /** The question types the class and subject have questions of. */
    Reply distinctTypes(Request req, Store.User user) {
        return Reply.ok("Question types").put("ptype", present(catalog.types, "qtype", req));
    }

    /** The categories the class and subject have questions in. */
    Reply distinctCategories(Request req, Store.User user) {
        return Reply.ok("Categories").put("pcat", present(catalog.categories, "catid", req));
    }

    /** A template's sections: each row its section's values with the template's own. */
    Reply templateDetails(Request req, Store.User user) {
        List<Map<String, String>> found = Catalog.where(templates, "ptid", Set.of(req.text("ptid")));
        if (req.text("ptid").isEmpty() || found.isEmpty()) {
            return Reply.http(404, "Template not found");
        }
        Map<String, String> template = found.get(0);
        Map<String, Object> detail = new LinkedHashMap<>();
        for (int no = 1; no <= 3; no++) {
            List<Map<String, String>> rows = Catalog.where(sections, "ptid", Set.of(template.get("ptid")));
            rows = Catalog.where(rows, "sec_no", Set.of(String.valueOf(no)));
            if (rows.isEmpty()) {
                continue;
            }
            List<Map<String, String>> data = new ArrayList<>();
            for (Map<String, String> row : rows) {
                Map<String, String> item = new LinkedHashMap<>(template);
                item.putAll(row);
                item.put("sec_type_title", Catalog.title(catalog.types, "qtype", row.get("sec_type"), "qtype_title"));
                item.put("rdate", template.get("ptdate"));
                item.put("omid", store.orderOf(user).omid);
                data.add(item);
            }
            detail.put("title-" + no, template.get("title-" + no));
            detail.put("data-" + no, data);
        }
        return Reply.ok("Template details").put("template_data", detail);
    }

    /**
     * Generates a paper: for row i, peasy[i], pmedium[i], pdifficult[i] and pvdifficult[i]
     * questions of type ptype[i] in the categories pcategory[i], from the chosen class, subject,
     * book, chapters, topics and sources. Refused with "420" when the user's package has fewer
     * questions left than the rows ask for. The questions not picked come back as all_questions,
     * the alternatives a question can be replaced with.
     */
    Reply paperQuestions(Request req, Store.User user) {
        List<Object> types = list(req, "ptype");
        int asked = 0;
        for (String key : COUNTS) {
            for (Object count : list(req, key)) {
                asked += Integer.parseInt(String.valueOf(count).trim());
            }
        }
        int remaining = store.orderOf(user).remainingQuestions;
        if (asked > remaining) {
            return Reply.error("420", "Your package has " + remaining + " questions left and this paper asks for "
                    + asked + ". Please subscribe to a package.");
        }
        List<Map<String, String>> pool = catalog.questions;
        for (String[] filter : FILTERS) {
            pool = Catalog.where(pool, filter[0], Catalog.ids(req, filter[1]));
        }
        List<Map<String, String>> picked = new ArrayList<>();
        List<Map<String, Object>> paper = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            List<Map<String, String>> ofRow = Catalog.where(pool, "qtype", Set.of(String.valueOf(types.get(i))));
            ofRow = Catalog.where(ofRow, "catid", Catalog.ids(list(req, "pcategory").get(i)));
            ofRow.removeAll(picked);
            List<Map<String, Object>> questions = new ArrayList<>();
            for (int level = 0; level < COUNTS.size(); level++) {
                List<Map<String, String>> candidates = Catalog.where(ofRow, "difficulty", Set.of(Catalog.LEVELS.get(level)));
                Collections.shuffle(candidates, random);
                int count = Integer.parseInt(at(req, COUNTS.get(level), i));
                for (Map<String, String> question : candidates.subList(0, Math.min(count, candidates.size()))) {
                    picked.add(question);
                    questions.add(question(question));
                }
            }
            Map<String, Object> section = new LinkedHashMap<>();
            section.put("title", at(req, "ptitle", i));
            section.put("relation", at(req, "prelation", i));
            section.put("section_no", at(req, "psection", i));
            section.put("type", Catalog.title(catalog.types, "qtype", String.valueOf(types.get(i)), "qtype_title"));
            section.put("type_id", String.valueOf(types.get(i)));
            section.put("time", at(req, "ptime", i));
            section.put("marks", at(req, "pmark", i));
            section.put("remarks", at(req, "premark", i));
            section.put("auto", at(req, "pauto", i));
            section.put("easy", at(req, "peasy", i));
            section.put("medium", at(req, "pmedium", i));
            section.put("difficult", at(req, "pdifficult", i));
            section.put("vdifficult", at(req, "pvdifficult", i));
            section.put("total_fields", String.valueOf(questions.size()));
            section.put("category", String.join(",", Catalog.ids(list(req, "pcategory").get(i))));
            section.put("questions", questions);
            paper.add(section);
        }
        if (picked.isEmpty()) {
            return Reply.error("404", "No questions match these choices");
        }
        List<Map<String, Object>> alternatives = new ArrayList<>();
        for (Map<String, String> question : pool) {
            if (!picked.contains(question)) {
                alternatives.add(question(question));
            }
        }
        return Reply.ok("Paper generated").put("master", master(req)).put("paper", paper).put("all_questions", alternatives);
    }

    // ---- helpers

    /** The paper's header: the request's choices, lists as comma lists, as save-paper gets it back. */
    private static Map<String, Object> master(Request req) {
        Map<String, Object> master = new LinkedHashMap<>();
        master.put("coid", req.text("pcompany"));
        master.put("omid", req.text("omid"));
        master.put("pclass", req.text("pclass"));
        master.put("psubject", req.text("psubject"));
        master.put("pbook", req.text("pbook"));
        for (String key : List.of("pchapter", "ptopic", "psource")) {
            Set<String> ids = Catalog.ids(req.params.get(key));
            master.put(key, ids.isEmpty() ? "-1" : String.join(",", ids));
        }
        for (String key : List.of("pmediumeub", "pinstructiontop", "pinstructionbottom", "ptid", "ptotaltime", "ptotalmarks")) {
            master.put(key, req.text(key));
        }
        master.put("prdate", list(req, "prdate"));
        master.put("pcategory", list(req, "pcategory"));
        master.put("paper_user_date", req.text("paperuserdate"));
        return master;
    }

    /** A seed question as the app reads it: with its type and category titles, "" for the fields the seed leaves out. */
    private Map<String, Object> question(Map<String, String> seed) {
        Map<String, Object> question = new LinkedHashMap<>(seed);
        question.put("qtype_title", Catalog.title(catalog.types, "qtype", seed.get("qtype"), "qtype_title"));
        question.put("categorey_title", Catalog.title(catalog.categories, "catid", seed.get("catid"), "categorey_title"));
        question.putIfAbsent("equation", "");
        question.putIfAbsent("mequation_ur", "");
        for (String choice : List.of("a", "b", "c", "d", "e")) {
            for (String suffix : List.of("", "_eq", "_ur", "_eq_ur")) {
                question.putIfAbsent("ch_" + choice + suffix, "");
            }
        }
        return question;
    }

    /** The rows of a type or category list whose id some question of the class and subject has. */
    private List<Map<String, String>> present(List<Map<String, String>> rows, String field, Request req) {
        List<Map<String, String>> questions = Catalog.where(catalog.questions, "clsid", Catalog.ids(req, "class_id"));
        questions = Catalog.where(questions, "sjid", Catalog.ids(req, "subject_id"));
        Set<String> ids = new LinkedHashSet<>();
        questions.forEach(question -> ids.add(question.get(field)));
        List<Map<String, String>> list = new ArrayList<>(rows);
        list.removeIf(row -> !ids.contains(row.get(field)));
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Request req, String key) {
        Object value = req.params.get(key);
        return value instanceof List ? (List<Object>) value : List.of();
    }

    /** Row i of a request list as text, "" past its end. */
    private static String at(Request req, String key, int i) {
        List<Object> values = list(req, key);
        return i < values.size() && values.get(i) != null ? String.valueOf(values.get(i)) : "";
    }
}
