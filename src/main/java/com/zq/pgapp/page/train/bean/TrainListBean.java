/*
 * Grid tile model with plain getters and setters, filled by the caller instead of parsed from a
 * response.
 */
package com.zq.pgapp.page.train.bean;

/**
 * One tile of the training grid: type 1 private (colour), 2 public, 3 system (cover).
 */
public class TrainListBean {
    private int type;
    private int id;
    private String name;
    /**
     * Together with cover, this carries the tile's look; which one applies follows type as the
     * class comment describes.
     */
    private String color;
    private String cover;
    /**
     * Has a setter but no getter, so nothing in this class exposes it after it is set.
     */
    private String pattern;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
}
