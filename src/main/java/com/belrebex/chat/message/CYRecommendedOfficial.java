package com.belrebex.chat.message;

/**
 * An official account the server recommends.
 */
public class CYRecommendedOfficial {

    private long id;
    private String name;

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
