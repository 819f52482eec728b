/*
 * Serializable data holder for one examination record. Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString, so the class has no logic of its own. Its type, sex and
 * version fields are nested beans, each pairing an int code with a text description.
 */
package com.example.haoruidoctor.api.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExaminationListByEnquiryId implements Serializable {
    private String id;
    private String realName;
    private TypeBean type;
    /**
     * Times are kept as plain strings, not date types, so any parsing, formatting or comparison is
     * left to callers.
     */
    private String examinationTime;
    private String examinationTypeName;
    private String bodyPartsName;
    private String bodyPartsTypeName;
    private String hospitalName;
    private SexBean sex;
    private int age;
    private String createTime;
    private VersionBean version;

    @Data
    public static class TypeBean implements Serializable {
        private int value;
        private String desc;
    }

    @Data
    public static class SexBean implements Serializable {
        private int value;
        private String desc;
    }

    @Data
    public static class VersionBean implements Serializable {
        private int value;
        private String desc;
    }
}
