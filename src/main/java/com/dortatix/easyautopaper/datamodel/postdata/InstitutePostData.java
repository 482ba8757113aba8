/*
 * Write-only request body: the constructor copies its eight arguments into same-named fields, and
 * those snake_case names become the JSON keys when Gson serializes it. There are no getters or
 * setters, so nothing changes after construction.
 */
package com.dortatix.easyautopaper.datamodel.postdata;

/**
 * Request body of institute-update: a new institute of the logged-in user.
 */
public class InstitutePostData {

    private String name, owner_name, email, phone, type, address, city, customer_type;

    public InstitutePostData(String name, String owner_name, String email, String phone, String type,
                             String address, String city, String customer_type) {
        this.name = name;
        this.owner_name = owner_name;
        this.email = email;
        this.phone = phone;
        this.type = type;
        this.address = address;
        this.city = city;
        this.customer_type = customer_type;
    }
}
