package com.dortatix.easyautopaper.datamodel.receivedata;

/**
 * One institute (company) type from get-company-types. The institute form shows it by its title
 * and sends the title, not the id.
 */
public class InstituteType {

    private String ddtitle;

    public String getDdtitle() {
        return ddtitle;
    }

    /**
     * An ArrayAdapter shows toString(), so the list displays the title. It shows null if the
     * server sent none.
     */
    @Override
    public String toString() {
        return ddtitle;
    }
}
