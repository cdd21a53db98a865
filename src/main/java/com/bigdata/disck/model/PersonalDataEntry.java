/*
 * Holds a user's profile. avatar, nickName, signature and birthday are free text, while gender,
 * education, profession, province and city are SingleChoiceEntry objects. Every field starts null,
 * and the setters store references unchanged, so an object passed in stays shared with the caller.
 */
package com.bigdata.disck.model;

public class PersonalDataEntry {
    private String avatar;
    private String nickName;
    private String signature;
    /**
     * Stored as a String in whatever format the caller supplies; any date handling needs parsing
     * first.
     */
    private String birthday;
    private SingleChoiceEntry gender;
    private SingleChoiceEntry education;
    private SingleChoiceEntry profession;
    /**
     * province and city are independent fields. Nothing here keeps a city consistent with its
     * province, and setting one does not clear the other.
     */
    private SingleChoiceEntry province;
    private SingleChoiceEntry city;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public SingleChoiceEntry getGender() {
        return gender;
    }

    public void setGender(SingleChoiceEntry gender) {
        this.gender = gender;
    }

    public SingleChoiceEntry getEducation() {
        return education;
    }

    public void setEducation(SingleChoiceEntry education) {
        this.education = education;
    }

    public SingleChoiceEntry getProfession() {
        return profession;
    }

    public void setProfession(SingleChoiceEntry profession) {
        this.profession = profession;
    }

    public SingleChoiceEntry getProvince() {
        return province;
    }

    public void setProvince(SingleChoiceEntry province) {
        this.province = province;
    }

    public SingleChoiceEntry getCity() {
        return city;
    }

    public void setCity(SingleChoiceEntry city) {
        this.city = city;
    }
}
