package com.syrevel.lovestories;

/**
 * One story or novel part read by SqlLiteDbHelper_new: its title and its text.
 */
public class LalRowsData {
    private String title;
    private String description;

    /**
     * Values come straight from the query cursor; a NULL column arrives here as null.
     */
    public LalRowsData(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
