package com.teldeto.mro.system;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * mro消息实体
 */
public class MroMessage implements Serializable, Cloneable {

    /** A copy for another language: value and buttonText are its own, nonMLInfo is shared. */
    @Override
    public Object clone()
        throws CloneNotSupportedException {
        
        return super.clone();
    }
    
    /*
     * 非语言敏感部分
     */
    public MLInsensitivePart nonMLInfo = new MLInsensitivePart();

    // 语言
    public String value;

    // 按钮文本
    public String buttonText;

    /**
     * 非语言敏感部分
     */
    public class MLInsensitivePart implements Serializable {
        private String id;
        private String group;
        private String key;
        private String displaymethod;
        private int options;
        private boolean prefix;
        private String stuffix;
    }

    /**
     * 获取语言
     * 
     * @return
     */
    public String getValue() {
        return value;
    }

    /**
     * 获取键值
     * 
     * @return
     */
    public String getKey() {
        return nonMLInfo.key;
    }

    /**
     * 获取语言
     * 
     * @return
     */
    public String getMessage(Object[] params) {
        return params == null ? value : MessageFormat.format(value, params);
    }

    /**
     * 获取语言
     * 
     * @return
     */
    public String getMessage() {
        return value;
    }

    /**
     * 获取语言
     * 
     * @return
     */
    public String getMessage(Object object) {
        return getMessage(new Object[] {object});
    }

    /**
     * 获取id
     * 
     * @return
     */
    public String getId() {
        return nonMLInfo.id;
    }

    /**
     * 设置语言
     * 
     * @param language
     */
    public void setValue(String language) {
        value = language;
    }

    /**
     * 获取后缀
     * 
     * @return
     */
    public String getStuffix() {
        // The name is spelled Stuffix to match setStuffix; keep both spellings together when
        // renaming.
        return nonMLInfo.stuffix;
    }

    /**
     * 获取组名
     * 
     * @return
     */
    public String getGroup() {
        return nonMLInfo.group;
    }

    /**
     * 设置ID
     * 
     * @param id
     */
    public void setId(String id) {
        nonMLInfo.id = id;
    }

    /**
     * 获取选项
     * 
     * @return
     */
    public int getOptions() {
        return nonMLInfo.options;
    }

    /**
     * 设置键值
     * 
     * @param value
     */
    public void setKey(String value) {
        nonMLInfo.key = value;
    }

    /**
     * 设置组名
     * 
     * @param group
     */
    public void setGroup(String group) {
        nonMLInfo.group = group;
    }

    /**
     * 设置选项
     * 
     * @param options
     */
    public void setOptions(int options) {
        nonMLInfo.options = options;
    }

    /**
     * 设置按钮文本
     * 
     * @param buttonText
     */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * 获取按钮文本
     * 
     * @return
     */
    public String getButtonText() {
        return buttonText;
    }

    /**
     * 设置展示方式
     * 
     * @param displaymethod
     */
    public void setDisplayMethod(String displaymethod) {
        nonMLInfo.displaymethod = displaymethod;
    }

    /**
     * 获取展示方式
     * 
     * @return
     */
    public String getDisplaymethod() {
        return nonMLInfo.displaymethod;
    }

    /**
     * 获取非语言敏感信息
     * 
     * @return
     */
    public MLInsensitivePart getMLInsensitivePart() {
        return nonMLInfo;
    }

    /**
     * 设置非语言敏感信息
     * 
     * @param mlinsensitivepart
     */
    public void setMLInsensitivePart(MLInsensitivePart mlinsensitivepart) {
        nonMLInfo = mlinsensitivepart;
    }

    /**
     * 获取前缀
     * 
     * @return
     */
    public boolean isPrefix() {
        return nonMLInfo.prefix;
    }

    /**
     * 设置前缀
     * 
     * @param prefix
     */
    public void setPrefix(boolean prefix) {
        nonMLInfo.prefix = prefix;
    }

    /**
     * 设置后缀
     * 
     * @param stuffix
     */
    public void setStuffix(String stuffix) {
        nonMLInfo.stuffix = stuffix;
    }
}
