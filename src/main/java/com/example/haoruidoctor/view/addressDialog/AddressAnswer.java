/*
 * Holds one address choice across three levels, and each level keeps a name, an ID and a code
 * string. Every getter turns an unset (null) field into an empty string, so callers can
 * concatenate or compare the values without null checks. toString reads the raw fields instead, so
 * unset levels show as null there.
 */
package com.example.haoruidoctor.view.addressDialog;

public class AddressAnswer {
    /**
     * These are the first-level fields. Levels 2 and 3 below repeat the same name, ID and code
     * set, with the code field numbered 01, 02 and 03.
     */
    private String areaName1;
    private String areaID1;
    private String areaCode01;


    private String areaName2;
    private String areaID2;
    private String areaCode02;


    private String areaName3;
    private String areaID3;
    private String areaCode03;

    public String getAreaName1() {
        // Returns "" instead of null, and the same rule holds for every getter in this class. As a
        // result, a caller cannot tell an unset field from one that was set to an empty string.
        if (areaName1 == null){
            return "";
        }
        return areaName1;
    }

    public void setAreaName1(String areaName1) {
        this.areaName1 = areaName1;
    }

    public String getAreaID1() {
        if (areaID1 == null){
            return "";
        }
        return areaID1;
    }

    public void setAreaID1(String areaID1) {
        this.areaID1 = areaID1;
    }

    public String getAreaCode01() {
        if (areaCode01 == null){
            return "";
        }
        return areaCode01;
    }

    public void setAreaCode01(String areaCode01) {
        this.areaCode01 = areaCode01;
    }

    public String getAreaName2() {
        if (areaName2 == null){
            return "";
        }
        return areaName2;
    }

    public void setAreaName2(String areaName2) {
        this.areaName2 = areaName2;
    }

    public String getAreaID2() {
        if (areaID2 == null){
            return "";
        }
        return areaID2;
    }

    public void setAreaID2(String areaID2) {
        this.areaID2 = areaID2;
    }

    public String getAreaCode02() {
        if (areaCode02 == null){
            return "";
        }
        return areaCode02;
    }

    public void setAreaCode02(String areaCode02) {
        this.areaCode02 = areaCode02;
    }

    public String getAreaName3() {
        if (areaName3 == null){
            return "";
        }
        return areaName3;
    }

    public void setAreaName3(String areaName3) {
        this.areaName3 = areaName3;
    }

    public String getAreaID3() {
        if (areaID3 == null){
            return "";
        }
        return areaID3;
    }

    public void setAreaID3(String areaID3) {
        this.areaID3 = areaID3;
    }

    public String getAreaCode03() {
        if (areaCode03 == null){
            return "";
        }
        return areaCode03;
    }

    public void setAreaCode03(String areaCode03) {
        this.areaCode03 = areaCode03;
    }

    @Override
    public String toString() {
        // Reads the fields directly and bypasses the getters. An answer where only level 1 is set
        // therefore prints areaName2='null' and not an empty value.
        return "AddressAnswer{" +
                "areaName1='" + areaName1 + '\'' +
                ", areaID1='" + areaID1 + '\'' +
                ", areaCode01='" + areaCode01 + '\'' +
                ", areaName2='" + areaName2 + '\'' +
                ", areaID2='" + areaID2 + '\'' +
                ", areaCode02='" + areaCode02 + '\'' +
                ", areaName3='" + areaName3 + '\'' +
                ", areaID3='" + areaID3 + '\'' +
                ", areaCode03='" + areaCode03 + '\'' +
                '}';
    }
}
