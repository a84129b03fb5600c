package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

import java.io.Serializable;

/**
 * Base for the per-set record caches; list and page variants come from JpoCacheFactory. The public
 * flags and id builders hold selection and deletion state shared by subclasses.
 */
public abstract class JpoCache implements Serializable {

    // 查询出来的全部删除，或者删除了全部，先用这个标识，处理慢慢修改
    public boolean allDeleted;

    // 含有被选中的id
    public StringBuilder selOrUnIds;
    /**
     * Not read by isAllSelected below, which returns false whatever this holds.
     */
    public boolean allSelected;

    /**
     * Not read by getDelOrUnIds below, which returns an empty string whatever this holds.
     */
    public StringBuilder delOrUnIds;

    /**
     * @param seqNum
     * @param jpo
     */
    abstract public void add(int seqNum, Jpo jpo);

    /**
     * 新增一条记录，待提交
     * 
     * @param jpo 传入的记录是刚刚创建的记录
     */
    abstract public void add(Jpo jpo);

    abstract public Jpo get(int seqNum, JpoSet jpoSet);

    abstract public void clear();

    abstract public int count(long requireFlag, JpoSet jpoSet) throws MroException;

    abstract public boolean isEmpty();

    /**
     * The default returns false and leaves the cache unchanged; subclasses that support deletion
     * override it.
     */
    public boolean delete(Jpo jpo) {
        return false;
    }

    abstract public Jpo remove(int seqNum);

    abstract public boolean remove(Jpo jpo);

    abstract public void reset();

    abstract public Jpo reloadSingle(long id, JpoSet jpoSet) throws MroException;

    abstract public int getCurrIndex();

    abstract public Jpo moveTo(int seqNum, JpoSet jpoSet) throws MroException;

    /**
     * The default ignores fid and returns false; allDeleted is not set.
     */
    public boolean deleteAll(long fid) {
        return false;
    }

    public boolean select(Jpo jpo) {
        return false;
    }

    public boolean isDeleted(Jpo jpo) {
        return false;
    }
    /**
     * 恢复标记删除的数据
     */
    public boolean undelete(Jpo jpo) {
        return false;
    }

    public boolean unselect(Jpo jpo) {
        return false;
    }

    public boolean selectAll() {
        return false;
    }

    public boolean unselectAll() {
        return false;
    }

    /**
     * Returns false without reading the allSelected field.
     */
    public boolean isAllSelected() {
        return false;
    }

    public boolean isSelected(Jpo jpo) {
        return false;
    }

    /**
     * 恢复全部标记删除的数据
     */
    public boolean undeleteAll() {
        return false;
    }

    /**
     * Returns false without reading allDeleted.
     */
    public boolean isSignAllDeleted() {
        return false;
    }

    abstract public Jpo getCurrJpo(JpoSet jpoSet);

    abstract public Jpo getCacheJpo(int cell);

    abstract public void removeLastAdd();

    abstract public int cacheSize();

    public boolean hasSelected() {
        return false;
    }

    /**
     * Returns an empty string without reading delOrUnIds.
     */
    public String getDelOrUnIds() {
        return "";
    }

    /**
     * Returns false without reading the allDeleted field.
     */
    public boolean isAllDeleted() {
        return false;
    }
}
