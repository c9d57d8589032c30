/*
 * Carries a length and a text side by side through plain getters and setters, and nothing keeps
 * the two consistent.
 */
package com.velnofen.cloud.bean;

/**
 * 录音结果：PCM文件的字节数和Base64文本
 */
public class RecodeBean {
    private int len;
    private String string;

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }
}
