package com.dortatix.easyautopaper.datamodel.receivedata;

import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.CustomerTypeData;
import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.InstituteData;
import com.dortatix.easyautopaper.datamodel.receivedata.authentication.login.LoginData;

import java.util.List;

/**
 * The envelope of every reply: a code (Constants.SUCCESS_STATUS on success), a message to show
 * and the payload. Each endpoint fills only its own members of Data; the others stay null.
 */
public class BaseResponse {

    private String code;
    private String message;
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

    public static class Data {

        private String access_token;
        private LoginData user;
        private List<InstituteData> companies;
        private String order_id;
        private CurrentPackageData currentPackage;
        private List<CustomerTypeData> customer_types;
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

        public List<PackagesData> getAllPackeges() {
            return allPackeges;
        }
    }
}
