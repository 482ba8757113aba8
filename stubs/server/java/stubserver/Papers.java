// Stand-in for the app's backend, which cannot be had here: a small working replacement on the JDK's HTTP server, state in memory.
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The saved papers. Each is kept as save-paper's parsed body, {"master": {...}, "paper": [{...,
 * "questions": [...]}]}, with the keys My papers lists added at its top: pid, csid, ptid, chapters
 * ("-1" = all), pdate (yyyy-MM-dd), class_title, stitle, btitle and ptname.
 */
final class Papers {

    private final Catalog catalog;
    private final Templates templates;
    private final Store store;
    private final List<Map<String, Object>> papers = new ArrayList<>();

    Papers(Catalog catalog, Templates templates, Store store) {
        this.catalog = catalog;
        this.templates = templates;
        this.store = store;
    }

    // ---- endpoints

    /** Stores the paper and counts its questions off the user's package; "420" when they exceed what is left. */
    @SuppressWarnings("unchecked")
    Reply savePaper(Request req, Store.User user) {
        if (!(req.params.get("master") instanceof Map) || !(req.params.get("paper") instanceof List)) {
            throw new Request.BadRequest("A paper needs its master and its sections");
        }
        Map<String, Object> master = (Map<String, Object>) req.params.get("master");
        int count = 0;
        for (Object section : (List<Object>) req.params.get("paper")) {
            count += ((List<Object>) ((Map<String, Object>) section).get("questions")).size();
        }
        Store.Order order = store.orderOf(user);
        if (count > order.remainingQuestions) {
            return Reply.error("420", "Your package has " + order.remainingQuestions + " questions left and this paper holds "
                    + count + ". Please subscribe to a package.");
        }
        order.remainingQuestions -= count;
        Map<String, Object> paper = new LinkedHashMap<>();
        paper.put("pid", String.valueOf(papers.size() + 1));
        paper.put("csid", user.csid);
        paper.put("ptid", master.get("ptid"));
        paper.put("chapters", master.get("pchapter"));
        paper.put("pdate", LocalDate.now().toString());
        paper.put("class_title", Catalog.title(catalog.classes, "clsid", String.valueOf(master.get("pclass")), "class_title"));
        paper.put("stitle", Catalog.title(catalog.subjects, "sjid", String.valueOf(master.get("psubject")), "stitle"));
        paper.put("btitle", Catalog.title(catalog.books, "bkid", String.valueOf(master.get("pbook")), "btitle"));
        paper.put("ptname", Catalog.title(templates.templates, "ptid", String.valueOf(master.get("ptid")), "ptname"));
        paper.putAll(req.params);
        papers.add(paper);
        return Reply.ok("Paper saved").put("pid", paper.get("pid"));
    }

    /**
     * The user's papers that the filters match, newest first, rows [paginate_start, paginate_end),
     * without their sections; code "404" when none match. Filters ("" or "-1" = all): classid,
     * subjectid, bookid, chaptersId (a comma list; a paper of all chapters matches any) and the
     * dates saved, sdate to edate, which the app sends quoted ('2024-03-05').
     */
    @SuppressWarnings("unchecked")
    Reply myPapers(Request req, Store.User user) {
        String from = req.text("sdate").replace("'", "").trim();
        String to = req.text("edate").replace("'", "").trim();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (int i = papers.size() - 1; i >= 0; i--) {
            Map<String, Object> paper = papers.get(i);
            Map<String, Object> master = (Map<String, Object>) paper.get("master");
            String date = (String) paper.get("pdate");
            if (paper.get("csid").equals(user.csid) && matches(req, "classid", master.get("pclass"))
                    && matches(req, "subjectid", master.get("psubject")) && matches(req, "bookid", master.get("pbook"))
                    && matches(req, "chaptersId", paper.get("chapters"))
                    && (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0)) {
                Map<String, Object> row = new LinkedHashMap<>(paper);
                row.keySet().removeAll(Set.of("master", "paper"));
                mine.add(row);
            }
        }
        if (mine.isEmpty()) {
            return Reply.error("404", "No papers found");
        }
        int start = Math.min(Integer.parseInt(req.text("paginate_start")), mine.size());
        int end = Math.max(start, Math.min(Integer.parseInt(req.text("paginate_end")), mine.size()));
        return Reply.ok(start == end ? "No papers found" : "My papers")
                .put("papers_list", mine.subList(start, end))
                .put("total_rows", String.valueOf(mine.size()));
    }

    /** Whether the paper's ids (a comma list, "-1" = all) share one with the filter's; true when either is all. */
    private static boolean matches(Request req, String filter, Object paperIds) {
        Set<String> wanted = Catalog.ids(req, filter);
        Set<String> held = Catalog.ids(paperIds);
        return wanted.isEmpty() || held.isEmpty() || !Collections.disjoint(wanted, held);
    }

    /** The user's saved paper with that pid, as stored; null if none. */
    Map<String, Object> paper(Store.User user, String pid) {
        for (Map<String, Object> paper : papers) {
            if (paper.get("pid").equals(pid) && paper.get("csid").equals(user.csid)) {
                return paper;
            }
        }
        return null;
    }

    /**
     * The paper as version ver shows it: the first version as saved, any other with each section's
     * questions in an order of its own, the same each time.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> inVersion(Map<String, Object> paper, String ver, String first) {
        if (ver.equals(first)) {
            return paper;
        }
        Random order = new Random(ver.hashCode());
        List<Map<String, Object>> sections = new ArrayList<>();
        for (Map<String, Object> section : (List<Map<String, Object>>) paper.get("paper")) {
            List<Object> questions = new ArrayList<>((List<Object>) section.get("questions"));
            Collections.shuffle(questions, order);
            Map<String, Object> copy = new LinkedHashMap<>(section);
            copy.put("questions", questions);
            sections.add(copy);
        }
        return Map.of("paper", sections);
    }
}
