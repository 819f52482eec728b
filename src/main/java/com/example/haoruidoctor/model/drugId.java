/*
 * Plain bean describing one prescribed drug: its id, an entrust text, frequency and usage codes,
 * and single and total quantities, with a toString for logging.
 */
package com.example.haoruidoctor.model;

public class drugId {

    private String drugId;
    private String entrust;
    private int frequency;
    /**
     * Boxed Double, so single and total stay null until set. frequency and usage are primitives
     * and default to 0.
     */
    private Double single;
    private Double total;
    private int usage;

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getEntrust() {
        return entrust;
    }

    public void setEntrust(String entrust) {
        this.entrust = entrust;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public Double getSingle() {
        return single;
    }

    public void setSingle(Double single) {
        this.single = single;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public int getUsage() {
        return usage;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    @Override
    public String toString() {
        // Prints nulls as "null"; the string fields are wrapped in single quotes.
        return "drugId{" +
                "drugId='" + drugId + '\'' +
                ", entrust='" + entrust + '\'' +
                ", frequency=" + frequency +
                ", single=" + single +
                ", total=" + total +
                ", usage=" + usage +
                '}';
    }
}
