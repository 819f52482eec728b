/*
 * Serializable Lombok data holder for a medical record. It carries patient and visit details,
 * coded fields such as sex, marriage and secrecy as value/desc pairs, contact details in a nested
 * bean, and a list of prescription entries, each with its own usage and frequency codes. Lombok
 * supplies the accessors and the value-based equality.
 */
package com.example.haoruidoctor.api.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MedicalRecord implements Serializable {
    private String id;
    private String enquiryId;
    private String realName;
    /**
     * Object-typed fields accept any value, but Java serialization of the record throws
     * NotSerializableException if the assigned value is not itself Serializable.
     */
    private Object age;
    private SexBean sex;
    private String bloodPressure; //血压
    /**
     * Primitive fields default to 0 or 0.0 when unset, so a zero reading cannot be told apart from
     * a missing one.
     */
    private int breathe;
    private Object bloodType;
    private int pulse;
    private double temperature;
    private String other;
    private String chiefComplaint; //主诉
    private Object phone;
    private Object allergies; //过敏史
    private Object address;
    private String medicalRecord; //病历
    private String auxiliaryExamination; //辅助检查
    private String initialDiagnosis; //初步诊断
    private String handlingOpinions; //处理意见
    private Object hospitalName; //医院名字
    private Object specialtyCategoryName;
    private String illness; //患病情况
    private Object prescriptionMedicine;
    private String remarks; //备注
    private String signature; // 处方签名
    private String doctorOrder;
    private MarryBean marry; //婚姻状况
    private Object enquiryTime; //问诊时间
    private Object profession; //职业
    private Object doctorUserId; //医生id
    private String doctorName; //医生名字
    private String createTime;
    private IsSecretBean isSecret; // 是否保密
    private String updateTime;
    private MedicalRecordVOBean medicalRecordVO; //问诊人信息
    private List<PrescriptionListBean> prescriptionList; // 处方信息
    /**
     * Nested beans implement Serializable because serializing the record writes them out as part
     * of its fields.
     */
    @Data
    public static class SexBean implements Serializable{
        private int value;
        private String desc;
    }
    @Data
    public static class MarryBean implements Serializable{
        private String desc;
        private int value;
    }
    @Data
    public static class IsSecretBean implements Serializable{
        private String desc;
        private int value;
    }
    @Data
    public static class MedicalRecordVOBean  implements Serializable{
        private String name;
        private String address;
        private String phone;
    }
    @Data
    public static class PrescriptionListBean implements Serializable{
        private Object searchValue;
        private Object remark;
        private Object params;
        private String createTime;
        private String updateTime;
        private Object updateBy;
        private Object createBy;
        private String id;
        private String electronicMedicalRecordId;
        private String drugId;
        private String drugName;
        private String abbreviation;
        private UsageBean usage;
        private FrequencyBean frequency;
        /**
         * total and single default to 0 when unset.
         */
        private int total;
        private int single;
        private String norm;
        private String entrust;
        private Object subLibraryKey;
        /**
         * Usage and frequency share the value/desc shape but are distinct classes, so Lombok
         * equality never matches one against the other.
         */
        @Data
        public static class UsageBean implements Serializable {
            private String desc;
            private int value;
        }
        @Data
        public static class FrequencyBean implements Serializable {
            private String desc;
            private int value;
        }
    }
}
