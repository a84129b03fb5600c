package com.teldeto.mro.system;

import java.io.Serializable;

/**
 * mro消息实体
 */
public class MroMessage implements Serializable, Cloneable {

    /**
     * Returns null instead of a copy and never throws CloneNotSupportedException, so callers must
     * handle a null clone.
     */
    @Override
    public Object clone()
        throws CloneNotSupportedException {
        
        return null;
    }
    
    /*
     * 非语言敏感部分
     */
    public MLInsensitivePart nonMLInfo;

    // 语言
    public String value;

    // 按钮文本
    public String buttonText;

    /**
     * 非语言敏感部分
     */
    public class MLInsensitivePart {
    }

    /**
     * 获取语言
     * 
     * @return
     */
    public String getValue() {
        // Ignores the public value field, so setting that field directly has no effect on this
        // result.
        return "";
    }

    /**
     * 获取键值
     * 
     * @return
     */
    public String getKey() {
        return "";
    }

    /**
     * 获取语言
     * 
     * @return
     */
    public String getMessage(Object[] messageKey) {
        // All getMessage overloads return an empty string whatever arguments are passed.
        return "";
    }

    /**
     * 获取语言
     * 
     * @return
     */
    public String getMessage() {
        return "";
    }

    /**
     * 获取语言
     * 
     * @return
     */
    public String getMessage(Object object) {
        return "";
    }

    /**
     * 获取id
     * 
     * @return
     */
    public String getId() {
        return "";
    }

    /**
     * 设置语言
     * 
     * @param language
     */
    public void setValue(String language) {

    }

    /**
     * 获取后缀
     * 
     * @return
     */
    public String getStuffix() {
        // The name is spelled Stuffix to match setStuffix; keep both spellings together when
        // renaming.
        return "";
    }

    /**
     * 获取组名
     * 
     * @return
     */
    public String getGroup() {
        return "";
    }

    /**
     * 设置ID
     * 
     * @param id
     */
    public void setId(String id) {

    }

    /**
     * 获取选项
     * 
     * @return
     */
    public int getOptions() {
        // Always zero because setOptions does not keep its value.
        return 0;
    }

    /**
     * 设置键值
     * 
     * @param value
     */
    public void setKey(String value) {

    }

    /**
     * 设置组名
     * 
     * @param group
     */
    public void setGroup(String group) {

    }

    /**
     * 设置选项
     * 
     * @param options
     */
    public void setOptions(int options) {

    }

    /**
     * 设置按钮文本
     * 
     * @param buttonText
     */
    public void setButtonText(String buttonText) {

    }

    /**
     * 获取按钮文本
     * 
     * @return
     */
    public String getButtonText() {
        // Does not read the public buttonText field, so the field and this getter can disagree.
        return "";
    }

    /**
     * 设置展示方式
     * 
     * @param displaymethod
     */
    public void setDisplayMethod(String displaymethod) {

    }

    /**
     * 获取展示方式
     * 
     * @return
     */
    public String getDisplaymethod() {
        return "";
    }

    /**
     * 获取非语言敏感信息
     * 
     * @return
     */
    public MLInsensitivePart getMLInsensitivePart() {
        // Returns null rather than the public nonMLInfo field.
        return null;
    }

    /**
     * 设置非语言敏感信息
     * 
     * @param mlinsensitivepart
     */
    public void setMLInsensitivePart(MLInsensitivePart mlinsensitivepart) {

    }

    /**
     * 获取前缀
     * 
     * @return
     */
    public boolean isPrefix() {
        // Always false because setPrefix stores nothing.
        return false;
    }

    /**
     * 设置前缀
     * 
     * @param prefix
     */
    public void setPrefix(boolean prefix) {

    }

    /**
     * 设置后缀
     * 
     * @param stuffix
     */
    public void setStuffix(String stuffix) {

    }
}
