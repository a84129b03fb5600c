/*
 * Extends the record contract with status changes, a status history set, status validation and the
 * name of the status list.
 */
package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

/**
 * @Title IStatusJpo
 * @Description 状态实体类
 */
public abstract interface IStatusJpo extends IJpo {
    public abstract void changeStatus(String status, String memo)
            throws MroException;

    public abstract void changeStatus(String status, String memo, long flags)
            throws MroException;

    /**
     * Unlike the two void overloads, this one also takes a status date as a string and returns a
     * record.
     */
    public abstract IJpo changeStatus(String status, String statusDate, String memo, long flags)
            throws MroException;

    public abstract IJpoSet getStatusHistorySet()
            throws MroException;

    public abstract void validateStatus(String status)
            throws MroException;

    public abstract void validateStatus(String currentStatus, String newStatus)
            throws MroException;

    public abstract String getStatusListName()
            throws MroException;
}
