// Stand-in for the app's backend, which cannot be had here: a small working replacement on the JDK's HTTP server, state in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * The stub backend: listens on 127.0.0.1, routes root paths ("/customer-login") through one table
 * of handlers, and answers in the client's envelope (see {@link Reply}). Every handler runs under
 * one lock on the {@link Store}. Run by hand with
 * {@code java -cp <gson.jar>:<classes>:stubs/server/data stubserver.StubServer [port]}.
 */
public final class StubServer {

    /** An endpoint: user is the bearer token's user, or null when the token is missing or unknown. */
    @FunctionalInterface
    interface Handler {
        Reply handle(Request req, Store.User user);
    }

    private record Route(String method, boolean needsToken, Handler handler) {
    }

    /** The app's own check (Constants.emailPattern). */
    private static final Pattern EMAIL = Pattern.compile("[a-zA-Z0-9._-]+@[a-z]+(\\.[a-z]+)+");
    /** The password a social account gets; UpdatePasswordActivity knows it and asks for no old one. */
    private static final String SOCIAL_PASSWORD = "12345678910";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store = new Store();
    private final Catalog catalog = new Catalog();
    private final Templates templates = new Templates(catalog, store);
    private final Papers papers = new Papers(catalog, templates, store);
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);

    private StubServer(HttpServer http) {
        this.http = http;
        registerRoutes();
        http.createContext("/", this::serve);
        http.createContext("/profile-pic/", this::serveUpload);
        http.createContext("/institute-logo/", this::serveUpload);
        http.createContext("/papers/", this::serveUpload);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            System.out.println("stub-server: listening on " + server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException("stub-server: cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/", the client's base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The password-reset code last mailed to the account with this e-mail, null if none is open. */
    public String oneTimeCode(String email) {
        synchronized (store) {
            Store.User user = store.userByEmail(email);
            return user == null ? null : store.codeOf(user);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    // ---- the endpoint table: one line per endpoint

    private void registerRoutes() {
        post("customer-register", false, this::customerRegister);
        post("customer-login", false, this::customerLogin);
        post("get-user-current-package", true, this::userCurrentPackage);
        post("update-user", true, this::updateUser);
        post("update-user-image", true, this::updateUserImage);
        post("update-password", true, this::updatePassword);
        post("customer-logout", true, this::customerLogout);
        get("get-company-types", false, (req, caller) -> Reply.ok("Company types").put("company_types", store.companyTypes));
        get("get-customer-types", false, (req, caller) -> Reply.ok("Customer types").put("customer_types", store.customerTypes));
        post("institute-update", true, this::instituteUpdate);
        post("institute-image-update", true, this::instituteImageUpdate);
        post("customer-social-login", false, this::customerSocialLogin);
        post("forgot-password", false, this::forgotPassword);
        post("verify-otp", false, this::verifyOtp);
        post("reset-password", false, this::resetPassword);
        get("get-class-list", true, catalog::classList);
        post("get-subject-list", true, catalog::subjectList);
        post("get-book-list", true, catalog::bookList);
        post("get-chapter-list", true, catalog::chapterList);
        post("get-topic-list", true, catalog::topicList);
        post("get-source-list", true, catalog::sourceList);
        post("get-available-questions", true, catalog::availableQuestions);
        post("get-paper-templates", true, templates::paperTemplates);
        post("get-distinct-ptype", true, templates::distinctTypes);
        post("get-distinct-pcat", true, templates::distinctCategories);
        post("get-template-details", true, templates::templateDetails);
        post("get-paper-questions", true, templates::paperQuestions);
        post("save-paper", true, papers::savePaper);
        post("my-papers-list", true, papers::myPapers);
        post("generate-paper-pdf", true, this::generatePaperPdf);
        get("get-pdf-varsions", false, (req, caller) -> Reply.ok("PDF versions").put("versions", store.pdfVersions));
        get("get-pdf-languages", false, (req, caller) -> Reply.ok("PDF languages").put("languages", store.pdfLanguages));
        get("get-packages", false, this::packages);
        post("update-packages-from-google", true, this::updatePackagesFromGoogle);
        post("sms-send-google-package-denied", true, this::packageDenied);
    }

    private void post(String path, boolean needsToken, Handler handler) {
        routes.put(path, new Route("POST", needsToken, handler));
    }

    private void get(String path, boolean needsToken, Handler handler) {
        routes.put(path, new Route("GET", needsToken, handler));
    }

    // ---- endpoints

    private Reply customerRegister(Request req, Store.User caller) {
        Reply invalid = validateRegistration(req);
        if (invalid != null) {
            return invalid;
        }
        Store.User user = new Store.User();
        user.csname = req.text("name");
        user.csusername = req.text("username");
        user.csemail = req.text("email");
        user.cscno1 = req.text("phone");
        user.cstype = req.text("customer_type");
        user.csaddress = req.text("address");
        user.cscity = req.text("city");
        user.cspassword = Store.md5Hex(String.valueOf(req.params.get("password")));
        user.apiSource = req.text("api_source").isEmpty() ? "mobile_app" : req.text("api_source");
        addAccount(user, req.text("institute"));
        return Reply.ok("Registration successful, please log in").put("user", store.userJson(user));
    }

    private Reply validateRegistration(Request req) {
        Map<String, String> required = new LinkedHashMap<>();
        required.put("name", "Name");
        required.put("username", "Username");
        required.put("email", "Email");
        required.put("password", "Password");
        required.put("phone", "Phone");
        for (Map.Entry<String, String> field : required.entrySet()) {
            if (req.text(field.getKey()).isEmpty()) {
                return Reply.error("400", field.getValue() + " is required");
            }
        }
        if (!EMAIL.matcher(req.text("email")).matches()) {
            return Reply.error("400", "Please enter a valid email");
        }
        if (String.valueOf(req.params.get("password")).length() < 8) {
            return Reply.error("400", "Password must be at least 8 characters");
        }
        if (store.userByEmail(req.text("email")) != null) {
            return Reply.error("400", "Email already registered");
        }
        if (store.userByUsername(req.text("username")) != null) {
            return Reply.error("400", "Username already taken");
        }
        return null;
    }

    /** Stores a new user with a default institute and the free package. */
    private void addAccount(Store.User user, String institute) {
        store.addUser(user);
        addDefaultCompany(user, institute);
        store.addOrder(user, Store.FREE_PACKAGE, 0);
    }

    private void addDefaultCompany(Store.User user, String institute) {
        Store.Company company = new Store.Company();
        company.csid = user.csid;
        company.coname = institute.isEmpty() ? user.csname : institute;
        company.cocno1 = user.cscno1;
        company.coemail = user.csemail;
        company.copsname = user.csname;
        store.addCompany(company);
    }

    private Reply customerLogin(Request req, Store.User caller) {
        Store.User user = store.userByEmail(req.text("email"));
        Object password = req.params.get("password");
        if (user == null || password == null || !user.cspassword.equals(Store.md5Hex(password.toString()))) {
            return Reply.error("401", "Invalid email or password");
        }
        return loggedIn(user);
    }

    /** Called once Google or Facebook has signed the user in: the account with that e-mail, or a new one. */
    private Reply customerSocialLogin(Request req, Store.User caller) {
        String email = req.text("email");
        if (email.isEmpty()) {
            return Reply.error("400", "Email is required");
        }
        Store.User user = store.userByEmail(email);
        if (user == null) {
            user = new Store.User();
            user.csname = req.text("name");
            user.csusername = email;
            user.csemail = email;
            // ProfileActivity shows this number as an empty field for social accounts.
            user.cscno1 = req.text("phone").isEmpty() ? "12345678" : req.text("phone");
            user.cstype = "";
            user.csaddress = "";
            user.cscity = "";
            user.cspassword = Store.md5Hex(SOCIAL_PASSWORD);
            user.profilePicApp = req.text("profile_pic_app");
            user.apiSource = "social-app";
            addAccount(user, "");
        }
        return loggedIn(user);
    }

    private Reply loggedIn(Store.User user) {
        return Reply.ok("Login successful")
                .put("access_token", store.issueToken(user))
                .put("user", store.userJson(user))
                .put("companies", store.companiesJson(user))
                .put("order_id", store.orderOf(user).omid);
    }

    /** Mails (writes to the log) a one-time code; an unknown e-mail gets a non-2xx reply, as the client expects here. */
    private Reply forgotPassword(Request req, Store.User caller) {
        Store.User user = store.userByEmail(req.text("email"));
        if (user == null) {
            return Reply.http(404, "No account found with this email");
        }
        String code = store.issueCode(user);
        System.out.println("stub-server: mail to " + user.csemail + ": your password reset code is " + code);
        return Reply.ok("A code has been sent to your email").put("email", user.csemail);
    }

    private Reply verifyOtp(Request req, Store.User caller) {
        Store.User user = store.userByEmail(req.text("email"));
        if (user == null || !store.useCode(user, req.text("otp"))) {
            return Reply.error("400", "Invalid code");
        }
        return Reply.ok("Code verified").put("email", user.csemail);
    }

    private Reply resetPassword(Request req, Store.User caller) {
        String password = String.valueOf(req.params.get("password"));
        if (password.length() < 8) {
            return Reply.error("400", "Password must be at least 8 characters");
        }
        Store.User user = store.userByEmail(req.text("email"));
        if (user == null || !store.takeVerified(user)) {
            return Reply.error("400", "Please verify the code sent to your email first");
        }
        user.cspassword = Store.md5Hex(password);
        return Reply.ok("Password changed, please log in");
    }

    private Reply userCurrentPackage(Request req, Store.User caller) {
        String csid = req.text("csid");
        if (!csid.isEmpty() && !csid.equals(caller.csid)) {
            return Reply.error("401", "Invalid token for this user");
        }
        return Reply.ok("Current package")
                .put("currentPackage", store.currentPackageJson(store.orderOf(caller)));
    }

    // The profile and institute endpoints act on the token's user.

    private Reply updateUser(Request req, Store.User caller) {
        String username = req.text("username");
        if (req.text("name").isEmpty() || username.isEmpty()) {
            return Reply.error("400", "Name and username are required");
        }
        Store.User holder = store.userByUsername(username);
        if (holder != null && holder != caller) {
            return Reply.error("400", "Username already taken");
        }
        caller.csname = req.text("name");
        caller.csusername = username;
        caller.cscno1 = req.text("contact_no");
        return Reply.ok("Profile updated")
                .put("user", store.userJson(caller))
                .put("order_id", store.orderOf(caller).omid);
    }

    private Reply updateUserImage(Request req, Store.User caller) {
        Request.Upload image = req.files.get("image");
        if (image == null) {
            return Reply.error("400", "Please choose a picture");
        }
        caller.profilePicApp = store.addUpload("profile-pic", image);
        return Reply.ok("Profile picture updated").put("user", store.userJson(caller));
    }

    private Reply updatePassword(Request req, Store.User caller) {
        if (!caller.cspassword.equals(Store.md5Hex(req.text("old_password")))) {
            return Reply.error("400", "Old password is incorrect");
        }
        if (req.text("new_password").length() < 8) {
            return Reply.error("400", "Password must be at least 8 characters");
        }
        caller.cspassword = Store.md5Hex(req.text("new_password"));
        return Reply.ok("Password updated").put("user", store.userJson(caller));
    }

    private Reply customerLogout(Request req, Store.User caller) {
        store.revokeTokens(caller);
        return Reply.ok("Logged out");
    }

    private Reply instituteUpdate(Request req, Store.User caller) {
        Store.Company company = new Store.Company();
        company.csid = caller.csid;
        company.coname = req.text("name");
        company.cocno1 = req.text("phone");
        company.coemail = req.text("email");
        company.copsname = req.text("owner_name");
        store.addCompany(company);
        return Reply.ok("Institute added").put("companies", store.companiesJson(caller));
    }

    private Reply instituteImageUpdate(Request req, Store.User caller) {
        Store.Company company = store.companyOf(caller, req.text("coid"));
        Request.Upload image = req.files.get("image");
        if (company == null || image == null) {
            return Reply.error("400", company == null ? "Institute not found" : "Please choose a logo");
        }
        company.cologo = store.addUpload("institute-logo", image);
        return Reply.ok("Institute logo updated").put("companies", store.companiesJson(caller));
    }

    /** Keeps a rendered paper (see PaperPdf.render) at papers/...; returns its public URL. */
    String publishPdf(String name, byte[] pdf) {
        synchronized (store) {
            return baseUrl() + store.addUpload("papers", new Request.Upload(name, pdf));
        }
    }

    /**
     * The saved paper pprid as a PDF (see PaperPdf) for the caller's institute coid, with the exam
     * title etitle, in the medium asked, as version ver (see Papers.inVersion), and with the answer
     * key when answer_key is "with answer key". Answers the URL it is served at.
     */
    private Reply generatePaperPdf(Request req, Store.User caller) {
        Map<String, Object> paper = papers.paper(caller, req.text("pprid"));
        Store.Company company = store.companyOf(caller, req.text("coid"));
        if (paper == null || company == null) {
            return Reply.error("404", paper == null ? "Paper not found" : "Institute not found");
        }
        Map<String, String> answers = new HashMap<>();
        catalog.questions.forEach(question -> answers.put(question.get("did"), question.get("answer")));
        String version = req.text("ver");
        try {
            byte[] pdf = PaperPdf.render(Papers.inVersion(paper, version, store.pdfVersions.get(0).get("key")), company.coname,
                    req.text("etitle"), req.text("medium"), req.text("answer_key").equals("with answer key") ? answers : null);
            return Reply.ok("Paper PDF ready").put("file", publishPdf(paper.get("pid") + "-" + version + ".pdf", pdf));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Reply packages(Request req, Store.User caller) {
        return Reply.ok("Packages").put("allPackeges", store.packages());
    }

    /**
     * Sent by the app after a Google Play purchase: the caller gets the package and its questions.
     * Nothing else grants a paid package.
     */
    private Reply updatePackagesFromGoogle(Request req, Store.User caller) {
        if (!req.text("csid").equals(caller.csid)) {
            return Reply.error("401", "Invalid token for this user");
        }
        Map<String, String> pkg = store.packageById(req.text("package_id"));
        if (pkg == null) {
            return Reply.error("404", "Package not found");
        }
        Store.Order order = store.addOrder(caller, pkg.get("pkgid"), Integer.parseInt(pkg.get("pkgquestions")));
        return Reply.ok("Your " + pkg.get("pkgtitle") + " package is active")
                .put("user", store.userJson(caller))
                .put("order_id", order.omid);
    }

    /** A Play billing error the app reports; the SMS to support is written to the server's log. */
    private Reply packageDenied(Request req, Store.User caller) {
        System.out.println("stub-server: SMS to support, Google package denied for csid " + caller.csid + ": " + req.params);
        return Reply.ok("Support has been told");
    }

    // ---- plumbing

    /** GET of an uploaded file at the path the upload endpoints answered. */
    private void serveUpload(HttpExchange ex) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = store.upload(ex.getRequestURI().getPath().substring(1));
        }
        System.out.println("stub-server: " + ex.getRequestMethod() + " " + ex.getRequestURI()
                + " -> " + (bytes == null ? "not found" : bytes.length + " bytes"));
        if (bytes == null) {
            send(ex, Reply.http(404, "Not found"));
            return;
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Request.BadRequest e) {
            reply = Reply.error("400", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.http(500, "Server error: " + e);
        }
        System.out.println("stub-server: " + ex.getRequestMethod() + " " + ex.getRequestURI()
                + " -> HTTP " + reply.status + " code " + reply.code);
        send(ex, reply);
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Route route = routes.get(path);
        if (route == null) {
            return Reply.http(404, "Not found");
        }
        if (!route.method().equals(ex.getRequestMethod())) {
            return Reply.http(405, "Method not allowed");
        }
        Request req = Request.read(ex, path);
        synchronized (store) {
            Store.User user = store.userByToken(req.token);
            if (route.needsToken() && user == null) {
                return Reply.error("401", "Invalid token");
            }
            return route.handler().handle(req, user);
        }
    }

    private void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = gson.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
