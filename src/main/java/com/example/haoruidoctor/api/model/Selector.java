/*
 * Holds one mutable title with hand-written accessors, without Lombok or Serializable.
 */
package com.example.haoruidoctor.api.model;

public class Selector {
    private String title;

    /**
     * Substitutes an empty string for null, so this getter never returns null even when the title
     * is unset or was set to null.
     */
    public String getTitle() {
        if (title == null) {
            return "";
        } else {
            return title;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
