/*
 * Defines the store behind a record set: subclasses supply positional storage, loading and
 * counting, while this base keeps selection and deletion marks. Selection is an identity set of
 * records plus an all-selected flag, which isSelected and hasSelected combine with OR. A single
 * record's deletion is read from the record's own mark, while a set-wide all-deleted flag is
 * raised by deleteAll and lowered by undelete and undeleteAll.
 */
package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

import java.io.Serializable;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public abstract class JpoCache implements Serializable {

    // 查询出来的全部删除，或者删除了全部，先用这个标识，处理慢慢修改
    public boolean allDeleted;

    // 含有被选中的id
    public StringBuilder selOrUnIds;
    /**
     * While true, every record reports selected, whatever the identity set holds.
     */
    public boolean allSelected;

    public StringBuilder delOrUnIds;

    /**
     * Keyed by reference, not equals, so only the very instances passed to select are members.
     */
    private final Set<Jpo> selected = Collections.newSetFromMap(new IdentityHashMap<Jpo, Boolean>());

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
     * The record keeps its own deletion mark; the cache only reports that it took the call.
     */
    public boolean delete(Jpo jpo) {
        return true;
    }

    abstract public Jpo remove(int seqNum);

    abstract public boolean remove(Jpo jpo);

    abstract public void reset();

    abstract public Jpo reloadSingle(long id, JpoSet jpoSet) throws MroException;

    abstract public int getCurrIndex();

    abstract public Jpo moveTo(int seqNum, JpoSet jpoSet) throws MroException;

    /**
     * Marks that every row of the set is deleted.
     */
    public boolean deleteAll(long flags) {
        allDeleted = true;
        return true;
    }

    public boolean select(Jpo jpo) {
        return selected.add(jpo);
    }

    public boolean isDeleted(Jpo jpo) {
        return jpo.toBeDeleted();
    }
    /**
     * 恢复标记删除的数据
     */
    public boolean undelete(Jpo jpo) {
        // Lowers the set-wide flag whichever record is passed; the argument is not read.
        allDeleted = false;
        return true;
    }

    public boolean unselect(Jpo jpo) {
        allSelected = false;
        // After selectAll, unselecting one record drops the flag, leaving only explicitly selected
        // records selected.
        return selected.remove(jpo);
    }

    public boolean selectAll() {
        allSelected = true;
        return true;
    }

    public boolean unselectAll() {
        allSelected = false;
        selected.clear();
        return true;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public boolean isSelected(Jpo jpo) {
        return allSelected || selected.contains(jpo);
    }

    /**
     * 恢复全部标记删除的数据
     */
    public boolean undeleteAll() {
        allDeleted = false;
        return true;
    }

    public boolean isSignAllDeleted() {
        return allDeleted;
    }

    abstract public Jpo getCurrJpo(JpoSet jpoSet);

    abstract public Jpo getCacheJpo(int cell);

    abstract public void removeLastAdd();

    abstract public int cacheSize();

    public boolean hasSelected() {
        return allSelected || !selected.isEmpty();
    }

    public String getDelOrUnIds() {
        // Empty string rather than null when no ids have been collected.
        return delOrUnIds == null ? "" : delOrUnIds.toString();
    }

    public boolean isAllDeleted() {
        return allDeleted;
    }
}
