/*
 * Holds two parallel pairs of values, one for a person source and one for a bgm source, each a
 * String plus a Double multiplier, with plain accessors and no checks.
 */
package com.bigdata.disck.model;

public class StudyMixAudio {
    private String personFileContained;
    /**
     * Both multipliers are Double wrappers and stay null until set, so unboxing one into a double
     * before then throws NullPointerException.
     */
    private Double personMultiplyNum;

    private String bgmFileContained;
    private Double bgmMultiplyNum;

    public String getPersonFileContained() {
        return personFileContained;
    }

    public void setPersonFileContained(String personFileContained) {
        this.personFileContained = personFileContained;
    }

    public Double getPersonMultiplyNum() {
        return personMultiplyNum;
    }

    public void setPersonMultiplyNum(Double personMultiplyNum) {
        this.personMultiplyNum = personMultiplyNum;
    }

    public String getBgmFileContained() {
        return bgmFileContained;
    }

    public void setBgmFileContained(String bgmFileContained) {
        this.bgmFileContained = bgmFileContained;
    }

    public Double getBgmMultiplyNum() {
        return bgmMultiplyNum;
    }

    public void setBgmMultiplyNum(Double bgmMultiplyNum) {
        this.bgmMultiplyNum = bgmMultiplyNum;
    }
}
