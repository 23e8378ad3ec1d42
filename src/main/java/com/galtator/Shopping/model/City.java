package com.galtator.Shopping.model;

/**
 * One entry of the city list: the name shown to the user and its pinyin, which orders the list
 * and gives the letter it is grouped under.
 */
public class City {
    private String name;
    private String pinyin;

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
