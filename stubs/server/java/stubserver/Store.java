// Stand-in for the app's backend, which cannot be had here: a small working replacement on the JDK's HTTP server, state in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The server's state in memory: seed data from the classpath, customers, their institutes
 * (companies), orders, tokens and password-reset codes. Not thread-safe by itself: StubServer runs every handler under
 * one lock (this object).
 */
final class Store {

    static final String FREE_PACKAGE = "548";

    static final class User {
        String csid;
        String csname;
        String csusername;
        String csemail;
        String cscno1;
        String cstype;
        String csaddress;
        String cscity;
        /** Lowercase hex MD5 of the password. */
        String cspassword;
        String profilePicApp = "";
        String apiSource;
    }

    static final class Company {
        String coid;
        String csid;
        String coname;
        String cocno1;
        String coemail;
        String copsname;
        String cologo = "";
    }

    static final class Order {
        String omid;
        String csid;
        String pkgid;
        int remainingQuestions;
    }

    private final List<Map<String, String>> packages = loadList("/packages.json");
    final List<Map<String, String>> companyTypes = loadList("/company_types.json");
    final List<Map<String, String>> customerTypes = loadList("/customer_types.json");
    final List<Map<String, String>> pdfVersions = loadList("/pdf_versions.json");
    final List<Map<String, String>> pdfLanguages = loadList("/pdf_languages.json");
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Company> companies = new ArrayList<>();
    private final Map<String, Order> orderByCsid = new HashMap<>();
    private final Map<String, String> csidByToken = new HashMap<>();
    /** Uploaded files by the path they are served at ("profile-pic/3-photo.jpg"). */
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> resetCodeByCsid = new HashMap<>();
    /** Users whose code was accepted: each may set a new password once. */
    private final Set<String> resetAllowed = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int nextCsid = 1;
    private int nextCoid = 1;
    private int nextOmid = 1;

    // ---- seed data

    static List<Map<String, String>> loadList(String resource) {
        InputStream in = Store.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("stub-server: seed " + resource + " not on the classpath");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<Map<String, String>>>() { }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    List<Map<String, String>> packages() {
        return packages;
    }

    Map<String, String> packageById(String pkgid) {
        for (Map<String, String> pkg : packages) {
            if (pkg.get("pkgid").equals(pkgid)) {
                return pkg;
            }
        }
        return null;
    }

    // ---- customers and tokens

    User addUser(User user) {
        user.csid = String.valueOf(nextCsid++);
        users.put(user.csid, user);
        return user;
    }

    User userById(String csid) {
        return users.get(csid);
    }

    User userByEmail(String email) {
        for (User user : users.values()) {
            if (user.csemail.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    User userByUsername(String username) {
        for (User user : users.values()) {
            if (user.csusername.equalsIgnoreCase(username)) {
                return user;
            }
        }
        return null;
    }

    String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        csidByToken.put(token, user.csid);
        return token;
    }

    void revokeTokens(User user) {
        csidByToken.values().removeIf(user.csid::equals);
    }

    /** The token's user, or null for a missing or unknown token. */
    User userByToken(String token) {
        return token == null ? null : users.get(csidByToken.get(token));
    }

    // ---- password-reset codes

    /** A new six-digit code for the user, in place of any earlier one. */
    String issueCode(User user) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        resetCodeByCsid.put(user.csid, code);
        resetAllowed.remove(user.csid);
        return code;
    }

    String codeOf(User user) {
        return resetCodeByCsid.get(user.csid);
    }

    /** Whether the code is the user's open one; a right code is used up and allows one reset. */
    boolean useCode(User user, String code) {
        if (!code.equals(resetCodeByCsid.get(user.csid))) {
            return false;
        }
        resetCodeByCsid.remove(user.csid);
        resetAllowed.add(user.csid);
        return true;
    }

    /** Whether the user may set a new password now; true once per accepted code. */
    boolean takeVerified(User user) {
        return resetAllowed.remove(user.csid);
    }

    Map<String, Object> userJson(User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("csid", user.csid);
        json.put("csname", user.csname);
        json.put("csusername", user.csusername);
        json.put("csemail", user.csemail);
        json.put("cscno1", user.cscno1);
        json.put("cstype", user.cstype);
        json.put("csaddress", user.csaddress);
        json.put("cscity", user.cscity);
        json.put("cspassword", user.cspassword);
        json.put("profile_pic_app", user.profilePicApp);
        json.put("order_id", orderOf(user).omid);
        json.put("api_source", user.apiSource);
        return json;
    }

    // ---- institutes (companies)

    Company addCompany(Company company) {
        company.coid = String.valueOf(nextCoid++);
        companies.add(company);
        return company;
    }

    /** The user's institute with that id, or null. */
    Company companyOf(User user, String coid) {
        for (Company company : companies) {
            if (company.coid.equals(coid) && company.csid.equals(user.csid)) {
                return company;
            }
        }
        return null;
    }

    List<Map<String, Object>> companiesJson(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Company company : companies) {
            if (company.csid.equals(user.csid)) {
                list.add(companyJson(company));
            }
        }
        return list;
    }

    private static Map<String, Object> companyJson(Company company) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("coid", company.coid);
        json.put("coname", company.coname);
        json.put("cocno1", company.cocno1);
        json.put("coemail", company.coemail);
        json.put("copsname", company.copsname);
        json.put("cologo", company.cologo);
        return json;
    }

    // ---- uploaded files

    /** Keeps the file under folder/ and returns the path it is served at. */
    String addUpload(String folder, Request.Upload upload) {
        String name = upload.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        String path = folder + "/" + (uploads.size() + 1) + "-" + (name.isEmpty() ? "image" : name);
        uploads.put(path, upload.bytes());
        return path;
    }

    /** The uploaded file served at that path, or null. */
    byte[] upload(String path) {
        return uploads.get(path);
    }

    // ---- orders (the user's package)

    Order addOrder(User user, String pkgid, int remainingQuestions) {
        Order order = new Order();
        order.omid = String.valueOf(nextOmid++);
        order.csid = user.csid;
        order.pkgid = pkgid;
        order.remainingQuestions = remainingQuestions;
        orderByCsid.put(user.csid, order);
        return order;
    }

    Order orderOf(User user) {
        return orderByCsid.get(user.csid);
    }

    Map<String, Object> currentPackageJson(Order order) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("pkgid", order.pkgid);
        json.put("remaining_questions", String.valueOf(order.remainingQuestions));
        json.put("pkgtitle", packageById(order.pkgid).get("pkgtitle"));
        return json;
    }

    // ---- helpers

    static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
