package com.dortatix.easyautopaper.datamodel.postdata;

/**
 * Request body of the login, social login and registration calls. Each constructor fills the
 * fields of its call; the unset ones stay null and are left out of the JSON.
 */
public class AuthenticationPost {

    /**
     * Gson writes each field name as the JSON key, so renaming a field changes the request the
     * server gets.
     */
    private String name, username, email, password, phone, customer_type, address, city, institute, ip;
    private String social_type, profile_pic_app, api_source;

    /**
     * Login: only email and password are set.
     */
    public AuthenticationPost(String email, String password) {
        this.email = email;
        this.password = password;
    }

    /**
     * Social login: name, email, phone and social_type are set; the password stays null.
     */
    public AuthenticationPost(String name, String email, String phone, String social_type) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.social_type = social_type;
    }

    /**
     * Registration: every field of the first row is set.
     */
    public AuthenticationPost(String name, String username, String email, String password, String phone,
                              String customer_type, String address, String city, String institute, String ip) {
        this.name = name;
        this.username = username;
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.customer_type = customer_type;
        this.address = address;
        this.city = city;
        this.institute = institute;
        this.ip = ip;
    }

    /**
     * These two are set after construction, only for the calls that need them.
     */
    public void setProfile_pic_app(String profile_pic_app) {
        this.profile_pic_app = profile_pic_app;
    }

    public void setApi_source(String api_source) {
        this.api_source = api_source;
    }
}
