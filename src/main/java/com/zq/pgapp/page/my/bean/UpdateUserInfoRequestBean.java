package com.zq.pgapp.page.my.bean;

/**
 * Only the values that are set are sent, so every field is boxed and stays null until set.
 */
public class UpdateUserInfoRequestBean {
    private String nickName;
    private String imgUrl;
    private Integer sex;
    private Integer age;
    private Integer height;
    private Double weight;
    private Integer tagsId;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setTagsId(Integer tagsId) {
        this.tagsId = tagsId;
    }
}
