/*
 * Gson fills every field by name, and nothing here has a setter or constructor, so a parsed reply
 * is read-only through its getters. Callers compare the code with Constants.SUCCESS_STATUS before
 * reading data, then pick out the one member of Data that their endpoint sends.
 */
package com.dortatix.easyautopaper.datamodel.receivedata;

import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.CustomerTypeData;
import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.InstituteData;
import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.LoginData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.AvailableQuestionCountData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.BookListData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.ChapterListData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.ClassListData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.SubjectLisData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.TopicListData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.Category;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.PaperTemplateData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.PaperTemplateDetailData;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.template.PaperType;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.AllQuestion;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.Master;
import com.dortatix.easyautopaper.datamodel.receivedata.paperquestion.Paper;

import java.util.List;

/**
 * The envelope of every reply: a code (Constants.SUCCESS_STATUS on success), a message to show
 * and the payload. Each endpoint fills only its own members of Data; the others stay null.
 */
public class BaseResponse {

    /**
     * Kept as a string; callers call equalsIgnoreCase on it directly, so they rely on every reply
     * carrying the key.
     */
    private String code;
    private String message;
    /**
     * Null when the reply has no data object, so a caller reading one of its members checks it
     * first, as the institute-logo upload does.
     */
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Every field name must match its JSON key letter for letter, because Gson maps by name and no
     * annotations rename them. A renamed field silently stays null instead of failing.
     */
    public static class Data {

        private String access_token;
        private LoginData user;
        private List<InstituteData> companies;
        /**
         * May be missing even on success; DashBoardActivity stores it only when it is non-null.
         */
        private String order_id;
        private CurrentPackageData currentPackage;
        private List<CustomerTypeData> customer_types;
        private List<InstituteType> company_types;
        private List<ClassListData> classes;
        private List<SubjectLisData> subjects;
        private List<BookListData> books;
        private List<ChapterListData> chapters;
        private List<TopicListData> topics;
        /**
         * Each source carries its own question_counts, separate from the top-level question_counts
         * list below.
         */
        private List<SourceData> source_list;
        private List<AvailableQuestionCountData> question_counts;
        /**
         * paper_templates, ptype and pcat are lists, while template_data is a single object; a
         * reply fills only the ones its endpoint sends.
         */
        private List<PaperTemplateData> paper_templates;
        private List<PaperType> ptype;
        private List<Category> pcat;
        private PaperTemplateDetailData template_data;
        private Master master;
        // Gson fills both as ArrayLists, which the paper screen's bundle needs.
        private List<Paper> paper;
        private List<AllQuestion> all_questions;
        /**
         * total_rows is a string, like the other server counts, so a caller needing a number
         * parses it and must handle a missing or non-numeric value.
         */
        private List<MyPaperData> papers_list;
        private String total_rows;
        private String file;
        /**
         * versions and languages share one shape, because PdfLanguageData adds nothing to
         * PdfVersionsData: both have a key to send and a title that toString shows.
         */
        private List<PdfVersionsData> versions;
        private List<PdfLanguageData> languages;
        /**
         * The name must stay exactly as it is, since Gson matches it to the reply's key.
         */
        private List<PackagesData> allPackeges;

        public String getAccess_token() {
            return access_token;
        }

        public LoginData getUser() {
            return user;
        }

        public List<InstituteData> getCompanies() {
            return companies;
        }

        public String getOrder_id() {
            return order_id;
        }

        public CurrentPackageData getCurrentPackage() {
            return currentPackage;
        }

        public List<CustomerTypeData> getCustomer_types() {
            return customer_types;
        }

        public List<InstituteType> getCompany_types() {
            return company_types;
        }

        public List<ClassListData> getClasses() {
            return classes;
        }

        public List<SubjectLisData> getSubjects() {
            return subjects;
        }

        public List<BookListData> getBooks() {
            return books;
        }

        public List<ChapterListData> getChapters() {
            return chapters;
        }

        public List<TopicListData> getTopics() {
            return topics;
        }

        public List<SourceData> getSource_list() {
            return source_list;
        }

        public List<AvailableQuestionCountData> getQuestion_counts() {
            return question_counts;
        }

        public List<PaperTemplateData> getPaper_templates() {
            return paper_templates;
        }

        public List<PaperType> getPtype() {
            return ptype;
        }

        public List<Category> getPcat() {
            return pcat;
        }

        public PaperTemplateDetailData getTemplate_data() {
            return template_data;
        }

        public Master getMaster() {
            return master;
        }

        /**
         * Returns the list object Gson built, not a copy, so a caller that edits it also changes
         * this response.
         */
        public List<Paper> getPaper() {
            return paper;
        }

        public List<AllQuestion> getAll_questions() {
            return all_questions;
        }

        public List<MyPaperData> getPapers_list() {
            return papers_list;
        }

        public String getTotal_rows() {
            return total_rows;
        }

        public String getFile() {
            return file;
        }

        public List<PdfVersionsData> getVersions() {
            return versions;
        }

        public List<PdfLanguageData> getLanguages() {
            return languages;
        }

        public List<PackagesData> getAllPackeges() {
            return allPackeges;
        }
    }
}
