/*
 * Gson fills these fields by name: nid identifies an item in detail queries and web links; title
 * and image are shown.
 */
package com.prilano.services.model;

public class Content {

    private String nid;
    private String title;
    private String image;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
