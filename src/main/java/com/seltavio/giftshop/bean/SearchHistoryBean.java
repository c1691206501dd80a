/*
 * Describes a greenDAO entity for one saved search: a String id key, the keyword content and a
 * long time. Each field has a getter and a setter. Two constructors, one full and one empty, are
 * both marked to be left as written.
 */
package com.seltavio.giftshop.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.Unique;

/**
 * Entity mapped to table "SEARCH_HISTORY_BEAN": one searched keyword and when it was searched.
 */
@Entity
public class SearchHistoryBean {
    @Id
    private String id;
    @Unique
    private String content;
    private long time;

    @Keep
    public SearchHistoryBean(String id, String content, long time) {
        this.id = id;
        this.content = content;
        this.time = time;
    }

    /**
     * Empty constructor for creating the object before its fields are filled through the setters.
     */
    @Keep
    public SearchHistoryBean() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
