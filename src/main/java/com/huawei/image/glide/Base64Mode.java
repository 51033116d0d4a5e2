package com.huawei.image.glide;

import java.util.Objects;

/**
 * An image Glide loads from the server's document store: its doc id and the business type it is
 * filed under. Equal modes are the same image to Glide's caches.
 */
public class Base64Mode {
    private final String docId;
    private final String bizType;
    /** The document itself, as v1/document/download answers it (a data URL or plain Base64). */
    private String fileContent;

    public Base64Mode(String docId, String bizType) {
        this.docId = docId;
        this.bizType = bizType;
    }

    /**
     * A customer's avatar.
     */
    public static Base64Mode getConsumerMode(String docId) {
        return new Base64Mode(docId, "customer-avatar");
    }

    public String getDocId() {
        return docId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getFileContent() {
        return fileContent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Base64Mode)) {
            return false;
        }
        Base64Mode other = (Base64Mode) o;
        return Objects.equals(docId, other.docId) && Objects.equals(bizType, other.bizType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(docId, bizType);
    }

    @Override
    public String toString() {
        return "Base64Mode{docId=" + docId + ", bizType=" + bizType + '}';
    }
}
